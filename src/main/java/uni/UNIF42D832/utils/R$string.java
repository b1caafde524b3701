/*
 * Holds the app-name string resource ID as a compile-time constant.
 */
package uni.UNIF42D832.utils;

public final class R$string {
    public static final int app_name = 2131820572;
}

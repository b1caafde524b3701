/*
 * Holds two color resource IDs as compile-time int constants.
 */
package uni.UNIF42D832.utils;

public final class R$color {
    public static final int color_black = 2131099740;

    public static final int color_white = 2131099742;
}

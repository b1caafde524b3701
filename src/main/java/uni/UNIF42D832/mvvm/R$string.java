/*
 * Holds the integer resource IDs for the app_name and no_data strings.
 */
package uni.UNIF42D832.mvvm;

public final class R$string {
  public static final int app_name = 0x7f11001c;

  public static final int no_data = 0x7f1100b5;
}

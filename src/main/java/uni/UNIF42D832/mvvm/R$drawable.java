/*
 * Holds the integer resource ID for the snackbar_bg drawable.
 */
package uni.UNIF42D832.mvvm;

public final class R$drawable {
  public static final int snackbar_bg = 0x7f0801b6;
}

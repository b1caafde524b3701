/*
 * Holds the integer resource ID for the loading_dialog_theme style.
 */
package uni.UNIF42D832.mvvm;

public final class R$style {
  public static final int loading_dialog_theme = 0x7f12042d;
}

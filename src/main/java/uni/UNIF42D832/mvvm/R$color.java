/*
 * Holds the integer resource ID for the c_dedede color.
 */
package uni.UNIF42D832.mvvm;

public final class R$color {
  public static final int c_dedede = 0x7f060040;
}

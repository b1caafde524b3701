/*
 * Holds the integer resource ID for the recycler_background attribute.
 */
package uni.UNIF42D832.mvvm;

public final class R$attr {
  public static final int recycler_background = 0x7f0403a8;
}

/*
 * Attribute ID array for RefreshRecyclerView styled attributes, plus the index of
 * recycler_background within it.
 */
package uni.UNIF42D832.mvvm;

public final class R$styleable {
  public static final int[] RefreshRecyclerView = {
      0x7f0403a8
  };

  public static final int RefreshRecyclerView_recycler_background = 0;
}

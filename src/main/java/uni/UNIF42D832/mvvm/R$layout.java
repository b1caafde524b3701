/*
 * Layout resource IDs that the binding classes' inflate methods hand to LayoutInflater.
 */
package uni.UNIF42D832.mvvm;

public final class R$layout {
  public static final int layout_loading = 0x7f0d00f2;

  public static final int layout_title_bar = 0x7f0d00f5;

  public static final int view_load_empty = 0x7f0d016a;

  public static final int view_root = 0x7f0d016b;
}

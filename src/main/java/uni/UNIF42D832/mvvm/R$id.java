/*
 * Integer view IDs that the binding classes pass to findViewById; each constant must match a view
 * in the inflated layouts, or bind throws.
 */
package uni.UNIF42D832.mvvm;

public final class R$id {
  public static final int back_icon = 0x7f0a0064;

  public static final int layout_body = 0x7f0a039e;

  public static final int layout_root = 0x7f0a03a4;

  public static final int line = 0x7f0a03aa;

  public static final int loading_frame = 0x7f0a03ba;

  public static final int loading_view = 0x7f0a03bb;

  /**
   * ViewRootBinding looks up this stub after layout_body, then title_bar_view_stub, then top_view.
   */
  public static final int loading_view_stub = 0x7f0a03bc;

  public static final int rightFirstDrawable = 0x7f0a043d;

  public static final int rightFirstText = 0x7f0a043e;

  public static final int rightSecondDrawable = 0x7f0a043f;

  public static final int rightSecondText = 0x7f0a0440;

  public static final int title_bar = 0x7f0a04fa;

  public static final int title_bar_view_stub = 0x7f0a04fb;

  public static final int title_text = 0x7f0a0503;

  public static final int top_view = 0x7f0a0536;
}

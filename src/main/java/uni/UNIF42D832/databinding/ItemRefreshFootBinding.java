/*
 * Wraps a layout whose root LinearLayout is itself the only view exposed, with no child lookups.
 * inflate builds R.layout.item_refresh_foot and passes it to bind, which only checks for null and
 * casts.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class ItemRefreshFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same view as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llFootView;

  private ItemRefreshFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFootView) {
    this.rootView = rootView;
    this.llFootView = llFootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_refresh_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefreshFootBinding bind(@NonNull View rootView) {
    // There is no id to look up here, so a null root is the only failure reported, as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout llFootView = (LinearLayout) rootView;

    return new ItemRefreshFootBinding((LinearLayout) rootView, llFootView);
  }
}

/*
 * Wraps the root screen layout: a ConstraintLayout holding a body FrameLayout, two ViewStubs for
 * the loading view and title bar, and a top view. inflate creates the view without attaching,
 * attaches it if asked, and calls bind. bind finds each required child by ID in a fixed order and
 * throws on the first one that is absent.
 */
package uni.UNIF42D832.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIF42D832.mvvm.R$id;
import uni.UNIF42D832.mvvm.R$layout;

public final class ViewRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ViewStub loadingViewStub;

  @NonNull
  public final ViewStub titleBarViewStub;

  @NonNull
  public final View topView;

  private ViewRootBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutBody,
      @NonNull ConstraintLayout layoutRoot, @NonNull ViewStub loadingViewStub,
      @NonNull ViewStub titleBarViewStub, @NonNull View topView) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.layoutRoot = layoutRoot;
    this.loadingViewStub = loadingViewStub;
    this.titleBarViewStub = titleBarViewStub;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the missing
    // child, and the error names that resource. For example, a layout without top_view gets past
    // the three earlier checks, then reports the top_view resource name.
    missingId: {
      id = R$id.layout_body;
      FrameLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot; a root of another type throws ClassCastException
      // here, after the layout_body lookup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R$id.loading_view_stub;
      ViewStub loadingViewStub = rootView.findViewById(id);
      if (loadingViewStub == null) {
        break missingId;
      }

      id = R$id.title_bar_view_stub;
      ViewStub titleBarViewStub = rootView.findViewById(id);
      if (titleBarViewStub == null) {
        break missingId;
      }

      id = R$id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // layoutRoot is passed twice, so getRoot and the public layoutRoot field refer to the same
      // ConstraintLayout.
      return new ViewRootBinding(layoutRoot, layoutBody, layoutRoot,
          loadingViewStub, titleBarViewStub, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated loading layout, whose root FrameLayout doubles as loadingFrame, and exposes
 * its LoadingView child. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, then hands the view to bind. bind checks that the loading_view child exists
 * before it builds the binding.
 */
package uni.UNIF42D832.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvelix.loading.view.LoadingView;

import uni.UNIF42D832.mvvm.R$id;
import uni.UNIF42D832.mvvm.R$layout;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final LoadingView loadingView;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingFrame,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without
    // attaching; the attach happens separately in addView below.
    View root = inflater.inflate(R$layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed child lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      FrameLayout loadingFrame = (FrameLayout) rootView;

      id = R$id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((FrameLayout) rootView, loadingFrame, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

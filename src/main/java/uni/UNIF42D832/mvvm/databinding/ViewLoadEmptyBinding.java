/*
 * Wraps the empty-state layout and exposes only its root LinearLayout, with no child lookups.
 * inflate builds the view without attaching, adds it to the parent if asked, and passes it to
 * bind.
 */
package uni.UNIF42D832.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uni.UNIF42D832.mvvm.R$layout;

public final class ViewLoadEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLoadEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_load_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadEmptyBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException naming rootView; a non-null view that
    // is not a LinearLayout fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewLoadEmptyBinding((LinearLayout) rootView);
  }
}

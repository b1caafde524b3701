/*
 * Binds the popup_answer_wrong layout: a LinearLayout root with one required AppCompatImageView
 * child. inflate builds the tree and passes its root to bind. Because there is only one lookup,
 * the labeled block either returns a binding or falls through to the exception for img_content.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class PopupAnswerWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgContent;

  private PopupAnswerWrongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgContent) {
    this.rootView = rootView;
    this.imgContent = imgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnswerWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnswerWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; adding it is done by hand so that bind
    // gets the LinearLayout root.
    View root = inflater.inflate(R.layout.popup_answer_wrong, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnswerWrongBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.img_content;
      // A view under this id that is not an AppCompatImageView throws ClassCastException rather
      // than reaching the missing-id path.
      AppCompatImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      // The cast fails if the view given to bind is not a LinearLayout.
      return new PopupAnswerWrongBinding((LinearLayout) rootView, imgContent);
    }
    // The only id that can reach this line is img_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

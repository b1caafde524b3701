/*
 * Binds an answer item whose FrameLayout root holds two ImageViews and a TextView. inflate builds
 * R.layout.item_purple_answer and passes the root to bind. bind finds ivBg, ivResult and tvAnswer
 * in that order and throws for the first absent one. The tvAnswer id here is the same resource
 * that ItemIdiomAnswerBinding looks up.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class ItemPurpleAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvAnswer;

  private ItemPurpleAnswerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivResult, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivResult = ivResult;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurpleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurpleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_purple_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurpleAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // If ivBg is found but ivResult is not, id holds R.id.ivResult, tvAnswer is never searched,
    // and the error names ivResult.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemPurpleAnswerBinding((FrameLayout) rootView, ivBg, ivResult, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an answer item whose FrameLayout root holds a TextView and an ImageView. inflate builds
 * R.layout.item_quize_answer and optionally attaches it. bind then looks up cb_answer and then
 * cb_img, throwing for the first one absent.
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

public final class ItemQuizeAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the view with id cb_answer may be a TextView or any subclass of it. A
   * view of another class throws ClassCastException in bind.
   */
  @NonNull
  public final TextView cbAnswer;

  @NonNull
  public final ImageView cbImg;

  private ItemQuizeAnswerBinding(@NonNull FrameLayout rootView, @NonNull TextView cbAnswer,
      @NonNull ImageView cbImg) {
    this.rootView = rootView;
    this.cbAnswer = cbAnswer;
    this.cbImg = cbImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_quize_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizeAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // cb_answer is searched first, so when both ids are absent the error names cb_answer and
    // cb_img is never looked up.
    missingId: {
      id = R.id.cb_answer;
      TextView cbAnswer = rootView.findViewById(id);
      if (cbAnswer == null) {
        break missingId;
      }

      id = R.id.cb_img;
      ImageView cbImg = rootView.findViewById(id);
      if (cbImg == null) {
        break missingId;
      }

      // Both views were found. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ItemQuizeAnswerBinding((FrameLayout) rootView, cbAnswer, cbImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

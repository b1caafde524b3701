/*
 * Binds the item_withdraw_amount layout: a FrameLayout root with one image and two text views,
 * looked up once by bind and kept in final fields. The inflate overloads produce the root and pass
 * it to bind, so every path yields either a holder whose view references are all non-null or a
 * NullPointerException naming the absent id.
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

public final class ItemWithdrawAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgResidueDegree;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvResidueDegree;

  /**
   * Only bind calls this, after checking each view, so no argument here is null.
   */
  private ItemWithdrawAmountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgResidueDegree, @NonNull TextView tvItemAmount,
      @NonNull TextView tvResidueDegree) {
    this.rootView = rootView;
    this.imgResidueDegree = imgResidueDegree;
    this.tvItemAmount = tvItemAmount;
    this.tvResidueDegree = tvResidueDegree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens on the next lines, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.img_residue_degree;
      ImageView imgResidueDegree = rootView.findViewById(id);
      if (imgResidueDegree == null) {
        break missingId;
      }

      id = R.id.tv_item_amount;
      TextView tvItemAmount = rootView.findViewById(id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_residue_degree;
      TextView tvResidueDegree = rootView.findViewById(id);
      if (tvResidueDegree == null) {
        break missingId;
      }

      return new ItemWithdrawAmountBinding((FrameLayout) rootView, imgResidueDegree, tvItemAmount,
          tvResidueDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the share layout. inflate creates the layout and hands its root to bind,
 * which finds six child views by ID in order and stores them with the LinearLayout root. The first
 * view not found ends the lookup with a NullPointerException carrying its resource name.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgShareCode;

  @NonNull
  public final ImageView imgShareWechat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * Only bind calls this, after all six lookups returned non-null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgShareCode, @NonNull ImageView imgShareWechat,
      @NonNull TextView tvAmount, @NonNull TextView tvMsg, @NonNull TextView tvWithdrawAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgShareCode = imgShareCode;
    this.imgShareWechat = imgShareWechat;
    this.tvAmount = tvAmount;
    this.tvMsg = tvMsg;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // If btn_back and tv_msg are both absent, the first step already breaks with id set to
    // R.id.btn_back, so only btn_back is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_share_code;
      ImageView imgShareCode = rootView.findViewById(id);
      if (imgShareCode == null) {
        break missingId;
      }

      id = R.id.img_share_wechat;
      ImageView imgShareWechat = rootView.findViewById(id);
      if (imgShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout has another root type.
      return new ActivityShareBinding((LinearLayout) rootView, btnBack, imgShareCode, imgShareWechat,
          tvAmount, tvMsg, tvWithdrawAmount);
    }
    // Resolves the numeric ID to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

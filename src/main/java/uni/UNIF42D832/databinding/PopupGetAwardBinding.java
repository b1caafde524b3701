/*
 * Binds the popup_get_award layout, whose root is a LinearLayout, to eight typed children. Besides
 * the ad container, cancel image, content image and three wave images, these include a TextView
 * used as the get button and an amount TextView. inflate builds the tree and passes its root to
 * bind. bind checks the ids in field order and throws on the first one it cannot find.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class PopupGetAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * This is declared as a TextView, so the layout may use any TextView subclass, including a
   * Button, under btn_get.
   */
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final TextView tvAmount;

  private PopupGetAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull TextView btnGet, @NonNull ImageView imgCancel,
      @NonNull AppCompatImageView imgContent, @NonNull ImageView ivWave, @NonNull ImageView ivWave1,
      @NonNull ImageView ivWave2, @NonNull TextView tvAmount) {
    // The constructor is reached only from bind, with every view already checked for null.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnGet = btnGet;
    this.imgCancel = imgCancel;
    this.imgContent = imgContent;
    this.ivWave = ivWave;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The manual addView below keeps bind's
    // argument as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_get_award, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetAwardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id being looked up. For example, if tv_amount is absent, the seven
    // earlier lookups succeed and the exception names tv_amount.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_get;
      // The lookup succeeds for any TextView subclass found under btn_get; a view of another type
      // throws ClassCastException.
      TextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_content;
      // This lookup needs an AppCompatImageView under img_content, not just any ImageView.
      AppCompatImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = rootView.findViewById(id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.iv_wave_1;
      ImageView ivWave1 = rootView.findViewById(id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave_2;
      ImageView ivWave2 = rootView.findViewById(id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeeded. The root must be a LinearLayout or
      // the cast throws.
      return new PopupGetAwardBinding((LinearLayout) rootView, adContainer, btnGet, imgCancel,
          imgContent, ivWave, ivWave1, ivWave2, tvAmount);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

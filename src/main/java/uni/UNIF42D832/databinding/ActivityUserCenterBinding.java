/*
 * Gives direct references to the seventeen named views of the activity_user_center layout and its
 * LinearLayout root, so callers use fields instead of repeated lookups. Either inflate overload
 * creates the layout and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks each id up in a fixed order and calls the private constructor only after all lookups
 * succeed. The first id not found ends the lookup with a NullPointerException naming that
 * resource. Every field is final, so a binding keeps pointing at the same view objects for its
 * whole life.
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

import com.itheima.roundedimageview.RoundedImageView;
import com.kaixinrensheng.kakacaimi.R;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot. bind casts the view it is given
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBgMusic;

  @NonNull
  public final ImageView btnGameMusic;

  @NonNull
  public final ImageView btnGameShake;

  /**
   * Typed as RoundedImageView, so the view under img_user_head must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final TextView lab1;

  @NonNull
  public final TextView lab2;

  @NonNull
  public final LinearLayout lnlBalance;

  @NonNull
  public final LinearLayout lnlIngot;

  @NonNull
  public final LinearLayout lnlLogout;

  @NonNull
  public final LinearLayout lnlPrivacySummary;

  @NonNull
  public final LinearLayout lnlRevokeAuthority;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUuid;

  @NonNull
  public final TextView tvYb;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * NonNull markers on the fields true.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBgMusic, @NonNull ImageView btnGameMusic,
      @NonNull ImageView btnGameShake, @NonNull RoundedImageView imgUserHead,
      @NonNull TextView lab1, @NonNull TextView lab2, @NonNull LinearLayout lnlBalance,
      @NonNull LinearLayout lnlIngot, @NonNull LinearLayout lnlLogout,
      @NonNull LinearLayout lnlPrivacySummary, @NonNull LinearLayout lnlRevokeAuthority,
      @NonNull TextView tvCoin, @NonNull TextView tvCopy, @NonNull TextView tvNickname,
      @NonNull TextView tvUuid, @NonNull TextView tvYb) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBgMusic = btnBgMusic;
    this.btnGameMusic = btnGameMusic;
    this.btnGameShake = btnGameShake;
    this.imgUserHead = imgUserHead;
    this.lab1 = lab1;
    this.lab2 = lab2;
    this.lnlBalance = lnlBalance;
    this.lnlIngot = lnlIngot;
    this.lnlLogout = lnlLogout;
    this.lnlPrivacySummary = lnlPrivacySummary;
    this.lnlRevokeAuthority = lnlRevokeAuthority;
    this.tvCoin = tvCoin;
    this.tvCopy = tvCopy;
    this.tvNickname = tvNickname;
    this.tvUuid = tvUuid;
    this.tvYb = tvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout parameters are not built for any
   * container.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so the root's layout
    // parameters match that parent's type. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails here the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that holds every id below. findViewById
   * also searches descendants, so nested views are found.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup. The success path
    // returns from inside the block, so the code after it runs only on failure. For example, if
    // btn_back is found but btn_bg_music is not, the break happens with id equal to
    // R.id.btn_bg_music, and the message names that resource.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bg_music;
      ImageView btnBgMusic = rootView.findViewById(id);
      if (btnBgMusic == null) {
        break missingId;
      }

      id = R.id.btn_game_music;
      ImageView btnGameMusic = rootView.findViewById(id);
      if (btnGameMusic == null) {
        break missingId;
      }

      id = R.id.btn_game_shake;
      ImageView btnGameShake = rootView.findViewById(id);
      if (btnGameShake == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      RoundedImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.lab1;
      TextView lab1 = rootView.findViewById(id);
      if (lab1 == null) {
        break missingId;
      }

      id = R.id.lab2;
      TextView lab2 = rootView.findViewById(id);
      if (lab2 == null) {
        break missingId;
      }

      id = R.id.lnl_balance;
      LinearLayout lnlBalance = rootView.findViewById(id);
      if (lnlBalance == null) {
        break missingId;
      }

      id = R.id.lnl_ingot;
      LinearLayout lnlIngot = rootView.findViewById(id);
      if (lnlIngot == null) {
        break missingId;
      }

      id = R.id.lnl_logout;
      LinearLayout lnlLogout = rootView.findViewById(id);
      if (lnlLogout == null) {
        break missingId;
      }

      id = R.id.lnl_privacy_summary;
      LinearLayout lnlPrivacySummary = rootView.findViewById(id);
      if (lnlPrivacySummary == null) {
        break missingId;
      }

      id = R.id.lnl_revoke_authority;
      LinearLayout lnlRevokeAuthority = rootView.findViewById(id);
      if (lnlRevokeAuthority == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uuid;
      TextView tvUuid = rootView.findViewById(id);
      if (tvUuid == null) {
        break missingId;
      }

      id = R.id.tv_yb;
      TextView tvYb = rootView.findViewById(id);
      if (tvYb == null) {
        break missingId;
      }

      return new ActivityUserCenterBinding((LinearLayout) rootView, btnBack, btnBgMusic,
          btnGameMusic, btnGameShake, imgUserHead, lab1, lab2, lnlBalance, lnlIngot, lnlLogout,
          lnlPrivacySummary, lnlRevokeAuthority, tvCoin, tvCopy, tvNickname, tvUuid, tvYb);
    }
    // getResourceName gives the full package:type/entry name of the id, which is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null fields for the seventeen views of the activity_main layout. Both inflate
 * overloads end in bind, and bind is the only place the private constructor is called. bind checks
 * each id under the given root in turn, stops at the first one not found and throws a
 * NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.kaixinrensheng.kakacaimi.R;

import uni.UNIF42D832.view.NumberDanceTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root it receives, this must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never reassigned. bind has already rejected null for each of
   * these, so callers can use them without checks.
   */
  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final ImageView bubble1;

  @NonNull
  public final ImageView bubble2;

  @NonNull
  public final ImageView bubble3;

  /**
   * imgBack and imgNext are required like every other view here. Removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnlUser;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Typed as plain RecyclerView, unlike the MyRecycleView used by the game layouts, so any
   * RecyclerView or subclass under rv_answer is accepted.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final NumberDanceTextView tvCoin;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final NumberDanceTextView tvYb;

  @NonNull
  public final TextView txtQuizeNum;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull ImageView bubble3, @NonNull ImageView imgBack,
      @NonNull RoundedImageView imgHead, @NonNull ImageView imgNext, @NonNull ImageView imgShare,
      @NonNull LinearLayout lnlUser, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvAnswer, @NonNull NumberDanceTextView tvCoin,
      @NonNull TextView tvUsername, @NonNull NumberDanceTextView tvYb,
      @NonNull TextView txtQuizeNum, @NonNull TextView txtTimer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgNext = imgNext;
    this.imgShare = imgShare;
    this.lnlUser = lnlUser;
    this.rlMain = rlMain;
    this.rvAnswer = rvAnswer;
    this.tvCoin = tvCoin;
    this.tvUsername = tvUsername;
    this.tvYb = tvYb;
    this.txtQuizeNum = txtQuizeNum;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only supplies layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Calls addView on the parent, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.banner_ad_container;
      RelativeLayout bannerAdContainer = rootView.findViewById(id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bubble1;
      ImageView bubble1 = rootView.findViewById(id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      ImageView bubble2 = rootView.findViewById(id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble3;
      ImageView bubble3 = rootView.findViewById(id);
      if (bubble3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lnl_user;
      LinearLayout lnlUser = rootView.findViewById(id);
      if (lnlUser == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      NumberDanceTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_yb;
      NumberDanceTextView tvYb = rootView.findViewById(id);
      if (tvYb == null) {
        break missingId;
      }

      // Ids are matched by exact resource name, so txt_quize_num must appear in the layout spelled
      // exactly this way.
      id = R.id.txt_quize_num;
      TextView txtQuizeNum = rootView.findViewById(id);
      if (txtQuizeNum == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bannerAdContainer, bubble1, bubble2,
          bubble3, imgBack, imgHead, imgNext, imgShare, lnlUser, rlMain, rvAnswer, tvCoin,
          tvUsername, tvYb, txtQuizeNum, txtTimer, txtTitle);
    }
    // Example: if the layout lacks txt_timer, id equals R.id.txt_timer here, and the message ends
    // with a name of the form package:id/txt_timer. txt_title is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

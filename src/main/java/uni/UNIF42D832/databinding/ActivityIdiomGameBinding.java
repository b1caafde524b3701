/*
 * Gives typed, non-null fields for the views of the activity_idiom_game layout. inflate builds the
 * layout and hands its root to bind. bind looks up each of the eighteen required ids under that
 * root in a fixed order and constructs the object only when all are found. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id, so a layout edit that
 * drops or renames one of these ids fails at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.kaixinrensheng.kakacaimi.R;

import uni.UNIF42D832.view.MyRecycleView;
import uni.UNIF42D832.view.NumberDanceTextView;

public final class ActivityIdiomGameBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final ImageView bubble1;

  @NonNull
  public final ImageView bubble2;

  @NonNull
  public final ImageView bubble3;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnlUser;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Typed as MyRecycleView, so the rv_answer node must be that class or a subclass. Any other view
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyRecycleView rvAnswer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The same type rule applies to tv_coin and tv_yb: both must be NumberDanceTextView in the
   * layout.
   */
  @NonNull
  public final NumberDanceTextView tvCoin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final NumberDanceTextView tvYb;

  private ActivityIdiomGameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull ImageView bubble3, @NonNull RoundedImageView imgHead,
      @NonNull ImageView imgShare, @NonNull LinearLayout lnlUser, @NonNull RelativeLayout rlMain,
      @NonNull MyRecycleView rvAnswer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull NumberDanceTextView tvCoin,
      @NonNull TextView tvCount, @NonNull TextView tvNum, @NonNull TextView tvUsername,
      @NonNull NumberDanceTextView tvYb) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.imgHead = imgHead;
    this.imgShare = imgShare;
    this.lnlUser = lnlUser;
    this.rlMain = rlMain;
    this.rvAnswer = rvAnswer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCoin = tvCoin;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvUsername = tvUsername;
    this.tvYb = tvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // is always false here; attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_idiom_game, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. At
    // that point, id still holds the lookup that failed.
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

      id = R.id.img_head;
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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
      MyRecycleView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      NumberDanceTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // Looked up as R.id.tvCount, in camelCase unlike the other ids, so the layout must declare
      // it under exactly that name.
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      // The root itself is cast to LinearLayout. A layout whose top element is another type throws
      // ClassCastException here, even when every child was found.
      return new ActivityIdiomGameBinding((LinearLayout) rootView, bannerAdContainer, bubble1,
          bubble2, bubble3, imgHead, imgShare, lnlUser, rlMain, rvAnswer, tv1, tv2, tv3, tv4,
          tvCoin, tvCount, tvNum, tvUsername, tvYb);
    }
    // Example: if bubble2 is absent, the block exits with id = R.id.bubble2. getResourceName then
    // yields a name of the form package:id/bubble2, which ends the exception message, and the ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

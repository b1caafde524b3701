/*
 * Gives typed access to the views of the purple quiz layout so callers never look them up by hand.
 * Either inflate overload creates the layout and passes its root to bind. bind finds each of
 * fifteen child views by ID in a fixed order and stores them, with the root, in final fields. The
 * first absent view stops the lookup with a NullPointerException naming it, so any instance that
 * exists has every field set. The root must be a LinearLayout, because bind casts it to one.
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

public final class ActivityQuizPurpleBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it unchanged.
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

  @NonNull
  public final MyRecycleView rvAnswer;

  @NonNull
  public final NumberDanceTextView tvCoin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final NumberDanceTextView tvYb;

  private ActivityQuizPurpleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull ImageView bubble3, @NonNull RoundedImageView imgHead,
      @NonNull ImageView imgShare, @NonNull LinearLayout lnlUser, @NonNull RelativeLayout rlMain,
      @NonNull MyRecycleView rvAnswer, @NonNull NumberDanceTextView tvCoin,
      @NonNull TextView tvNext, @NonNull TextView tvNum, @NonNull TextView tvQuestion,
      @NonNull TextView tvUsername, @NonNull NumberDanceTextView tvYb) {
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
    this.tvCoin = tvCoin;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvQuestion = tvQuestion;
    this.tvUsername = tvUsername;
    this.tvYb = tvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent. It still returns the inflated root itself rather than parent, so bind receives
    // the layout root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_quiz_purple, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizPurpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was absent.
    // The step order decides which view is reported when several are absent. For example, if
    // bubble1 and rl_main are both absent, the banner check passes, id becomes R.id.bubble1 and
    // the block exits there, so rl_main is never checked.
    missingId: {
      id = R.id.banner_ad_container;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this ID but another type throws ClassCastException instead of being reported as
      // missing.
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

      id = R.id.tv_coin;
      NumberDanceTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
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

      // Reached only when all fifteen lookups succeed. The cast needs the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityQuizPurpleBinding((LinearLayout) rootView, bannerAdContainer, bubble1,
          bubble2, bubble3, imgHead, imgShare, lnlUser, rlMain, rvAnswer, tvCoin, tvNext, tvNum,
          tvQuestion, tvUsername, tvYb);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message says
    // which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

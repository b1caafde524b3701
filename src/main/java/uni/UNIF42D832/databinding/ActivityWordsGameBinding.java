/*
 * Holds typed references to the views of the words-game activity layout, so callers can reach them
 * without their own lookups. inflate builds R.layout.activity_words_game and hands its root to
 * bind. bind finds each of the fifteen child views by id and stops at the first one that is
 * absent. When all are found, it passes them with the root to the private constructor. Every field
 * is final, so a binding keeps pointing at the tree it was bound to.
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

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityWordsGameBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout and the value getRoot returns. bind casts the view it
   * receives to this type after every lookup succeeds, so a root of another class throws
   * ClassCastException at that point.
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
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final NumberDanceTextView tvYb;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * rule rests entirely on bind.
   */
  private ActivityWordsGameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull ImageView bubble3, @NonNull RoundedImageView imgHead,
      @NonNull ImageView imgShare, @NonNull LinearLayout lnlUser, @NonNull RelativeLayout rlMain,
      @NonNull MyRecycleView rvAnswer, @NonNull NumberDanceTextView tvCoin, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvQuestion, @NonNull TextView tvUsername,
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
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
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
  public static ActivityWordsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done by hand below, so attachToRoot stays false and the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_words_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // Lookups run in a fixed order, and each one writes its id to id before searching. If bubble1
    // is found but bubble2 is not, the break leaves id holding R.id.bubble2, and no later view is
    // looked up.
    missingId: {
      id = R.id.banner_ad_container;
      // findViewById searches rootView and its descendants and returns null when nothing in the
      // tree has the id. The assignment also casts, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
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

      // Reached only after all fifteen lookups return non-null.
      return new ActivityWordsGameBinding((LinearLayout) rootView, bannerAdContainer, bubble1,
          bubble2, bubble3, imgHead, imgShare, lnlUser, rlMain, rvAnswer, tvCoin, tvNum, tvNum2,
          tvQuestion, tvUsername, tvYb);
    }
    // getResourceName gives the full package:type/entry name, so for the case above the message
    // ends in id/bubble2. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

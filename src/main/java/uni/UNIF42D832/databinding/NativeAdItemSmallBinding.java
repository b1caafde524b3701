/*
 * Holds typed references to the child views of the native_ad_item_small layout, whose root is a
 * FrameLayout, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required id in turn and either builds the binding or throws, naming the
 * first id it could not find. The constructor is private, so instances come only from bind, and
 * every field is final and set once there. Callers can either inflate a new tree or bind to a view
 * tree they already hold.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class NativeAdItemSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final RelativeLayout channelAdChoice;

  @NonNull
  public final ImageView channelAdLogo;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoBtnContainer;

  /**
   * Only bind calls this, after it has checked each view for null, so the constructor stores the
   * views without checking them again.
   */
  private NativeAdItemSmallBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull Button btnCta, @NonNull Button btnPause,
      @NonNull Button btnPlay, @NonNull Button btnStop, @NonNull RelativeLayout channelAdChoice,
      @NonNull ImageView channelAdLogo, @NonNull FrameLayout customContainer,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPoster, @NonNull ImageView ivDislike,
      @NonNull FrameLayout mediaLayout, @NonNull LinearLayout native3imgAdContainer,
      @NonNull TextView textDesc, @NonNull TextView textTitle, @NonNull LinearLayout videoBtnContainer) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.btnCta = btnCta;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.channelAdChoice = channelAdChoice;
    this.channelAdLogo = channelAdLogo;
    this.customContainer = customContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.ivDislike = ivDislike;
    this.mediaLayout = mediaLayout;
    this.native3imgAdContainer = native3imgAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.videoBtnContainer = videoBtnContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same view bind received, cast to FrameLayout, so adding it to a container adds
    // the whole ad item with all of its bound children.
    return rootView;
  }

  @NonNull
  public static NativeAdItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no parent-derived
    // layout params; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root.
    // Attaching is left to addView below: inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.native_ad_item_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call throws
      // NullPointerException on a null parent.
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown while the root is
    // already a child of the parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdItemSmallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step sets id before calling findViewById, so when the block breaks, id names the view
    // that failed. For example, if btn_play is absent, the first four lookups succeed, id holds
    // R.id.btn_play, and no later id is checked.
    missingId: {
      id = R.id.ad_info_container;
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type, so a view of another type under this id throws ClassCastException instead
      // of breaking out.
      RelativeLayout adInfoContainer = rootView.findViewById(id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      Button btnCta = rootView.findViewById(id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.channel_ad_choice;
      RelativeLayout channelAdChoice = rootView.findViewById(id);
      if (channelAdChoice == null) {
        break missingId;
      }

      id = R.id.channel_ad_logo;
      ImageView channelAdLogo = rootView.findViewById(id);
      if (channelAdLogo == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.media_layout;
      FrameLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = rootView.findViewById(id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.video_btn_container;
      LinearLayout videoBtnContainer = rootView.findViewById(id);
      if (videoBtnContainer == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups found a view. The cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new NativeAdItemSmallBinding((FrameLayout) rootView, adInfoContainer, btnCta, btnPause,
          btnPlay, btnStop, channelAdChoice, channelAdLogo, customContainer, img1, img2, img3,
          imgLogo, imgPoster, ivDislike, mediaLayout, native3imgAdContainer, textDesc, textTitle,
          videoBtnContainer);
    }
    // getResourceName returns the full package:type/entry name, so the message names the layout id
    // that was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws instead of returning null, so a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the splash layout, whose root is a RelativeLayout rather than the
 * LinearLayout of the sibling layouts. inflate creates the layout and bind looks up eight child
 * views by ID in a fixed order, keeping them in final fields. The first absent view ends the
 * lookup with a NullPointerException naming it, so an instance always holds all eight plus the
 * root.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Stored as found; bind neither reads nor changes its checked state.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final LinearLayout lnlLogin;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashHolder;

  @NonNull
  public final TextView txtXy;

  @NonNull
  public final TextView txtZc;

  /**
   * Private and reached only after bind found all eight views, which keeps every field non-null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull CheckBox cbAgree, @NonNull ImageView imgLogin, @NonNull LinearLayout lnlLogin,
      @NonNull FrameLayout splashContainer, @NonNull ImageView splashHolder,
      @NonNull TextView txtXy, @NonNull TextView txtZc) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.cbAgree = cbAgree;
    this.imgLogin = imgLogin;
    this.lnlLogin = lnlLogin;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
    this.txtXy = txtXy;
    this.txtZc = txtZc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, is returned and passed to bind. parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each id is set before its lookup, so a break reports the right view. If splash_holder is
    // absent, the first five checks pass and id becomes R.id.splash_holder. txt_xy and txt_zc are
    // then never searched.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      // The assignment casts the found view, so a view with this ID that is not a CheckBox throws
      // ClassCastException instead of the missing-view error.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = rootView.findViewById(id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.lnl_login;
      LinearLayout lnlLogin = rootView.findViewById(id);
      if (lnlLogin == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      ImageView splashHolder = rootView.findViewById(id);
      if (splashHolder == null) {
        break missingId;
      }

      id = R.id.txt_xy;
      TextView txtXy = rootView.findViewById(id);
      if (txtXy == null) {
        break missingId;
      }

      id = R.id.txt_zc;
      TextView txtZc = rootView.findViewById(id);
      if (txtZc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, appLogo, cbAgree, imgLogin,
          lnlLogin, splashContainer, splashHolder, txtXy, txtZc);
    }
    // Turns the failed numeric ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the result layout. inflate creates the layout and bind looks up eight
 * child views by ID in a fixed order, keeping them with the LinearLayout root in final fields.
 * Lookup stops at the first absent view and throws a NullPointerException naming it, so every
 * instance has all fields set.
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

import com.kaixinrensheng.kakacaimi.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private and reached only from bind once all eight views were found, which keeps every field
   * non-null.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull ImageView imgExit,
      @NonNull TextView txtCode, @NonNull TextView txtResult, @NonNull TextView txtScore,
      @NonNull TextView txtTime, @NonNull TextView txtUser, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.imgExit = imgExit;
    this.txtCode = txtCode;
    this.txtResult = txtResult;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
    this.txtUser = txtUser;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not parent, comes back for bind. parent
    // is still used to give the root its layout params.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // If only txt_time is absent, the first five checks pass and id is set to R.id.txt_time. The
    // break then skips txt_user and txt_version, and the message carries txt_time's resource name.
    missingId: {
      id = R.id.banner_ad_container;
      RelativeLayout bannerAdContainer = rootView.findViewById(id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = rootView.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityResultBinding((LinearLayout) rootView, bannerAdContainer, imgExit,
          txtCode, txtResult, txtScore, txtTime, txtUser, txtVersion);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

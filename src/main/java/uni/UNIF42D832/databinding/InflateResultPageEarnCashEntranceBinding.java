/*
 * Binds a small layout of a LinearLayout and an ImageView to typed fields. inflate builds
 * R.layout.inflate_result_page_earn_cash_entrance and passes the root to bind. bind finds both
 * children by id or throws, naming the first absent one. The root itself must be a LinearLayout.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class InflateResultPageEarnCashEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout earnCashCoinsRain;

  @NonNull
  public final ImageView earnCashEntrance;

  private InflateResultPageEarnCashEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout earnCashCoinsRain, @NonNull ImageView earnCashEntrance) {
    this.rootView = rootView;
    this.earnCashCoinsRain = earnCashCoinsRain;
    this.earnCashEntrance = earnCashEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateResultPageEarnCashEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateResultPageEarnCashEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_result_page_earn_cash_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateResultPageEarnCashEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // earn_cash_coins_rain is checked before earn_cash_entrance, so when both are absent the error
    // names earn_cash_coins_rain and the second lookup never runs.
    missingId: {
      id = R.id.earn_cash_coins_rain;
      LinearLayout earnCashCoinsRain = rootView.findViewById(id);
      if (earnCashCoinsRain == null) {
        break missingId;
      }

      id = R.id.earn_cash_entrance;
      ImageView earnCashEntrance = rootView.findViewById(id);
      if (earnCashEntrance == null) {
        break missingId;
      }

      // Both children were found at this point. The cast still requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new InflateResultPageEarnCashEntranceBinding((LinearLayout) rootView,
          earnCashCoinsRain, earnCashEntrance);
    }
    // The text appended is the full resource name of whichever id was being searched when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

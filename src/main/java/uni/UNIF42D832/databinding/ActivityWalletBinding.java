/*
 * Holds the nine named views of the activity_wallet layout and its LinearLayout root. Both inflate
 * overloads end in bind. bind fills the fields only after every id is found under the root, and
 * otherwise throws a NullPointerException naming the first missing one. The refresh layout, record
 * list and no-data text are exposed side by side, and how they are used together is left to the
 * caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a TextView, not an ImageView, so the layout must use a TextView or a subclass
   * under btn_tocash, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnTocash;

  /**
   * Typed as SmartRefreshLayout, a class from a third-party refresh library, so the layout must
   * declare that class under refresh_view.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnTocash, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvAmount, @NonNull TextView tvAmount2,
      @NonNull TextView tvNodata, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTocash = btnTocash;
    this.refreshView = refreshView;
    this.rvRecord = rvRecord;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for that
    // parent. Attaching is done separately below, before bind runs.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a LinearLayout root that contains all nine ids. The lookups run in the
   * order shown, so when several ids are missing, the exception names the earliest one in that
   * order.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break carries the failing id out of this block. For example, if btn_back, btn_tocash and
    // refresh_view are found but rv_record is not, id holds R.id.rv_record when the block is left.
    // The success path returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_tocash;
      TextView btnTocash = rootView.findViewById(id);
      if (btnTocash == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityWalletBinding((LinearLayout) rootView, btnBack, btnTocash, refreshView,
          rvRecord, tvAmount, tvAmount2, tvNodata, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

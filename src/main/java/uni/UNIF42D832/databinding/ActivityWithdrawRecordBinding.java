/*
 * Binds the activity_withdraw_record layout: a back button, a SmartRefreshLayout, a RecyclerView
 * and two TextViews under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind checks the five ids in order and either builds the binding or throws a NullPointerException
 * naming the first id not found.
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

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as SmartRefreshLayout and looked up under refresh_view_record, not refresh_view, so it
   * cannot share a layout id with the wallet screen's refresh view.
   */
  @NonNull
  public final SmartRefreshLayout refreshViewRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitle;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull SmartRefreshLayout refreshViewRecord,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvNodata, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.refreshViewRecord = refreshViewRecord;
    this.rvRecord = rvRecord;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here while still passing parent lets the inflater build layout parameters for
    // that parent. The explicit addView below then attaches the root, and bind runs last.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The break exits with id still naming the failed lookup. For example, if btn_back and
    // refresh_view_record are found but rv_record is not, id equals R.id.rv_record. The success
    // path returns inside, so the following lines run only on failure.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.refresh_view_record;
      SmartRefreshLayout refreshViewRecord = rootView.findViewById(id);
      if (refreshViewRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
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

      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, btnBack, refreshViewRecord,
          rvRecord, tvNodata, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

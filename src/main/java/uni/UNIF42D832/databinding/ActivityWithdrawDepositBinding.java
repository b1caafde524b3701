/*
 * Gives typed access to the fourteen named views of the activity_withdraw_deposit layout,
 * including two MyGridView instances, plus its LinearLayout root. Each inflate overload creates
 * the layout and passes it to bind. bind looks the ids up in declaration order and constructs the
 * binding only when all fourteen are present. Otherwise it throws a NullPointerException that
 * names the first id it could not find. The fields are final, so the binding never follows views
 * that are replaced later.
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
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

import uni.UNIF42D832.view.MyGridView;

public final class ActivityWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ImageView btnWithdrawAll;

  @NonNull
  public final ImageView btnWithdrawImmediately;

  @NonNull
  public final ImageView btnWithdrawRecord;

  /**
   * Typed as the app's own MyGridView, so the views under grid and grid1 must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final MyGridView grid;

  @NonNull
  public final MyGridView grid1;

  @NonNull
  public final TextView lab1;

  @NonNull
  public final TextView lab2;

  @NonNull
  public final TextView lab3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  /**
   * Called only from bind, after each of the fourteen lookups has returned non-null. The parameter
   * order matches the argument order used there.
   */
  private ActivityWithdrawDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFeedback, @NonNull ImageView btnWithdrawAll,
      @NonNull ImageView btnWithdrawImmediately, @NonNull ImageView btnWithdrawRecord,
      @NonNull MyGridView grid, @NonNull MyGridView grid1, @NonNull TextView lab1,
      @NonNull TextView lab2, @NonNull TextView lab3, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvAmount3, @NonNull TextView tvAmount4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnWithdrawAll = btnWithdrawAll;
    this.btnWithdrawImmediately = btnWithdrawImmediately;
    this.btnWithdrawRecord = btnWithdrawRecord;
    this.grid = grid;
    this.grid1 = grid1;
    this.lab1 = lab1;
    this.lab2 = lab2;
    this.lab3 = lab3;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. It uses parent only to build matching layout parameters,
    // and attaching happens explicitly in the next step, before binding.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, as long as its root is a LinearLayout and it contains every
   * id listed. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityWithdrawDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out with id still set to that lookup. For example, if the first six
    // views are found but grid1 is missing, id equals R.id.grid1, and lab1 through tv_amount4 are
    // never searched. Because the success path returns inside the block, the lines after it run
    // only after a break.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ImageView btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_all;
      ImageView btnWithdrawAll = rootView.findViewById(id);
      if (btnWithdrawAll == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_immediately;
      ImageView btnWithdrawImmediately = rootView.findViewById(id);
      if (btnWithdrawImmediately == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_record;
      ImageView btnWithdrawRecord = rootView.findViewById(id);
      if (btnWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.grid;
      MyGridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid1;
      MyGridView grid1 = rootView.findViewById(id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.lab1;
      TextView lab1 = rootView.findViewById(id);
      if (lab1 == null) {
        break missingId;
      }

      id = R.id.lab2;
      TextView lab2 = rootView.findViewById(id);
      if (lab2 == null) {
        break missingId;
      }

      id = R.id.lab3;
      TextView lab3 = rootView.findViewById(id);
      if (lab3 == null) {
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

      id = R.id.tv_amount3;
      TextView tvAmount3 = rootView.findViewById(id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_amount4;
      TextView tvAmount4 = rootView.findViewById(id);
      if (tvAmount4 == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositBinding((LinearLayout) rootView, btnBack, btnFeedback,
          btnWithdrawAll, btnWithdrawImmediately, btnWithdrawRecord, grid, grid1, lab1, lab2, lab3,
          tvAmount, tvAmount2, tvAmount3, tvAmount4);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

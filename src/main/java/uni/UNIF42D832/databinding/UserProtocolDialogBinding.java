/*
 * Binds the user_protocol_dialog layout, whose root is a ConstraintLayout, to two buttons and two
 * text views for the content and the title. inflate builds the tree and passes its root to bind.
 * bind checks the four ids in order and builds the binding only when all of them are present;
 * otherwise it throws and names the first one it could not find.
 */
package uni.UNIF42D832.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kaixinrensheng.kakacaimi.R;

public final class UserProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvDlgContent;

  @NonNull
  public final TextView tvDlgTitle;

  /**
   * Only bind calls this, after all four views have passed their null checks.
   */
  private UserProtocolDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMain,
      @NonNull Button btnSecond, @NonNull TextView tvDlgContent, @NonNull TextView tvDlgTitle) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnSecond = btnSecond;
    this.tvDlgContent = tvDlgContent;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below, so bind receives
    // the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.user_protocol_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProtocolDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step records its id first. For example, if tv_dlg_content is missing, btn_main and
    // btn_second are found, and the exception names tv_dlg_content without checking tv_dlg_title.
    missingId: {
      id = R.id.btn_main;
      Button btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.tv_dlg_content;
      TextView tvDlgContent = rootView.findViewById(id);
      if (tvDlgContent == null) {
        break missingId;
      }

      id = R.id.tv_dlg_title;
      TextView tvDlgTitle = rootView.findViewById(id);
      if (tvDlgTitle == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The root passed to bind must be
      // a ConstraintLayout or the cast throws ClassCastException.
      return new UserProtocolDialogBinding((ConstraintLayout) rootView, btnMain, btnSecond,
          tvDlgContent, tvDlgTitle);
    }
    // The integer id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

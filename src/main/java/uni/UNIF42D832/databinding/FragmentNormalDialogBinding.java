/*
 * Holds typed references to the views of a dialog layout with three buttons, a title and a body
 * text, so callers can set text and listeners without their own lookups. inflate builds
 * R.layout.fragment_normal_dialog and passes its root to bind. bind looks up the five children in
 * order and either builds the binding or throws for the first one absent. The root must be a
 * ConstraintLayout, since bind casts to it.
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

public final class FragmentNormalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final TextView tvDlgContent;

  @NonNull
  public final TextView tvDlgTitle;

  private FragmentNormalDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMain,
      @NonNull Button btnSecond, @NonNull Button btnThird, @NonNull TextView tvDlgContent,
      @NonNull TextView tvDlgTitle) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.tvDlgContent = tvDlgContent;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get matching layout params. Attaching happens below when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_normal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // The order is btn_main, btn_second, btn_third, tv_dlg_content, tv_dlg_title. If btn_second is
    // absent, id stays R.id.btn_second and neither text view is searched.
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

      id = R.id.btn_third;
      Button btnThird = rootView.findViewById(id);
      if (btnThird == null) {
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentNormalDialogBinding((ConstraintLayout) rootView, btnMain, btnSecond,
          btnThird, tvDlgContent, tvDlgTitle);
    }
    // The message carries the resource name of the first absent view, for example one ending in
    // id/btn_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

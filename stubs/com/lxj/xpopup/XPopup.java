// Stand-in for XPopup's builder (XPopup is not served): options, a custom popup, and a confirm popup built in code.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        /**
         * The argument is ignored here; in XPopup, passing true destroys the popup once it has
         * been dismissed.
         */
        public Builder isDestroyOnDismiss(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.hasShadowBg = hasShadowBg;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            BasePopupView popup = new BasePopupView(context);
            float dp = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * dp);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setPadding(pad, pad, pad, pad / 2);
            box.setClickable(true);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            box.addView(titleView);
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setPadding(0, pad, 0, pad);
            box.addView(contentView);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            Button cancel = new Button(context);
            cancel.setText(TextUtils.isEmpty(cancelBtnText) ? "取消" : cancelBtnText);
            cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            // Both buttons call their listener without a null check, so passing null makes a tap
            // throw; XPopup skips a null listener.
            cancel.setOnClickListener(v -> {
                cancelListener.onCancel();
                popup.dismiss();
            });
            buttons.addView(cancel);
            Button confirm = new Button(context);
            confirm.setText(TextUtils.isEmpty(confirmBtnText) ? "确定" : confirmBtnText);
            confirm.setOnClickListener(v -> {
                confirmListener.onConfirm();
                popup.dismiss();
            });
            buttons.addView(confirm);
            box.addView(buttons);
            popup.addView(box, new FrameLayout.LayoutParams((int) (300 * dp), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return asCustom(popup);
        }
    }
}

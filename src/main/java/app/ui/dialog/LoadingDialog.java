/*
 * A full-screen loading dialog whose progress view spins through an endlessly repeating 0 to 360
 * degree animation. initView inflates the layout, shows the message if there is one, and builds
 * the animator. show starts the animator and installs two listeners. On cancel, one cancels
 * ApiRequest work tagged with the activity's simple class name. On dismiss, the other stops the
 * spin. dismiss removes the listeners and nulls the animator, so the next show rebuilds the view
 * from the stored message.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenlenix.R;

import base.common.util.ScreenUtil;
import app.activity.EmptyCheckUtils;
import app.net.ApiRequest;

public class LoadingDialog extends Dialog {
    /**
     * Taken from the constructor. The two-argument constructor passes 1.
     */
    public int dialogType;//对话框类型
    public String message = "";
    /**
     * Null from dismiss until the next show, which treats null as the signal to rebuild the view.
     */
    public ValueAnimator rotateAnimator;
    public View contentView;
    public Activity activity;

    /**
     * Type 1 is the default.
     */
    public LoadingDialog(@NonNull Activity activity, String msg) {
        this(activity, 1, msg);
        this.message = msg;
    }

    public LoadingDialog(@NonNull Activity activity, int type, String msg) {
        // When no theme is given, R.style.dialog is used.
        this(activity, type, R.style.dialog, msg);
    }

    public LoadingDialog(@NonNull Activity activity, int type, @StyleRes int themeResId, String msg) {
        super(activity, themeResId);
        this.activity = activity;
        dialogType = type;
        // Kept so show() can rebuild the view with it.
        message = msg;
        initView(msg);
    }

    public final void initView(String message) {
        View progress;
        TextView title;
        // It is inflated without a parent, so its size comes from the layout params passed to
        // setContentView, here the width and height reported by ScreenUtil.
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_loading_dialog_circle, null);
        progress = contentView.findViewById(R.id.progress_bar);
        title = contentView.findViewById(R.id.txt_title);
        // A message that is null, empty or "null" in any case leaves the layout's own title text
        // in place.
        if (EmptyCheckUtils.isStringNotEmpty(message)) {
            title.setText(message);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
        setContentView(contentView, layoutParams);
        // One turn takes 800 ms at a linear rate, which is 0.45 degrees per ms. At 200 ms the view
        // is rotated 90 degrees.
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setDuration(800);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The listener holds the progress view from this inflation, so a rebuild also
                // creates a new animator for the new view.
                float value = (float) animation.getAnimatedValue();
                progress.setRotation(value);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only touches outside the dialog are blocked. Cancelable is not changed here, so
        // cancelling by the back key still reaches the cancel listener.
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * 展示dialog，动画效果
     */
    @Override
    public void show() {
        super.show();
        // Both listeners are installed again on every show, because dismiss clears them.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Requests are cancelled only if they were tagged with this same simple class
                // name.
                ApiRequest.getInstance().cancelTag(activity.getClass().getSimpleName());
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != rotateAnimator && rotateAnimator.isRunning()) {
                    rotateAnimator.cancel();
                }
            }
        });
        // After dismiss() nulls the animator, the view and animator are rebuilt here with the
        // stored message.
        if (null == rotateAnimator) initView(message);
        // On the first show this starts the animator built in the constructor. After a dismiss it
        // starts the one just rebuilt.
        rotateAnimator.start();
    }

    /**
     * 释放动画
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The update listeners are removed first, so end() below does not push a final value into
        // the progress view.
        if (null != rotateAnimator) rotateAnimator.removeAllUpdateListeners();
        if (null != rotateAnimator && rotateAnimator.isStarted()) {
            rotateAnimator.cancel();
            rotateAnimator.end();
        }
        // Setting this to null makes the next show call initView again.
        rotateAnimator = null;
        setOnCancelListener(null);
        setOnDismissListener(null);
    }
}

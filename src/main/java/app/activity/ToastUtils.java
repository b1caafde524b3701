/*
 * Shows short messages through one shared Toast built from the application context on first use.
 * Each call replaces that toast's text instead of creating another. cancel hides it if it exists.
 */
package app.activity;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast;

    public static void cancel() {
        if (toast != null)
            toast.cancel();
    }

    public static void show(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }
}

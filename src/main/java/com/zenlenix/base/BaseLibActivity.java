/*
 * Restarts the app from its launcher activity in a fresh task.
 */
package com.zenlenix.base;

import android.app.Activity;
import android.content.Intent;

public class BaseLibActivity {
    public static void openSplash(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // NEW_TASK combined with CLEAR_TASK finishes the existing activities in the task before
        // the launch activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}

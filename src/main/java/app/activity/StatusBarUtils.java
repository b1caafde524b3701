/*
 * Switches the status bar text and icons to a dark colour. It first tries vendor window flags
 * reached by reflection, then falls back to the platform flag. setDarkModeCompat tries
 * setMiuiDarkMode, then setMeizuDarkIcon, then the light-status-bar system UI flag, and stops at
 * the first that succeeds. Its int result tells which path ran. Both vendor methods catch every
 * exception and report failure as false instead of throwing.
 */
package app.activity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 小米系统设置状态栏深色浅色切换
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiDarkMode(Activity activity, boolean dark) {
        // This becomes true only after the reflective setExtraFlags call has returned, so any
        // lookup failure before it leaves false.
        boolean result = false;
        if (activity.getWindow() != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                // On systems that lack this class or field, forName or getField throws, and the
                // outer catch leaves result false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // In both branches the second argument is the flag. The first argument is the flag
                // itself to turn dark text on, or 0 to clear it, as the inline comments state.
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    setExtraFlags.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    setExtraFlags.invoke(activity.getWindow(), 0, darkModeFlag);//清除黑色字体
                }
                result = true;
                // On API 23 and above the platform flag is applied as well. Its own catch keeps
                // result true even if this step fails.
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (dark) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI
                            // visibility flag on the decor view, not only the light-status-bar
                            // one.
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // 小米标志已设置成功，此处失败仍返回true
                }
            } catch (Exception e) {
                // 非小米系统，反射失败返回false
            }
        }
        return result;
    }

    /**
     * 设置状态栏深色浅色切换（魅族）
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // getDeclaredField with setAccessible reaches fields that need not be public. If
                // either field is missing, the catch returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is read statically, through a null target. The current flags are read
                // from this window's own attribute object.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Only the one bit changes. Say bit were 4 and value 1: dark gives 5, and
                    // clearing 5 gives 1 again.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Editing lp alone is not applied. Passing it back through setAttributes makes the
                // window take the new flags.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                // 非魅族系统，反射失败返回false
            }
        }
        return false;
    }

    /**
     * 兼容魅族、小米修改状态栏文字颜色为深色
     *
     * @return int 表示执行的操作.0代表失败;1 代表成功（小米）；2代表成功（魅族）;3代表成功（系统方法）
     */
    public static int setDarkModeCompat(Activity activity) {
        // Below KITKAT nothing is changed and 0 is returned.
        int state = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (setMiuiDarkMode(activity, true)) {
                state = 1;
            } else if (setMeizuDarkIcon(activity.getWindow(), true)) {
                state = 2;
            } else {
                // This replaces all current system UI visibility flags with these two. state 3 is
                // set as soon as the call returns.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                state = 3;
            }
        }
        return state;
    }
}

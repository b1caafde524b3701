/*
 * Reads typed values from one private SharedPreferences file named "permission", which is opened
 * through the App singleton on first use and then cached in a static field. getValue picks the
 * typed getter from the runtime class of the default value, so the default sets both the lookup
 * type and the fallback.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.core.App;

/**
 * SharedPreferences工具类
 */
public final class SpUtils {
    public static SharedPreferences preferences;

    /**
     * 获取SP中得值的方法
     *
     * @param key          存值时设置的key值
     * @param defaultValue 默认值必须写，会根据默认值自动设置类型，例如传入字符串就拿String类型判断
     */
    public static Object getValue(String key, @NonNull Object defaultValue) {
        SharedPreferences preferences = getPreferences();
        // The types are tested in the order String, Integer, Boolean, Float, Long. A default of
        // any other type, such as a Double, returns null without reading anything. If the stored
        // value has a different type than the default, SharedPreferences throws
        // ClassCastException.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public static SharedPreferences getPreferences() {
        // The file is opened once and reused after that, so App.getInstance() must already return
        // a context on the first call.
        if (preferences == null) {
            preferences = App.getInstance().getSharedPreferences("permission", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}

/*
 * Null-or-empty checks for strings, character sequences and lists. The two String variants also
 * treat the text "null", in any letter case, as empty, and isStringNotEmpty returns exactly the
 * opposite of isStringEmpty for every input.
 */
package app.activity;

import java.util.List;

public final class EmptyCheckUtils {
    public static boolean isStringEmpty(String str) {
        // For example, "NULL" lowercases to "null" and counts as empty here, while isEmpty reports
        // it as non-empty.
        return null == str
                || 0 == str.length()
                || "null".equals(str.toLowerCase())
                || "".equals(str);
    }

    public static boolean isEmpty(CharSequence str) {
        return null == str || 0 == str.length();
    }

    public static boolean isListEmpty(List<?> list) {
        return null == list
                || 0 == list.size();
    }

    public static boolean isStringNotEmpty(String str) {
        return null != str
                && 0 != str.length()
                && !"null".equals(str.toLowerCase());
    }
}

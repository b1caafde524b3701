/*
 * Prints a throwable's stack trace only while the static debugEnabled switch, which starts true,
 * is set.
 */
package app.http.util;

public class ErrorLogger {
    public static boolean debugEnabled = true;
    
    public static void logError(Throwable e) {
        if (debugEnabled) {
            e.printStackTrace();
        }
    }
}

/*
 * Exposes a static track entry point taking an event name and an argument string.
 */
package app.activity;

public class Analytics {
    public static void track(String eventName, String args) {
    }
}

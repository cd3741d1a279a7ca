/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CustomMessage (not served here): a
 * custom (in-app) message; the app reads message.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    public String message;
    public String title;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}

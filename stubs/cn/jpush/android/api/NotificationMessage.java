/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.NotificationMessage (not served
 * here): a notification; the app reads notificationId and notificationExtras (a JSON text).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title=" + notificationTitle
                + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}

/*
 * Carries one refresh flag; getInstance builds a new object on every call, not a shared one.
 */
package cn.weldarex.busmanager.bean;

public class MessageRefresh {
    public boolean refresh;

    public static MessageRefresh getInstance(boolean refresh) {
        return new MessageRefresh(refresh);
    }

    public MessageRefresh(boolean refresh) {
        this.refresh = refresh;
    }

}

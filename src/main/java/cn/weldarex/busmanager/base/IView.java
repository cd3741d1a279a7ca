/*
 * Lets a presenter send an error message to its screen.
 */
package cn.weldarex.busmanager.base;

public interface IView {
    void showError(String msg);
}

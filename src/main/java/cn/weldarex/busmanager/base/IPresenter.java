/*
 * Lets a presenter release its work when its view goes away.
 */
package cn.weldarex.busmanager.base;

public interface IPresenter {
    void detachView();
}

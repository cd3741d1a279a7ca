/*
 * Single-method contract for any type that can supply a target string.
 */
package cn.weldarex.busmanager.bean;

public interface IIndexTargetInterface {

    String getTarget();
}

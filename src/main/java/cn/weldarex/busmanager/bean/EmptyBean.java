/*
 * Declares no fields or methods, so an instance carries no data.
 */
package cn.weldarex.busmanager.bean;

public class EmptyBean {
}

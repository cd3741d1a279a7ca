/*
 * Serializable menu node holding a name, code, description and unread count, with children nesting
 * further nodes of the same type to form a tree.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

public class FunctionMenuBean implements Serializable {

    private String name;
    private String code;
    private String desc;
    /**
     * 未读事件数量
     */
    private int unReadNumber;
    /**
     * Child nodes stay null until set, and the list reference is stored and returned directly.
     * Code that walks the tree must therefore treat both null and an empty list as having no
     * children.
     */
    private List<FunctionMenuBean> children;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getUnReadNumber() {
        return unReadNumber;
    }

    public void setUnReadNumber(int unReadNumber) {
        this.unReadNumber = unReadNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FunctionMenuBean> getChildren() {
        return children;
    }

    public void setChildren(List<FunctionMenuBean> children) {
        this.children = children;
    }
}

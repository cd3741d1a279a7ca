/*
 * Carries four dispatch permission flags as a serializable bean, each paired by name with a
 * message string, behind plain getters and setters. A flag and its message are stored
 * independently: setting one never touches the other, and nothing here checks that they agree.
 * Unset flags read as false and unset messages read as null.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and stops earlier serialized copies from being read back.
 */
public class CarApplyRecordBean implements Serializable {

    private boolean canLEASEDispatch;//是否能租赁派车
    private String canLEASEDispatchMsg;
    private boolean canEnterDispatch;
    private String canEnterDispatchMsg;
    private boolean canCenterDispatch;
    private String canCenterDispatchMsg;
    private boolean canCompDispatch;
    private String canCompDispatchMsg;

    /**
     * Boolean accessors follow the is/set bean pattern, so bean-style introspection names this
     * property canLEASEDispatch, not isCanLEASEDispatch.
     */
    public boolean isCanLEASEDispatch() {
        return canLEASEDispatch;
    }

    public void setCanLEASEDispatch(boolean canLEASEDispatch) {
        this.canLEASEDispatch = canLEASEDispatch;
    }

    public String getCanLEASEDispatchMsg() {
        return canLEASEDispatchMsg;
    }

    public void setCanLEASEDispatchMsg(String canLEASEDispatchMsg) {
        this.canLEASEDispatchMsg = canLEASEDispatchMsg;
    }

    public boolean isCanCompDispatch() {
        return canCompDispatch;
    }

    public void setCanCompDispatch(boolean canCompDispatch) {
        this.canCompDispatch = canCompDispatch;
    }

    public String getCanCompDispatchMsg() {
        return canCompDispatchMsg;
    }

    public void setCanCompDispatchMsg(String canCompDispatchMsg) {
        this.canCompDispatchMsg = canCompDispatchMsg;
    }

    public boolean isCanCenterDispatch() {
        return canCenterDispatch;
    }

    public void setCanCenterDispatch(boolean canCenterDispatch) {
        this.canCenterDispatch = canCenterDispatch;
    }

    public String getCanCenterDispatchMsg() {
        return canCenterDispatchMsg;
    }

    public void setCanCenterDispatchMsg(String canCenterDispatchMsg) {
        this.canCenterDispatchMsg = canCenterDispatchMsg;
    }

    public boolean isCanEnterDispatch() {
        return canEnterDispatch;
    }

    public void setCanEnterDispatch(boolean canEnterDispatch) {
        this.canEnterDispatch = canEnterDispatch;
    }

    public String getCanEnterDispatchMsg() {
        return canEnterDispatchMsg;
    }

    public void setCanEnterDispatchMsg(String canEnterDispatchMsg) {
        this.canEnterDispatchMsg = canEnterDispatchMsg;
    }
}

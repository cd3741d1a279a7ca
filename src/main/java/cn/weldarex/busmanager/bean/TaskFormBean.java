/*
 * Carries a single form identifier; the field has package access, so same-package code can bypass
 * the accessors.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

/**
 * 行程单Bean
 */
public class TaskFormBean implements Serializable {
    String formId;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }
}

/*
 * Holds the inputs and result of a usage fee calculation: task times, start and end mileage, a
 * billing rule detail string and the computed amount. Only the mileage getters add behaviour,
 * replacing null with 0.0.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

/**
 * 费用计算
 */
public class UseCarExpensesBean implements Serializable {

    private String taskStartTime;
    private String taskEndTime;
    private Double mileageStart;
    private Double mileageEnd;
    private String billingRuleItemsDetail;
    /**
     * The amount is a string; this class does no arithmetic or number parsing on it.
     */
    private String feeComputeAmount;

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    /**
     * Returns 0.0 when no start reading is set. With start unset and an end of 120.5,
     * getMileageEnd() - getMileageStart() gives 120.5 instead of failing on unboxing. An unset
     * value and a true 0.0 look the same.
     */
    public Double getMileageStart() {
        if (mileageStart == null) return 0.0;

        return mileageStart;
    }

    public void setMileageStart(Double mileageStart) {
        this.mileageStart = mileageStart;
    }

    /**
     * Applies the same null-to-0.0 rule, so with both readings unset the computed distance is 0.0.
     */
    public Double getMileageEnd() {
        if (mileageEnd == null) return 0.0;

        return mileageEnd;
    }

    public void setMileageEnd(Double mileageEnd) {
        this.mileageEnd = mileageEnd;
    }

    public String getBillingRuleItemsDetail() {
        return billingRuleItemsDetail;
    }

    public void setBillingRuleItemsDetail(String billingRuleItemsDetail) {
        this.billingRuleItemsDetail = billingRuleItemsDetail;
    }

    public String getFeeComputeAmount() {
        return feeComputeAmount;
    }

    public void setFeeComputeAmount(String feeComputeAmount) {
        this.feeComputeAmount = feeComputeAmount;
    }
}

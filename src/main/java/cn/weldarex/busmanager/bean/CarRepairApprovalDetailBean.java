package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One line item of a repair (a part or labour hours) with its price and approval state.
 */
@Getter
@Setter
public class CarRepairApprovalDetailBean implements Serializable {
    private int licenseColor;

    private String licenseNumber;

    private String opratorName;

    private String itemName;

    private int itemType;

    private String plantUnitName;

    private String repairDate;

    private String mileNum;

    private double price;

    private Integer approvalStatus;

    private String approvalStatusName;

    /**
     * One work item of a line item: its name and amount.
     */
    @Getter
    @Setter
    public static class RepairWorkItem implements Serializable {
        private String workItemsName;

        private double workItemsAmount;
    }
}

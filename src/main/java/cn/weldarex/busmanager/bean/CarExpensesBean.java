package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * One expense line of a dispatch record: name, amount and remark.
 */
@Getter
@Setter
public class CarExpensesBean {
    private String name;

    private String amount;

    private String remark;
}

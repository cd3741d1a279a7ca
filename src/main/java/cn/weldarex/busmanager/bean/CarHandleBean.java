package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A request to dispose of cars (处置): requested and actual handling type, reason and the cars.
 */
@Getter
@Setter
public class CarHandleBean implements Serializable {
    private String instanceId;

    private String applyHandlerTypeName;

    private String actualHandlerType;

    private String actualHandlerTypeName;

    private String reason;

    private String remark;

    private List<CarManagerBean> cars;
}

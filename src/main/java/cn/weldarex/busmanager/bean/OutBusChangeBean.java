package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A change request for a dispatched trip; a push notification knows only its id.
 */
@Getter
@Setter
public class OutBusChangeBean implements Serializable {
    private String id;
}

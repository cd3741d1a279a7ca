package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The envelope of every server answer: code 200 is success, data is the payload.
 */
@Getter
@Setter
public class BaseBean {
    private int code;

    private String message;

    private Object data;
}

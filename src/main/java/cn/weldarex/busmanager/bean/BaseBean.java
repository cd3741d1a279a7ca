package cn.weldarex.busmanager.bean;

import com.google.gson.JsonElement;

import lombok.Getter;
import lombok.Setter;

/**
 * The envelope of every server answer: code 200 is success, data is the payload, kept as the
 * parsed JSON so that its numbers reach the listeners as the server wrote them.
 */
@Getter
@Setter
public class BaseBean {
    private int code;

    private String message;

    private JsonElement data;
}

package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A picture attached to a record, as the server serves it.
 */
@Getter
@Setter
public class ImageBean implements Serializable {
    private String id;

    private String url;
}

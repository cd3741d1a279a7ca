/*
 * Serializable bean of six int counts; Lombok generates its getters and setters at compile time.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MessageNoticeBean implements Serializable {
    private int notice;

    private int mineTask;

    private int arrangeTask;

    private int partakeTask;

    private int apply;

    private int carbonCopy;
}

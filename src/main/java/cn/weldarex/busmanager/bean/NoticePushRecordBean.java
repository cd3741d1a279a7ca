/*
 * Holds one published notice as the server sends it: its id, title, content and publication time.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A published notice.
 */
@Getter
@Setter
public class NoticePushRecordBean implements Serializable {
    private String id;

    private String title;

    private String content;

    private String pubTime;
}

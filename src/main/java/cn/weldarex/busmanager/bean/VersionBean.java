package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The newest app version the server offers; force 1 means the update cannot be skipped.
 */
@Getter
@Setter
public class VersionBean {
    private int appVersion;

    private String appVersionName;

    private String updateDescription;

    private int force;

    private String appUrl;
}

/*
 * Describes one item to be reported, with every value set once through the constructor. The only
 * mutable part is a flag for whether the item's description may be shown.
 */
package com.evratix.thinksnsplus.data.beans.report;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

/**
 * What is reported: its author, id, title, image, description and type; the description shows only when it may be seen.
 */
public class ReportResourceBean implements Serializable {

    private UserInfoBean user;
    /**
     * The id is kept as a string whatever the item's type.
     */
    private String id;
    private String title;
    private String img;
    private String des;
    private ReportType type;
    /**
     * Starts as true and the constructor does not take it, so every new instance shows the
     * description until setDesCanlook(false) is called.
     */
    private boolean desCanlook = true;

    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public String getDes() {
        return des;
    }

    public ReportType getType() {
        return type;
    }

    public boolean isDesCanlook() {
        return desCanlook;
    }

    public void setDesCanlook(boolean desCanlook) {
        this.desCanlook = desCanlook;
    }
}

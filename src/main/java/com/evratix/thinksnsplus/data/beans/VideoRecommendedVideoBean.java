/*
 * Holds one recommended video's fields as a plain mutable bean, with one getter and one setter for
 * each field and no logic of its own. feed_id and id are boxed Long, so they stay null until they
 * are set, and callers must check them before unboxing.
 */
package com.evratix.thinksnsplus.data.beans;

public class VideoRecommendedVideoBean {

    private Long feed_id;
    private Long id;
    private String v_name_code;
    private String v_cover;
    private String v_introduce;
    /**
     * v_num is held as a String here, unlike the int field of the same name in VideoBean, so it
     * needs parsing before any arithmetic.
     */
    private String v_num;
    private String v_video;

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getV_name_code() {
        return v_name_code;
    }

    public void setV_name_code(String v_name_code) {
        this.v_name_code = v_name_code;
    }

    public String getV_cover() {
        return v_cover;
    }

    public void setV_cover(String v_cover) {
        this.v_cover = v_cover;
    }

    public String getV_introduce() {
        return v_introduce;
    }

    public void setV_introduce(String v_introduce) {
        this.v_introduce = v_introduce;
    }

    public String getV_num() {
        return v_num;
    }

    public void setV_num(String v_num) {
        this.v_num = v_num;
    }

    public String getV_video() {
        return v_video;
    }

    public void setV_video(String v_video) {
        this.v_video = v_video;
    }
}

/*
 * Holds one video record as a plain mutable bean: each private field has a matching getter and
 * setter that store and return the value without validation or conversion. A nested TypeBean holds
 * the record's type details in the same style. The class extends BaseListBean, so it can be passed
 * wherever that base type is expected.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

public class VideoBean extends BaseListBean {

    /**
     * Numeric fields are primitive int, so a value that was never set reads as 0 rather than null,
     * and callers cannot tell a missing value from a real zero.
     */
    private int id;
    private String v_name_code;
    private String v_spelling;
    private String v_video;
    private String v_video_pc;
    private String v_cover;
    private String v_introduce;
    private String v_uptime;
    /**
     * v_num is an int here, while VideoRecommendedVideoBean holds a field of the same name as a
     * String, so values cannot be copied between the two classes without conversion.
     */
    private int v_num;
    private String video_text;
    private int v_status;
    private int bid;
    private int tid;
    private String v_audio;
    /**
     * is_recommend is an int, not a boolean, so any code that reads it must choose its own test,
     * such as comparing it with 0.
     */
    private int is_recommend;
    /**
     * created_at and updated_at are typed Object, so whatever value is assigned is kept as it is,
     * and callers must check its runtime type before use; both start as null.
     */
    private Object created_at;
    private Object updated_at;
    private String v_code;
    private String v_name;
    private String show_date;
    /**
     * type is null until it is set, so callers must check for null before reading any TypeBean
     * field.
     */
    private TypeBean type;
    /**
     * feed_id is a primitive int here but a Long in VideoRecommendedVideoBean, where an absent
     * value is null rather than 0.
     */
    private int feed_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getV_name_code() {
        return v_name_code;
    }

    public void setV_name_code(String v_name_code) {
        this.v_name_code = v_name_code;
    }

    public String getV_spelling() {
        return v_spelling;
    }

    public void setV_spelling(String v_spelling) {
        this.v_spelling = v_spelling;
    }

    public String getV_video() {
        return v_video;
    }

    public void setV_video(String v_video) {
        this.v_video = v_video;
    }

    public String getV_video_pc() {
        return v_video_pc;
    }

    public void setV_video_pc(String v_video_pc) {
        this.v_video_pc = v_video_pc;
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

    public String getV_uptime() {
        return v_uptime;
    }

    public void setV_uptime(String v_uptime) {
        this.v_uptime = v_uptime;
    }

    public int getV_num() {
        return v_num;
    }

    public void setV_num(int v_num) {
        this.v_num = v_num;
    }

    public String getVideo_text() {
        return video_text;
    }

    public void setVideo_text(String video_text) {
        this.video_text = video_text;
    }

    public int getV_status() {
        return v_status;
    }

    public void setV_status(int v_status) {
        this.v_status = v_status;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getV_audio() {
        return v_audio;
    }

    public void setV_audio(String v_audio) {
        this.v_audio = v_audio;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    /**
     * The getter returns the raw Object, so a caller needs a cast or an instanceof check to use it
     * as a string or number.
     */
    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public String getV_code() {
        return v_code;
    }

    public void setV_code(String v_code) {
        this.v_code = v_code;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    /**
     * Returns the stored TypeBean instance itself, so changes made through it are visible on this
     * bean.
     */
    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    /**
     * TypeBean is a static nested class, so it holds no reference to an enclosing VideoBean and
     * can be created on its own.
     */
    public static class TypeBean {

        private int id;
        private String type_pc_banner;
        private String type_pc_icon;
        private String type_phone_icon;
        private String type_name;
        private int type_order;
        private String type_jp;
        /**
         * is_hot and follower_count are ints that default to 0, so an unset hot flag and a real
         * zero count look the same as an actual 0.
         */
        private int is_hot;
        private int follower_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_pc_banner() {
            return type_pc_banner;
        }

        public void setType_pc_banner(String type_pc_banner) {
            this.type_pc_banner = type_pc_banner;
        }

        public String getType_pc_icon() {
            return type_pc_icon;
        }

        public void setType_pc_icon(String type_pc_icon) {
            this.type_pc_icon = type_pc_icon;
        }

        public String getType_phone_icon() {
            return type_phone_icon;
        }

        public void setType_phone_icon(String type_phone_icon) {
            this.type_phone_icon = type_phone_icon;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getType_order() {
            return type_order;
        }

        public void setType_order(int type_order) {
            this.type_order = type_order;
        }

        public String getType_jp() {
            return type_jp;
        }

        public void setType_jp(String type_jp) {
            this.type_jp = type_jp;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public int getFollower_count() {
            return follower_count;
        }

        public void setFollower_count(int follower_count) {
            this.follower_count = follower_count;
        }
    }
}

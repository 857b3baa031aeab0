/*
 * Holds one dynamic with its author, images, likes, rewards, topics, ad lists and display state,
 * in a form that Gson, the DAO and Android parcels all use. @SerializedName maps the JSON keys
 * whose names differ from the field names; the DAO rebuilds rows through the long constructor and
 * hands over its session with __setDaoSession. Parceling serializes the whole bean, so transient
 * fields drop out and a received copy is a separate object. Display texts are never parsed:
 * handleData derives them from created_at and feed_content and must run on each new instance
 * before they are shown.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.data.source.local.converter.BaseConvert;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A dynamic (feed item) as the backend sends it and as DYNAMIC_DETAIL_BEAN_V2 stores it (see
 * DynamicDetailBeanV2Dao: the long constructor follows its column order). target, type, hits,
 * videoid, feed_description and the comments are not stored.
 */
public class DynamicDetailBeanV2 extends BaseListBean implements Serializable, Parcelable {

    /**
     * Boxed, so it stays null until the backend or the DAO sets it; getMaxId hands it on
     * unchanged, null included.
     */
    private Long id;
    /**
     * Kept as the backend's text; handleData turns it into friendlyTime, so the string must be in
     * a form TimeUtils.getTimeFriendlyNormal accepts.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private Long user_id;
    private String feed_content;
    private int feed_from;
    /**
     * The counters are primitive ints: a key missing from the JSON leaves 0, and each setter
     * replaces the value without touching likes, diggs or comments.
     */
    private int feed_digg_count;
    private int feed_view_count;
    private int feed_comment_count;
    /**
     * Coordinates and geohash are kept as strings exactly as received; nothing here parses them.
     */
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private int audit_status;
    private Long feed_mark;
    /**
     * Primitive, so an absent key reads as false rather than unknown.
     */
    private boolean has_digg;
    private boolean has_collect;
    /**
     * Primitive long, so a missing key reads as 0.
     */
    private long amount;
    /**
     * Its type matches LikeBeanConvert's, as images matches ImagesBeansVonvert's and diggs matches
     * IntegerParamsConverter's.
     */
    private List<DynamicLikeBean> likes;
    private boolean paid;
    private List<ImagesBean> images;
    private List<Integer> diggs;
    private PaidNote paid_node;
    /**
     * Gson reads the JSON key user into this field; code reaches it through getUserInfoBean and
     * setUserInfoBean, not a getUser accessor.
     */
    @SerializedName("user")
    private UserInfoBean userInfoBean;
    /**
     * Boxed, so null stays distinct from 0, unlike the primitive counters.
     */
    private Integer hot;
    private Long hot_creat_time;
    /**
     * Its accessors are getIsFollowed and setIsFollowed, built from the full field name.
     */
    private boolean isFollowed;
    /**
     * state and sendFailMessage are plain settable fields; this class attaches no meaning to their
     * values.
     */
    private int state;
    private String sendFailMessage;
    private int top;
    /**
     * Matches DynamicDigListBeanConverter's type, as reward matches RewardCountBeanConverter's and
     * video matches VideoConverter's.
     */
    private List<DynamicDigListBean> digUserInfoList;
    private RewardsCountBean reward;
    private Video video;
    private int index;
    private List<TopicListBean> topics;
    private String repostable_type;
    private Long repostable_id;
    /**
     * Read and written through getMLetter and setMLetter.
     */
    private Letter mLetter;
    private String target_type;
    private String target_id;
    /**
     * adv and adn share the AdvBean element type; adc and adk use AdcBean and AdkBean, whose
     * fields differ.
     */
    private List<AdvBean> adv;
    private List<AdvBean> adn;
    private List<AdcBean> adc;
    private List<AdkBean> adk;
    /**
     * is_essence is text while is_pinned is an int, so callers must test the two flags in
     * different ways.
     */
    private String is_essence;
    private String request_type;
    private int is_pinned;

    public DynamicDetailBeanV2() {
    }

    /**
     * Assigns each parameter to the field of the same name and does nothing else: comments keeps
     * its initializer's empty list, target, type, hits, videoid and feed_description stay null,
     * and friendlyTime and friendlyContent stay null until handleData runs. A new stored field
     * therefore needs a parameter here at the matching position.
     */
    public DynamicDetailBeanV2(Long id, String created_at, String updated_at, String deleted_at, Long user_id, String feed_content, int feed_from, int feed_digg_count, int feed_view_count, int feed_comment_count, String feed_latitude, String feed_longtitude, String feed_geohash, int audit_status, Long feed_mark, boolean has_digg, boolean has_collect, long amount, List<DynamicLikeBean> likes, boolean paid, List<ImagesBean> images, List<Integer> diggs, PaidNote paid_node, UserInfoBean userInfoBean, Integer hot, Long hot_creat_time, boolean isFollowed, int state, String sendFailMessage, int top, List<DynamicDigListBean> digUserInfoList, RewardsCountBean reward, Video video, int index, List<TopicListBean> topics, String repostable_type, Long repostable_id, Letter mLetter, String target_type, String target_id, List<AdvBean> adv, List<AdvBean> adn, List<AdcBean> adc, List<AdkBean> adk, String is_essence, String request_type, int is_pinned) {
        this.id = id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_id = user_id;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.feed_digg_count = feed_digg_count;
        this.feed_view_count = feed_view_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.audit_status = audit_status;
        this.feed_mark = feed_mark;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.amount = amount;
        this.likes = likes;
        this.paid = paid;
        this.images = images;
        this.diggs = diggs;
        this.paid_node = paid_node;
        this.userInfoBean = userInfoBean;
        this.hot = hot;
        this.hot_creat_time = hot_creat_time;
        this.isFollowed = isFollowed;
        this.state = state;
        this.sendFailMessage = sendFailMessage;
        this.top = top;
        this.digUserInfoList = digUserInfoList;
        this.reward = reward;
        this.video = video;
        this.index = index;
        this.topics = topics;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.mLetter = mLetter;
        this.target_type = target_type;
        this.target_id = target_id;
        this.adv = adv;
        this.adn = adn;
        this.adc = adc;
        this.adk = adk;
        this.is_essence = is_essence;
        this.request_type = request_type;
        this.is_pinned = is_pinned;
    }

    /** A feed list's next page starts after the last row's id. */
    @Override
    public Long getMaxId() {
        // Returns the boxed id itself, so a bean whose id is unset yields null as the paging key.
        return id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public String getFeed_latitude() {
        return feed_latitude;
    }

    public void setFeed_latitude(String feed_latitude) {
        this.feed_latitude = feed_latitude;
    }

    public String getFeed_longtitude() {
        return feed_longtitude;
    }

    public void setFeed_longtitude(String feed_longtitude) {
        this.feed_longtitude = feed_longtitude;
    }

    public String getFeed_geohash() {
        return feed_geohash;
    }

    public void setFeed_geohash(String feed_geohash) {
        this.feed_geohash = feed_geohash;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    /**
     * getHas_digg and isHas_digg both return has_digg; any change to how the flag is read has to
     * be made in both.
     */
    public boolean getHas_digg() {
        return has_digg;
    }

    public boolean isHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    /**
     * The same pair as for has_digg: both readers return has_collect.
     */
    public boolean getHas_collect() {
        return has_collect;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<DynamicLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(List<DynamicLikeBean> likes) {
        this.likes = likes;
    }

    /**
     * paid has only a get-style reader, unlike has_digg and has_collect.
     */
    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<Integer> getDiggs() {
        return diggs;
    }

    public void setDiggs(List<Integer> diggs) {
        this.diggs = diggs;
    }

    public PaidNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(PaidNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public Long getHot_creat_time() {
        return hot_creat_time;
    }

    public void setHot_creat_time(Long hot_creat_time) {
        this.hot_creat_time = hot_creat_time;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSendFailMessage() {
        return sendFailMessage;
    }

    public void setSendFailMessage(String sendFailMessage) {
        this.sendFailMessage = sendFailMessage;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardsCountBean getReward() {
        return reward;
    }

    public void setReward(RewardsCountBean reward) {
        this.reward = reward;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<TopicListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicListBean> topics) {
        this.topics = topics;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }

    public Long getRepostable_id() {
        return repostable_id;
    }

    public void setRepostable_id(Long repostable_id) {
        this.repostable_id = repostable_id;
    }

    public Letter getMLetter() {
        return mLetter;
    }

    public void setMLetter(Letter mLetter) {
        this.mLetter = mLetter;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public List<AdvBean> getAdv() {
        return adv;
    }

    public void setAdv(List<AdvBean> adv) {
        this.adv = adv;
    }

    public List<AdvBean> getAdn() {
        return adn;
    }

    public void setAdn(List<AdvBean> adn) {
        this.adn = adn;
    }

    public List<AdcBean> getAdc() {
        return adc;
    }

    public void setAdc(List<AdcBean> adc) {
        this.adc = adc;
    }

    public List<AdkBean> getAdk() {
        return adk;
    }

    public void setAdk(List<AdkBean> adk) {
        this.adk = adk;
    }

    public String getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(String is_essence) {
        this.is_essence = is_essence;
    }

    public String getRequest_type() {
        return request_type;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }

    public int getIs_pinned() {
        return is_pinned;
    }

    public void setIs_pinned(int is_pinned) {
        this.is_pinned = is_pinned;
    }

    /**
     * target and type are declared as Object, so Gson keeps whatever JSON shape arrives: a string
     * stays a String, a number such as 3 becomes the Double 3.0, an object becomes a map and an
     * array becomes a list; readers must check the type before casting.
     */
    private Object target;
    private Object type;
    /**
     * hits is text, unlike feed_view_count, and it is the only one of these five fields with a
     * setter.
     */
    private String hits;
    private String videoid;
    private String feed_description;

    public Object getTarget() {
        return target;
    }

    public Object getType() {
        return type;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getFeed_description() {
        return feed_description;
    }

    /**
     * Every constructor starts it as an empty list, so a bean built here has a comment list even
     * when none are loaded.
     */
    private List<DynamicCommentBean> comments = new ArrayList<>();
    /**
     * transient: Java serialization, and with it writeToParcel, skips friendlyTime,
     * friendlyContent and daoSession, and Gson skips transient fields by default. A bean read back
     * from a parcel has them null until handleData or __setDaoSession runs again.
     */
    private transient String friendlyTime;
    private transient String friendlyContent;
    private transient DaoSession daoSession;

    public List<DynamicCommentBean> getComments() {
        return comments;
    }

    /**
     * Stores the given list itself, so later changes to that list show here; null is accepted.
     */
    public void setComments(List<DynamicCommentBean> comments) {
        this.comments = comments;
    }

    /**
     * Null until handleData has run on this instance.
     */
    public String getFriendlyTime() {
        return friendlyTime;
    }

    public String getFriendlyContent() {
        return friendlyContent;
    }

    /**
     * Prepares the display texts of a dynamic that came from the backend or the cache.
     */
    public void handleData() {
        // Both texts are recomputed on each call; friendlyContent is a plain copy of feed_content,
        // so a later setFeed_content is not reflected until handleData runs again.
        friendlyTime = TimeUtils.getTimeFriendlyNormal(created_at);
        friendlyContent = feed_content;
    }

    /**
     * Called by the DAO when it loads or stores this entity.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole bean as one serialized object rather than field by field; every object
        // reachable through its non-transient fields must be Serializable, or the write throws a
        // RuntimeException.
        dest.writeSerializable(this);
    }

    public static final Creator<DynamicDetailBeanV2> CREATOR = new Creator<DynamicDetailBeanV2>() {
        @Override
        public DynamicDetailBeanV2 createFromParcel(Parcel source) {
            // Reads back what writeToParcel wrote and casts it; the result is a new instance, so
            // changes to it do not reach the sender's bean.
            return (DynamicDetailBeanV2) source.readSerializable();
        }

        @Override
        public DynamicDetailBeanV2[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new DynamicDetailBeanV2[size];
        }
    };

    /**
     * One image of a dynamic. Only glideUrl has a setter; the other values come from
     * deserialization, and height, which has no getter, is read only by hasLongImage.
     */
    public static class ImagesBean implements Serializable {

        private int file;
        private int width;
        private int height;
        private int propPart;
        private String imgUrl;
        private String imgMimeType;
        private int currentWith;
        /**
         * The one field callers may set, kept apart from imgUrl.
         */
        private String glideUrl;

        public int getFile() {
            return file;
        }

        public int getWidth() {
            return width;
        }

        public int getPropPart() {
            return propPart;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        public int getCurrentWith() {
            return currentWith;
        }

        public String getGlideUrl() {
            return glideUrl;
        }

        /**
         * Passes height first and width second; swapping them would ask ImageUtils.isLongImage
         * about the transposed image.
         */
        public boolean hasLongImage() {
            return ImageUtils.isLongImage(height, width);
        }

        public void setGlideUrl(String glideUrl) {
            this.glideUrl = glideUrl;
        }
    }

    public static class Video implements Serializable {
    }

    /**
     * An entry of adv or adn; Gson puts the JSON id into idX, whose getter is getIdX.
     */
    public static class AdvBean implements Serializable {

        @SerializedName("id")
        private int idX;
        private int feed_id;
        private String v_cover;
        private String v_name_code;
        private String v_introduce;

        public int getIdX() {
            return idX;
        }

        public int getFeed_id() {
            return feed_id;
        }

        public String getV_cover() {
            return v_cover;
        }

        public void setV_cover(String v_cover) {
            this.v_cover = v_cover;
        }

        public String getV_name_code() {
            return v_name_code;
        }

        public void setV_name_code(String v_name_code) {
            this.v_name_code = v_name_code;
        }

        public String getV_introduce() {
            return v_introduce;
        }
    }

    /**
     * An entry of adc; as in AdvBean, the JSON id lands in idX, and the author, cover and name
     * code can be replaced.
     */
    public static class AdcBean implements Serializable {

        @SerializedName("id")
        private int idX;
        private String author;
        private int chapter_num;
        private String v_cover;
        private String v_name_code;

        public int getIdX() {
            return idX;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getChapter_num() {
            return chapter_num;
        }

        public String getV_cover() {
            return v_cover;
        }

        public void setV_cover(String v_cover) {
            this.v_cover = v_cover;
        }

        public String getV_name_code() {
            return v_name_code;
        }

        public void setV_name_code(String v_name_code) {
            this.v_name_code = v_name_code;
        }
    }

    public static class AdkBean implements Serializable {

        @SerializedName("id")
        private int idX;
        /**
         * The JSON amount is read as text into amountX, unlike the dynamic's own amount, which is
         * a long.
         */
        @SerializedName("amount")
        private String amountX;
        private String v_cover;
        private String v_name_code;

        public int getIdX() {
            return idX;
        }

        public String getAmountX() {
            return amountX;
        }

        public String getV_cover() {
            return v_cover;
        }

        public void setV_cover(String v_cover) {
            this.v_cover = v_cover;
        }

        public String getV_name_code() {
            return v_name_code;
        }

        public void setV_name_code(String v_name_code) {
            this.v_name_code = v_name_code;
        }
    }

    /**
     * Each of these empty subclasses only fixes BaseConvert's type argument to match one field:
     * likes, images, diggs, digUserInfoList, reward and video.
     */
    public static class LikeBeanConvert extends BaseConvert<List<DynamicLikeBean>> {
    }

    public static class ImagesBeansVonvert extends BaseConvert<List<ImagesBean>> {
    }

    public static class IntegerParamsConverter extends BaseConvert<List<Integer>> {
    }

    public static class DynamicDigListBeanConverter extends BaseConvert<List<DynamicDigListBean>> {
    }

    public static class RewardCountBeanConverter extends BaseConvert<RewardsCountBean> {
    }

    public static class VideoConverter extends BaseConvert<Video> {
    }
}

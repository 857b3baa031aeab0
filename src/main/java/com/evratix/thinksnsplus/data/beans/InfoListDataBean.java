/*
 * Carries one news item with its flags, text, counts and nested objects: cover image, category,
 * tags, images, likers, related items and author. The all-fields constructor is positional, so
 * inserting or reordering a parameter shifts every later argument without a compile error wherever
 * the types still match. The no-argument constructor leaves ints at 0, booleans false and
 * references null. The nested BaseConvert subclasses are typed for the non-primitive column
 * values, and __setDaoSession keeps a session that Java serialization skips.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.source.local.converter.BaseConvert;

import java.io.Serializable;
import java.util.List;

/**
 * A news item as INFO_LIST_DATA_BEAN stores it (see InfoListDataBeanDao: the long constructor
 * follows its column order).
 */
public class InfoListDataBean implements Serializable {

    /**
     * id is a boxed Long and can be null, while user_id is a primitive long that reads 0 when
     * never set.
     */
    private Long id;
    private long user_id;
    /**
     * info_type is boxed as well, so callers unboxing it must handle null.
     */
    private Long info_type;
    /**
     * The int flags is_collection_news and is_digg_news sit beside the booleans has_collect and
     * has_like; nothing in this class keeps the two pairs in step.
     */
    private int is_collection_news;
    private int is_digg_news;
    private String title;
    private String content;
    private String text_content;
    private String from;
    /**
     * created_at and updated_at are kept as plain strings; nothing here parses them.
     */
    private String created_at;
    private String updated_at;
    /**
     * image is a StorageBean, of which only the id is exposed.
     */
    private StorageBean image;
    private int audit_status;
    private boolean is_pinned;
    private String subject;
    private boolean has_collect;
    private boolean has_like;
    private InfoCategory category;
    /**
     * isTop and is_pinned are separate booleans, each with its own getter and setter.
     */
    private boolean isTop;
    private String author;
    private int hits;
    /**
     * tags holds UserTagBean items, the type TagConvert is declared for.
     */
    private List<UserTagBean> tags;
    /**
     * Counts are primitive ints, starting at 0 when the no-argument constructor is used.
     */
    private int digg_count;
    private int comment_count;
    private int is_recommend;
    private int is_essence;
    private int audit_count;
    /**
     * Inside this class the simple name ImagesBean resolves to the nested
     * InfoListDataBean.ImagesBean, which shadows the package-level ImagesBean, so this list holds
     * the nested type.
     */
    private List<ImagesBean> images;
    private List<InfoDigListBean> digList;
    /**
     * relateInfoList holds instances of this same class, so each related item may carry its own
     * related list and nest further.
     */
    private List<InfoListDataBean> relateInfoList;
    /**
     * authorUserInfoBean holds the author as a UserInfoBean, separate from the plain author
     * string.
     */
    private UserInfoBean authorUserInfoBean;
    private String url;
    private String times;
    /**
     * transient, so Java serialization leaves it out and a deserialized copy holds null until
     * __setDaoSession runs again.
     */
    private transient DaoSession daoSession;

    public InfoListDataBean() {
    }

    /**
     * Assigns the lists and nested objects by reference without copying, so later changes to a
     * caller's list show through this bean.
     */
    public InfoListDataBean(Long id, long user_id, Long info_type, int is_collection_news, int is_digg_news, String title, String content, String text_content, String from, String created_at, String updated_at, StorageBean image, int audit_status, boolean is_pinned, String subject, boolean has_collect, boolean has_like, InfoCategory category, boolean isTop, String author, int hits, List<UserTagBean> tags, int digg_count, int comment_count, int is_recommend, int is_essence, int audit_count, List<ImagesBean> images, List<InfoDigListBean> digList, List<InfoListDataBean> relateInfoList, UserInfoBean authorUserInfoBean, String url, String times) {
        this.id = id;
        this.user_id = user_id;
        this.info_type = info_type;
        this.is_collection_news = is_collection_news;
        this.is_digg_news = is_digg_news;
        this.title = title;
        this.content = content;
        this.text_content = text_content;
        this.from = from;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.image = image;
        this.audit_status = audit_status;
        this.is_pinned = is_pinned;
        this.subject = subject;
        this.has_collect = has_collect;
        this.has_like = has_like;
        this.category = category;
        this.isTop = isTop;
        this.author = author;
        this.hits = hits;
        this.tags = tags;
        this.digg_count = digg_count;
        this.comment_count = comment_count;
        this.is_recommend = is_recommend;
        this.is_essence = is_essence;
        this.audit_count = audit_count;
        this.images = images;
        this.digList = digList;
        this.relateInfoList = relateInfoList;
        this.authorUserInfoBean = authorUserInfoBean;
        this.url = url;
        this.times = times;
    }

    public Long getId() {
        return id;
    }

    /**
     * setId accepts null, unlike setUser_id, whose primitive parameter cannot.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public Long getInfo_type() {
        return info_type;
    }

    public void setInfo_type(Long info_type) {
        this.info_type = info_type;
    }

    public int getIs_collection_news() {
        return is_collection_news;
    }

    public void setIs_collection_news(int is_collection_news) {
        this.is_collection_news = is_collection_news;
    }

    public int getIs_digg_news() {
        return is_digg_news;
    }

    public void setIs_digg_news(int is_digg_news) {
        this.is_digg_news = is_digg_news;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText_content() {
        return text_content;
    }

    public void setText_content(String text_content) {
        this.text_content = text_content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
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

    public StorageBean getImage() {
        return image;
    }

    public void setImage(StorageBean image) {
        this.image = image;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * Boolean getters here use the get prefix (getIs_pinned, getHas_collect, getHas_like,
     * getIsTop) rather than is.
     */
    public boolean getIs_pinned() {
        return is_pinned;
    }

    public void setIs_pinned(boolean is_pinned) {
        this.is_pinned = is_pinned;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public boolean getHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public InfoCategory getCategory() {
        return category;
    }

    public void setCategory(InfoCategory category) {
        this.category = category;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public int getAudit_count() {
        return audit_count;
    }

    public void setAudit_count(int audit_count) {
        this.audit_count = audit_count;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<InfoDigListBean> getDigList() {
        return digList;
    }

    public void setDigList(List<InfoDigListBean> digList) {
        this.digList = digList;
    }

    public List<InfoListDataBean> getRelateInfoList() {
        return relateInfoList;
    }

    public void setRelateInfoList(List<InfoListDataBean> relateInfoList) {
        this.relateInfoList = relateInfoList;
    }

    public UserInfoBean getAuthorUserInfoBean() {
        return authorUserInfoBean;
    }

    public void setAuthorUserInfoBean(UserInfoBean authorUserInfoBean) {
        this.authorUserInfoBean = authorUserInfoBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * Called by the DAO when it loads or stores this entity.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Empty Serializable class; every ImagesBean in this file, including the images field and
     * ImagesListConvert, means this type.
     */
    public static class ImagesBean implements Serializable {
    }

    /**
     * Empty Serializable class used as the type of category.
     */
    public static class InfoCategory implements Serializable {
    }

    /**
     * Each converter here has an empty body and differs only in its type argument, so all
     * conversion behaviour comes from BaseConvert.
     */
    public static class InfoStorageBeanConverter extends BaseConvert<StorageBean> {
    }

    public static class InfoCategoryConvert extends BaseConvert<InfoCategory> {
    }

    public static class TagConvert extends BaseConvert<List<UserTagBean>> {
    }

    /**
     * Its ImagesBean is the nested type, matching the images field.
     */
    public static class ImagesListConvert extends BaseConvert<List<ImagesBean>> {
    }

    public static class InfoDigListConvert extends BaseConvert<List<InfoDigListBean>> {
    }

    /**
     * The value it handles is a list of this same class, whose items may themselves hold
     * relateInfoList entries.
     */
    public static class InfoRelateListConvert extends BaseConvert<List<InfoListDataBean>> {
    }
}

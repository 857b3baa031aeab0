/*
 * Holds one user as plain fields, one for each value the backend sends or the local table keeps,
 * and nearly every field has a getter and a setter. Instances come from one of two constructors.
 * The empty constructor leaves every field at its Java default. The long constructor sets every
 * field except wallet, in declaration order. The four nested converter classes add no code of
 * their own. Each one types BaseConvert to the class of one field (currency, extra, verified or
 * tags), so BaseConvert's behaviour is applied to that field's type.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.converter.BaseConvert;

import java.io.Serializable;
import java.util.List;

/**
 * A user, as the backend sends it and as USER_INFO_BEAN stores it (see UserInfoBeanDao: the
 * constructor follows its column order).
 */
public class UserInfoBean implements Serializable {

    /**
     * A boxed Long, so it can be null before a user is known, and callers that unbox the getter's
     * result must check for null.
     */
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String intro;
    private int sex;
    private String location;
    /**
     * following, follower and is_followed are three independent flags, and nothing here keeps them
     * in step, so setting one leaves the other two unchanged.
     */
    private boolean following;
    private boolean follower;
    private boolean is_followed;
    private String created_at;
    private String updated_at;
    /**
     * A long kept apart from the string updated_at, and nothing in this class derives one from the
     * other.
     */
    private long local_update;
    private String deleted_at;
    private Avatar avatar;
    /**
     * A string held apart from avatar, so setting one does not change the other.
     */
    private String localAvatar;
    private Avatar cover;
    private IntegrationBean currency;
    private UserInfoExtraBean extra;
    private VerifiedBean verified;
    private List<UserTagBean> tags;
    private String im_pwd_hash;
    private int friends_count;
    private boolean initial_password;
    private boolean has_deleted;
    private boolean blacked;
    /** Sent with the login; WALLET_BEAN keeps it, USER_INFO_BEAN does not. */
    private WalletBean wallet;

    /**
     * Leaves every reference field null, every number 0 and every flag false, so code that reads
     * avatar, extra, verified, tags or currency must allow for null.
     */
    public UserInfoBean() {
    }

    /**
     * The argument order must match the field order above. Many neighbouring arguments share a
     * type, so swapping two of them still compiles but stores the values in the wrong fields.
     * wallet is not a parameter, so it stays null here.
     */
    public UserInfoBean(Long user_id, String name, String phone, String email, String intro, int sex, String location, boolean following, boolean follower, boolean is_followed, String created_at, String updated_at, long local_update, String deleted_at, Avatar avatar, String localAvatar, Avatar cover, IntegrationBean currency, UserInfoExtraBean extra, VerifiedBean verified, List<UserTagBean> tags, String im_pwd_hash, int friends_count, boolean initial_password, boolean has_deleted, boolean blacked) {
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.is_followed = is_followed;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.blacked = blacked;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * getFollowing and isFollowing both return the same field, so either name reads the same
     * value.
     */
    public boolean getFollowing() {
        return following;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollower() {
        return follower;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public boolean getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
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

    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * show up in this object.
     */
    public List<UserTagBean> getTags() {
        return tags;
    }

    /**
     * Keeps the given list rather than a copy, so later changes the caller makes to that list
     * reach this object.
     */
    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public boolean getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    /**
     * There is no setter and neither constructor sets this field, so it is null unless a
     * deserializer fills it directly.
     */
    public WalletBean getWallet() {
        return wallet;
    }

    /**
     * The name shown under a feed item.
     */
    public String getUsername() {
        // Returns the same name field as getName, so setName changes the result of both methods.
        return name;
    }

    /**
     * Only likes_count is kept, and it reads 0 when the backend sends none.
     */
    public static class UserInfoExtraBean implements Serializable {

        private int likes_count;

        public int getLikes_count() {
            return likes_count;
        }
    }

    /**
     * The body is empty, so all conversion comes from BaseConvert, here typed for the currency
     * field.
     */
    public static class IntegrationBeanConverter extends BaseConvert<IntegrationBean> {
    }

    public static class ExtraParamsConverter extends BaseConvert<UserInfoExtraBean> {
    }

    public static class VerifiedBeanConverter extends BaseConvert<VerifiedBean> {
    }

    /**
     * The type argument is the whole List of tags, which matches the type of the tags field.
     */
    public static class UserTagsBeanConverter extends BaseConvert<List<UserTagBean>> {
    }
}

/*
 * A tag holding one name. It passes through an Android Parcel by writing that single string and
 * reading it back in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A user tag; passed between the survey screens as a Parcelable list.
 */
public class UserTagBean implements Parcelable, Serializable {

    private String tagName;

    public UserTagBean() {
    }

    /**
     * Must read fields in the order writeToParcel writes them. With one string the order is
     * trivial, but any new field must be added to both methods at the same position.
     */
    protected UserTagBean(Parcel in) {
        this.tagName = in.readString();
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagName);
    }

    /**
     * Android requires this public static CREATOR to rebuild the object from a Parcel. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<UserTagBean> CREATOR = new Creator<UserTagBean>() {
        @Override
        public UserTagBean createFromParcel(Parcel source) {
            return new UserTagBean(source);
        }

        @Override
        public UserTagBean[] newArray(int size) {
            return new UserTagBean[size];
        }
    };
}

/*
 * Holds one survey question and its option texts and moves them through Android's Parcel:
 * writeToParcel writes the question then the list, and the Parcel constructor reads them back in
 * that same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One survey question with its options; passed to the survey screen as a Parcelable list.
 */
public class SurveyBean implements Parcelable {

    private String question;
    private List<String> options;

    /**
     * The read order must match writeToParcel; swapping the two reads would put the wrong data in
     * each field.
     */
    protected SurveyBean(Parcel in) {
        this.question = in.readString();
        this.options = in.createStringArrayList();
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
        dest.writeStringList(this.options);
    }

    public static final Creator<SurveyBean> CREATOR = new Creator<SurveyBean>() {
        @Override
        public SurveyBean createFromParcel(Parcel source) {
            return new SurveyBean(source);
        }

        @Override
        public SurveyBean[] newArray(int size) {
            return new SurveyBean[size];
        }
    };
}

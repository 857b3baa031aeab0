/*
 * Captures an ImageView's screen bounds as a Rect and carries them through a Parcel;
 * buildFromImageView fills it, and CREATOR rebuilds it from the one Rect that writeToParcel wrote.
 */
package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * Where a tapped image sits on screen, so the gallery can animate from it.
 */
public class AnimationRectBean implements Parcelable {

    private Rect imageViewEntireRect;

    private AnimationRectBean() {
    }

    protected AnimationRectBean(Parcel in) {
        // Reads exactly what writeToParcel writes; a new field must be added to both, in the same
        // order.
        this.imageViewEntireRect = in.readParcelable(Rect.class.getClassLoader());
    }

    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        AnimationRectBean rectBean = new AnimationRectBean();
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        // getLocationOnScreen gives the top-left corner, and adding the view's size gives the
        // other corner. A view at (40, 300) sized 200 by 150 gives Rect(40, 300, 240, 450); before
        // layout the size is 0 and the rect is empty.
        rectBean.imageViewEntireRect = new Rect(location[0], location[1],
                location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        return rectBean;
    }

    public Rect getImageViewEntireRect() {
        return imageViewEntireRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageViewEntireRect, flags);
    }

    public static final Creator<AnimationRectBean> CREATOR = new Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}

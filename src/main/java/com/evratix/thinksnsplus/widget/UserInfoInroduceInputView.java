/*
 * Wraps a single top-aligned EditText of at least four lines that fills the width. The hint comes
 * from the android:hint attribute in the layout XML. Callers read and write the text through
 * getEtContent.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line text input (android:hint) for an introduction or question.
 */
public class UserInfoInroduceInputView extends LinearLayout {

    private final EditText mEtContent;

    public UserInfoInroduceInputView(Context context) {
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only android:hint is requested, so index 0 of the array is that attribute; it is null
        // when the layout gives none.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEtContent = new AppCompatEditText(context);
        mEtContent.setHint(a.getText(0));
        // The TypedArray is recycled once the hint has been copied out, before it is used further.
        a.recycle();
        mEtContent.setGravity(Gravity.TOP | Gravity.START);
        mEtContent.setMinLines(4);
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtContent() {
        return mEtContent;
    }
}

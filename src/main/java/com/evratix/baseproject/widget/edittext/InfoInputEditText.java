/*
 * Builds a vertically centred horizontal form row in code: a label showing android:text and a
 * single-line input showing android:hint. Callers reach the input through getEditInput.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A form row: a label (android:text) and an input (android:hint) beside it.
 */
public class InfoInputEditText extends LinearLayout {

    private final EditText mEditInput;

    public InfoInputEditText(Context context) {
        this(context, null);
    }

    public InfoInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // getText(0) and getText(1) read values in this array's order, so text must stay before
        // hint.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        TextView label = new TextView(context);
        label.setText(a.getText(0));
        label.setTextColor(0xFF333333);
        mEditInput = new AppCompatEditText(context);
        mEditInput.setHint(a.getText(1));
        mEditInput.setSingleLine();
        // Both values are read into the views before recycle, because the array must not be used
        // after it.
        a.recycle();
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A width of 0 with weight 1 gives the input all the width that the label's wrapped text
        // leaves.
        addView(mEditInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getEditInput() {
        return mEditInput;
    }
}

/*
 * Turns the right compound drawable into a clear button. Lifting a finger over it empties the text
 * and consumes the event; every other touch gets the normal EditText handling.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose end drawable (android:drawableEnd/Right), when given, clears the text on tap.
 */
public class DeleteEditText extends AppCompatEditText {

    public DeleteEditText(Context context) {
        super(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable delete = getCompoundDrawables()[2];
        // The hit zone runs from the drawable's left edge, measured inside the right padding. For
        // example, width 300, padding 10 and an icon 24 wide clear the text for any x of 266 or
        // more.
        if (delete != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - delete.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

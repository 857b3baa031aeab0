package com.evratix.baseproject.widget.popwindow;

import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * A popup in the middle of the screen showing information.
 */
public class CenterInfoPopWindow extends CustomPopupWindow {

    protected CenterInfoPopWindow(Builder builder) {
        super(builder);
    }
}

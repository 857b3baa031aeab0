package com.evratix.baseproject.widget.handygridview.listener;

import android.graphics.Canvas;

/**
 * Draws on the grid; given the grid's width and height.
 */
public interface IDrawer {
    void onDraw(Canvas canvas, int width, int height);
}

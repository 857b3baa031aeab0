package com.evratix.common.utils.imageloader.core;

/**
 * The image loader the app component hands out (images themselves load through Glide).
 */
public class ImageLoader {
}

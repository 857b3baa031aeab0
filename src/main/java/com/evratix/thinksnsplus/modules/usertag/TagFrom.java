package com.evratix.thinksnsplus.modules.usertag;

/**
 * Where the tag editor was opened from; the code is its request code. The first commit names no
 * value of it.
 */
public enum TagFrom {
    ;

    public int code;
}

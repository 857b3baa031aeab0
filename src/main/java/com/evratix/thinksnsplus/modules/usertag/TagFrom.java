package com.evratix.thinksnsplus.modules.usertag;

/**
 * Where the tag editor was opened from; the code is its request code.
 */
public enum TagFrom {
    REGISTER(8001),
    USER_EDIT(8002),
    INFO_PUBLISH(8003),
    QA_PUBLISH(8004),
    CREATE_CIRCLE(8005);

    public int code;

    TagFrom(int c) {
        code = c;
    }
}

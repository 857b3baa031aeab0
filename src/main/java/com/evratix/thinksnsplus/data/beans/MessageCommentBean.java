package com.evratix.thinksnsplus.data.beans;

/**
 * A comment in the message centre; the code reads none of its fields.
 */
public class MessageCommentBean {
}

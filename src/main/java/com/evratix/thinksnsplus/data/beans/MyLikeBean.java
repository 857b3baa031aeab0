package com.evratix.thinksnsplus.data.beans;

/**
 * A like in the message centre; the code reads none of its fields.
 */
public class MyLikeBean {
}

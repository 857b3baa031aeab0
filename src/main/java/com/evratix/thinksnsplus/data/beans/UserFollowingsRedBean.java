package com.evratix.thinksnsplus.data.beans;

/**
 * Unread counts of followings; the code reads none of its fields.
 */
public class UserFollowingsRedBean {
}

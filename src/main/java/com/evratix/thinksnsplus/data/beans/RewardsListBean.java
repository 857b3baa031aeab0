package com.evratix.thinksnsplus.data.beans;

/**
 * A reward on a dynamic; the code reads none of its fields.
 */
public class RewardsListBean {
}

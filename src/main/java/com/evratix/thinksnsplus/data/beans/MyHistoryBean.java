package com.evratix.thinksnsplus.data.beans;

/**
 * A browsing history record; the code reads none of its fields.
 */
public class MyHistoryBean {
}

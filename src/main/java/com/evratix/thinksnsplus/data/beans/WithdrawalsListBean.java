package com.evratix.thinksnsplus.data.beans;

/**
 * One withdrawal record; the code reads none of its fields.
 */
public class WithdrawalsListBean {
}

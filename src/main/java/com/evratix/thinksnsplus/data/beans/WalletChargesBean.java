package com.evratix.thinksnsplus.data.beans;

/**
 * One wallet bill record; the code reads none of its fields.
 */
public class WalletChargesBean {
}

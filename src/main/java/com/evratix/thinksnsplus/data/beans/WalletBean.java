package com.evratix.thinksnsplus.data.beans;

/**
 * The user's wallet: its balance in cents.
 */
public class WalletBean {
    private long balance;

    public long getBalance() {
        return balance;
    }
}

package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The user's wallet: its balance in cents; WALLET_BEAN keeps it by user_id (see WalletBeanDao).
 */
public class WalletBean implements Serializable {
    private Long user_id;
    private long balance;

    public WalletBean() {
    }

    public WalletBean(Long user_id, long balance) {
        this.user_id = user_id;
        this.balance = balance;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}

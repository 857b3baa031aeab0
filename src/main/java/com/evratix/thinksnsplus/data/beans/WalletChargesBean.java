package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One wallet bill record: its title, the amount (in cents, + income / - expense) and its type.
 */
public class WalletChargesBean extends BaseListBean {
    private Long id;
    private String title;
    private long amount;
    private String action;

    @Override
    public Long getMaxId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public String getAction() {
        return action;
    }
}

package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One wallet bill record: its title and the amount (in cents, + income / - expense).
 */
public class WalletChargesBean extends BaseListBean {
    private Long id;
    private String title;
    private long amount;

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
}

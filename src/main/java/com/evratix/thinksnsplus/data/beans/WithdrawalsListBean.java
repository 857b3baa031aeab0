package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One withdrawal record: the amount (in cents), the account it goes to, its state (0 in review,
 * 1 paid, 2 rejected) and when it was asked for; kept in greenDAO by {@link WithdrawalsListBeanDao}.
 */
public class WithdrawalsListBean extends BaseListBean {
    private Long id;
    private long value;
    private String account;
    private int status;
    private String created_at;

    public WithdrawalsListBean(Long id, long value, String account, int status, String created_at) {
        this.id = id;
        this.value = value;
        this.account = account;
        this.status = status;
        this.created_at = created_at;
    }

    public WithdrawalsListBean() {
    }

    @Override
    public Long getMaxId() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getValue() {
        return value;
    }

    public String getAccount() {
        return account;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}

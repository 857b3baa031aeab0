package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The pay gate of a dynamic: whether the current user has paid for it.
 */
public class PaidNote implements Serializable {

    private boolean paid;

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}

/*
 * A serializable bean holding an image's price and paid state. ImageBean embeds it, and being
 * Serializable lets it be written along with that bean. The fields are plain values with no checks
 * between them.
 */
package com.evratix.baseproject.impl.photoselector;

import java.io.Serializable;

/**
 * What seeing a (paid) image costs and whether it is paid.
 */
public class Toll implements Serializable {
    /**
     * Read through getPaid rather than an is-prefixed getter.
     */
    private boolean paid;
    private int toll_money;
    private String toll_type_string;
    private int paid_node;

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public int getToll_money() {
        return toll_money;
    }

    public void setToll_money(int toll_money) {
        this.toll_money = toll_money;
    }

    public String getToll_type_string() {
        return toll_type_string;
    }

    public void setToll_type_string(String toll_type_string) {
        this.toll_type_string = toll_type_string;
    }

    public int getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(int paid_node) {
        this.paid_node = paid_node;
    }
}

package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * A list item that carries the id the next page starts after.
 */
public class BaseListBean implements Serializable {

    private Long maxId;

    public Long getMaxId() {
        return maxId;
    }
}

package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A stored file (the IMAGE column of INFO_LIST_DATA_BEAN, the answer to an upload): its id.
 */
public class StorageBean implements Serializable {
    private long id;

    public long getId() {
        return id;
    }
}

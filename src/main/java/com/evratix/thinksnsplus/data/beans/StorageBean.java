package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A stored file (the IMAGE column of INFO_LIST_DATA_BEAN); the code reads none of its fields.
 */
public class StorageBean implements Serializable {
}

package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user who liked a news item (DIG_LIST column); the code reads none of its fields.
 */
public class InfoDigListBean implements Serializable {
}

package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user who liked a dynamic (DIG_USER_INFO_LIST column); the code reads none of its fields.
 */
public class DynamicDigListBean implements Serializable {
}

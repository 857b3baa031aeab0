package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A like on a dynamic (LIKES column of DYNAMIC_DETAIL_BEAN_V2); the code reads none of its fields.
 */
public class DynamicLikeBean implements Serializable {
}

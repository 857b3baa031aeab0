package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

/**
 * A user's points ("currency" column of USER_INFO_BEAN); the code reads none of its fields.
 */
public class IntegrationBean implements Serializable {
}

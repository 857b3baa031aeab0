package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A topic of a dynamic (TOPICS column); the code reads none of its fields.
 */
public class TopicListBean implements Serializable {
}

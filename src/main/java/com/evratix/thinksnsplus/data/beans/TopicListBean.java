package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A topic of a dynamic (TOPICS column) and a row of the topic search.
 */
public class TopicListBean implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

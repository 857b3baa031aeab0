package com.evratix.thinksnsplus.data.beans;

/**
 * Posted on "event_know_home" to ask the question lists to refresh (1 = refresh).
 */
public class EventKnowHomeBean {

    private int isUpDataKnowType;

    public int getIsUpDataKnowType() {
        return isUpDataKnowType;
    }

    public EventKnowHomeBean(int isUpDataKnowType) {
        this.isUpDataKnowType = isUpDataKnowType;
    }
}

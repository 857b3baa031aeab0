package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A stock found by the stock search; passed in a Bundle as Serializable.
 */
public class StockBean implements Serializable {

    private String id;
    private String history_id;
    private String stkcode;
    private String stkname;

    public String getId() {
        return id;
    }

    public String getHistory_id() {
        return history_id;
    }

    public String getStkcode() {
        return stkcode;
    }

    public String getStkname() {
        return stkname;
    }
}

/*
 * A mutable box for one int whose public value field callers read and overwrite.
 */
package com.evratix.thinksnsplus.modules.market;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

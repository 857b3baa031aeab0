package com.evratix.thinksnsplus.modules.hangyeba;

/**
 * The visitor check before an action that needs a login: true (and the login screen opens) for a
 * visitor.
 */
public interface TouristControlHandler {
    boolean handleTouristControl();
}

/*
 * Holds a static SessionManager slot that callers fill and read, and hands out the directions key
 * kept in Constants.
 */
package com.lanlario.rudraconnect.utils;

import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;

/**
 * Shared session for screens that keep none of their own, and the map directions key.
 */
public class KeyTokens {
    /**
     * Stays null until some caller assigns it, because nothing here sets it.
     */
    public static SessionManager sessionManager;

    public static String MapDirectionsKey() {
        return Constants.MAP_DIRECTIONS_KEY;
    }
}

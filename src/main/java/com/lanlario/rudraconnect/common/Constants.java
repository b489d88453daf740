/*
 * Holds the static values the rest of the app reads: the server address, version fields set at run
 * time, and the user type strings. The non-final fields are plain mutable statics, so every reader
 * sees the last value written and nothing guards writes from more than one thread.
 */
package com.lanlario.rudraconnect.common;

/**
 * App-wide values. BASE_URL is the REST server's address: it points at this machine, and tests
 * point it at the stand-in server they start.
 */
public class Constants {
    /**
     * Ends with a slash so relative paths can be appended directly.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    /** Key for the map directions requests; none is set here. */
    public static String MAP_DIRECTIONS_KEY = "";

    /**
     * Ends at "id=", so a package name has to be appended to form a full address.
     */
    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    /** Filled from the server's settings: the current and the minimum app version. */
    public static String VERSION_CODE = "";
    public static String REQUIRED_VERSION = "";
    /** "1" a forced update, "0" an optional one. */
    public static String VERSION_STATUS = "";

    /** User types: shown on the login screen and sent as user_type on every call. */
    public static final String CLIENT = "Client";
    public static final String SUPERVISOR = "Supervisor";
    public static final String SECURITY = "Security";
}

/*
 * Holds the current and minimum customer version strings, plus a status, a message and a String
 * code.
 */
package com.lanlario.rudraconnect.helper;

public class SettingsList {
    public String customer_current_version;
    public String customer_minimum_version;
    public String status;
    public String message;
    public String code;
}

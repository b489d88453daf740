/*
 * Fields are set in the constructor but stay public and writable, and the getters return them
 * unchanged. Callers must parse latitude and longitude, for example with Double.parseDouble,
 * before using them as numbers.
 */
package com.lanlario.rudraconnect.helper;

/**
 * A user's name and position; latitude and longitude are kept as text.
 */
public class UserLocation {
    public String u_name;
    public String latitude;
    public String longitude;

    public UserLocation(String u_name, String latitude, String longitude) {
        this.u_name = u_name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getU_name() {
        return u_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

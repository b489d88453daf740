/*
 * Holds a status, an int code, a message, a location_interval kept as a String, and a list of Res
 * attendance records with login and logout values and coordinates.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class SecurityLogin {
    public String success;
    public int code;
    public String message;
    public String location_interval;
    public List<Res> res;

    public class Res {
        public String attendance_id;
        public String building_id;
        public String supervised_by;
        public String b_name;
        public String login;
        public String logout;
        public String latitude;
        public String longitude;
    }
}

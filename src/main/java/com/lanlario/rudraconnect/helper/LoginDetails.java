/*
 * Holds a login result: a status, a message, an int code, a user_type and a list of Res account
 * records with ids, contact data, coordinates, a token and device fields.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class LoginDetails {
    public String success;
    public String message;
    public int code;
    public String user_type;
    public List<Res> res;

    /**
     * Res is a non-static inner class, so each instance is tied to an enclosing LoginDetails
     * object.
     */
    public class Res {
        public String building_id;
        public String c_name;
        public String scrt_id;
        public String clnt_id;
        public String name;
        public String gender;
        public String mobile;
        public String email;
        public String status;
        public String api_token;
        public String spvr_id;
        public String building_name;
        public String latitude;
        public String longitude;
        public String supervised_by;
        public String fcm_id;

        public String device_model;
        public String os_version;
        public String device_name;
        /**
         * Kept as an int here, while SecurityLogin keeps its location_interval as a String.
         */
        public int location_interval;
    }
}

/*
 * Holds a status, a message, an int code and a list of Res attendance records naming the building,
 * security person and supervisor, with login, logout and coordinates.
 */
package com.lanlario.rudraconnect.helper;

import java.io.Serializable;
import java.util.List;

public class WorkedSecurityList implements Serializable {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    /**
     * Because Res is an inner class, serializing it also writes its enclosing WorkedSecurityList,
     * so both types implement Serializable.
     */
    public class Res implements Serializable {
        public String id;
        public String user_id;
        public String building_name;
        public String building_id;
        public String supervised_by;
        public String login;
        public String logout;
        public String latitude;
        public String longitude;
        public String security_name;
        public String supervisor_name;
    }
}

/*
 * Holds a status, a message, an int code and a list of Res records that place a security person at
 * a building with coordinates.
 */
package com.lanlario.rudraconnect.helper;

import java.io.Serializable;
import java.util.List;

public class MapSecurityList implements Serializable {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    /**
     * As a non-static inner class, a serialized Res also writes its enclosing MapSecurityList, so
     * the outer class must be Serializable as well.
     */
    public class Res implements Serializable {
        public String building_id;
        public String building_name;
        public String scrt_id;
        public String security_name;
        public String supervisor_name;
        public String latitude;
        public String longitude;
    }
}

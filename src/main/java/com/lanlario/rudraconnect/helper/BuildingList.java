/*
 * Holds a result made of a status string, a message, an int code and a list of Res buildings. Each
 * building may carry a nested list of Security_Details entries with an id and a name.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class BuildingList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public static class Res {
        public String building_id;
        public String b_name;
        public List<Security_Details> security_details;


        /**
         * Sets only the id and the name, so security_details stays null until something assigns
         * it.
         */
        public Res(String building_id, String b_name) {
            this.building_id = building_id;
            this.b_name = b_name;
        }
    }

    public static class Security_Details {
        public String scrt_id;
        public String name;
    }
}

/*
 * Holds a status, a message, an int code and a list of static Res id and name pairs, which callers
 * can build directly through the constructor.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class UnBuildingList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public static class Res {
        public String building_id;
        public String b_name;

        public Res(String building_id, String b_name) {
            this.building_id = building_id;
            this.b_name = b_name;
        }
    }
}

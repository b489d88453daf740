/*
 * Holds a status, a message, an int code and a list of static Res entries, each naming a building
 * and its branch.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class LocationList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public static class Res {
        public String building_id;
        public String b_name;
        public String branch;
    }
}

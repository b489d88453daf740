/*
 * Holds a status, a message, an int code and a list of Res entries that pair a building with its
 * supervisor id.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class SecurityBuildingList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public class Res {
        public String building_id;
        public String supervised_by;
        public String b_name;
    }
}

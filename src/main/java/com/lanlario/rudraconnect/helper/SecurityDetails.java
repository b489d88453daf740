/*
 * Holds a status, a String code, a message and a list of static Res records. Each record describes
 * a security person, their supervisor, their assignment and their building.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class SecurityDetails {
    public String status;
    public String code;
    public String message;
    public List<Res> res;

    public static class Res {
        public String scrt_id;
        public String name;
        public String mobile;
        public String supervised_by;
        public String assign;
        public String building_id;

        /**
         * Copies all six arguments straight into the fields, without checking or converting them.
         */
        public Res(String scrt_id, String name, String mobile, String supervised_by, String assign, String building_id) {
            this.scrt_id = scrt_id;
            this.name = name;
            this.mobile = mobile;
            this.supervised_by = supervised_by;
            this.assign = assign;
            this.building_id = building_id;
        }
    }
}

/*
 * Holds a status, a message, an int code and a list of Res leave records. Each record has a
 * reason, approval fields, an address, a date range and timestamps, all kept as strings.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class Scrt_LeaveList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public class Res {
        public String id;
        public String user_id;
        public String user_type;
        public String reason_id;
        public String reason;
        public String leave_date;
        public String approved;
        public String approved_by;
        public String created_at;
        public String updated_at;
        public String address;
        public String start_date;
        public String end_date;
    }
}

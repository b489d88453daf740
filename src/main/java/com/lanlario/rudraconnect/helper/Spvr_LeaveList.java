/*
 * Holds a status, a message, an int code and a list of Res leave requests with the security name,
 * reason, approval fields, address and start and end dates.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class Spvr_LeaveList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public class Res {
        public String request_id;
        public String user_id;
        public String reason;
        public String approved;
        public String approved_by;
        public String end_date;
        public String address;
        public String start_date;
        public String security_name;
    }
}

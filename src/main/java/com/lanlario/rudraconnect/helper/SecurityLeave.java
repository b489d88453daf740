/*
 * Plain holder with public fields and no logic. Every value, including ids and dates, stays a
 * String, so callers parse or compare it as text.
 */
package com.lanlario.rudraconnect.helper;

/**
 * One leave entry, with the same raw String fields as Scrt_LeaveList.Res.
 */
public class SecurityLeave {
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

/*
 * Holds a status, a message and a list of Res reasons; code is a String here, not an int as in the
 * other list holders.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class ReasonList {
    public String success;
    public String message;
    public String code;
    public List<Res> res;

    public static class Res {
        public String reason;

        public Res(String reason) {
            this.reason = reason;
        }
    }
}

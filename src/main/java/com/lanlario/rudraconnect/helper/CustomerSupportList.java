/*
 * Holds a status, a message, an int code and a list of inner Res contacts, each with a name,
 * mobile and email.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class CustomerSupportList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public class Res {
        public String name;
        public String mobile;
        public String email;
    }
}

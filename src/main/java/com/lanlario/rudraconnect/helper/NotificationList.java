/*
 * Holds a status, a message, an int code and a list of Res notifications, each with a title, a
 * message, an id and the target user's id and type.
 */
package com.lanlario.rudraconnect.helper;

import java.util.List;

public class NotificationList {
    public String success;
    public String message;
    public int code;
    public List<Res> res;

    public class Res {
        public String message;
        public String title;
        public String user_id;
        public String user_type;
        public String id;
    }
}

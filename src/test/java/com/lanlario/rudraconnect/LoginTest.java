/*
 * Logs in through the real login screen against the stub server for each user type and checks what
 * the session stores. It also checks that a refused login shows the server's message and stores
 * nothing.
 */
package com.lanlario.rudraconnect;

import static org.junit.Assert.assertEquals;

import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /**
     * Builds a new SessionManager on the application for each read, separate from the one the
     * login screen used.
     */
    private static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void usersOfEachTypeLogIn() {
        // The three logins run in sequence and overwrite shared keys such as user_token, so each
        // type's values are checked right after its own login.
        logIn(Constants.SECURITY, "9000000001", "guard123");
        assertEquals("S1", session().getData("user_scrt_id"));
        assertEquals("Ravi Kumar", session().getData("user_name"));
        assertEquals("tok-s1", session().getData("user_token"));
        assertEquals(Constants.SECURITY, session().getData("user_type"));

        logIn(Constants.SUPERVISOR, "9000000002", "super123");
        assertEquals("P1", session().getData("user_spvr_id"));
        assertEquals("tok-p1", session().getData("user_token"));
        // A supervisor login also stores a latitude, kept as text.
        assertEquals("19.0760", session().getData("lat"));

        logIn(Constants.CLIENT, "9000000003", "client123");
        assertEquals("C1", session().getData("user_clnt_id"));
        assertEquals("Metro Mall Pvt Ltd", session().getData("user_name"));
        assertEquals("tok-c1", session().getData("user_token"));
        assertEquals(Constants.CLIENT, session().getData("user_type"));
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        // The mobile number is valid, so the refusal comes from the server rather than from local
        // checks.
        logIn(Constants.SECURITY, "9000000001", "wrong-password");
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        // After a refused login, token and id read back as empty strings.
        assertEquals("", session().getData("user_token"));
        assertEquals("", session().getData("user_scrt_id"));
    }
}

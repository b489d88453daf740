/*
 * Base class for Robolectric tests that need the app's REST server. Before each test a StubServer
 * starts on a free port and the static BASE_URL is pointed at it; after each test it and any
 * failing replacement are stopped. Subclasses can swap in a server that returns a fixed status or
 * leave the port closed, and later restore the stub. Both work on the same port because BASE_URL
 * is never changed again. logIn drives the real login screen and waits on the main looper until
 * the reply is handled.
 */
package com.lanlario.rudraconnect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.utils.ProgressLoader;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Starts the REST server stand-in on a free port for each test and points the app at it.
 */
public abstract class ServerTest {
    protected StubServer server;
    private HttpServer failing;
    /**
     * Remembered from the first start so that replacement servers bind the address BASE_URL
     * already names.
     */
    private int port;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port.
        server = StubServer.start(0);
        port = server.port();
        Constants.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        if (failing != null) failing.stop(0);
    }

    /**
     * Puts in the stand-in's place, on its port, a server that answers every call with this HTTP
     * status and no body; 0 leaves the port closed, so calls fail as on a lost network.
     */
    protected void serverFails(int status) throws IOException {
        // The stub is stopped first so its port is free for the failing server to bind.
        server.stop();
        if (failing != null) failing.stop(0);
        // Clearing the field keeps stopServer from stopping an already stopped server, and leaves
        // the port closed when status is 0.
        failing = null;
        if (status == 0) return;
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        failing.createContext("/", ex -> {
            // A response length of -1 sends the status with no body.
            ex.sendResponseHeaders(status, -1);
            ex.close();
        });
        failing.start();
    }

    /** Brings the stand-in back on its port after serverFails, seeded anew. */
    protected void serverBack() throws IOException {
        // Both servers are closed before the stub rebinds the port.
        serverFails(0);
        server = StubServer.start(port);
    }

    /** Idles the main looper, where the server's answers are delivered, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // The loop runs at most 300 rounds of idling plus a 10 ms sleep, about three seconds.
        // Replies arrive on other threads and are posted to the main looper, so both the idling
        // and the real waiting are needed.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The final check turns an exhausted loop into a test failure.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Logs in through the login screen, as the user does; returns the screen. */
    protected static LoginActivity logIn(String userType, String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SessionManager session = new SessionManager(login);
        session.setData("user_type", userType);
        ((EditText) login.findViewById(R.id.mobileEdt)).setText(mobile);
        ((EditText) login.findViewById(R.id.passEdt)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The hidden loader marks the login reply as handled; this relies on the click having
        // created ProgressLoader.progressDialog.
        await(() -> !ProgressLoader.progressDialog.isShowing());
        return login;
    }
}

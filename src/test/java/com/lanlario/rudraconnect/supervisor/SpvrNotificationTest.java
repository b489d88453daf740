/*
 * Checks the supervisor's notification screen. It must show the newest ten notifications, load the
 * rest when scrolled to the end, restart at the first page on a pull to refresh, open from the
 * attendance screen's menu too, and keep its rows when a page request fails. The expected order is
 * computed from the server's own rows, so the test relies on the seed only for its count of three.
 * pullToRefresh is shared with LocationsTest, which uses it to race a pending page.
 */
package com.lanlario.rudraconnect.supervisor;

import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.scrollToEnd;
import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.settle;
import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.AttendenceActivity;
import com.lanlario.rudraconnect.activity.supervisor.SpvrNotificationActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SpvrNotificationTest extends SupervisorTest {

    /**
     * A pull to refresh: calls the listener the screen set on the layout (the gesture itself ends in an
     * animation that Robolectric does not draw, so it never reaches the listener).
     */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Reads SwipeRefreshLayout's private mListener field by reflection. If the library has no
        // field of that name, getDeclaredField throws NoSuchFieldException. If the screen set no
        // listener, the value is null and onRefresh fails with a NullPointerException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** 11 more notifications for P1: with the seed's 3, two pages. */
    private void putNotifications() {
        // Each created_at is today at 00:00:10 through 00:00:20. i = 10 gives 00:00:20, the latest
        // of the added rows, which is why Notice 10 is expected first.
        for (int i = 0; i < 11; i++)
            server.put("notifications", Map.of("user_id", "P1", "user_type", "Supervisor", "title", "Notice " + i,
                    "message", "Message " + i, "created_at", LocalDate.now() + " 00:00:" + (10 + i)));
    }

    @Test
    public void supervisorsNotificationsArePagedAndAPullStartsAgainAtTheFirstPage() throws Exception {
        putNotifications();
        // Sorts by the created_at text in reverse, newest first. This orders correctly only while
        // every value has the same fixed-width date-time form.
        List<String> messages = server.rows("notifications").stream().filter(n -> n.get("user_id").equals("P1"))
                .sorted(Comparator.comparing((Map<String, String> n) -> n.get("created_at")).reversed())
                .map(n -> n.get("message")).collect(Collectors.toList());
        // The seed's 3 plus the 11 added rows make 14.
        assertEquals(14, messages.size());

        SupervisourDashboardActivity dash = dashboard();
        shadowOf(dash).clickMenuItem(R.id.menu_notify);
        SpvrNotificationActivity notes = next(dash, SpvrNotificationActivity.class);
        settle();
        RecyclerView list = notes.findViewById(R.id.notification_rc);
        NestedScrollView scroll = notes.findViewById(R.id.scrollView);
        assertEquals(messages.subList(0, 10), texts(list, R.id.tv_description));
        assertEquals("Notice 10", texts(list, R.id.tv_title).get(0));
        // Scrolling to the end loads the second page, which holds the remaining 4 of the 14.
        scrollToEnd(scroll, list);
        assertEquals(messages, texts(list, R.id.tv_description));

        pullToRefresh(notes.findViewById(R.id.swipeLayout));
        settle();
        // After the pull the list holds the first ten again, so the reload replaced the rows
        // instead of appending to them.
        assertEquals(messages.subList(0, 10), texts(list, R.id.tv_description));
        scrollToEnd(scroll, list);
        assertEquals(messages, texts(list, R.id.tv_description));

        // The attendance screen's bell opens the same list.
        dash.findViewById(R.id.bottom_attendance).performClick();
        AttendenceActivity attendance = next(dash, AttendenceActivity.class);
        shadowOf(attendance).clickMenuItem(R.id.menu_notify);
        SpvrNotificationActivity fromAttendance = next(attendance, SpvrNotificationActivity.class);
        settle();
        assertEquals(messages.subList(0, 10), texts(fromAttendance.findViewById(R.id.notification_rc), R.id.tv_description));
    }

    @Test
    public void aNotificationPageThatFailsIsToldAndAskedForAgain() throws Exception {
        putNotifications();
        SupervisourDashboardActivity dash = dashboard();
        shadowOf(dash).clickMenuItem(R.id.menu_notify);
        SpvrNotificationActivity notes = next(dash, SpvrNotificationActivity.class);
        settle();
        RecyclerView list = notes.findViewById(R.id.notification_rc);
        NestedScrollView scroll = notes.findViewById(R.id.scrollView);
        serverFails(500);
        scrollToEnd(scroll, list);
        assertEquals(10, list.getAdapter().getItemCount());   // the spinner row is gone
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        // The failures end here, so the next scroll to the end asks for the failed page again.
        serverBack();
        putNotifications();
        scrollToEnd(scroll, list);
        assertEquals(14, list.getAdapter().getItemCount());
    }
}

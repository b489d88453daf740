/*
 * Tests the client's notification screen, which the dashboard's menu opens. The screen shows
 * notifications ten at a time and loads the next page when scrolled to the end. Pull-to-refresh
 * starts again from the first page. A failed page shows its error as a toast and is asked for
 * again on the next scroll. pullDown triggers the refresh by calling SwipeRefreshLayout's listener
 * directly, because the spinner never finishes under Robolectric.
 */
package com.lanlario.rudraconnect.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.client.ClientDashboardActivity;
import com.lanlario.rudraconnect.activity.client.ClientNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClientNotificationTest extends ClientTest {

    /**
     * Adds ten notifications for C1 as a Client, titled Notice 10 to Notice 19 and dated on days
     * 10 to 19. Starting at 10 keeps the day two digits with no padding. With these rows there is
     * a second page, which the tests expect to bring the count from 10 to 12.
     */
    private void putNotifications() {
        for (int i = 10; i < 20; i++) {
            server.put("notifications", Map.of("user_id", "C1", "user_type", "Client", "title", "Notice " + i,
                    "message", "Message " + i, "created_at", "2020-01-" + i + " 09:00:00"));
        }
    }

    private ClientNotificationActivity openNotifications() {
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        shadowOf(dash).clickMenuItem(R.id.menu_notify);
        // The menu click only records the intent it started. Building the activity from that
        // intent gives the screen the same extras the dashboard passed.
        return Robolectric.buildActivity(ClientNotificationActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void notificationsArePagedAndPullToRefreshStartsOver() throws Exception {
        putNotifications();
        ClientNotificationActivity screen = openNotifications();
        RecyclerView rc = screen.findViewById(R.id.notification_rc);
        NestedScrollView scroll = screen.findViewById(R.id.scrollView);
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                // In the second round the refresh must bring the list back to its first page of
                // ten, replacing the twelve rows from the first round.
                pullDown(screen.findViewById(R.id.swipeLayout));
            }
            await(() -> rc.getAdapter() != null && rc.getAdapter().getItemCount() == 10);
            settle();
            // The first row is a notification from the server's existing data, not one of the
            // Notice rows added above, so those are listed after it.
            assertEquals("Monthly report", text(rc, 0, R.id.tv_title));
            assertEquals("The attendance report for last month is ready.", text(rc, 0, R.id.tv_description));
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            await(() -> rc.getAdapter().getItemCount() == 12);
            // Returning to the top makes the next round's bottom scroll a change of position, so
            // it can trigger a load again.
            scroll.scrollTo(0, 0);
        }
    }

    @Test
    public void aNotificationPageThatFailsIsToldAndAskedForAgainOnTheNextScroll() throws Exception {
        putNotifications();
        ClientNotificationActivity screen = openNotifications();
        RecyclerView rc = screen.findViewById(R.id.notification_rc);
        NestedScrollView scroll = screen.findViewById(R.id.scrollView);
        await(() -> rc.getAdapter() != null && rc.getAdapter().getItemCount() == 10);
        // Lets the rows lay out before the scrolls below measure the content height.
        settle();
        serverFails(500);
        scrollToEnd(scroll);
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rc.getAdapter().getItemCount());   // the spinner row is gone
        serverFails(0);
        scrollToEnd(scroll);
        await(() -> "Timeout.Try after sometime".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rc.getAdapter().getItemCount());
        serverBack();
        putNotifications();
        scrollToEnd(scroll);
        await(() -> rc.getAdapter().getItemCount() == 12);
    }

    /**
     * Pull-to-refresh: Robolectric draws no frames, so the spinner never ends its animation and
     * calls the listener the screen set; call that listener as the finished pull does.
     */
    static void pullDown(SwipeRefreshLayout layout) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the library has no field by this name.
        // The cast and the call fail with a NullPointerException if the screen never set a
        // listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}

/*
 * Tests the supervisor's customers screen, which pages buildings ten at a time as the list is
 * scrolled. Its visit button records a visit on the server, a failed page is reported and asked
 * for again on the next scroll, and a pull to refresh builds a new adapter and starts paging over.
 * customers() opens the screen from the dashboard and waits for its first page; scrollToEnd
 * scrolls and then waits until the pending page's placeholder is gone.
 */
package com.lanlario.rudraconnect.supervisor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.CustomersActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;
import com.lanlario.rudraconnect.adapter.BuildingListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CustomersTest extends SupervisorTest {

    static CustomersActivity customers() {
        SupervisourDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.bottom_customers).performClick();
        CustomersActivity screen = next(dashboard, CustomersActivity.class);
        // The adapter is set only once the first page has been answered, so a non-null adapter
        // means ten buildings are loaded.
        await(() -> screen.adapter != null);
        return screen;
    }

    /** Scrolls to the end of the list and waits for the next page (2 s later). */
    static void scrollToEnd(CustomersActivity screen) {
        // Idling first completes layout; before layout, getHeight is 0 and the scroll offset would
        // be wrong.
        shadowOf(Looper.getMainLooper()).idle();
        NestedScrollView scroll = screen.binding.scrollView;
        // The offset is the content height minus the viewport height, the furthest the view can
        // scroll.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A null entry in buildings stands for the pending page's loading row, so its absence
        // means the answer or failure has been handled.
        await(() -> !screen.buildings.contains(null));
    }

    @Test
    public void buildingsArePagedAndAVisitIsRecorded() {
        CustomersActivity screen = customers();
        assertEquals(10, screen.binding.customersRc.getAdapter().getItemCount());
        scrollToEnd(screen);
        // After one page turn all 12 buildings are listed.
        assertEquals(12, screen.binding.customersRc.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition returns null for rows not laid out, so layout is
        // allowed to finish first.
        shadowOf(Looper.getMainLooper()).idle();
        BuildingListAdapter.BuildingViewHolder row = (BuildingListAdapter.BuildingViewHolder) screen.binding.customersRc.findViewHolderForAdapterPosition(1);
        assertEquals("Metro Mall Bandra", row.binding.tvBuildingName.getText().toString());
        row.binding.visitBtn.performClick();
        await(() -> "Visit updated".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> visit = server.rows("visits").get(0);
        // The visit row pairs the supervisor's id with the id of the second building, the one
        // tapped.
        assertEquals("P1 B2", visit.get("user_id") + " " + visit.get("building_id"));
    }

    @Test
    public void aCustomersPageThatFailsIsToldAndAskedForAgain() throws Exception {
        CustomersActivity screen = customers();
        // The failing page must be reported with the text "Internal Server Error".
        serverFails(500);
        scrollToEnd(screen);
        assertEquals(10, screen.binding.customersRc.getAdapter().getItemCount());
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        serverBack();
        // Scrolling back to the top makes the next scroll to the end a change of position, so the
        // screen's listener fires again.
        screen.binding.scrollView.scrollTo(0, 0);
        scrollToEnd(screen);
        assertEquals(12, screen.binding.customersRc.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshStartsPagingOver() throws Exception {
        CustomersActivity screen = customers();
        scrollToEnd(screen);
        // The old adapter is kept so the refresh can be detected by identity.
        BuildingListAdapter before = screen.adapter;
        screen.binding.scrollView.scrollTo(0, 0); // a pull starts at the top of the list
        // There is no touch gesture here, so the layout's private mListener field is read by
        // reflection and its onRefresh is called directly; the name of that field belongs to the
        // SwipeRefreshLayout library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.binding.swipeLayout)).onRefresh();
        // A refresh replaces the adapter, so a different instance means the first page has been
        // reloaded.
        await(() -> screen.adapter != before);
        assertEquals(10, screen.binding.customersRc.getAdapter().getItemCount());
        scrollToEnd(screen);
        assertEquals(12, screen.binding.customersRc.getAdapter().getItemCount());
    }
}

/*
 * Tests the client dashboard's drawer against the stub server. About, terms and policy open a web
 * screen showing the server's page text under the matching title. Support shows the server's phone
 * and email and turns taps into dial, mail and WhatsApp intents, while share and rate point at the
 * store page. Back closes the drawer first and then needs two presses to exit. Other tests check
 * the toast for a page the server fails to send, and an update sheet that can be dismissed above
 * the minimum version and is forced at it.
 */
package com.lanlario.rudraconnect.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.client.ClientCustomerSupportActivity;
import com.lanlario.rudraconnect.activity.client.ClientDashboardActivity;
import com.lanlario.rudraconnect.activity.client.ClientWebActivity;
import com.lanlario.rudraconnect.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClientDrawerTest extends ClientTest {

    /**
     * Opens the drawer without animation and fires the menu item as a tap would. It returns the
     * intent that was recorded, which Robolectric does not start.
     */
    private static Intent choose(ClientDashboardActivity dash, int item) {
        dash.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        dash.binding.navView.getMenu().performIdentifierAction(item, 0);
        return shadowOf(dash).getNextStartedActivity();
    }

    /**
     * Reads the expected content from the stub's pages table, so the assertion follows whatever
     * the stub seeds; it returns null when no row has the name.
     */
    private String page(String name) {
        for (Map<String, String> row : server.rows("pages")) {
            if (row.get("page").equals(name)) return row.get("content");
        }
        return null;
    }

    @Test
    public void drawerShowsServerPagesAndSupportSharesRatesAndBackTwiceExits() {
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        // The three arrays run in parallel: each index pairs a menu item with its server page name
        // and its title string.
        int[] items = {R.id.menu_setting, R.id.menu_terms, R.id.menu_policy};
        String[] pages = {"about", "terms", "policy"};
        int[] titles = {R.string.menu_setting, R.string.menu_terms, R.string.menu_policy};
        for (int i = 0; i < items.length; i++) {
            ClientWebActivity web = Robolectric.buildActivity(ClientWebActivity.class, choose(dash, items[i])).setup().get();
            WebView view = web.findViewById(R.id.webView);
            // Page content arrives only after the server replies, so the test waits until
            // loadDataWithBaseURL has been called.
            await(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
            assertEquals(page(pages[i]), shadowOf(view).getLastLoadDataWithBaseURL().data);
            assertEquals(dash.getString(titles[i]), ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        }

        ClientCustomerSupportActivity support = Robolectric.buildActivity(ClientCustomerSupportActivity.class, choose(dash, R.id.menu_support)).setup().get();
        // Support details also come from the server; waiting on the phone text means the reply has
        // been applied.
        await(() -> ((TextView) support.findViewById(R.id.phone_txt)).getText().toString().equals("9000000090"));
        assertEquals("help@example.com", ((TextView) support.findViewById(R.id.email_txt)).getText().toString());
        support.findViewById(R.id.phonelyt).performClick();
        // The dial URI puts +91 before the shown number, turning 9000000090 into
        // tel:+919000000090.
        assertEquals("tel:+919000000090", shadowOf(support).getNextStartedActivity().getDataString());
        support.findViewById(R.id.maillyt).performClick();
        assertEquals("mailto:help@example.com", shadowOf(support).getNextStartedActivity().getDataString());
        support.findViewById(R.id.chatlyt).performClick();
        // The chat link uses 919000000091, a different number from the one shown.
        assertEquals("https://api.whatsapp.com/send?phone=919000000091", shadowOf(support).getNextStartedActivity().getDataString());

        // The store page is the constant link followed by the app's package name.
        String storePage = Constants.PLAY_STORE_LINK + dash.getPackageName();
        Intent share = choose(dash, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share is wrapped in a chooser, and the inner send intent's text must end with the store
        // page.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(storePage));
        assertEquals(storePage, choose(dash, R.id.menu_rate).getDataString());

        ShadowToast.reset();
        dash.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        dash.onBackPressed();   // the open drawer takes this back press
        // No toast means the press only closed the drawer.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        dash.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        dash.onBackPressed();
        // The first back press with the drawer closed only warns and leaves the screen open.
        assertEquals(dash.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(dash.isFinishing());
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
    }

    @Test
    public void aPageTheServerFailsToSendIsTold() throws Exception {
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        serverFails(500);
        Robolectric.buildActivity(ClientWebActivity.class, choose(dash, R.id.menu_terms)).setup();
        // The failing server sends no body, so the toast shows the 500 status line's reason
        // phrase.
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newerServerVersionPromptsAnUpdateThatIsForcedBelowTheMinimum() {
        // The server's current 1.1 is above the app's version while the minimum 1.0 is not, so the
        // app version is at least 1.0 and below 1.1. The sheet appears but can be dismissed.
        server.put("settings", Map.of("customer_current_version", "1.1", "customer_minimum_version", "1.0"));
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(sheet).isCancelable());
        sheet.findViewById(R.id.btnNotNow).performClick();
        assertFalse(sheet.isShowing());

        // Raising the minimum to 1.1 puts the app below it, so the sheet must be forced: not
        // cancelable, with Not now hidden.
        server.put("settings", Map.of("customer_current_version", "1.1", "customer_minimum_version", "1.1"));
        // Without the reset, the earlier sheet would satisfy the wait below at once.
        ShadowDialog.reset();
        dash = open(new Intent(RuntimeEnvironment.getApplication(), ClientDashboardActivity.class));
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        sheet = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(sheet).isCancelable());
        assertEquals(View.GONE, sheet.findViewById(R.id.btnNotNow).getVisibility());
        sheet.findViewById(R.id.btnUpdateNow).performClick();
        assertEquals(Constants.PLAY_STORE_LINK + dash.getPackageName(), shadowOf(dash).getNextStartedActivity().getDataString());
        // Update now opens the store page and finishes the dashboard, leaving no way back into it
        // under a forced update.
        assertTrue(dash.isFinishing());
    }
}

package com.lanlario.rudraconnect.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.security.CustomerSupportActivity;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.activity.security.WebActivity;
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
public class SecurityDashboardMenuTest extends GuardTest {

    /** Opens the drawer and picks a menu item; returns what that started. */
    static Intent menu(SecurityDashboardActivity dashboard, int item) {
        // Opens the drawer without animation, because Robolectric draws no frames and an animated
        // open would never finish.
        dashboard.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // performIdentifierAction returns true only when the menu handled the item, so an
        // unhandled item fails here.
        assertTrue(dashboard.binding.navView.getMenu().performIdentifierAction(item, 0));
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Lets the server's answers arrive. */
    static void settle() {
        // Waits 500 ms of real time rather than advancing the looper's clock as ClientTest.settle
        // does.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    private static String text(Object view) {
        // Fails with ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void updateSheetFollowsTheServersVersions() {
        dashboard(true);
        settle();
        // With the server's default settings, no update sheet appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        // These version values lead the new dashboard to show the forced form of the update sheet:
        // it cannot be cancelled and Not Now is hidden.
        server.put("settings", Map.of("customer_current_version", "1.2", "customer_minimum_version", "1.1"));
        // A fresh dashboard is needed because the settings are read when the screen starts.
        SecurityDashboardActivity forced = Robolectric.buildActivity(SecurityDashboardActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(sheet).isCancelable());
        assertEquals(View.GONE, sheet.findViewById(R.id.btnNotNow).getVisibility());
        sheet.findViewById(R.id.btnUpdateNow).performClick();
        // Update Now opens the store link with the app's package name added and finishes the
        // dashboard, so the guard cannot stay on the dashboard without updating.
        assertEquals(Constants.PLAY_STORE_LINK + forced.getPackageName(), shadowOf(forced).getNextStartedActivity().getDataString());
        assertTrue(forced.isFinishing());

        // These values bring up the optional form of the sheet, which can be cancelled and shows
        // Not Now.
        server.put("settings", Map.of("customer_current_version", "1.0.1", "customer_minimum_version", "1.0"));
        Robolectric.buildActivity(SecurityDashboardActivity.class).setup();
        // The forced sheet may still be the latest dialog, so the wait also requires a different
        // one.
        await(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog optional = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(optional).isCancelable());
        assertEquals(View.VISIBLE, optional.findViewById(R.id.btnNotNow).getVisibility());
        optional.findViewById(R.id.btnNotNow).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void pagesAndSupportComeFromTheServer() {
        SecurityDashboardActivity dashboard = dashboard(true);
        // Menu items, titles and the server's page rows 0 to 2 are paired by index, so the order
        // of rows in the pages table matters.
        int[] items = {R.id.menu_setting, R.id.menu_terms, R.id.menu_policy};
        String[] titles = {"About Us", "Terms and Conditions", "Privacy Policy"};
        for (int i = 0; i < 3; i++) {
            WebActivity page = open(WebActivity.class, menu(dashboard, items[i]));
            String content = server.rows("pages").get(i).get("content");
            // The page content arrives from the server after start, so the wait lasts until the
            // WebView has been given data.
            await(() -> shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
            assertEquals(content, shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
            assertEquals(titles[i], text(page.binding.tvTitle));
        }

        // Keeps the support intent so the offline case below opens the same screen with the same
        // extras.
        Intent supportIntent = menu(dashboard, R.id.menu_support);
        CustomerSupportActivity support = open(CustomerSupportActivity.class, supportIntent);
        await(() -> text(support.binding.phoneTxt).equals("9000000099"));
        assertEquals("support@example.com", text(support.binding.emailTxt));
        support.binding.phonelyt.performClick();
        // The dial link puts a +91 country prefix ahead of the stored number.
        assertEquals("tel:+919000000099", shadowOf(support).getNextStartedActivity().getDataString());
        support.binding.maillyt.performClick();
        assertEquals("mailto:support@example.com", shadowOf(support).getNextStartedActivity().getDataString());

        // Offline: the notice shows and nothing is fetched.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the support screen shows its no-internet notice instead of
        // fetching.
        shadowOf(cm).setActiveNetworkInfo(null);
        CustomerSupportActivity offline = open(CustomerSupportActivity.class, supportIntent);
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice's message is the first child of the layout that holds its positive button.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet), text(((ViewGroup) notice.findViewById(R.id.btnPositive).getParent()).getChildAt(0)));
        notice.findViewById(R.id.btnPositive).performClick();
        assertFalse(notice.isShowing());
        settle();
        // After the wait, the phone field is still empty, which shows that nothing was fetched.
        // Tapping it then gives the empty-number toast.
        assertEquals("", text(offline.binding.phoneTxt));
        offline.binding.phonelyt.performClick();
        assertEquals("Phone number is Empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndRateSendTheStoreLinkAndBackTwiceLeaves() {
        SecurityDashboardActivity dashboard = dashboard(true);
        String link = Constants.PLAY_STORE_LINK + dashboard.getPackageName();
        Intent chooser = menu(dashboard, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT. The shared text only has to end with
        // the link, since other words come before it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        Intent rate = menu(dashboard, R.id.menu_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());

        // Back on a dashboard with the drawer shut (Robolectric draws nothing, so an animated close never ends).
        SecurityDashboardActivity shut = Robolectric.buildActivity(SecurityDashboardActivity.class).setup().get();
        // The first back only shows the exit toast. A second back while that state holds finishes
        // the activity.
        shut.onBackPressed();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(shut.isFinishing());
        shut.onBackPressed();
        assertTrue(shut.isFinishing());
    }
}

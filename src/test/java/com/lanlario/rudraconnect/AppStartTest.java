/*
 * Robolectric tests of start-up. The launcher intent must resolve to the splash screen, which
 * after three seconds of simulated main-looper time starts the intro. The intro's three-page
 * pager, advanced by two Next taps, must show Start on its last page and open login.
 */
package com.lanlario.rudraconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanlario.rudraconnect.activity.IntroActivity;
import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenIntro() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This reads the manifest's launcher entry, so the test fails if another activity becomes
        // the launcher.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.logo));
        // idleFor advances the main looper's clock and runs the splash's delayed work without real
        // waiting, so three seconds must cover the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This pops the intent the splash recorded; Robolectric does not actually start the
        // activity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void introPagesThroughThreeSlidesToLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.pagerIntroSlider);
        assertEquals(3, pager.getAdapter().getCount());
        intro.findViewById(R.id.tvNext).performClick();
        intro.findViewById(R.id.tvNext).performClick();
        // Idling runs the pager work posted by the clicks before the current page is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Two taps from index 0 land on index 2, the last of three slides.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvStart).getVisibility());

        intro.findViewById(R.id.tvStart).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

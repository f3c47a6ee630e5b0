/*
 * Robolectric tests that start an entry screen, click one of its buttons and check which activity
 * class the click started. assertOpens does the click, drains the main looper so any posted work
 * runs, then reads the next started intent from the activity's shadow.
 */
package com.solravia.switchphoneclone.nearby.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.viahttp.ChooseTypeActivity;
import com.solravia.switchphoneclone.viahttp.RecieverActivity;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The nearby part's entry screens only start the next screen (nothing else to clean up). */
@RunWith(RobolectricTestRunner.class)
public class NearbyEntryTest {

    @Test
    public void homeSendOpensPickerAndReceiveOpensChooser() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertOpens(home, R.id.send_btn, viewPagerActivity.class);
        assertOpens(home, R.id.reciver_btn, ChooseTypeActivity.class);
    }

    @Test
    public void chooseTypeOpensNearbyOrHttpReceiver() {
        Activity choose = Robolectric.buildActivity(ChooseTypeActivity.class).setup().get();
        assertOpens(choose, R.id.nearByWifiReciever, AdvertiserActivity.class);
        assertOpens(choose, R.id.httpsReciever, RecieverActivity.class);
    }

    /**
     * Each call takes one queued intent off the shadow, so two calls on the same activity check
     * two clicks in order. If a click starts nothing, the intent is null and getComponent throws a
     * NullPointerException instead of failing an assertion.
     */
    private static void assertOpens(Activity activity, int buttonId, Class<?> next) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

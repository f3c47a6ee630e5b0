/*
 * Drives the first screens on Robolectric's paused main looper. The splash is checked on either
 * side of its six-second delay. The terms screen's OK button must store consent and open the menu.
 * The menu's two cards must open the receive and send screens. Time moves only when idle() or
 * idleFor() is called, so each assertion happens at a chosen virtual time.
 */
package com.solravia.switchphoneclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.solravia.switchphoneclone.activities.MainMenu;
import com.solravia.switchphoneclone.activities.Send;
import com.solravia.switchphoneclone.activities.TermsAndConditions;
import com.solravia.switchphoneclone.splash.MainActivity;
import com.solravia.switchphoneclone.viahttp.RecieverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 1 and 2: the splash, the terms screen and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

    private static void idle() {
        // Runs every task already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Moves the virtual clock forward, running tasks as they fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstRunShowsTermsAndOkStoresConsentAndOpensMenu() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nothing before the six seconds are over
        idleFor(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // 5900 + 200 = 6100 ms, just past six seconds, so the delayed start has now run.
        idleFor(200);
        Intent terms = shadowOf(splash).getNextStartedActivity();
        assertEquals(TermsAndConditions.class.getName(), terms.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        TermsAndConditions t = Robolectric.buildActivity(TermsAndConditions.class, terms).setup().get();
        t.findViewById(R.id.btnokterms).performClick();
        idle();
        // Consent is the string "granted" under key "ok" in the "whatsappgb1" preferences;
        // laterRunGoesStraightToMenu seeds the same value to skip the terms screen.
        assertEquals("granted", t.getSharedPreferences("whatsappgb1", Context.MODE_PRIVATE).getString("ok", null));
        Intent menu = shadowOf(t).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
        assertTrue(t.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToMenu() {
        Context app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the splash built next already sees the consent.
        app.getSharedPreferences("whatsappgb1", Context.MODE_PRIVATE).edit().putString("ok", "granted").commit();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(200);
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuReceiveKeepsMenuAndSendFinishesIt() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.cdrecieve).performClick();
        idle();
        Intent receive = shadowOf(menu).getNextStartedActivity();
        assertEquals(RecieverActivity.class.getName(), receive.getComponent().getClassName());
        // Receive starts its screen without finishing the menu, unlike Send below.
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.cdsend).performClick();
        idle();
        Intent send = shadowOf(menu).getNextStartedActivity();
        assertEquals(Send.class.getName(), send.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}

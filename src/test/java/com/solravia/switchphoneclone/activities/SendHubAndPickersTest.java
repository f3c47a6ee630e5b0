/*
 * Exercises the send screen and its pickers under Robolectric on a 360x800 dp screen. Each test
 * first seeds device state: StatFs figures, app ops, an installed package, files on external
 * storage or FakeMediaStore rows. It then builds the activity and idles the main looper or waits
 * for the background loader, then taps rows and the send card. sentList pops the started intent
 * and reads its "getlist" extra, so a test checks both the on-screen count and what is handed to
 * SendFileThroughWifiActivity. row and assertTicks only see rows the RecyclerView has laid out.
 */
package com.solravia.switchphoneclone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solravia.switchphoneclone.FakeMediaStore;
import com.solravia.switchphoneclone.FileProviderRoots;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.SendFileThroughWifiActivity;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 3 to 8: the send hub and the five pickers, each handing its selection on as "getlist".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SendHubAndPickersTest {

    @After
    public void tearDown() {
        // the documents adapter also feeds the nearby part's static selection
        viewPagerActivity.mPathsList.clear();
    }

    @Test
    public void sendHubShowsStorageFiguresAsksPermissionsAndOpensAppsPicker() {
        // StatFs is read when the activity object is built, so the figures go in first
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 300_000, 250_000);
        Send send = Robolectric.buildActivity(Send.class).setup().get();
        idle();

        // ShadowStatFs counts in 4096-byte blocks. Free is the 250,000 available blocks,
        // 1,024,000,000 bytes. Used is total minus available, 1,000,000 - 250,000 = 750,000
        // blocks. The 300,000 free-block figure enters neither value.
        assertEquals(Send.convertBytes(4096L * 250_000), text(send, R.id.tvfree));
        assertEquals(Send.convertBytes(4096L * 750_000), text(send, R.id.tvused));
        // first run on API 30+: the all-files-access screen, and location is asked for
        List<String> actions = new ArrayList<>();
        // Several screens may be started together; the loop drains the queue and keeps every
        // action, so the check does not depend on their order.
        for (Intent i; (i = shadowOf(send).getNextStartedActivity()) != null; ) {
            actions.add(i.getAction());
        }
        assertTrue(actions.toString(), actions.contains(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
        // Only the first permission of the last request is checked.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(send).getLastRequestedPermission().requestedPermissions[0]);

        send.findViewById(R.id.cdapps).performClick();
        idle();
        // getNextStartedActivity works as a queue, so after the earlier drain only this card's
        // intent is left.
        assertEquals(Apps.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allFilesAccessIsAskedAgainUntilTheUserAllowsIt() {
        // Environment.isExternalStorageManager() reads the user's first external dir
        ShadowEnvironment.addExternalDir("sdcard");
        // Round one denies the app op, so the next build must ask again; round two allows it,
        // after which the final build must not ask.
        for (boolean allow : new boolean[]{false, true}) {
            Send send = Robolectric.buildActivity(Send.class).setup().get();
            Intent asked = null;
            for (Intent i; (i = shadowOf(send).getNextStartedActivity()) != null; ) {
                // Keeps the last settings intent, which receiveResult below needs in order to
                // deliver the result to it.
                asked = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(i.getAction()) ? i : asked;
            }
            assertNotNull("asked, allow=" + allow, asked);
            // what the user picks on the settings screen
            shadowOf(send.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    send.getApplicationInfo().uid, send.getPackageName(),
                    allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
            // The result code is RESULT_CANCELED in both rounds, so only the app-op mode set above
            // separates them.
            shadowOf(send).receiveResult(asked, Activity.RESULT_CANCELED, null);
        }
        Send send = Robolectric.buildActivity(Send.class).setup().get();
        for (Intent i; (i = shadowOf(send).getNextStartedActivity()) != null; ) {
            assertNotEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, i.getAction());
        }
    }

    @Test
    public void appsPickerListsInstalledAppTicksUnticksAndSends() throws Exception {
        // 2 * 1024 * 1024 + 100 = 2,097,252 bytes, which the row shows as "2MBs", so the size is
        // shown in whole megabytes.
        File apk = writeFile(new File(ApplicationProvider.getApplicationContext().getCacheDir(), "game.apk"),
                2 * 1024 * 1024 + 100);
        installApp("com.example.game", "Game", apk);
        Apps apps = Robolectric.buildActivity(Apps.class).setup().get();
        // Apps fills its adapter off the main thread, so a plain idle could check too early.
        waitFor(() -> apps.appadapter != null);

        View row = row(apps, R.id.recapps, R.id.ivnamephoto, "Game");
        assertEquals("2MBs", ((TextView) row.findViewById(R.id.ivsizephoto)).getText().toString());
        View tick = row.findViewById(R.id.ivisselectedphoto);
        // tick, untick (removes an entry built differently), tick again: one entry
        tick.performClick();
        tick.performClick();
        tick.performClick();
        apps.findViewById(R.id.cdappssend).performClick();
        idle();

        assertEquals("1 files selected", text(apps, R.id.tvtotalselectedapps));
        // sentList consumes the started intent; a second call would find nothing.
        List<FilesToSend> sent = sentList(apps);
        assertEquals(1, sent.size());
        assertEquals(apk.getAbsolutePath(), sent.get(0).path);
        assertEquals("com.example.game", sent.get(0).name);
    }

    @Test
    public void appsPickerSendsNothingWhenNothingIsTicked() throws Exception {
        File apk = writeFile(new File(ApplicationProvider.getApplicationContext().getCacheDir(), "game.apk"), 10);
        installApp("com.example.game", "Game", apk);
        Apps apps = Robolectric.buildActivity(Apps.class).setup().get();
        waitFor(() -> apps.appadapter != null);

        apps.findViewById(R.id.cdappssend).performClick();
        idle();

        assertEquals("0 files selected", text(apps, R.id.tvtotalselectedapps));
        // With nothing ticked, the send card only updates the count and starts no screen.
        assertNull(shadowOf(apps).getNextStartedActivity());
    }

    @Test
    public void filesPickerListsDocumentsChecksUnchecksAndSends() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File pdf = writeFile(new File(root, "a.pdf"), 10);
        writeFile(new File(root, "sub/b.txt"), 10);
        writeFile(new File(root, "c.jpg"), 10);
        Files files = Robolectric.buildActivity(Files.class).setup().get();
        waitFor(() -> files.filesAdapter != null);

        RecyclerView rec = files.findViewById(R.id.recfiles);
        layOut(rec);
        // Of the three files two are listed: the PDF at the top and the text file in a subfolder,
        // while the JPEG is left out.
        assertEquals(2, rec.getAdapter().getItemCount());
        row(files, R.id.recfiles, R.id.lr_tvFileName, "a.pdf").findViewById(R.id.lr_cbCheck).performClick();
        View txtCheck = row(files, R.id.recfiles, R.id.lr_tvFileName, "b.txt").findViewById(R.id.lr_cbCheck);
        txtCheck.performClick();
        // The second tap unticks b.txt, so only a.pdf is sent.
        txtCheck.performClick();
        files.findViewById(R.id.cdfilesend).performClick();
        idle();

        assertEquals("1 files selected", text(files, R.id.tvtotalselectedfiles));
        List<FilesToSend> sent = sentList(files);
        assertEquals(1, sent.size());
        assertEquals(pdf.getPath(), sent.get(0).path);
        assertEquals("a.pdf", sent.get(0).name);

        // a tap on the row hands the document to a viewer through the FileProvider, readable
        FileProviderRoots.forget();
        row(files, R.id.recfiles, R.id.lr_tvFileName, "a.pdf").performClick();
        Intent view = shadowOf(files).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // Read permission is one bit among the flags, so it is tested by mask rather than
        // equality.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void filesPickerScrolledShowsTicksOfSelectedFilesOnlyAndSendsThose() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Thirty files make the list longer than one screen, so scrolling reuses row views for
        // other files and the ticks must follow the files, not the views.
        for (int i = 1; i <= 30; i++) {
            writeFile(new File(root, String.format("doc%02d.txt", i)), 10);
        }
        Files files = Robolectric.buildActivity(Files.class).setup().get();
        waitFor(() -> files.filesAdapter != null);
        RecyclerView rec = files.findViewById(R.id.recfiles);
        List<String> ticked = List.of("doc01.txt", "doc02.txt", "doc03.txt");
        for (String name : ticked) {
            row(files, R.id.recfiles, R.id.lr_tvFileName, name).findViewById(R.id.lr_cbCheck).performClick();
        }

        // Scrolls by one list height to bring unticked rows into view, then back to the first
        // rows.
        rec.scrollBy(0, rec.getHeight());
        idle();
        assertTicks(rec, ticked);
        rec.scrollToPosition(0);
        idle();
        assertTicks(rec, ticked);
        files.findViewById(R.id.cdfilesend).performClick();

        List<FilesToSend> sent = sentList(files);
        assertEquals(3, sent.size());
        for (int i = 0; i < 3; i++) {
            // The sent entries come in the order they were ticked.
            assertEquals(ticked.get(i), sent.get(i).name);
        }
    }

    /** Each shown row's box is ticked exactly when its file is one of the ticked names. */
    private static void assertTicks(RecyclerView rec, List<String> ticked) {
        // A list with no rows shown would pass the loop vacuously, so at least one row is
        // required.
        assertTrue(rec.getChildCount() > 0);
        for (int i = 0; i < rec.getChildCount(); i++) {
            View row = rec.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.lr_tvFileName)).getText().toString();
            assertEquals(name, ticked.contains(name), ((CheckBox) row.findViewById(R.id.lr_cbCheck)).isChecked());
        }
    }

    @Test
    public void mediaPickersListMediaStoreRowsAndSendTheTickedOne() throws Exception {
        // Clears rows left by earlier tests and installs the provider before any picker queries
        // it.
        FakeMediaStore.register();
        // Each row holds the picker class, FakeMediaStore kind, list id, send card id and file
        // name.
        Object[][] pickers = {
                {Audios.class, "audio", R.id.recaudio, R.id.cdaudiosend, "song.mp3"},
                {Photos.class, "images", R.id.recphoto, R.id.cdphotosend, "pic.jpg"},
                {Videos.class, "video", R.id.recvideo, R.id.cdvideosend, "clip.mp4"},
        };
        File dir = new File(Environment.getExternalStorageDirectory(), "Media");
        for (Object[] p : pickers) {
            File other = writeFile(new File(dir, "other-" + p[4]), 10);
            File file = writeFile(new File(dir, (String) p[4]), 10);
            // The other file is added first, so the test has to find and tick the matching row,
            // not just the first one.
            FakeMediaStore.add((String) p[1], other, 1000);
            FakeMediaStore.add((String) p[1], file, 1000);
            @SuppressWarnings("unchecked")
            Activity picker = Robolectric.buildActivity((Class<? extends Activity>) p[0]).setup().get();
            idle();

            View row = row(picker, (Integer) p[2], R.id.ivnamephoto, file.getName());
            // 10 bytes is far below one megabyte, so the size shows as "0MBs".
            assertEquals("0MBs", ((TextView) row.findViewById(R.id.ivsizephoto)).getText().toString());
            row.findViewById(R.id.ivisselectedphoto).performClick();
            picker.findViewById((Integer) p[3]).performClick();
            idle();

            List<FilesToSend> sent = sentList(picker);
            // The picker class in the message tells which of the three failed.
            assertEquals(p[0].toString(), 1, sent.size());
            assertEquals(file.getAbsolutePath(), sent.get(0).path);
        }
    }

    /**
     * Registers a package whose sourceDir points at the written file, which the apps test expects
     * back as the sent path; nonLocalizedLabel supplies the label "Game" looked up in the row.
     */
    private static void installApp(String packageName, String label, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.publicSourceDir = apk.getAbsolutePath();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The "getlist" extra of the SendFileThroughWifiActivity the picker started. */
    @SuppressWarnings("unchecked")
    private static List<FilesToSend> sentList(Activity picker) {
        // Pops the next started intent and fails if the picker started nothing or something other
        // than the Wi-Fi send screen.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(SendFileThroughWifiActivity.class.getName(), next.getComponent().getClassName());
        return (ArrayList<FilesToSend>) next.getSerializableExtra("getlist");
    }

    /** The row of the list whose text view shows the given text. */
    private static View row(Activity activity, int listId, int textId, String text) {
        // Only children attached after layout are searched, so an off-screen row is not found; the
        // failure lists the texts that were seen.
        RecyclerView rec = activity.findViewById(listId);
        layOut(rec);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < rec.getChildCount(); i++) {
            View row = rec.getChildAt(i);
            String shown = ((TextView) row.findViewById(textId)).getText().toString();
            if (shown.equals(text)) {
                return row;
            }
            seen.add(shown);
        }
        fail("no row " + text + " in " + seen);
        return null;
    }

    private static void layOut(RecyclerView rec) {
        // Layout passes are posted to the main looper, so idling it lays the list out.
        idle();
    }

    private static File writeFile(File file, int size) throws IOException {
        // Creates missing parent folders such as sub and fills the file with size zero bytes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Background loaders post their result to the main looper: idle it until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time, not virtual, since the loader runs on a real thread.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            // The sleep gives the background thread time to post its result before the next idle.
            Thread.sleep(20);
        }
        // One more idle runs tasks posted along with the result.
        idle();
    }
}

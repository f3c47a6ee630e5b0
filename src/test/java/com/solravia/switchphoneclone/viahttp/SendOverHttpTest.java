package com.solravia.switchphoneclone.viahttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.activities.MainMenu;
import com.solravia.switchphoneclone.model1.FilesToSend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The send screen zips the selection, serves it on port 9090, shows the address and the
 * QR code, and after the downloads opens the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SendOverHttpTest {

    @Test
    public void zipsServesArchiveAndShowsSuccessAfterDownloads() throws Exception {
        // The picked files go under the cache dir, so the one archive counted in the Switch Phone
        // folder can only be the screen's own.
        Application app = ApplicationProvider.getApplicationContext();
        File dir = new File(app.getCacheDir(), "picked");
        Map<String, byte[]> picked = new HashMap<>();
        picked.put("notes.txt", "some notes".getBytes(StandardCharsets.UTF_8));
        // 20,000 zero bytes make an entry larger than readAll's 8192-byte buffer, so reading it
        // takes several reads.
        picked.put("photo.jpg", new byte[20_000]);
        ArrayList<FilesToSend> list = new ArrayList<>();
        // HashMap order is unspecified; the checks below compare key sets and bytes by name, so
        // entry order never matters.
        for (Map.Entry<String, byte[]> e : picked.entrySet()) {
            File f = write(new File(dir, e.getKey()), e.getValue());
            list.add(new FilesToSend(f.getAbsolutePath(), e.getKey(), "0"));
        }
        // Granted before the activity is built, so the screen already holds these permissions when
        // setup runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent start = new Intent(app, SendFileThroughWifiActivity.class).putExtra("getlist", list);
        ActivityController<SendFileThroughWifiActivity> controller =
                Robolectric.buildActivity(SendFileThroughWifiActivity.class, start);
        // setup drives create, start, resume and visible before any view is read.
        try {
            SendFileThroughWifiActivity activity = controller.setup().get();
            // Drains tasks the screen posted to the main looper during setup.
            idle();

            // the archive in <external storage>/Switch Phone/, the address and the QR code
            File[] zips = new File(Environment.getExternalStorageDirectory(), "Switch Phone").listFiles();
            assertNotNull(zips);
            assertEquals(1, zips.length);
            String address = ((TextView) activity.findViewById(R.id.fileUrlName)).getText().toString();
            // Built from the same NetworkUtils call the expectation uses, so the test holds
            // whatever IP the environment reports.
            assertEquals(new NetworkUtils().getIpAddress() + ":9090", address);
            ImageView qr = activity.findViewById(R.id.qrCodeImgView);
            assertTrue(qr.getDrawable() instanceof BitmapDrawable);
            assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

            // copy puts the address on the clipboard
            activity.findViewById(R.id.copy).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("copied!", ShadowToast.getTextOfLatestToast());

            // the page links the archive, which unpacks to the picked bytes; page load and the
            // download each fetch the archive once
            String page = new String(get("/"), StandardCharsets.UTF_8);
            // Captures the href path without its leading slash, e.g. href="/abc.zip" gives group
            // abc.zip, which must equal the archive's file name.
            Matcher link = Pattern.compile("href=\"/([^\"]+\\.zip)\"").matcher(page);
            assertTrue(page, link.find());
            assertEquals(zips[0].getName(), link.group(1));
            // Each pass fetches and unpacks the archive anew, and both must give back exactly the
            // picked names and bytes.
            for (int i = 0; i < 2; i++) {
                Map<String, byte[]> unzipped = unzip(get("/" + link.group(1)));
                assertEquals(picked.keySet(), unzipped.keySet());
                for (String name : picked.keySet()) {
                    assertArrayEquals(name, picked.get(name), unzipped.get(name));
                }
                if (i == 0) {
                    // two callbacks so far (start and end of one send): no dialog yet
                    idle();
                    // Null means no dialog has been shown at all so far in this test.
                    assertNull(ShadowDialog.getLatestDialog());
                }
            }

            // the fourth download callback opens the success dialog; OK goes to the main menu
            Dialog success = null;
            // Ten-second deadline, since the remaining callbacks come from the server thread at
            // their own pace.
            long end = System.currentTimeMillis() + 10_000;
            // The latest dialog is re-read each pass, so the loop ends only once a dialog exists
            // and is showing.
            while (success == null || !success.isShowing()) {
                if (System.currentTimeMillis() > end) {
                    fail("no success dialog");
                }
                idle();
                // The sleep gives the server thread time to post its callbacks before the next
                // idle.
                Thread.sleep(20);
                success = ShadowDialog.getLatestDialog();
            }
            success.findViewById(R.id.btnok).performClick();
            idle();
            // The intent the activity started must target MainMenu.
            assertEquals(MainMenu.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // stops the server, freeing port 9090
            controller.pause().stop().destroy();
        }
    }

    private static byte[] get(String path) throws IOException {
        // The path must begin with "/", as every caller passes it.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:9090" + path).openConnection();
        try {
            // getResponseCode sends the request; any status other than 200 fails before the body
            // is read.
            assertEquals(200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            // Runs even when the assertion or the read throws.
            connection.disconnect();
        }
    }

    private static Map<String, byte[]> unzip(byte[] zip) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // On a ZipInputStream, read returns -1 at the end of the current entry, so each
                // readAll call gets exactly one entry's bytes. A repeated name would overwrite the
                // earlier entry.
                entries.put(e.getName(), readAll(in));
            }
        }
        return entries;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At most 8192 bytes per read, so the 20,000-byte photo takes at least three reads (8192,
        // 8192, 3616).
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static File write(File file, byte[] bytes) throws IOException {
        // Creates the picked folder on the first call; its result is ignored because later calls
        // find it already there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static void idle() {
        // Runs only the tasks already queued, not ones the server thread posts afterwards, which
        // is why the waits above poll.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

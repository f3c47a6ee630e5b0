/*
 * Sends DownloadManager's completion broadcast to the app and checks what the receiver does with
 * it. On success it unpacks the archive named by the download's title from Download/Switch Phone
 * into a folder of that name without ".zip". It then deletes the archive and starts
 * WifiFilesReceiverActivity with that folder as "path". On failure it deletes only that download's
 * temp file in the cache and shows a toast. The last test calls ZipFiles.unpackZip directly.
 * enqueue registers requests with the shadow DownloadManager so the receiver can look the id up.
 */
package com.solravia.switchphoneclone.brodcast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.WifiFilesReceiverActivity;
import com.solravia.switchphoneclone.viahttp.ZipFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The download-complete broadcast unpacks the received archive and lists its files; a
 * failed download cleans up. Then the unpack rule of ZipFiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DownloadCompleteTest {
    private Application app;
    private File switchPhone;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // where WebViewActivity asks DownloadManager to save the archive
        switchPhone = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DOWNLOADS + "/Switch Phone");
        // Created up front, because the archive is written here before any download is queued.
        switchPhone.mkdirs();
    }

    @Test
    public void completedDownloadIsUnpackedAndListed() throws Exception {
        File source = new File(app.getCacheDir(), "picked");
        ArrayList<FilesToSend> picked = new ArrayList<>();
        picked.add(new FilesToSend(write(new File(source, "song.mp3"), "tune").getPath(), "song.mp3", "4"));
        picked.add(new FilesToSend(write(new File(source, "notes.txt"), "hello").getPath(), "notes.txt", "5"));
        // ZipFiles builds a real archive in Download/Switch Phone, where a finished download would
        // lie; its file name becomes the download title.
        File archive = new File(new ZipFiles().zipMultipleFile(picked, switchPhone.getAbsolutePath()));
        String title = archive.getName();

        // Only the id travels in the broadcast, so the receiver must query the manager for title
        // and status.
        long id = enqueue(title, DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();

        assertFalse(archive.exists());
        // The folder is the title minus ".zip": an archive named X.zip unpacks into Switch
        // Phone/X.
        File folder = new File(switchPhone, title.substring(0, title.length() - ".zip".length()));
        assertEquals("hello", read(new File(folder, "notes.txt")));
        assertEquals("tune", read(new File(folder, "song.mp3")));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WifiFilesReceiverActivity.class.getName(), next.getComponent().getClassName());
        // The screen is started from the application context and carries the unpacked folder as
        // "path".
        assertEquals(folder.getAbsolutePath(), next.getStringExtra("path"));

        WifiFilesReceiverActivity list = Robolectric.buildActivity(WifiFilesReceiverActivity.class, next).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recieverRecyclerView);
        assertEquals(2, rows.getChildCount());
        String[] names = new String[2];
        for (int i = 0; i < 2; i++) {
            names[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.fileName_reciver)).getText().toString();
        }
        // Both unpacked files are listed, notes.txt first, though song.mp3 was picked first.
        assertArrayEquals(new String[]{"notes.txt", "song.mp3"}, names);
    }

    @Test
    public void failedDownloadRemovesTempFileAndShowsToast() throws Exception {
        // another, finished download: the receiver must read the row of its own id
        enqueue("first.zip", DownloadManager.STATUS_SUCCESSFUL);
        long id = enqueue("second.zip", DownloadManager.STATUS_FAILED);
        // The temp file is named after this download's id; keep.tmp checks that no other cache
        // file is removed.
        File temp = write(new File(app.getCacheDir(), "download_" + id + ".tmp"), "part");
        File other = write(new File(app.getCacheDir(), "keep.tmp"), "other");

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();

        assertFalse(temp.exists());
        assertTrue(other.exists());
        assertEquals("Downloading is Failed", ShadowToast.getTextOfLatestToast());
        // No screen is opened after a failed download.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unpackZipKeepsSubfoldersInsideItsFolder() throws Exception {
        File dest = new File(app.getCacheDir(), "dest");
        dest.mkdirs();
        File zip = new File(app.getCacheDir(), "Batch.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            entry(out, "a.txt", "top");
            // An explicit directory entry must not break the unpack.
            out.putNextEntry(new ZipEntry("sub/"));
            out.closeEntry();
            entry(out, "sub/b.txt", "inner");
            // an entry that would leave the folder is skipped
            entry(out, "../escape.txt", "bad");
        }

        // Returns the folder path: the zip's name without extension, inside dest.
        String folder = new ZipFiles().unpackZip(zip.getAbsolutePath(), dest.getAbsolutePath());

        assertEquals(new File(dest, "Batch").getAbsolutePath(), folder);
        assertEquals("top", read(new File(folder, "a.txt")));
        assertEquals("inner", read(new File(folder, "sub/b.txt")));
        // ../escape.txt taken from dest/Batch would resolve to dest/escape.txt, which must not
        // exist.
        assertFalse(new File(dest, "escape.txt").exists());
    }

    // Queues a request as WebViewActivity does and lets the shadow report the given status.
    private long enqueue(String title, int status) {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Loopback address with the title as path; the title set below is what the receiver reads
        // back.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1:9090/" + title));
        request.setTitle(title);
        long id = manager.enqueue(request);
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        // The shadow reports this status when the receiver queries this id.
        shadow.setStatus(status);
        return id;
    }

    private void entry(ZipOutputStream out, String name, String text) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
    }

    private File write(File file, String text) throws Exception {
        // Makes parent folders so nested paths such as picked/song.mp3 can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks three rules with plain values. FilesToSend entries match by path alone, whichever
 * constructor built them. ZipFiles names archive entries for apps and documents as shown.
 * Send.convertBytes steps units every 1024 and keeps at most two decimals. The archive test writes
 * real files in the cache folder and reads the produced zip back through entryNames.
 */
package com.solravia.switchphoneclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.solravia.switchphoneclone.activities.Send;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.ZipFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The rules the send pickers and the send screen rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRulesTest {

    @Test
    public void filesToSendAreEqualByPathSoUntickRemovesADifferentlyBuiltEntry() {
        // the apps picker adds (path, package, size) and removes the listed (path, label, icon, size, package)
        ArrayList<FilesToSend> selected = new ArrayList<>();
        selected.add(new FilesToSend("/data/app/game.apk", "com.example.game", "2"));
        // Same package and size but another path: nothing is removed, so equality looks at the
        // path and not the other fields.
        assertFalse(selected.remove(new FilesToSend("/data/app/other.apk", "Game", null, "2", "com.example.game")));
        assertTrue(selected.remove(new FilesToSend("/data/app/game.apk", "Game", null, "2", "com.example.game")));
        assertTrue(selected.isEmpty());
        // equal entries hash alike; entries without a path are equal to each other only
        assertEquals(1, new HashSet<>(Arrays.asList(new FilesToSend("/a", "x", "1"),
                new FilesToSend("/a", "y", "2"))).size());
        // Two entries with a null path are equal even with different names and sizes.
        assertEquals(new FilesToSend(null, "x", "1"), new FilesToSend(null, "y", "2"));
        assertFalse(new FilesToSend(null, "x", "1").equals(new FilesToSend("/a", "x", "1")));
    }

    @Test
    public void zipEntriesGiveAppsTheirApkExtensionAndKeepDocumentNames() throws IOException {
        File dir = ApplicationProvider.getApplicationContext().getCacheDir();
        File apk = write(new File(dir, "base.apk"));
        File pdf = write(new File(dir, "report.pdf"));
        ArrayList<FilesToSend> files = new ArrayList<>();
        files.add(new FilesToSend(apk.getAbsolutePath(), "com.example.game", "0"));
        files.add(new FilesToSend(pdf.getAbsolutePath(), "report.pdf", ""));

        // The returned string is the archive's path, which entryNames opens directly; the apk
        // entry takes the package name plus ".apk" rather than base.apk.
        String zip = new ZipFiles().zipMultipleFile(files, dir.getAbsolutePath());
        assertEquals(Arrays.asList("com.example.game.apk", "report.pdf"), entryNames(zip));
        // no selection at all (no "getlist" extra) still gives an archive, an empty one
        assertEquals(new ArrayList<String>(), entryNames(new ZipFiles().zipMultipleFile(null, dir.getAbsolutePath())));
    }

    @Test
    public void convertBytesStepsUnitsAt1024AndRoundsToTwoDecimals() {
        assertEquals("0 byte", Send.convertBytes(0));
        assertEquals("1023 byte", Send.convertBytes(1023));
        assertEquals("1 KB", Send.convertBytes(1024));
        // 1491 / 1024 = 1.456..., rounded to 1.46; whole results drop the decimals, as "1 KB"
        // shows.
        assertEquals("1.46 KB", Send.convertBytes(1491));
        assertEquals("1 MB", Send.convertBytes(1048576));
        // 5767168 / 1048576 = 5.5 exactly, shown with one decimal because no trailing zero is
        // kept.
        assertEquals("5.5 MB", Send.convertBytes(5767168));
        assertEquals("1 GB", Send.convertBytes(1073741824L));
        assertEquals("1.25 GB", Send.convertBytes(1342177280L));
        assertEquals("1 TB", Send.convertBytes(1099511627776L));
    }

    private static List<String> entryNames(String zip) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // Names are collected in the order the entries appear in the archive, which the list
            // comparison above depends on.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                names.add(e.getName());
            }
        }
        return names;
    }

    private static File write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes are enough, since only entry names are checked and never contents.
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }
}

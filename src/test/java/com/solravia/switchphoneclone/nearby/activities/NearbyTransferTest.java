/*
 * Robolectric tests that run the sender and receiver screens in one process and move files between
 * them through the Nearby connections client. They check the copies in the "phone clone" folder
 * under external storage, the rows of both lists, the open and share intents, and the decline,
 * cancel and timeout paths. Each test fills the static picked-files list and starts its screens
 * through start, so tearDown can destroy them newest first. Tests drive the main looper with idle,
 * poll or single tasks. connectTester and accepting let a test play one side itself through the
 * tester client.
 */
package com.solravia.switchphoneclone.nearby.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.solravia.switchphoneclone.FileProviderRoots;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.adapter.ReceiverAdapter;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Sender (DiscoverActivity) and receiver (AdvertiserActivity) in one process, linked by the
 * in-process Nearby stand-in. Its registry is static, so every screen started here is destroyed after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NearbyTransferTest {
    /**
     * Controllers of every screen started through start, kept in start order so tearDown can walk
     * them backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * The test's own connections client. Only tests that act as sender or advertiser set it, and
     * tearDown stops its discovery and advertising only when it is set.
     */
    private ConnectionsClient tester;

    @Before
    public void setUp() throws Exception {
        // The picked-files list is static and outlives a single test in the same process, so it is
        // emptied both before and after each test.
        viewPagerActivity.mPathsList.clear();
        FileProviderRoots.forget();
    }

    @After
    public void tearDown() {
        // Newest first: the sender's disconnect makes the receiver advertise again, which its own
        // destroy then stops.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
            // Idling after each destroy lets the callbacks posted by that teardown run before the
            // next, older screen is torn down.
            idle();
        }
        if (tester != null) {
            tester.stopDiscovery();
            tester.stopAdvertising();
        }
        viewPagerActivity.mPathsList.clear();
    }

    @Test
    public void acceptedTransferDeliversEachFileWithProgressRows() throws Exception {
        // 150000 bytes is more than two 64 KiB steps (131072), so notes.txt arrives over several
        // progress updates while pic.jpg is small.
        File doc = write("notes.txt", 150000);
        File pic = write("pic.jpg", 3000);
        viewPagerActivity.mPathsList.add(entry(doc, "File"));
        viewPagerActivity.mPathsList.add(entry(pic, "Image"));

        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        DiscoverActivity sender = start(DiscoverActivity.class);
        idle();
        // layout1 gets one child per receiver found. Only this receiver advertises, so the count
        // is exactly 1.
        assertEquals(1, ((ViewGroup) sender.findViewById(R.id.layout1)).getChildCount());
        connect(sender);

        File folder = folder();
        // pic.jpg is picked second. Once it exists, the byte comparisons below check that both
        // copies match their sources exactly.
        poll(() -> new File(folder, "pic.jpg").exists());
        assertArrayEquals(Files.readAllBytes(doc.toPath()), Files.readAllBytes(new File(folder, "notes.txt").toPath()));
        assertArrayEquals(Files.readAllBytes(pic.toPath()), Files.readAllBytes(new File(folder, "pic.jpg").toPath()));

        RecyclerView received = receiver.findViewById(R.id.receive_recycler);
        RecyclerView sent = sender.findViewById(R.id.finalshare_recycler);
        String[] names = {"notes.txt", "pic.jpg"};
        // Both lists keep picking order: position 0 is notes.txt and position 1 is pic.jpg.
        for (int i = 0; i < 2; i++) {
            View row = row(received, i);
            assertEquals(names[i], text(row, R.id.rec_file_name));
            assertEquals(View.VISIBLE, row.findViewById(R.id.btn_open).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.btn_share).getVisibility());
            assertEquals(names[i], text(row(sent, i), R.id.finalshare_file_name));
            assertEquals("Completed!", text(row(sent, i), R.id.percentage_text));
        }

        // Share goes through the FileProvider (a wrong authority throws), then a chooser
        row(received, 0).findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(receiver).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // the file itself goes with it
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The URI path is the provider's mapped path, the root name "external" plus the folder and
        // the file name, not the file-system path.
        assertEquals("/external/phone clone/notes.txt", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // the type sent with the name ("Image") decides how Open shows the file, handed to the
        // viewer through the FileProvider with a read grant
        row(received, 1).findViewById(R.id.btn_open).performClick();
        Intent open = shadowOf(receiver).getNextStartedActivity();
        assertEquals("image/*", open.getType());
        assertEquals("content", open.getData().getScheme());
        assertEquals("/external/phone clone/pic.jpg", open.getData().getPath());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // with no viewer at all, Open says so instead of crashing
        shadowOf(receiver.getApplication()).checkActivities(true);
        row(received, 1).findViewById(R.id.btn_open).performClick();
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast());
    }

    /** An empty file gets no progress update above 0 %; its end still completes both rows. */
    @Test
    public void emptyFileShowsCompletedOnBothSides() throws Exception {
        // write with size 0 makes a zero-byte file, so no transfer update carries any bytes.
        viewPagerActivity.mPathsList.add(entry(write("empty.txt", 0), "File"));
        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        DiscoverActivity sender = start(DiscoverActivity.class);
        connect(sender);
        poll(() -> new File(folder(), "empty.txt").exists());
        assertEquals(View.VISIBLE, row(receiver.findViewById(R.id.receive_recycler), 0).findViewById(R.id.btn_open).getVisibility());
        assertEquals("Completed!", text(row(sender.findViewById(R.id.finalshare_recycler), 0), R.id.percentage_text));
    }

    @Test
    public void fileDeletedAfterPickingIsSkippedAndTheNextKeepsItsName() throws Exception {
        // The entry is added after the file is deleted, so the sender finds it missing only at
        // send time.
        File gone = write("gone.txt", 10);
        assertTrue(gone.delete());
        viewPagerActivity.mPathsList.add(entry(gone, "File"));
        viewPagerActivity.mPathsList.add(entry(write("kept.txt", 10), "File"));
        start(AdvertiserActivity.class);
        DiscoverActivity sender = start(DiscoverActivity.class);
        connect(sender);
        poll(() -> new File(folder(), "kept.txt").exists());
        // kept.txt sits at position 1 behind the skipped entry, and its row still reaches
        // "Completed!".
        assertEquals("Completed!", text(row(sender.findViewById(R.id.finalshare_recycler), 1), R.id.percentage_text));
        // Exactly one file in the folder shows that nothing was written for gone.txt.
        assertEquals(1, folder().list().length);
    }

    @Test
    public void cancelOpensHomeOnly() {
        DiscoverActivity sender = start(DiscoverActivity.class);
        // imageViewclear opens a confirmation dialog, and answer presses its "Ok" button.
        sender.findViewById(R.id.imageViewclear).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE, "Ok");
        assertEquals(HomeActivity.class.getName(), shadowOf(sender).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, so "Ok" started the home screen and nothing else.
        assertNull(shadowOf(sender).getNextStartedActivity());
    }

    /** The test advertises; after a whole transfer it hangs up, and the sender does not call again. */
    @Test
    public void finishedTransferIsNotRequestedAgainAfterDisconnect() throws Exception {
        viewPagerActivity.mPathsList.add(entry(write("one.txt", 10), "File"));
        tester = Nearby.getConnectionsClient(app);
        List<String> callers = new ArrayList<>();
        // The test advertises under the app's package name, the service id the sender discovers
        // with. accepting records each endpoint that connects.
        tester.startAdvertising("tester", app.getPackageName(), accepting(callers), new AdvertisingOptions.Builder().build());
        DiscoverActivity sender = start(DiscoverActivity.class);
        // Only pick, no answer: the test's own callback accepts at once, so there is no dialog to
        // answer.
        pick(sender);
        assertEquals("Completed!", text(row(sender.findViewById(R.id.finalshare_recycler), 0), R.id.percentage_text));
        // The test hangs up after the transfer. callers stays at one entry, which shows the sender
        // did not request a new connection.
        tester.disconnectFromEndpoint(callers.get(0));
        idle();
        assertEquals(1, callers.size());
    }

    @Test
    public void recycledRowOfFinishedFileShowsProgressOfUnfinishedOne() {
        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        List<FilesSendList> files = new ArrayList<>();
        // Progress 100 is bound first and 40 second to the same holder. This checks that rebinding
        // resets every view the finished row changed.
        for (int progress : new int[] {100, 40}) {
            FilesSendList file = new FilesSendList();
            file.setProgress(progress);
            files.add(file);
        }
        // MyAdapter is an inner class, so it is created on the receiver instance.
        AdvertiserActivity.MyAdapter adapter = receiver.new MyAdapter(files, receiver);
        // createViewHolder with a plain FrameLayout parent and view type 0 builds a holder without
        // laying out a RecyclerView.
        AdvertiserActivity.MyViewHolder holder = adapter.createViewHolder(new FrameLayout(receiver), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("40 %", holder.percentageText.getText().toString());
        assertEquals(View.VISIBLE, holder.percentageText.getVisibility());
        assertEquals(View.VISIBLE, holder.progressBar.getVisibility());
        assertEquals(View.GONE, holder.openButton.getVisibility());
        assertEquals(View.GONE, holder.shareButton.getVisibility());
    }

    /** A "phone clone" that is a file, not a folder: the row points at the file where it is. */
    @Test
    public void receivedFileKeepsARealPathWhenTheFolderCannotBeMade() throws Exception {
        // A plain file named "phone clone" blocks the receiver from making the folder. The final
        // delete clears it for later tests and must succeed.
        assertTrue(folder().createNewFile());
        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        String endpoint = connectTester();
        Payload file = fileFrom(write("kept.bin", 10));
        // The "payloadId:name:type" message goes before the file payload it names.
        send(endpoint, bytes(file.getId() + ":kept.txt:File"));
        send(endpoint, file);
        idle();
        // The received entry's path must point at a real 10-byte file wherever it ended up.
        assertEquals(10, new File(receiver.mPathsList.get(0).getPath()).length());
        assertTrue(folder().delete());
    }

    /** The received-files list: a file outside the provider's folder, then one no app opens. */
    @Test
    public void receivedListTapThatCannotOpenSaysSo() throws Exception {
        Activity home = start(HomeActivity.class);
        ArrayList<FilesSendList> files = new ArrayList<>();
        // a.txt in the cache directory is never written and lies outside the provider's folder.
        // b.txt is written under Download. The two toasts in said follow that order.
        for (File file : new File[] {new File(app.getCacheDir(), "a.txt"), write("b.txt", 10)}) {
            files.add(entry(file, "File"));
            files.get(files.size() - 1).setName(file.getName());
        }
        // The raw cast lets the test call createViewHolder and bindViewHolder through the generic
        // adapter type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) new ReceiverAdapter(files, home, "wifi");
        shadowOf(home.getApplication()).checkActivities(true);
        String[] said = {"This file cannot be opened", "No app can open this file"};
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(home), 0);
            adapter.bindViewHolder(holder, i);
            // newcard is the tap target of each row, and each tap must toast instead of crashing.
            holder.itemView.findViewById(R.id.newcard).performClick();
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
        }
    }

    /** The sender picks the receiver it found, and the receiver's user allows it. */
    private static void connect(DiscoverActivity sender) {
        pick(sender);
        answer(DialogInterface.BUTTON_POSITIVE, "Allow");
    }

    /** The sender picks the first receiver it found. */
    private static void pick(DiscoverActivity sender) {
        // Idling first lets the discovery result add the receiver's child to layout1.
        idle();
        ((ViewGroup) sender.findViewById(R.id.layout1)).getChildAt(0).performClick();
        idle();
    }

    private static File folder() {
        // The receiver's save folder under external storage, used by every file assertion.
        return new File(Environment.getExternalStorageDirectory(), "phone clone");
    }

    @Test
    public void declineClosesReceiverAndSenderIsRejected() {
        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        DiscoverActivity sender = start(DiscoverActivity.class);
        pick(sender);
        // The receiver's connection dialog is answered with Decline.
        answer(DialogInterface.BUTTON_NEGATIVE, "Decline");

        assertTrue(receiver.isFinishing());
        // both sides toast this; the sender's own status line names the rejection
        assertEquals("Rejected Connection", ShadowToast.getTextOfLatestToast());
        TextView status = sender.findViewById(R.id.finalshare_activity_text);
        // The status text is passed as the assertion message, so a failure shows what the line
        // said.
        assertTrue(status.getText().toString(), status.getText().toString().endsWith(" rejected"));
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.VISIBLE, sender.findViewById(R.id.layout_main).getVisibility());
    }

    @Test
    public void noRequestOpensNotFound() throws Exception {
        // The receiver's AsyncTask sleeps 50 s. This executor runs it on a thread the test
        // interrupts at once: the task catches the InterruptedException and returns normally, as
        // when the 50 s have passed, so onPostExecute decides now.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread thread = new Thread(task);
            thread.start();
            thread.interrupt();
        });
        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        Intent[] next = new Intent[1];
        // onPostExecute is posted back from the task's thread at an unknown moment. poll idles and
        // checks every 20 ms, for at most 10 s.
        poll(() -> (next[0] = shadowOf(receiver).getNextStartedActivity()) != null);
        assertEquals(NotFoundActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Timeout", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The receiver's payload callback, fed by the test as sender through the link: the
     * "id:name:type" message names the file, a name climbing out of "phone clone" is not moved,
     * a name arriving after its file still places it, and rows show whole percentages.
     */
    @Test
    public void receiverNamesFilesKeepsThemInFolderAndShowsPercent() throws Exception {
        AdvertiserActivity receiver = start(AdvertiserActivity.class);
        String endpoint = connectTester();
        File root = Environment.getExternalStorageDirectory();
        File folder = folder();
        RecyclerView rows = receiver.findViewById(R.id.receive_recycler);

        // a name that climbs out of the folder is dropped
        Payload evil = fileFrom(write("a.bin", 10));
        // "../evil.txt" would resolve to the external storage root, so checking root/evil.txt
        // shows the file was not placed there.
        send(endpoint, bytes(evil.getId() + ":../evil.txt:File"));
        send(endpoint, evil);
        idle();
        assertFalse(new File(root, "evil.txt").exists());

        // three 64 KiB steps: the first update reads 33 % (whole percent, rounded down)
        File source = write("source.bin", 3 * 65536);
        Payload notes = fileFrom(source);
        send(endpoint, bytes(notes.getId() + ":notes.txt:File"));
        // Idling between the two sends makes the name arrive before its file.
        idle();
        send(endpoint, notes);
        String percent = null;
        // Runs one main-looper task at a time, at most 20, stopping at the first reading that is
        // neither null nor "0 %". A full idle would run every update and leave only the final
        // value to read.
        for (int i = 0; i < 20 && (percent == null || percent.equals("0 %")); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // Position 1, because row 0 belongs to the dropped evil payload.
            percent = layoutAndRead(rows, 1, R.id.rec_percentage_text);
        }
        assertEquals("33 %", percent);
        // The remaining updates run here, so the copy is complete before its bytes are compared.
        idle();
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(new File(folder, "notes.txt").toPath()));
        assertEquals("notes.txt", text(row(rows, 1), R.id.rec_file_name));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.btn_open).getVisibility());
        // its type "File": Open shows the folder holding it
        row(rows, 1).findViewById(R.id.btn_open).performClick();
        Intent chooser = shadowOf(receiver).getNextStartedActivity();
        Intent folderView = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // For type "File" the viewer intent's data is the folder's path as a plain string.
        assertEquals(folder.getPath(), folderView.getData().toString());

        // the name may also come after its file
        Payload late = fileFrom(write("late.bin", 10));
        // The file is sent first and its name only after an idle, the reverse of the order above.
        send(endpoint, late);
        idle();
        send(endpoint, bytes(late.getId() + ":late.txt:File"));
        idle();
        assertTrue(new File(folder, "late.txt").exists());
    }

    /** The test discovers the receiver, asks to connect, and the receiver's user allows it. */
    private String connectTester() {
        tester = Nearby.getConnectionsClient(app);
        String[] endpoint = new String[1];
        // Finds the receiver, which advertises under the app's package name, and keeps the last
        // endpoint id reported.
        tester.startDiscovery(app.getPackageName(), new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                endpoint[0] = endpointId;
            }

            @Override
            public void onEndpointLost(String endpointId) {
            }
        }, new DiscoveryOptions.Builder().build());
        idle();
        // Fails if one idle did not turn up a receiver.
        assertNotNull(endpoint[0]);
        // The receiver answers this request with its dialog, which the next answer call allows.
        tester.requestConnection("tester", endpoint[0], accepting(new ArrayList<>()));
        idle();
        answer(DialogInterface.BUTTON_POSITIVE, "Allow");
        return endpoint[0];
    }

    /** The test's side of a connection: notes each endpoint that connects and accepts it. */
    private ConnectionLifecycleCallback accepting(List<String> callers) {
        return new ConnectionLifecycleCallback() {
            @Override
            public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
                callers.add(endpointId);
                // The test accepts every connection and ignores payloads and updates coming back
                // to it.
                tester.acceptConnection(endpointId, new PayloadCallback() {
                    @Override
                    public void onPayloadReceived(String endpointId, Payload payload) {
                    }

                    @Override
                    public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
                    }
                });
            }

            @Override
            public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
            }

            @Override
            public void onDisconnected(String endpointId) {
            }
        };
    }

    private void send(String endpoint, Payload payload) {
        tester.sendPayload(endpoint, payload);
    }

    private static Payload bytes(String message) {
        // The text is encoded as UTF-8, the same bytes the receiver parses as id, name and type.
        return Payload.fromBytes(message.getBytes(StandardCharsets.UTF_8));
    }

    private static Payload fileFrom(File file) throws IOException {
        // The file is opened read-only, and the payload's id is what a name message must refer to.
        return Payload.fromFile(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup runs the activity through create, start, resume and visible before the test uses
        // it.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    /** Answers the receiver's connection dialog with the given button. */
    private static void answer(int which, String label) {
        // This is the newest dialog in the whole process, so the dialog to press must be the last
        // one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button button = dialog.getButton(which);
        // Checking the label first catches a press on the wrong dialog or button.
        assertEquals(label, button.getText().toString());
        button.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void poll(BooleanSupplier done) throws InterruptedException {
        // A 10 s deadline. Each round idles the main looper, then sleeps 20 ms so background
        // transfer threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static File write(String name, int size) throws IOException {
        byte[] data = new byte[size];
        // Seeding with the size makes the content repeat across runs, so two files of equal size
        // get identical bytes.
        new Random(size).nextBytes(data);
        // Sources sit under Download, outside "phone clone", so a received copy never overwrites
        // its own source.
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private static FilesSendList entry(File file, String type) {
        FilesSendList entry = new FilesSendList();
        entry.setPath(file.getPath());
        entry.setType(type);
        return entry;
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, which fails with "no row" and the
        // position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lays the list out now (between two looper tasks) and reads a row's text, or null. */
    private static String layoutAndRead(RecyclerView list, int position, int id) {
        // Measuring and laying out at the current size makes the RecyclerView bind pending adapter
        // changes without running more looper tasks.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : text(holder.itemView, id);
    }
}

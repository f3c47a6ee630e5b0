/*
 * Drives the three-tab pick screen and its photo and video adapters and checks the static
 * selection list they share, mPathsList. setUp and tearDown both clear that list, because it
 * outlives every activity. setUp also registers FakeMediaStore, which the tests fill with files
 * they write under external storage. Tab lists, the Files picker and photo search fill in on
 * background work, so firstRow and filter idle the main looper and sleep in a loop with a
 * ten-second deadline. The adapter tests create and bind view holders directly, with no
 * RecyclerView or activity.
 */
package com.solravia.switchphoneclone.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.solravia.switchphoneclone.FakeMediaStore;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.activities.Files;
import com.solravia.switchphoneclone.nearby.adapter.ImageAdapter;
import com.solravia.switchphoneclone.nearby.adapter.VideoAdapter;
import com.solravia.switchphoneclone.nearby.fragment.FilesFragment;
import com.solravia.switchphoneclone.nearby.fragment.PhotosFragment;
import com.solravia.switchphoneclone.nearby.fragment.VideosFragment;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;
import com.solravia.switchphoneclone.nearby.models.ImageModel;
import com.solravia.switchphoneclone.nearby.models.VideoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ViewPagerActivityTest {
    /**
     * Only tests that build the pick screen set this; it stays null in the adapter-only tests.
     */
    private ActivityController<viewPagerActivity> controller;

    @Before
    public void setUp() {
        // the selection is static and outlives each screen
        viewPagerActivity.mPathsList.clear();
        // Registered before any screen or adapter is built in the test.
        FakeMediaStore.register();
    }

    @After
    public void tearDown() {
        // Null when the test never built the pick screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Cleared again so a failing test leaves no selection behind for the next one.
        viewPagerActivity.mPathsList.clear();
    }

    @Test
    public void pickingPhotoVideoAndDocumentCountsThemAndCrossClears() throws Exception {
        // All three files exist in storage, but only the photo and the video are added to
        // FakeMediaStore.
        File photo = write("DCIM/photo.jpg");
        File video = write("Movies/clip.mp4");
        File pdf = write("Documents/report.pdf");
        FakeMediaStore.add("images", photo, 0);
        FakeMediaStore.add("video", video, 65000);

        controller = Robolectric.buildActivity(viewPagerActivity.class).setup();
        viewPagerActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View selected = activity.findViewById(R.id.selected_display_layout);
        TextView count = activity.findViewById(R.id.num_of_files_selected);
        // The selection bar stays hidden while nothing is ticked.
        assertEquals(View.GONE, selected.getVisibility());

        // Photos tab: its grid is filled while the view is made
        firstRow(activity, PhotosFragment.class, R.id.recycler).findViewById(R.id.imagecheckbox).performClick();
        // One tick adds one entry, and the counter shows the list size in the form "N files
        // selected".
        assertEquals("1 files selected", count.getText().toString());
        assertEquals(View.VISIBLE, selected.getVisibility());

        // Videos tab: the list is loaded by an AsyncTask
        showTab(activity, 1);
        firstRow(activity, VideosFragment.class, R.id.recycler).findViewById(R.id.videos_checkbox).performClick();
        assertEquals("2 files selected", count.getText().toString());

        // Files tab: external storage is scanned by an AsyncTask
        showTab(activity, 2);
        // The row ticked here is report.pdf, so the third entry must be the pdf.
        View fileRow = firstRow(activity, FilesFragment.class, R.id.rl_lvListRoot1);
        assertEquals("report.pdf", ((TextView) fileRow.findViewById(R.id.lr_tvFileName)).getText().toString());
        fileRow.findViewById(R.id.lr_cbCheck).performClick();
        assertEquals("3 files selected", count.getText().toString());

        // Entries follow click order: photo, video, document, typed Image, Video and File.
        assertEquals(3, viewPagerActivity.mPathsList.size());
        assertEntry(viewPagerActivity.mPathsList.get(0), photo, "Image");
        assertEntry(viewPagerActivity.mPathsList.get(1), video, "Video");
        assertEntry(viewPagerActivity.mPathsList.get(2), pdf, "File");

        // The cross empties the static list, hides the bar and resets the counter text.
        activity.findViewById(R.id.cross_button).performClick();
        assertTrue(viewPagerActivity.mPathsList.isEmpty());
        assertEquals(View.GONE, selected.getVisibility());
        assertEquals("0 files selected", count.getText().toString());

        // no tab shows a tick after the cross, and a new tick is counted alone
        assertFalse(((CheckBox) firstRow(activity, FilesFragment.class, R.id.rl_lvListRoot1).findViewById(R.id.lr_cbCheck)).isChecked());
        showTab(activity, 1);
        assertFalse(((CheckBox) firstRow(activity, VideosFragment.class, R.id.recycler).findViewById(R.id.videos_checkbox)).isChecked());
        showTab(activity, 0);
        assertFalse(((CheckBox) firstRow(activity, PhotosFragment.class, R.id.recycler).findViewById(R.id.imagecheckbox)).isChecked());
        showTab(activity, 2);
        firstRow(activity, FilesFragment.class, R.id.rl_lvListRoot1).findViewById(R.id.lr_cbCheck).performClick();
        // A count of 1, not 4, shows the cross reset the count as well as the list.
        assertEquals("1 files selected", count.getText().toString());
    }

    @Test
    public void opensWithNothingSelectedAfterTicksInTheDocumentsPicker() throws Exception {
        write("a.pdf");
        write("b.txt");
        Files files = Robolectric.buildActivity(Files.class).setup().get();
        // firstRow returns the first row, and its parent is the documents list itself.
        RecyclerView documents = (RecyclerView) firstRow("Files", () -> files.findViewById(R.id.recfiles)).getParent();
        documents.getChildAt(0).findViewById(R.id.lr_cbCheck).performClick();
        documents.getChildAt(1).findViewById(R.id.lr_cbCheck).performClick();
        // Leaves the picker with two documents ticked.
        files.onBackPressed();

        controller = Robolectric.buildActivity(viewPagerActivity.class).setup();
        // Ticks made in the documents picker must not appear in a new pick screen's selection.
        assertTrue(viewPagerActivity.mPathsList.isEmpty());
        assertEquals(View.GONE, controller.get().findViewById(R.id.selected_display_layout).getVisibility());
    }

    /** A ticked photo or video row's holder is bound to another row and back. */
    @Test
    public void rebindingATickedRowKeepsItsSelection() {
        // Two rows are needed so the holder can be rebound to the other row and back.
        List<VideoModel> videos = new ArrayList<>();
        for (String name : new String[] {"/a.mp4", "/b.mp4"}) {
            VideoModel video = new VideoModel();
            video.setPath(name);
            video.setDuration(0L);
            videos.add(video);
        }
        tickAndRebind(new ImageAdapter(context(), images("a", "b")), R.id.imagecheckbox);
        tickAndRebind(new VideoAdapter(context(), videos), R.id.videos_checkbox);
        // Two entries, one per adapter, show rebinding neither added nor doubled a tick; index 1
        // is the video because it was ticked second.
        assertEquals(2, viewPagerActivity.mPathsList.size());
        assertEquals("/a.mp4", viewPagerActivity.mPathsList.get(1).getPath());
    }

    @Test
    public void searchShowsMatchingPhotosAndAnEmptySearchAllAgain() throws InterruptedException {
        ImageAdapter adapter = new ImageAdapter(context(), images("My_Cat", "dog"));
        // "cat" matches "My_Cat", so the match ignores case and finds part of the title; "dog"
        // does not match.
        filter(adapter, "cat");
        assertEquals(1, adapter.getItemCount());
        // An empty search shows both photos again.
        filter(adapter, "");
        assertEquals(2, adapter.getItemCount());
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private static List<ImageModel> images(String... titles) {
        List<ImageModel> images = new ArrayList<>();
        for (String title : titles) {
            ImageModel image = new ImageModel();
            image.setTitle(title);
            // For example, title "a" gives path "/a.jpg".
            image.setPath("/" + title + ".jpg");
            images.add(image);
        }
        return images;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void tickAndRebind(RecyclerView.Adapter adapter, int boxId) {
        // The FrameLayout is only the parent for inflation; the holder is never attached to a
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context()), 0);
        CheckBox box = holder.itemView.findViewById(boxId);
        // Bound to row 0 first, so the click ticks row 0's item.
        adapter.bindViewHolder(holder, 0);
        box.performClick();
        adapter.bindViewHolder(holder, 1);
        // Row 1 was never ticked, so reusing the holder must not carry row 0's tick over.
        assertFalse(box.isChecked());
        adapter.bindViewHolder(holder, 0);
        // Back on row 0 the box shows checked again, so the tick is kept outside the view.
        assertTrue(box.isChecked());
    }

    /** Runs a search (its matching runs on a worker thread) until the grid has the results. */
    private static void filter(ImageAdapter adapter, String text) throws InterruptedException {
        // A one-element array lets the listener lambda set the flag.
        boolean[] done = new boolean[1];
        adapter.getFilter().filter(text, count -> done[0] = true);
        long end = System.currentTimeMillis() + 10000;
        // Idling delivers results the worker thread posted to the main looper; the loop stops on
        // the flag or after ten seconds.
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("search timed out", done[0]);
    }

    private static File write(String relative) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file gets different content, encoded with the platform default charset.
            out.write(("content of " + relative).getBytes());
        }
        return file;
    }

    private static void showTab(viewPagerActivity activity, int position) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // false switches without smooth scrolling; idling afterwards lets the pager create and
        // show the tab's fragment.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of the fragment's list, once it shows one. */
    private static View firstRow(viewPagerActivity activity, Class<? extends Fragment> type, int listId)
            throws InterruptedException {
        return firstRow(type.getSimpleName(), () -> {
            // Returns the list of the first fragment of the given type whose view exists; until
            // then it gives null and firstRow keeps polling.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return fragment.getView().findViewById(listId);
                }
            }
            return null;
        });
    }

    /** Polls (the lists may come from an AsyncTask) until the list shows a row. */
    private static View firstRow(String name, Supplier<RecyclerView> lists) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = lists.get();
            // A row counts only once the list exists and has laid out at least one child.
            if (list != null && list.getChildCount() > 0) {
                return list.getChildAt(0);
            }
            Thread.sleep(20);
        }
        // The message names the fragment class or the given name, so a timeout shows which list
        // stayed empty.
        throw new AssertionError("no row in " + name);
    }

    private static void assertEntry(FilesSendList entry, File file, String type) {
        assertNotNull(entry);
        // Paths are compared in absolute form, as write creates them under external storage.
        assertEquals(file.getAbsolutePath(), entry.getPath());
        assertEquals(type, entry.getType());
    }
}

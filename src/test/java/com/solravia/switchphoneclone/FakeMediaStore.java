/*
 * Stands in for the MediaStore provider in Robolectric tests. register() empties three static row
 * lists and installs this class under the media authority. add() appends one row per file to the
 * list for its kind. query() returns every row of the list named by the Uri's second path segment,
 * as a cursor with fixed columns. Projection, selection and sort order are ignored, and the write
 * methods change nothing.
 */
package com.solravia.switchphoneclone;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests' MediaStore: a provider for the "media" authority that answers the rows a test adds
 * (images, video or audio, by the Uri's path). Register it with {@link #register()}.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Row arrays built in add() follow this column order; DURATION is filled for images too.
     */
    private static final String[] COLUMNS = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DURATION};
    /**
     * Static so that rows a test adds are seen by the provider instance Robolectric creates;
     * register() must come first in each test to drop rows left from before.
     */
    private static final List<Object[]> images = new ArrayList<>();
    private static final List<Object[]> videos = new ArrayList<>();
    private static final List<Object[]> audio = new ArrayList<>();

    public static void register() {
        images.clear();
        videos.clear();
        audio.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a row for an existing file; kind is "images", "video" or "audio". */
    public static void add(String kind, File file, long durationMs) {
        String name = file.getName();
        // The title is the name without its last extension: "clip.mp4" gives "clip", "a.b.txt"
        // gives "a.b", and a name with no dot stays whole. DATE_MODIFIED is whole seconds as a
        // string, so 1500 ms gives "1".
        Object[] row = {file.getAbsolutePath(), name, name.replaceFirst("\\.[^.]*$", ""), file.length(),
                String.valueOf(file.lastModified() / 1000), file.getParentFile().getName(), durationMs};
        rows(kind).add(row);
    }

    private static List<Object[]> rows(String kind) {
        // Any kind other than "images" or "video" lands in the audio list.
        return kind.equals("images") ? images : kind.equals("video") ? videos : audio;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows(uri.getPathSegments().get(1))) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

// Stand-in for MediaFacer (not served here): entry points to the MediaStore queries of the pickers.
package com.CodeBoy.MediaFacer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MediaFacer {

    public static AudioGet withAudioContex(Context context) {
        return new AudioGet(context);
    }

    public static PictureGet withPictureContex(Context context) {
        return new PictureGet(context);
    }

    public static VideoGet withVideoContex(Context context) {
        return new VideoGet(context);
    }

    /** Each row of the given MediaStore Uri as {path, name, size}; a null cursor gives none. */
    static ArrayList<Object[]> query(Context context, Uri contentLocation) {
        ArrayList<Object[]> rows = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE};
        Cursor cursor = context.getContentResolver().query(contentLocation, projection, null, null, null);
        if (cursor == null) {
            return rows;
        }
        while (cursor.moveToNext()) {
            rows.add(new Object[]{
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))});
        }
        cursor.close();
        return rows;
    }
}

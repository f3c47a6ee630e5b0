// Stand-in for MediaFacer's VideoGet (not served here): lists videos from MediaStore.
package com.CodeBoy.MediaFacer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.CodeBoy.MediaFacer.mediaHolders.videoContent;

import java.util.ArrayList;

public class VideoGet {
    public static Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    private final Context context;

    VideoGet(Context context) {
        this.context = context;
    }

    public ArrayList<videoContent> getAllVideoContent(Uri contentLocation) {
        ArrayList<videoContent> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(contentLocation, projection, null, null, null);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            list.add(new videoContent(
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
        }
        cursor.close();
        return list;
    }
}

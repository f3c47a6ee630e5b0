// Stand-in for MediaFacer's AudioGet (not served here): lists audio files from MediaStore.
package com.CodeBoy.MediaFacer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.CodeBoy.MediaFacer.mediaHolders.audioContent;

import java.util.ArrayList;

public class AudioGet {
    public static Uri externalContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    private final Context context;

    AudioGet(Context context) {
        this.context = context;
    }

    public ArrayList<audioContent> getAllAudioContent(Uri contentLocation) {
        ArrayList<audioContent> list = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(contentLocation, projection, null, null, null);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            list.add(new audioContent(
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))));
        }
        cursor.close();
        return list;
    }
}

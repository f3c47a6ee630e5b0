// Stand-in for MediaFacer's PictureGet (not served here): lists images from MediaStore.
package com.CodeBoy.MediaFacer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.CodeBoy.MediaFacer.mediaHolders.pictureContent;

import java.util.ArrayList;

public class PictureGet {
    public static Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private final Context context;

    PictureGet(Context context) {
        this.context = context;
    }

    public ArrayList<pictureContent> getAllPictureContents(Uri contentLocation) {
        ArrayList<pictureContent> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(contentLocation, projection, null, null, null);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            list.add(new pictureContent(
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))));
        }
        cursor.close();
        return list;
    }
}

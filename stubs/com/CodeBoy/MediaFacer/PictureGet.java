// Stand-in for MediaFacer's PictureGet (not served here): lists images from MediaStore.
package com.CodeBoy.MediaFacer;

import android.content.Context;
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
        for (Object[] row : MediaFacer.query(context, contentLocation)) {
            list.add(new pictureContent((String) row[0], (String) row[1], (Long) row[2]));
        }
        return list;
    }
}

// Stand-in for MediaFacer's VideoGet (not served here): lists videos from MediaStore.
package com.CodeBoy.MediaFacer;

import android.content.Context;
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
        for (Object[] row : MediaFacer.query(context, contentLocation)) {
            list.add(new videoContent((String) row[0], (String) row[1], (Long) row[2]));
        }
        return list;
    }
}

// Stand-in for MediaFacer's AudioGet (not served here): lists audio files from MediaStore.
package com.CodeBoy.MediaFacer;

import android.content.Context;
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
        for (Object[] row : MediaFacer.query(context, contentLocation)) {
            list.add(new audioContent((String) row[0], (String) row[1], (Long) row[2]));
        }
        return list;
    }
}

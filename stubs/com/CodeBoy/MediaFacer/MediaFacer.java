// Stand-in for MediaFacer (not served here): entry points to the MediaStore queries of the pickers.
package com.CodeBoy.MediaFacer;

import android.content.Context;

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
}

// Stand-in for MediaFacer's video row holder (not served here): path, name and size of one video.
package com.CodeBoy.MediaFacer.mediaHolders;

public class videoContent {
    private final String path;
    private final String videoName;
    private final long videoSize;

    public videoContent(String path, String videoName, long videoSize) {
        this.path = path;
        this.videoName = videoName;
        this.videoSize = videoSize;
    }

    public String getPath() {
        return path;
    }

    public String getVideoName() {
        return videoName;
    }

    public long getVideoSize() {
        return videoSize;
    }
}

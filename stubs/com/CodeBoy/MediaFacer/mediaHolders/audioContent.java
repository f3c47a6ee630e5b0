// Stand-in for MediaFacer's audio row holder (not served here): path, name and size of one audio file.
package com.CodeBoy.MediaFacer.mediaHolders;

public class audioContent {
    private final String filePath;
    private final String name;
    private final long musicSize;

    public audioContent(String filePath, String name, long musicSize) {
        this.filePath = filePath;
        this.name = name;
        this.musicSize = musicSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public long getMusicSize() {
        return musicSize;
    }
}

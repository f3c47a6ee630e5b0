// Stand-in for MediaFacer's picture row holder (not served here): path, name and size of one image.
package com.CodeBoy.MediaFacer.mediaHolders;

public class pictureContent {
    private final String picturePath;
    private final String picturName;
    private final long pictureSize;

    public pictureContent(String picturePath, String picturName, long pictureSize) {
        this.picturePath = picturePath;
        this.picturName = picturName;
        this.pictureSize = pictureSize;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getPicturName() {
        return picturName;
    }

    public long getPictureSize() {
        return pictureSize;
    }
}

package com.solravia.switchphoneclone.nearby.models;

/**
 * An image found in MediaStore: its file path and title.
 */
public class ImageModel {
    private String path;
    private String title;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

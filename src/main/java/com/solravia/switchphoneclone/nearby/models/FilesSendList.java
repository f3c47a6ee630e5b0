package com.solravia.switchphoneclone.nearby.models;

/**
 * One file on its way between phones: its name, path, type ("Image", "Video" or "File") and the
 * transfer progress in percent. Plain fields, so Gson can store a list of them as JSON.
 */
public class FilesSendList {
    private String name;
    private String path;
    private String type;
    private int progress;

    public FilesSendList() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

package com.solravia.switchphoneclone.model1;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * One picked item (app, photo, video, song or file). The pickers hand the list on as the
 * Serializable "getlist" extra, so the icon is transient. Two entries are equal when their paths
 * are, so unticking removes the entry even when it is a different object.
 */
public class FilesToSend implements Serializable {
    public String path;
    public String name;
    public transient Drawable icon;
    public String size;
    public String packname;
    private boolean selected;

    public FilesToSend(String path, String name, Drawable icon, String size, String packname) {
        this.path = path;
        this.name = name;
        this.icon = icon;
        this.size = size;
        this.packname = packname;
    }

    public FilesToSend(String path, String name, String size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public boolean isselected() {
        return selected;
    }

    public void setselected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilesToSend)) {
            return false;
        }
        FilesToSend other = (FilesToSend) o;
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}

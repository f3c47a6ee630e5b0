/*
 * A plain holder that is filled from each video row and read by VideoAdapter for path, title, size
 * and duration.
 */
package com.solravia.switchphoneclone.nearby.models;

import java.util.Date;

/**
 * A video found in MediaStore. size is in whole MB and duration in milliseconds.
 */
public class VideoModel {
    private String path;
    private String title;
    private long size;
    /**
     * Unlike the primitive size, duration is a boxed Long, so getDuration can hand back null.
     */
    private Long duration;
    private Date dateModified;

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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
}

package com.solravia.switchphoneclone.viahttp;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the archives in <external storage>/Switch Phone/. GET / answers a page that links each
 * archive and sends the browser on to the newest one; GET /<name> sends that archive. Each send
 * reports onDownloadingFile(file, false) when it starts and onDownloadingFile(file, true) once
 * every byte has been read.
 */
public class ViaHttpServer extends NanoHTTPD {

    public interface OnStatusUpdateListener {
        void onUploadingUpdateProgress(int progress);

        void onUploadingFile(File file, boolean successful);

        void onDownloadingFile(File file, boolean successful);
    }

    private OnStatusUpdateListener listener;

    public ViaHttpServer(int port) {
        super(port);
    }

    public void setOnStatusUpdateListener(OnStatusUpdateListener listener) {
        this.listener = listener;
    }

    private File getFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Switch Phone");
    }

    @Override
    public Response serve(IHTTPSession session) {
        // getUri is already decoded, so "/My%20File.zip" arrives as "/My File.zip".
        String uri = session.getUri();
        if (uri == null || uri.equals("/")) {
            return newFixedLengthResponse(Response.Status.OK, "text/html", indexPage());
        }
        String name = uri.substring(1);
        File file = new File(getFolder(), name);
        // Only plain names of archives lying directly in the folder are served.
        if (name.contains("/") || name.contains("\\") || !name.endsWith(".zip") || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
        }
        InputStream data;
        try {
            data = new ReportingInputStream(new FileInputStream(file), file, file.length());
        } catch (IOException e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
        }
        Response response = newFixedLengthResponse(Response.Status.OK, "application/zip", data, file.length());
        response.addHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
        if (listener != null) {
            listener.onDownloadingFile(file, false);
        }
        return response;
    }

    private File[] listArchives() {
        File[] archives = getFolder().listFiles();
        if (archives == null) {
            return new File[0];
        }
        int count = 0;
        for (File f : archives) {
            if (f.isFile() && f.getName().endsWith(".zip")) {
                archives[count++] = f;
            }
        }
        File[] result = new File[count];
        System.arraycopy(archives, 0, result, 0, count);
        return result;
    }

    private String indexPage() {
        File[] archives = listArchives();
        File newest = null;
        for (File f : archives) {
            if (newest == null || f.lastModified() > newest.lastModified()) {
                newest = f;
            }
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">");
        if (newest != null) {
            html.append("<meta http-equiv=\"refresh\" content=\"0; url=/")
                    .append(TextUtils.htmlEncode(Uri.encode(newest.getName())))
                    .append("\">");
        }
        html.append("<title>Switch Phone</title></head><body>");
        for (File f : archives) {
            html.append("<p><a href=\"/")
                    .append(TextUtils.htmlEncode(Uri.encode(f.getName())))
                    .append("\">")
                    .append(TextUtils.htmlEncode(f.getName()))
                    .append("</a></p>");
        }
        html.append("</body></html>");
        return html.toString();
    }

    /**
     * Counts the bytes the server reads and reports the finished send once, when all of them have
     * been read. NanoHTTPD stops reading a fixed-length body at its length, so the count is what
     * tells the end, not an end-of-stream read.
     */
    private class ReportingInputStream extends FilterInputStream {
        private final File file;
        private final long length;
        private long readSoFar;
        private boolean reported;

        ReportingInputStream(InputStream in, File file, long length) {
            super(in);
            this.file = file;
            this.length = length;
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            if (b == -1) {
                finished();
            } else {
                readSoFar++;
                if (readSoFar >= length) {
                    finished();
                }
            }
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) throws IOException {
            int n = super.read(buffer, offset, count);
            if (n == -1) {
                finished();
            } else {
                readSoFar += n;
                if (readSoFar >= length) {
                    finished();
                }
            }
            return n;
        }

        private void finished() {
            if (reported) {
                return;
            }
            reported = true;
            if (listener != null) {
                listener.onDownloadingFile(file, true);
            }
        }
    }
}

// Stand-in for Nearby Connections' payload (the radio link between two phones): bytes, or a file to send
// (from a ParcelFileDescriptor) or received (a java.io.File).
package com.google.android.gms.nearby.connection;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.atomic.AtomicLong;

public class Payload {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long id;
    private final int type;
    private final byte[] bytes;
    private final File file;
    final ParcelFileDescriptor pfd;

    Payload(long id, int type, byte[] bytes, File file, ParcelFileDescriptor pfd) {
        this.id = id;
        this.type = type;
        this.bytes = bytes;
        this.file = file;
        this.pfd = pfd;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(NEXT_ID.getAndIncrement(), Type.BYTES, bytes, null, null);
    }

    public static Payload fromFile(ParcelFileDescriptor pfd) {
        return new Payload(NEXT_ID.getAndIncrement(), Type.FILE, null, null, pfd);
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /** Null unless this is a BYTES payload. */
    public byte[] asBytes() {
        return bytes;
    }

    /** Null unless this is a received FILE payload. */
    public File asFile() {
        return file;
    }

    public static final class Type {
        public static final int BYTES = 1;
        public static final int FILE = 2;
    }

    public static class File {
        private final java.io.File javaFile;

        File(java.io.File javaFile) {
            this.javaFile = javaFile;
        }

        public java.io.File asJavaFile() {
            return javaFile;
        }
    }
}

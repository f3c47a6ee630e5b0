// Stand-in for Nearby Connections' transfer progress report (the radio link between two phones).
package com.google.android.gms.nearby.connection;

/**
 * Holds one progress report, with values fixed at construction; unlike Nearby Connections, its
 * Status has no CANCELED.
 */
public class PayloadTransferUpdate {
    private final long payloadId;
    private final int status;
    private final long bytesTransferred;
    private final long totalBytes;

    PayloadTransferUpdate(long payloadId, int status, long bytesTransferred, long totalBytes) {
        this.payloadId = payloadId;
        this.status = status;
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }

    public long getPayloadId() {
        return payloadId;
    }

    public int getStatus() {
        return status;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public static final class Status {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;
        public static final int IN_PROGRESS = 3;
    }
}

// Stand-in for Nearby Connections' status codes (the radio link between two phones): the ones the app reads.
package com.google.android.gms.nearby.connection;

public class ConnectionsStatusCodes {
    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = 13;
    public static final int STATUS_CONNECTION_REJECTED = 8004;
}

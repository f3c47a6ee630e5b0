// Stand-in for Nearby Connections' connection request details (the radio link between two phones).
package com.google.android.gms.nearby.connection;

public class ConnectionInfo {
    private final String endpointName;

    ConnectionInfo(String endpointName) {
        this.endpointName = endpointName;
    }

    public String getEndpointName() {
        return endpointName;
    }
}

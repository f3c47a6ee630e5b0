// Stand-in for Nearby Connections' connection outcome (the radio link between two phones).
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

public class ConnectionResolution {
    private final Status status;

    ConnectionResolution(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}

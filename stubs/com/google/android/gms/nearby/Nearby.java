// Stand-in for the Nearby Connections API entry point (the radio link between two phones): hands out
// clients of an in-process link, see connection/ConnectionsClient.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.connection.ConnectionsClient;

public class Nearby {

    public static ConnectionsClient getConnectionsClient(Context context) {
        return new ConnectionsClient(context);
    }
}

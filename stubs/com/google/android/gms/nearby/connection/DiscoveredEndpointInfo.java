// Stand-in for Nearby Connections' found-advertiser details (the radio link between two phones).
package com.google.android.gms.nearby.connection;

public class DiscoveredEndpointInfo {
    private final String endpointName;

    DiscoveredEndpointInfo(String endpointName) {
        this.endpointName = endpointName;
    }

    public String getEndpointName() {
        return endpointName;
    }
}

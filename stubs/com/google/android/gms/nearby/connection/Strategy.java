// Stand-in for Nearby Connections' topology choice (the radio link between two phones): the in-process
// link ignores it.
package com.google.android.gms.nearby.connection;

public class Strategy {
    public static final Strategy P2P_POINT_TO_POINT = new Strategy();

    private Strategy() {
    }
}

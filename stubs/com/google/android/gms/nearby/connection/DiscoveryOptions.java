// Stand-in for Nearby Connections' discovery options (the radio link between two phones): the in-process
// link needs no option, so the strategy is taken and not kept.
package com.google.android.gms.nearby.connection;

public class DiscoveryOptions {

    private DiscoveryOptions() {
    }

    public static class Builder {

        public Builder setStrategy(Strategy strategy) {
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions();
        }
    }
}

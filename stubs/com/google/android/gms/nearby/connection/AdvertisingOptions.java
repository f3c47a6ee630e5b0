// Stand-in for Nearby Connections' advertising options (the radio link between two phones): the in-process
// link needs no option, so the strategy is taken and not kept.
package com.google.android.gms.nearby.connection;

public class AdvertisingOptions {

    private AdvertisingOptions() {
    }

    public static class Builder {

        public Builder setStrategy(Strategy strategy) {
            return this;
        }

        public AdvertisingOptions build() {
            return new AdvertisingOptions();
        }
    }
}

// Stand-in for the ad library's native ad size and colour choices (an ad service, not served here).
package com.example.allnetworkads.admob;

public enum ENUMS {
    SMALL_ADS,
    BLACK
}

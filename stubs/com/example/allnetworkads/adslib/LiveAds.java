// Stand-in for the ad library's remote ad settings loader (an ad service, not served here): loads nothing.
package com.example.allnetworkads.adslib;

import android.content.Context;

public class LiveAds {

    public static void getLiveAds(Context context, String packageName) {
    }
}

// Stand-in for the ad library's Ads class (an ad service, not served here): shows no ad. showInter
// goes on to the next screen as the library does after its ad; the other calls do nothing.
package com.example.allnetworkads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.example.allnetworkads.admob.ENUMS;

public class Ads {

    public static void adOnBack(Activity activity, Context context) {
    }

    public static void loadInter(Activity activity, Context context) {
    }

    public static void showInter(Activity activity, Context context, Intent intent, boolean isFinish) {
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    public static void loadNative(Activity activity, Context context, FrameLayout adContainer, String appName,
                                  String packageName, ENUMS size, ENUMS theme, boolean showMedia) {
    }

    public static void showInterEmpty(Activity activity, Context context) {
    }
}

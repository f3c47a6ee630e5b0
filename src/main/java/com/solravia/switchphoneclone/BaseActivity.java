/*
 * Base screen that starts the ad library when created and gives subclasses helpers for
 * interstitial, native and back-press ads. Each call into the ad library sits in a try/catch that
 * prints the stack trace, so an exception thrown by that call does not reach the calling screen.
 */
package com.solravia.switchphoneclone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.allnetworkads.Ads;
import com.example.allnetworkads.admob.ENUMS;
import com.example.allnetworkads.adslib.LiveAds;

public class BaseActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside super.onCreate, so for subclasses such as MainMenu it happens before
        // their own layout is set.
        try {
            LiveAds.getLiveAds(this, getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void adOnBack() {
        try {
            Ads.adOnBack(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAdmobInters() {
        try {
            Ads.loadInter(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The intent and the finish flag go to Ads.showInter. If that call throws, the catch starts
     * the intent itself and finishes this screen when isFinish is true, so navigation still
     * happens without an ad.
     */
    public void redirectActivityWithAds(Intent i, boolean isFinish) {
        try {
            Ads.showInter(this, this, i, isFinish);
        } catch (Exception e) {
            startActivity(i);
            e.printStackTrace();
            if (isFinish) {
                finish();
            }
        }
    }


    public void refreshAd() {
        try {
            Ads.loadNative(this, this, null, getString(R.string.app_name), getPackageName(), ENUMS.SMALL_ADS, ENUMS.BLACK, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmptyADs() {
        try {
            Ads.showInterEmpty(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a full-screen, light-mode splash and starts loading an interstitial. After 6000 ms it
 * routes on a consent string read from a separate preferences file. The exact value "granted"
 * leads to MainMenu through redirectActivityWithAds; anything else opens TermsAndConditions and
 * finishes this screen.
 */
package com.solravia.switchphoneclone.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.solravia.switchphoneclone.BaseActivity;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.SharedPrefUtils;
import com.solravia.switchphoneclone.activities.MainMenu;
import com.solravia.switchphoneclone.activities.TermsAndConditions;

public class MainActivity extends BaseActivity {

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // requestWindowFeature has to run before setContentView below, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);



        SharedPreferences prefs = getSharedPreferences(
                "whatsappgb1", Context.MODE_PRIVATE);
         // Any stored value other than exactly "granted" sends the user to the terms screen, and
         // so does the default returned when the key is absent.
         String value = prefs.getString("ok", "Default val");
        // The isNative flag is reset to false on every launch of the splash.
        SharedPrefUtils.saveBooleanData(getApplicationContext(),"isNative",false);


        loadAdmobInters();

        // Handler() with no looper binds to the main thread here, so run executes on the UI thread
        // about 6000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (value.equals("granted")){

                    showInterstitial();

                }
                else{
                    startActivity(new Intent(MainActivity.this,TermsAndConditions.class));
                    finish();
                }

            }
        },6000);

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and any below it in the same task, so back exits
        // instead of returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Only builds the MainMenu intent; ad display and navigation are left to
     * redirectActivityWithAds from BaseActivity.
     */
    private  void showInterstitial(){

        Intent intent=new Intent(MainActivity.this, MainMenu.class);
        redirectActivityWithAds(intent,true);


    }

}

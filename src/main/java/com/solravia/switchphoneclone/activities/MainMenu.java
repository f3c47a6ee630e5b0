/*
 * Home screen offering send and receive. It sets the status bar colour, requests a native ad and
 * preloads an interstitial through BaseActivity. Each card then goes through
 * redirectActivityWithAds: Send replaces this screen, while the receiver opens on top, so back
 * returns here.
 */
package com.solravia.switchphoneclone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.solravia.switchphoneclone.BaseActivity;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.databinding.ActivityMainMenuBinding;
import com.solravia.switchphoneclone.viahttp.RecieverActivity;

public class MainMenu extends BaseActivity {

    ActivityMainMenuBinding bndmainmenu;
    /**
     * Record which card was tapped last; both start false.
     */
    Boolean cddrecieve = false, cdsend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndmainmenu = ActivityMainMenuBinding.inflate(getLayoutInflater());
        setContentView(bndmainmenu.getRoot());


        Window window = MainMenu.this.getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(MainMenu.this, R.color.app_bg));


        refreshAd();
        loadAdmobInters();
        bndmainmenu.cdsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cdsend = true;
                cddrecieve = false;
                redirectActivityWithAds(new Intent(MainMenu.this, Send.class), true);
            }
        });

        bndmainmenu.cdrecieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cdsend = false;
                cddrecieve = true;
                redirectActivityWithAds(new Intent(MainMenu.this, RecieverActivity.class), false);
            }
        });
    }

    /**
     * finishAffinity closes every activity in this task affinity, so back leaves the app instead
     * of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}

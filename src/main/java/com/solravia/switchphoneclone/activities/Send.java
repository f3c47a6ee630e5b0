/*
 * Shows storage figures for the volume under the external storage directory, and sends the user
 * from five category cards to the matching picker screen, each through redirectActivityWithAds.
 * onCreate reads a saved flag from the "whatsappgb" preferences and asks for storage access only
 * when that flag is not "granted". onActivityResult writes the flag once all-files access has been
 * allowed. Location permission and GPS state are checked separately on every onCreate, and back,
 * by button or key, returns to MainMenu and closes this screen.
 */
package com.solravia.switchphoneclone.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solravia.switchphoneclone.BaseActivity;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.databinding.ActivitySendBinding;

import java.text.DecimalFormat;

public class Send extends BaseActivity {
    private static final int REQUEST_WRITE = 2296;
    ActivitySendBinding bndsend;
    /**
     * StatFs samples the file system when it is constructed, so every getInternal method reports
     * figures from when this activity object was created and never refreshes them; the volume
     * measured is the one holding the external storage directory.
     */
    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndsend = ActivitySendBinding.inflate(getLayoutInflater());
        setContentView(bndsend.getRoot());
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_bg));
        loadAdmobInters();
        refreshAd();
        SharedPreferences prefs = getSharedPreferences("whatsappgb", MODE_PRIVATE);
        // With nothing stored, the "Default val" fallback sends a first launch to
        // requestPermission; only the exact string "granted" skips the request.
        String appstatus = prefs.getString("ok", "Default val");
        Log.d("TAG123", "requestPermission: " + appstatus);
        if (appstatus.equals("granted")) {
            Log.d("TAG124", "requestPermission: " + appstatus);
        } else {
            requestPermission();
        }
        // Free space counts only blocks available to apps, so the used figure also includes any
        // blocks the system reserves.
        bndsend.tvfree.setText(convertBytes(getInternalFreeSpace()));
        bndsend.tvused.setText(convertBytes(getInternalUsedSpace()));

        bndsend.backsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainMenu is started fresh and this screen is finished, the same as
                // onBackPressed, so Send does not stay on the back stack.
                startActivity(new Intent(Send.this, MainMenu.class));
                finish();
            }
        });
        // This runs regardless of the storage flag, so a location prompt or GPS alert can appear
        // alongside the storage request.
        gpslocation();
        bndsend.cdapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppBtn();
            }
        });
        bndsend.cddocs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDoc();
            }
        });
        bndsend.cdmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The music and video cards open their screens directly without touching the flags
                // below, so those keep whatever the last apps, docs or photos click set.
                Intent next = new Intent(Send.this, Audios.class);
                redirectActivityWithAds(next, true);
            }
        });
        bndsend.cdphotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPhotoBtn();
            }
        });
        bndsend.cdvideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent next = new Intent(Send.this, Videos.class);
                redirectActivityWithAds(next, true);
            }
        });
    }

    /**
     * openDoc, openPhotoBtn and openAppBtn each leave exactly one of these set to true.
     */
    Boolean apps = false;
    Boolean music = false;
    Boolean docs = false;
    Boolean videos = false;
    Boolean photos = false;

    private void openDoc() {
        apps = false;
        music = false;
        docs = true;
        videos = false;
        photos = false;
        Intent next = new Intent(Send.this, Files.class);
        redirectActivityWithAds(next, true);
    }

    private void openPhotoBtn() {
        apps = false;
        music = false;
        docs = false;
        videos = false;
        photos = true;
        Intent next = new Intent(Send.this, Photos.class);
        redirectActivityWithAds(next, true);
    }

    private void openAppBtn() {
        apps = true;
        music = false;
        docs = false;
        videos = false;
        photos = false;
        Intent nextscreen = new Intent(Send.this, Apps.class);
        redirectActivityWithAds(nextscreen, true);
    }


    private void gpslocation() {
        // The request is made only when both fine and coarse location are missing; holding either
        // one goes on to the GPS check instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Runtime permission requests exist only from API 23, hence the version guard, and
                // request code 101 keeps this answer apart from REQUEST_WRITE.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            }
        } else {
            GPSChecker gpsChecker = new GPSChecker(Send.this);
            if (!gpsChecker.canGetLocation()) {
                gpsChecker.showGpsAlert();
            }
        }
    }

    private void requestPermission() {
        // On API 30 and up, "granted" is written in onActivityResult once the user has allowed
        // all-files access there; until then later launches ask again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Log.d("TAGU", "requestPermission: ");
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // The package URI opens the settings page for this app alone; if starting it
                // throws, the catch opens the general all-files access list instead.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_WRITE);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, REQUEST_WRITE);
            }

        } else {
            // Below API 30, a missing coarse-location grant also triggers this request, although
            // only the two storage permissions are asked for; the answer comes through the
            // runtime-permission callback rather than onActivityResult.
            if (ContextCompat.checkSelfPermission(Send.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(Send.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(Send.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Send.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_WRITE);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result code is ignored and only the current all-files access state counts, so
        // backing out of settings after allowing access still saves the flag.
        if (requestCode == REQUEST_WRITE && Environment.isExternalStorageManager()) {
            SharedPreferences sp = getSharedPreferences("whatsappgb", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("ok", "granted");
            editor.apply();
            Toast.makeText(Send.this, "Permission Granted", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Block size times blocks available to apps; for example, 4096-byte blocks with 250 available
     * give 1,024,000 bytes, which convertBytes shows as "1000 KB".
     */
    public long getInternalFreeSpace() {
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }

    public long getInternalTotalSpace() {
        return stat.getBlockSizeLong() * stat.getBlockCountLong();
    }

    /**
     * With 1000 blocks in total, 250 of them available, at 4096 bytes each, total is 4,096,000 and
     * used is 3,072,000, which shows as "2.93 MB".
     */
    public long getInternalUsedSpace() {
        return getInternalTotalSpace() - getInternalFreeSpace();
    }

    public static String floatForm(double d) {
        // The "#.##" pattern rounds to at most two decimals and drops trailing zeros, so 5.5 stays
        // "5.5" and 3.0 becomes "3"; the decimal separator follows the default locale.
        return new DecimalFormat("#.##").format(d);
    }

    public static String convertBytes(long size) {
        String hrSize = "anything...";
        double b = size;
        double k = size / 1024.0;
        double m = ((size / 1024.0) / 1024.0);
        double g = (((size / 1024.0) / 1024.0) / 1024.0);
        double t = ((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0);
        double p = (((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0) / 1024.0);
        double e = ((((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0) / 1024.0) / 1024.0);
        // Each bound is a power of 1024, so 1536 becomes "1.5 KB"; a negative size also lands in
        // the byte branch, and together the ranges cover every long, so the placeholder is always
        // replaced.
        if (size < 1024) {
            hrSize = floatForm(b) + " byte";
        } else if (size >= 1024 && size < 1048576) {
            hrSize = floatForm(k) + " KB";
        } else if (size >= 1048576 && size < 1073741824) {
            hrSize = floatForm(m) + " MB";
        } else if (size >= 1073741824 && size < 1099511627776L) {
            hrSize = floatForm(g) + " GB";
        } else if (size >= 1099511627776L && size < 1125899906842624L) {
            hrSize = floatForm(t) + " TB";
        } else if (size >= 1125899906842624L && size < 1152921504606846976L) {
            hrSize = floatForm(p) + " PB";
        } else if (size >= 1152921504606846976L) {
            hrSize = floatForm(e) + " EB";
        }
        return hrSize;
    }

    @Override
    public void onBackPressed() {
        // The back key mirrors the back button: instead of the default pop, it starts MainMenu and
        // finishes this screen.
        Intent next=new Intent(Send.this,MainMenu.class);
        startActivity(next);
        finish();
    }
}

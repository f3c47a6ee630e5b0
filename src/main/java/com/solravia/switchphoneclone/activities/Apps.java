/*
 * Lists installed apps that have a non-null version name so the user can pick some to send over
 * Wi-Fi. onCreate starts AsyncTaskRunner, which shows a progress bar and builds the list off the
 * main thread with getInstalledApps. Back on the main thread it creates the adapter, but only when
 * the list is non-empty. The send card reads the selection from that adapter and hands it to
 * SendFileThroughWifiActivity under the "getlist" key. Both back actions open Send and close this
 * screen.
 */
package com.solravia.switchphoneclone.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.adapter1.AppsAdapter1;
import com.solravia.switchphoneclone.databinding.ActivityAppsBinding;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.SendFileThroughWifiActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Apps extends AppCompatActivity {

    /**
     * Replaced by the adapter's current selection each time send is tapped.
     */
    public ArrayList<FilesToSend> list = new ArrayList<>();
    public AppsAdapter1 appadapter;
    ActivityAppsBinding bndapps;

    /**
     * Filled by the background task and read only in onPostExecute, after doInBackground has
     * finished.
     */
    public ArrayList<FilesToSend> filesToSendList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndapps = ActivityAppsBinding.inflate(getLayoutInflater());
        setContentView(bndapps.getRoot());

        bndapps.recapps.setLayoutManager(new LinearLayoutManager(Apps.this, RecyclerView.VERTICAL, false));
        new AsyncTaskRunner().execute();

        bndapps.backapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Apps.this, Send.class));
                finish();
            }
        });

        bndapps.cdappssend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to send while the app list is loading or empty
                if (appadapter == null) {
                    return;
                }
                list = appadapter.getList();
                bndapps.tvtotalselectedapps.setText(list.size() + " files selected");
                Log.d("TAG123", "onClick: " + list.size());
                // The count label above updates on every tap, including zero, but the next screen
                // opens only when at least one app is selected.
                if (list.size()>0) {
                    Intent intent = new Intent(Apps.this, SendFileThroughWifiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("getlist", list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Each entry pairs the APK path with its label, icon, size and package name. With
     * getSysPackages false, packages whose versionName is null are skipped. Size is the APK length
     * divided by 1024*1024, so a 5,242,880-byte APK gives 5.0 before Send.floatForm formats it.
     * File.length() gives 0 when the file does not exist.
     */
    private ArrayList<FilesToSend> getInstalledApps(boolean getSysPackages) {
        ArrayList<FilesToSend> res = new ArrayList<FilesToSend>();
        List<PackageInfo> packs = getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);


            ApplicationInfo a = p.applicationInfo;
            File file = new File(a.publicSourceDir);
            String size = Send.floatForm(file.length() / (1024.0 * 1024));
            String path = file.getAbsolutePath();
            if ((!getSysPackages) && (p.versionName == null)) {
                continue;
            }
            FilesToSend filesToSend = new FilesToSend(path, p.applicationInfo.loadLabel(getPackageManager()).toString(), p.applicationInfo.loadIcon(getPackageManager()), size, p.packageName);
            res.add(filesToSend);
        }


        return res;
    }


    /**
     * Opens Send explicitly and finishes this screen instead of using the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Apps.this, Send.class));
        finish();
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker, so loading packages, labels and icons stays off the UI thread.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... voids) {


            filesToSendList = getInstalledApps(false);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                if (filesToSendList.size() > 0) {

                    Log.d("Tag12", "onPostExecute: " + filesToSendList.size());
                    appadapter = new AppsAdapter1(filesToSendList, Apps.this);
                    bndapps.recapps.setAdapter(appadapter);
                }
                // The progress bar is hidden and the list is shown even when no apps were found,
                // which leaves an empty list with no adapter.
                bndapps.pBar.setVisibility(View.GONE);
                bndapps.recapps.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                bndapps.pBar.setVisibility(View.VISIBLE);
                bndapps.recapps.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

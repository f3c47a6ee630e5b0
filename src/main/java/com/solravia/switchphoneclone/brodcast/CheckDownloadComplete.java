/*
 * Handles the system broadcast sent when a DownloadManager download ends by querying the manager
 * for that download's row and acting on its status. On success it unpacks the archive named by the
 * download's title from Downloads/Switch Phone on external storage into that same folder through
 * ZipFiles. It then deletes the archive, shows a toast and opens WifiFilesReceiverActivity with
 * the unpack result as its "path" extra. On failure it deletes a matching file from the app cache
 * directory and shows a toast; other statuses are left alone.
 */
package com.solravia.switchphoneclone.brodcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.solravia.switchphoneclone.viahttp.WifiFilesReceiverActivity;
import com.solravia.switchphoneclone.viahttp.ZipFiles;

import java.io.File;
import java.io.IOException;

public class CheckDownloadComplete extends BroadcastReceiver {
    private static final String TAG = "TAG";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action that reaches this receiver is ignored.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                DownloadManager.Query query = new DownloadManager.Query();
                // Bundle.getLong yields 0 when the extra is absent, so the query then filters on
                // id 0.
                long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                query.setFilterById(downloadId);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = manager.query(query);
                // An empty cursor, such as for an id the manager no longer knows, skips all
                // handling; pending, running or paused statuses match no case and do nothing.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            int titleIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE);
                            String title = cursor.getString(titleIndex);
                            cursor.close();
                            ZipFiles zipFiles = new ZipFiles();
                            File path = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS+"/Switch Phone/");
                            // The archive path is the folder plus the download title, so a title
                            // of backup.zip gives .../Switch Phone/backup.zip, which is unpacked
                            // into .../Switch Phone itself.
                            String unpackFile = zipFiles.unpackZip((path.getAbsolutePath()+"/"+title), path.getAbsolutePath());
                            Log.d(TAG, "onReceive:unpackFile " + unpackFile);
                            Log.d(TAG, "DownloadTitle" + title);

                            File extStore = Environment.getExternalStorageDirectory();
                            String archivePath = extStore.getAbsolutePath() + "/"+Environment.DIRECTORY_DOWNLOADS+"/Switch Phone/"+title;
                            File file = new File(archivePath);
                            file.delete();
                            Log.d(TAG, "onDownloadStart:delete path "+file.getAbsolutePath());
                            // If the plain delete left the file in place, a second attempt goes
                            // through the canonical path, which resolves symbolic links and
                            // relative segments.
                            if (file.exists()) {
                                try {
                                    file.getCanonicalFile().delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            Toast.makeText(context,"Files is Downloading Completed",Toast.LENGTH_SHORT).show();
                            // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK
                            // is needed to start an activity from here.
                            context.startActivity(new Intent(context, WifiFilesReceiverActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("path",unpackFile));
                            break;
                        case DownloadManager.STATUS_FAILED:
                            removeTempOnFailure(context,downloadId);
                            Toast.makeText(context,"Downloading is Failed",Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                cursor.close();
            }
        }
    }

    /**
     * Lists the cache directory and deletes only the first entry whose name contains the download
     * id written in decimal, then stops.
     */
    private void removeTempOnFailure(Context context, long downloadId) {
        File file = new File(context.getCacheDir().getAbsolutePath());
        for(File f : file.listFiles()) {
            if (f.getName().contains(String.valueOf(downloadId))) {
                f.delete();
                break;
            }
        }
    }

}

/*
 * Scans shared external storage recursively for document and archive files and lets the user pick
 * some to send over Wi-Fi. AsyncTaskRunner shows a progress bar and calls gettingFiles on the
 * storage root off the main thread. For each match, gettingFiles adds the name to m_item and the
 * path to m_path at the same index. When any file was found, FilesAdapter is built from both lists
 * on the main thread. The send card passes the adapter's selection to SendFileThroughWifiActivity
 * under the "getlist" key, and both back actions open Send and finish this screen.
 */
package com.solravia.switchphoneclone.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.databinding.ActivityFilesBinding;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.nearby.adapter.FilesAdapter;
import com.solravia.switchphoneclone.viahttp.SendFileThroughWifiActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Files extends AppCompatActivity {

    ActivityFilesBinding bndfiles;

    /**
     * Names of matching files, kept parallel to m_path, so index i in both lists refers to the
     * same file.
     */
    ArrayList<String> m_item;
    ArrayList<String> m_path;
    /**
     * Set on each directory entered, so after a scan it holds the last directory visited.
     */
    String current_directory;
    /**
     * Read when the activity object is constructed, before onCreate runs.
     */
    private String m_root = Environment.getExternalStorageDirectory().getAbsolutePath();
    public FilesAdapter filesAdapter;


    public ArrayList<FilesToSend> list = new ArrayList<>();
    public ArrayList<FilesToSend> filesToSendList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndfiles = ActivityFilesBinding.inflate(getLayoutInflater());
        setContentView(bndfiles.getRoot());

        m_item = new ArrayList<String>();
        m_path = new ArrayList<String>();

        bndfiles.recfiles.setLayoutManager(new LinearLayoutManager(Files.this, RecyclerView.VERTICAL, false));
        new AsyncTaskRunner().execute();

        bndfiles.backfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Files.this, Send.class));
                finish();
            }
        });

        bndfiles.cdfilesend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No adapter while scanning or when no documents were found
                if (filesAdapter == null) {
                    return;
                }
                list = filesAdapter.getList();
                bndfiles.tvtotalselectedfiles.setText(list.size() + " files selected");
                Log.d("TAG123", "onClick: " + list.size());
                Intent intent = new Intent(Files.this, SendFileThroughWifiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("getlist", list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Walks the tree depth-first. Each directory's entries are sorted by pathname, and a
     * subdirectory is searched fully at its place in that order before the next entry, so results
     * come out in sorted depth-first order. Extension matching is case-sensitive, so "notes.txt"
     * is kept but "NOTES.TXT" is not. A path that does not exist adds nothing.
     */
    public void gettingFiles(String p_rootPath) {

        File l_file = new File(p_rootPath);
        if (l_file.exists()) {
            // listFiles returns null for a directory that cannot be listed. Arrays.sort then
            // throws NullPointerException, which the catch below absorbs, so that directory adds
            // nothing.
            File[] l_list = l_file.listFiles();
            current_directory = p_rootPath;

            try {
                //if there is files get them
                Arrays.sort(l_list);

                for (int i = 0; i < l_list.length; i++) {
                    File tmp_file = l_list[i];

                    if ((tmp_file).isDirectory()) {
                        // An exception inside the recursive call is caught there, so this
                        // directory keeps looping over its remaining entries.
                        gettingFiles(String.valueOf(tmp_file));
                        Log.d("TAG", "getDirFromRoot: " + tmp_file.getName());
                    } else if (
                            tmp_file.getName().endsWith(".pdf") ||
                                    tmp_file.getName().endsWith(".xlsx") ||
                                    tmp_file.getName().endsWith(".docx") ||
                                    tmp_file.getName().endsWith(".doc") ||
                                    tmp_file.getName().endsWith(".ppt") ||
                                    tmp_file.getName().endsWith(".xls") ||
                                    tmp_file.getName().endsWith(".zip") ||
                                    tmp_file.getName().endsWith(".txt") ||
                                    tmp_file.getName().endsWith(".rar")
                    ) {
                        Log.d("TAG", "getfile: Dir " + tmp_file.getName());
                        // Both lists grow together here, which keeps their indexes aligned for
                        // FilesAdapter.
                        m_item.add(tmp_file.getName());
                        m_path.add(tmp_file.getPath());


                        Log.d("TAG", "getDirFromRoot: " + m_item);


                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Files.this, Send.class));
        finish();
    }

    private class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {


        /**
         * m_item and m_path are written from this worker thread, and onPostExecute reads them only
         * after this returns.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            gettingFiles(m_root);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // With no match, filesAdapter stays null and the send guard returns early.
                if (m_item.size() > 0) {
                    filesAdapter = new FilesAdapter(Files.this, m_item, m_path);
                    bndfiles.recfiles.setAdapter(filesAdapter);
                }
                bndfiles.pBar.setVisibility(View.GONE);
                bndfiles.recfiles.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected void onPreExecute() {
            try {
                bndfiles.pBar.setVisibility(View.VISIBLE);
                bndfiles.recfiles.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

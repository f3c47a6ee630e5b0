/*
 * Finds document and archive files anywhere under shared external storage and shows them in a
 * list. onCreateView binds the views and starts a background task whose doInBackground walks the
 * tree through gettingFiles, filling two parallel lists of names and paths; onPostExecute then
 * hands both lists to a FilesAdapter on the UI thread and hides the spinner.
 */
package com.solravia.switchphoneclone.nearby.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.adapter.FilesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FilesFragment extends Fragment{

    View v;
    /**
     * Evaluated when the fragment is constructed, so the scan root is fixed before any view
     * exists.
     */
    private String m_root = Environment.getExternalStorageDirectory().getAbsolutePath();
    TextView not_found;
    RecyclerView mRecyclerView;
    /**
     * Parallel lists: the name at index i of m_item belongs to the full path at index i of m_path.
     */
    ArrayList<String> m_path,m_item;
    String current_directory;
    ProgressBar progressBar;

    public FilesFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_files, container, false);
        initViews();
        new AsyncTaskClass().execute();

        return v;
    }

    private void initViews(){
        m_item = new ArrayList<>();
        m_path = new ArrayList<>();
        not_found = v.findViewById(R.id.textView_file_not_found);
        not_found.setVisibility(View.INVISIBLE);
        mRecyclerView = v.findViewById(R.id.rl_lvListRoot1);
        progressBar = v.findViewById(R.id.progressBar);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Recurses into each subdirectory before moving to the next sibling, so results come out
     * depth-first in sorted order; for a root holding a/x.pdf and b.txt, "a" sorts first, giving
     * names [x.pdf, b.txt]. If listFiles returns null the sort throws and the empty catch skips
     * that directory, and any exception ends the rest of that directory's loop while entries
     * already added stay.
     */
    public void gettingFiles(String p_rootPath) {
        File root = new File(p_rootPath);
        if (root.exists()) {
            File[] files = root.listFiles();
            current_directory = p_rootPath;
            try {
                Arrays.sort(files);
                for (int rw = 0; rw < files.length; rw++) {
                    File file = files[rw];
                    if (file.isDirectory()) {
                        gettingFiles(file + "");
                        Log.d("TAG", "getDirFromRoot: " + file.getName());
                    } else {
                        // Suffix matching is case-sensitive, so REPORT.PDF is not listed.
                        if (file.getName().endsWith(".pdf") || file.getName().endsWith(".xlsx") ||
                                file.getName().endsWith(".docx") || file.getName().endsWith(".doc") ||
                                file.getName().endsWith(".ppt") || file.getName().endsWith(".xls") ||
                                file.getName().endsWith(".zip") || file.getName().endsWith(".txt") ||
                                file.getName().endsWith(".rar")) {
                            Log.d("TAG", "getfile: Dir " + file.getName());
                            m_item.add(file.getName());
                            m_path.add(file.getPath());
                            Log.d("TAG", "getDirFromRoot: " + m_item);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private class AsyncTaskClass extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            gettingFiles(m_root);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            mRecyclerView.setAdapter(new FilesAdapter(getContext(), m_item, m_path));
            // Caching as many views as there are rows keeps each row built once instead of
            // rebinding it on scroll.
            mRecyclerView.setItemViewCacheSize(m_item.size());
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}

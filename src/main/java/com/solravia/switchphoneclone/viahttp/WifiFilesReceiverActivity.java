/*
 * Builds one FilesSendList per regular file lying directly in the folder given by the "path"
 * extra, sorts the entries by name, and shows them through ReceiverAdapter with the tag "wifi".
 * Each entry gets a type label from its file extension. A folder that is missing or can't be read
 * gives an empty list, and Close only finishes the activity.
 */
package com.solravia.switchphoneclone.viahttp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solravia.switchphoneclone.databinding.ActivityWifiFilesReceiverBinding;
import com.solravia.switchphoneclone.nearby.adapter.ReceiverAdapter;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists the files unpacked from a received archive (the folder comes as the "path" extra).
 * Tapping a row opens the file through ReceiverAdapter.
 */
public class WifiFilesReceiverActivity extends AppCompatActivity {
    ActivityWifiFilesReceiverBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiFilesReceiverBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ArrayList<FilesSendList> list = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory, hence the null check;
        // a missing extra makes the File constructor throw NullPointerException.
        File[] files = new File(getIntent().getStringExtra("path")).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped and not descended into, so files nested inside the
                // archive's folders are not listed.
                if (file.isFile()) {
                    FilesSendList item = new FilesSendList();
                    item.setName(file.getName());
                    item.setPath(file.getAbsolutePath());
                    item.setType(typeOf(file.getName()));
                    list.add(item);
                }
            }
        }
        // String.compareTo is case-sensitive, so capitals sort first: "Zebra.jpg" comes before
        // "apple.jpg".
        Collections.sort(list, new Comparator<FilesSendList>() {
            @Override
            public int compare(FilesSendList a, FilesSendList b) {
                return a.getName().compareTo(b.getName());
            }
        });

        binding.recieverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recieverRecyclerView.setAdapter(new ReceiverAdapter(list, this, "wifi"));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only the text after the last dot counts, lowercased: "Trip.Final.MP4" gives "mp4" and so
     * "Video", while "notes" has no dot, gives "" and falls to "File".
     */
    private String typeOf(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
                return "Image";
            case "mp4":
            case "mkv":
            case "3gp":
            case "avi":
                return "Video";
            case "mp3":
            case "wav":
            case "m4a":
            case "aac":
                return "Music";
            case "apk":
                return "Application";
            default:
                return "File";
        }
    }
}

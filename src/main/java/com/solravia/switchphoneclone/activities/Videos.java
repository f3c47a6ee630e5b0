/*
 * Lists every video MediaFacer finds under the external content URI, turning each into a
 * FilesToSend with its path, name and a megabyte size string, and shows them through
 * VideoAdapter1. The query runs synchronously inside onCreate. The send card takes the adapter's
 * list, shows its count and passes it to SendFileThroughWifiActivity as a serializable extra.
 * Back, by button or key, returns to Send and finishes this screen.
 */
package com.solravia.switchphoneclone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CodeBoy.MediaFacer.MediaFacer;
import com.CodeBoy.MediaFacer.VideoGet;
import com.CodeBoy.MediaFacer.mediaHolders.videoContent;
import com.solravia.switchphoneclone.adapter1.VideoAdapter1;
import com.solravia.switchphoneclone.databinding.ActivityVideosBinding;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.SendFileThroughWifiActivity;

import java.util.ArrayList;

public class Videos extends AppCompatActivity {
    ActivityVideosBinding bndvideo;
    public VideoAdapter1 videoAdapter;
    public ArrayList<FilesToSend> list = new ArrayList<>();
    public ArrayList<FilesToSend> filesToSendList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndvideo = ActivityVideosBinding.inflate(getLayoutInflater());
        setContentView(bndvideo.getRoot());
        ArrayList<videoContent> videocontent = MediaFacer.withVideoContex(this).getAllVideoContent(VideoGet.externalContentUri);
        for (videoContent content : videocontent) {
            // Size is in megabytes with up to two decimals. For example, 5767168 becomes "5.5".
            filesToSendList.add(new FilesToSend(content.getPath(), content.getVideoName(), Send.floatForm(content.getVideoSize() / (1024.0 * 1024))));
        }
        // With no videos, the RecyclerView gets neither a layout manager nor an adapter, and
        // videoAdapter stays null.
        if (filesToSendList.size() > 0) {
            bndvideo.recvideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            videoAdapter = new VideoAdapter1(filesToSendList, this);
            bndvideo.recvideo.setAdapter(videoAdapter);
        }
        bndvideo.backvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Videos.this, Send.class));
                finish();
            }
        });
        bndvideo.cdvideosend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No adapter exists when the device has no videos
                if (videoAdapter == null) {
                    return;
                }
                list = videoAdapter.getList();
                // The count is written just before leaving the screen, so it reflects the list as
                // it was sent.
                bndvideo.tvtotalselectedvideo.setText(list.size() + " files selected");
                Log.d("TAG123", "onClick: " + list.size());
                Intent next = new Intent(Videos.this, SendFileThroughWifiActivity.class);
                Bundle bundle = new Bundle();
                // The receiving screen must read the same "getlist" key, and serializing the list
                // requires each FilesToSend to be Serializable.
                bundle.putSerializable("getlist", list);
                next.putExtras(bundle);
                startActivity(next);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starting Send again and finishing here matches the back button's behaviour.
        startActivity(new Intent(Videos.this, Send.class));
        finish();
    }
}

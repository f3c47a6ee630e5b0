/*
 * Builds a list of audio files from the external media store and lets the user pick some to send
 * over Wi-Fi. The list's layout manager and adapter are created only when at least one audio file
 * is found. The send card copies the adapter's selection and passes it to
 * SendFileThroughWifiActivity under the "getlist" key. Both back actions open Send and finish this
 * screen.
 */
package com.solravia.switchphoneclone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CodeBoy.MediaFacer.AudioGet;
import com.CodeBoy.MediaFacer.MediaFacer;
import com.CodeBoy.MediaFacer.mediaHolders.audioContent;
import com.solravia.switchphoneclone.adapter1.AudioAdapter1;
import com.solravia.switchphoneclone.databinding.ActivityAudiosBinding;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.SendFileThroughWifiActivity;

import java.util.ArrayList;

public class Audios extends AppCompatActivity {

    ActivityAudiosBinding bndaudio;
    public AudioAdapter1 audioAdapter;

    /**
     * Built once in onCreate from the media query. Each entry holds the path, name and size text.
     */
    public ArrayList<FilesToSend> filesToSendList = new ArrayList<>();

    /**
     * Replaced by the adapter's selection each time send is tapped.
     */
    public ArrayList<FilesToSend> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndaudio = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(bndaudio.getRoot());

        /*Generating List*/
        AudioGet audioGet = MediaFacer.withAudioContex(Audios.this);

        // This query runs on the main thread during onCreate. Size is in megabytes with up to two
        // decimals, so files under 1 MB are not shown as "0".
        for (audioContent audioContent : audioGet.getAllAudioContent(AudioGet.externalContentUri)) {

            // Uses the three-argument FilesToSend constructor. The app list also passes an icon
            // and a package name.
            filesToSendList.add(new FilesToSend(audioContent.getFilePath(), audioContent.getName(), Send.floatForm(audioContent.getMusicSize() / (1024.0 * 1024))));
        }

        // With no audio, the RecyclerView gets neither a layout manager nor an adapter, so
        // audioAdapter stays null and the send guard below returns.
        if (filesToSendList.size() > 0) {
            bndaudio.recaudio.setLayoutManager(new LinearLayoutManager(Audios.this, RecyclerView.VERTICAL, false));
            audioAdapter = new AudioAdapter1(filesToSendList, Audios.this);
            bndaudio.recaudio.setAdapter(audioAdapter);
        }

        bndaudio.backaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Audios.this, Send.class));
                finish();
            }
        });

        bndaudio.cdaudiosend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No adapter when no audio was found
                if (audioAdapter == null) {
                    return;
                }
                list = audioAdapter.getList();
                // After the label update, the next screen starts whatever the selection size, zero
                // included.
                bndaudio.tvtotalselectedaudio.setText(list.size() + " files selected");
                Log.d("TAG123", "onClick: " + list.size());
                Intent intent = new Intent(Audios.this, SendFileThroughWifiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("getlist", list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens Send and finishes this screen instead of using the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Audios.this, Send.class));
        finish();
    }
}

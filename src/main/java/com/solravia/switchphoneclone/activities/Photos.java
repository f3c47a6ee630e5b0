/*
 * Lists pictures from the external media store and lets the user pick some to send over Wi-Fi. The
 * query and list building happen in onCreate, and the layout manager and ImageAdapter1 are set up
 * only when at least one picture is found. The send card takes the adapter's current selection,
 * updates the count label and passes the selection to SendFileThroughWifiActivity under the
 * "getlist" key. Both back actions open Send and finish this screen.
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
import com.CodeBoy.MediaFacer.PictureGet;
import com.CodeBoy.MediaFacer.mediaHolders.pictureContent;
import com.solravia.switchphoneclone.adapter1.ImageAdapter1;
import com.solravia.switchphoneclone.databinding.ActivityPhotosBinding;
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.viahttp.SendFileThroughWifiActivity;

import java.util.ArrayList;

public class Photos extends AppCompatActivity {

    ActivityPhotosBinding bndphoto;
    public ImageAdapter1 imageAdapter;


    /**
     * Overwritten with the adapter's selection on each send tap.
     */
    public ArrayList<FilesToSend> list = new ArrayList<>();
    /**
     * Each entry holds the picture path, name and formatted size.
     */
    public ArrayList<FilesToSend> filesToSendList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndphoto = ActivityPhotosBinding.inflate(getLayoutInflater());
        setContentView(bndphoto.getRoot());

        //Generating list
        PictureGet imageGet = MediaFacer.withPictureContex(Photos.this);

        // This query runs on the main thread during onCreate. Size is in megabytes with up to two
        // decimals, so a 700 KB photo shows "0.68".
        for (pictureContent pictureContent : imageGet.getAllPictureContents(PictureGet.externalContentUri)) {

            filesToSendList.add(new FilesToSend(pictureContent.getPicturePath(), pictureContent.getPicturName(), Send.floatForm(pictureContent.getPictureSize() / (1024.0 * 1024))));
        }

        // When no picture is found, imageAdapter stays null, which the send guard below relies on.
        if (filesToSendList.size() > 0) {

            bndphoto.recphoto.setLayoutManager(new LinearLayoutManager(Photos.this, RecyclerView.VERTICAL, false));
            imageAdapter = new ImageAdapter1(filesToSendList, Photos.this);
            bndphoto.recphoto.setAdapter(imageAdapter);

        }


        bndphoto.backphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Photos.this, Send.class));
                finish();
            }
        });

        bndphoto.cdphotosend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No adapter when no pictures were found
                if (imageAdapter == null) {
                    return;
                }
                list = imageAdapter.getList();
                bndphoto.tvtotalselected.setText(list.size() + " files selected");
                Log.d("TAG123", "onClick: " + list.size());
                // The next screen starts however many pictures are selected, zero included.
                Intent intent = new Intent(Photos.this, SendFileThroughWifiActivity.class);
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
        startActivity(new Intent(Photos.this, Send.class));
        finish();
    }
}

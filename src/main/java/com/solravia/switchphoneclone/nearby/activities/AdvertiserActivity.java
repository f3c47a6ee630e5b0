/*
 * Receiving side of a Nearby Connections file transfer. The activity advertises under the device
 * model name, asks the user to allow each incoming connection, and lists received files with their
 * progress in a RecyclerView. ReceiveFilePayloadCallback pairs each FILE payload with a separate
 * BYTES message of the form "id:name:type". A file is moved into a "phone clone" folder on
 * external storage only once both its completed payload and its name are known. A background timer
 * opens NotFoundActivity if no connection request arrives within 50 seconds, and Wi-Fi is switched
 * on for the session and turned off again on exit if it was off.
 */
package com.solravia.switchphoneclone.nearby.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.Strategy;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdvertiserActivity extends AppCompatActivity {
    ImageView animationView;
    /**
     * Set to true on the first connection request; the timeout task reads it after its 50 second
     * wait to decide whether to leave for NotFoundActivity.
     */
    boolean requestFound = false;
    TextView textView;
    TextView waitingtext;
    RecyclerView myRecyclerView;
    /**
     * One entry per FILE payload in arrival order, shared with the adapter; fileIdPosition stores
     * each entry's index, so entries must keep their order for updates to reach the right row.
     */
    List<FilesSendList> mPathsList;
    /**
     * Created only when the first FILE payload arrives, so it is null until then, which onDestroy
     * checks before releasing the player.
     */
    MyAdapter myAdapter;
    AsyncTaskRunner timeoutTask;
    WifiManager wifiManager;
    ConstraintLayout elseLinear;
    /**
     * Set only on a successful connection result; onBackPressed disconnects from this endpoint.
     */
    String connectedDeviceId;

    /**
     * Endpoint id to advertised endpoint name, filled on each request and shown as a toast when
     * the user allows it.
     */
    private SimpleArrayMap<String, String> deviceName = new SimpleArrayMap<>();

    /**
     * False only when wifiCheck turned Wi-Fi on itself. onDestroy and onBackPressed then turn it
     * off again, leaving a user-enabled Wi-Fi alone.
     */
    boolean wasEnabled = true;
    /**
     * A request shows a dialog: Allow accepts with mPayLoadCallback so payloads from that endpoint
     * reach the receive callback, and Decline rejects it and closes the activity.
     */
    ConnectionLifecycleCallback mConnectionLifecycleCallback =
            new ConnectionLifecycleCallback() {
                @Override
                public void onConnectionInitiated(
                        final String endpointId, ConnectionInfo connectionInfo) {
                    // Marks a request even if the user later declines, so the timeout no longer
                    // navigates away.
                    requestFound = true;
                    deviceName.put(endpointId, connectionInfo.getEndpointName());
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdvertiserActivity.this);
                    // Not cancelable, so each request is answered by one of the two buttons.
                    builder.setCancelable(false);
                    builder.setMessage(endpointId + " " + "wants to connect with this device");
                    builder.setPositiveButton(
                            "Allow", (DialogInterface dialogInterface, int i) -> {
                                Nearby.getConnectionsClient(AdvertiserActivity.this)
                                        .acceptConnection(endpointId, mPayLoadCallback);
                                Toast.makeText(getApplicationContext(), deviceName.get(endpointId), Toast.LENGTH_SHORT).show();
                            });
                    builder.setNegativeButton(
                            "Decline", (dialogInterface, i) -> {
                                Nearby.getConnectionsClient(AdvertiserActivity.this).rejectConnection(endpointId);
                                finish();
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

                @Override
                public void onConnectionResult(String endpointId, ConnectionResolution result) {
                    // On success the waiting animation gives way to the file list, and advertising
                    // stops so no other device can ask to connect during the session.
                    if (result.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_OK) {
                        Toast.makeText(getApplicationContext(), "Connection Accepted", Toast.LENGTH_SHORT).show();
                        textView.setText("Connected ");
                        textView.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.GONE);
                        waitingtext.setVisibility(View.INVISIBLE);
                        myRecyclerView.setVisibility(View.VISIBLE);
                        elseLinear.setVisibility(View.GONE);
                        connectedDeviceId = endpointId;
                        Nearby.getConnectionsClient(AdvertiserActivity.this).stopAdvertising();
                    } else if (result.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED) {
                        textView.setText("Could not connect  ");
                        textView.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "Rejected Connection", Toast.LENGTH_SHORT).show();
                    } else if (result.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_ERROR) {
                        textView.setText("there was an error in connection to " );
                        textView.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "Rejected Connection", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onDisconnected(String endpointId) {
                    // The file list stays on screen; advertising restarts with the same name and
                    // strategy so a sender can connect again.
                    textView.setText("Disconnected");
                    Nearby.getConnectionsClient(AdvertiserActivity.this).startAdvertising(
                            Build.MODEL,
                            getPackageName(),
                            mConnectionLifecycleCallback,
                            new AdvertisingOptions
                                    .Builder()
                                    .setStrategy(Strategy.P2P_POINT_TO_POINT)
                                    .build()
                    );
                }

            };
    /**
     * One instance serves the whole session, so its payload maps keep state across every transfer.
     */
    PayloadCallback mPayLoadCallback = new ReceiveFilePayloadCallback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertiser);
        // Views must be looked up before advertising starts, because the connection callbacks
        // write to them.
        initViews();
        wifiCheck();
        setTitle("Receive");
        // The timer starts before advertising, so the 50 second window covers the whole wait for a
        // request.
        startTimeout();
        startAdvertising();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    private void startTimeout() {
        timeoutTask = new AsyncTaskRunner();
        // The thread pool executor keeps the 50 second sleep from holding up other AsyncTasks
        // queued on the default serial executor.
        timeoutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void startAdvertising() {
        Nearby.getConnectionsClient(this).startAdvertising(
                Build.MODEL,
                getPackageName(),
                mConnectionLifecycleCallback,
                new AdvertisingOptions
                        .Builder()
                        .setStrategy(Strategy.P2P_POINT_TO_POINT)
                        .build()
        );
    }

    private void wifiCheck() {
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Only a Wi-Fi that was off is switched on here; wasEnabled records that so exit code
        // restores it.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
            wasEnabled = false;
        }
    }

    private void initViews() {
        mPathsList = new ArrayList<>();

        elseLinear = findViewById(R.id.receive_linear_else);
        textView = findViewById(R.id.receive_activity_text);
        animationView = findViewById(R.id.Img_pairing);
        myRecyclerView = findViewById(R.id.receive_recycler);
        waitingtext = findViewById(R.id.waiting_txt);
    }

    @Override
    protected void onDestroy() {
        Nearby.getConnectionsClient(this).stopAdvertising();
        // cancel(true) interrupts the sleep, and a cancelled AsyncTask runs onCancelled instead of
        // onPostExecute, so NotFoundActivity is not opened after this screen is gone.
        timeoutTask.cancel(true);
        // The adapter's MediaPlayer exists only if a file arrived.
        if (myAdapter != null) myAdapter.mediaPlayer.release();
        if (!wasEnabled) wifiManager.setWifiEnabled(false);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        // Cancelling first stops the timeout from opening NotFoundActivity after the user has
        // left.
        timeoutTask.cancel(true);
        if (!wasEnabled) wifiManager.setWifiEnabled(false);
        super.onBackPressed();
        // Any exception from these Nearby calls is ignored, so leaving the screen always goes
        // ahead.
        try {

            Nearby.getConnectionsClient(this).disconnectFromEndpoint(connectedDeviceId);
            Nearby.getConnectionsClient(this).stopDiscovery();
            finish();
        } catch (Exception e) {
        }

    }
    /**
     * Timeout timer: sleeps off the main thread, then checks on the main thread whether any
     * request came in.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // 50000 ms is a 50 second wait; cancel(true) interrupts it early.
                Thread.sleep(50000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void result) {
            // Navigation happens only when no connection request was seen during the wait.
            if (!requestFound) {
                startActivity(new Intent(AdvertiserActivity.this, NotFoundActivity.class));
                Toast.makeText(AdvertiserActivity.this, "Timeout", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Holds one received-file row; the open and share buttons stay hidden until the file reaches
     * 100 percent.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fileName;
        ProgressBar progressBar;
        TextView percentageText;
        ImageView openButton;
        ImageView shareButton;
        ConstraintLayout linearLayout;
        ConstraintLayout relativeLayout;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.rec_file_name);
            progressBar = itemView.findViewById(R.id.rec_recycler_progressbar);
            percentageText = itemView.findViewById(R.id.rec_percentage_text);
            openButton = itemView.findViewById(R.id.btn_open);
            shareButton = itemView.findViewById(R.id.btn_share);

            linearLayout = itemView.findViewById(R.id.mainrecivelayout);
            relativeLayout = itemView.findViewById(R.id.upper_rel);
            shareButton.setVisibility(View.GONE);
            openButton.setVisibility(View.GONE);

            progressBar.setIndeterminate(false);
            // A maximum of 100 lets the stored percentage be passed straight to setProgress.
            progressBar.setMax(100);
        }
    }

    /**
     * Renders mPathsList; each row shows either a progress bar or, once complete, open and share
     * buttons.
     */
    class MyAdapter extends RecyclerView.Adapter<AdvertiserActivity.MyViewHolder> {

        List<FilesSendList> pathsList;
        /**
         * Created with the adapter and released in the activity's onDestroy.
         */
        MediaPlayer mediaPlayer = new MediaPlayer();
        SeekBar seekBarProgress;
        private int mediaFileLengthInMilliseconds;
        private final Handler handler = new Handler();
        Activity context;


        public MyAdapter(List<FilesSendList> itemList, Activity context) {
            this.pathsList = itemList;
            this.context = context;
        }

        @NonNull
        @Override
        public AdvertiserActivity.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                  int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.receive_recycler_layout, parent, false);
            return new AdvertiserActivity.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final AdvertiserActivity.MyViewHolder holder,
                                     final int position) {

            holder.fileName.setText(pathsList.get(position).getName());
            holder.progressBar.setProgress(pathsList.get(position).getProgress());

            // Exactly 100 marks a finished file; the transfer callback sets it once the payload
            // succeeds.
            if (pathsList.get(position).getProgress() == 100) {
                holder.progressBar.setVisibility(View.GONE);
                holder.percentageText.setVisibility(View.GONE);
                holder.openButton.setVisibility(View.VISIBLE);
                holder.shareButton.setVisibility(View.VISIBLE);


                holder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The path is read at click time, so it reflects where processFilePayload
                        // moved the file after this row was bound.
                        String path = pathsList.get(position).getPath();


                        // A content Uri from the provider whose authority is the package name plus
                        // ".provider"; the read grant below lets the chosen app open it.
                        Uri contentUri = FileProvider.getUriForFile(context,
                                context.getPackageName() + ".provider", new File(path));

                        try {
                            String shareBody = "\nLet me recommend you this application\n\n";

                            Intent shareIntent = new Intent(
                                    android.content.Intent.ACTION_SEND);
                            shareIntent.setType("*/*");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                    "My application name");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody
                                    + "https://play.google.com/store/apps/details?id="
                                    + "com.solravia.switchphoneclone" + "\n\n");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "choose one"));
                        } catch (Exception e) {
                        }

                    }
                });


                // The action depends on the type string sent with the file name; "Music" and
                // "Application" do nothing.
                holder.openButton.setOnClickListener(view -> {

                    String path = pathsList.get(position).getPath();


                    if (pathsList.get(position).getType().equalsIgnoreCase("Image")){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uriFromFile(context, new File(path)), "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "No app can open this file", Toast.LENGTH_SHORT).show();
                        }



                    } else if (pathsList.get(position).getType().equalsIgnoreCase("Video")){

                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        intent.setDataAndType(uriFromFile(context, new File(path)), "video/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "No app can open this file", Toast.LENGTH_SHORT).show();
                        }


                    } else if (pathsList.get(position).getType().equalsIgnoreCase("Music")){


                    } else if (pathsList.get(position).getType().equalsIgnoreCase("Application")){

                    } else if (pathsList.get(position).getType().equalsIgnoreCase("File")){
                        // Opens the file's parent directory, parsed directly as a Uri, through a
                        // chooser.
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        File directory = new File(path);
                        String parentDirectoryPath = directory.getParent();
                        myIntent.setDataAndType(Uri.parse(parentDirectoryPath), "*/*");
                        startActivity(Intent.createChooser(myIntent, "Open folder"));
                    }

                });

            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.percentageText.setVisibility(View.VISIBLE);
                holder.openButton.setVisibility(View.GONE);
                holder.shareButton.setVisibility(View.GONE);
                // Unfinished rows show the whole percentage, for example "42 %".
                holder.percentageText.setText(
                        String.valueOf(pathsList.get(position).getProgress()) + " %");
            }

        }

        /**
         * Treats the stored path as relative to the external storage root and does nothing if that
         * file does not exist.
         */
        void installAPK(Integer position) {


            String path = Environment.getExternalStorageDirectory()
                    + "/" + pathsList.get(position).getPath();

            File file = new File(path);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri fileUri = uriFromFile(getApplicationContext(), new File(path));
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because the install screen is started from the application
                // context rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    getApplicationContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Log.e("TAG", "Error in opening the file!");
                }
            }
        }

        /**
         * From API 24 a content Uri through the provider is returned; older releases get a plain
         * file Uri.
         */
        Uri uriFromFile(Context context, File file) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(
                        context, "com.solravia.switchphoneclone.provider", file);
            } else
                return Uri.fromFile(file);
        }


        /**
         * Sets the seek bar to position over length times 100, for example 30000 of 120000 ms
         * gives 25, and reschedules itself every second while playback continues.
         */
        private void primarySeekBarProgressUpdater() {
            seekBarProgress.setProgress(
                    (int) (((float) mediaPlayer.getCurrentPosition() / mediaFileLengthInMilliseconds)
                            * 100)); // This math
            // construction give a percentage of "was playing"/"song length"
            if (mediaPlayer.isPlaying()) {
                Runnable notification = new Runnable() {
                    public void run() {
                        primarySeekBarProgressUpdater();
                    }
                };
                handler.postDelayed(notification, 1000);
            }
        }

        @Override
        public int getItemCount() {
            return pathsList.size();
        }
    }

    /**
     * Matches FILE payloads with their BYTES name messages by payload id and moves each finished
     * file once both halves are known.
     */
    public class ReceiveFilePayloadCallback extends PayloadCallback {
        /**
         * FILE payloads that have arrived but not finished transferring.
         */
        private final SimpleArrayMap<Long, Payload> incomingFilePayloads = new SimpleArrayMap<>();
        /**
         * Finished payloads waiting for their name message before they can be moved.
         */
        private final SimpleArrayMap<Long, Payload> completedFilePayloads = new SimpleArrayMap<>();
        private final SimpleArrayMap<Long, String> filePayloadFilenames = new SimpleArrayMap<>();
        /**
         * Payload id to row index in mPathsList.
         */
        private final SimpleArrayMap<Long, Integer> fileIdPosition = new SimpleArrayMap<>();
        /**
         * Payload type for every received payload, used to filter progress updates.
         */
        private final SimpleArrayMap<Long, Integer> fileIdType = new SimpleArrayMap<>();
        /**
         * Type string from the name message, such as "Image" or "Video", copied to the row after
         * moving.
         */
        private final SimpleArrayMap<Long, String> recfileIdType = new SimpleArrayMap<>();
        /**
         * Next row index; it equals the number of FILE payloads received so far.
         */
        int index = 0;

        @Override
        public void onPayloadReceived(String endpointId, Payload payload) {

            // This always gets the full data of the payload. Will be null if it's not a BYTES
            // payload.

            if (payload.getType() == Payload.Type.BYTES) {
                // A BYTES payload carries the name message; processFilePayload then moves the file
                // at once if its transfer has already finished.
                processFilePayload(addPayloadFilename(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new String(payload.asBytes(),
                                StandardCharsets.UTF_8) : null));


            } else if (payload.getType() == Payload.Type.FILE) {
                incomingFilePayloads.put(payload.getId(), payload);

                FilesSendList myClass = new FilesSendList();
                // The name is set only if the name message arrived before this FILE payload;
                // otherwise it is null here.
                myClass.setName(filePayloadFilenames.get(payload.getId()));


                mPathsList.add(myClass);

                fileIdPosition.put(payload.getId(), index);

                // The first file creates the adapter over the shared list; later files only notify
                // it.
                if (index == 0) {
                    myAdapter = new MyAdapter(mPathsList, AdvertiserActivity.this);
                    myRecyclerView.setAdapter(myAdapter);


                }
                index++;
                myAdapter.notifyDataSetChanged();

            }

            // Recorded for every payload, so IN_PROGRESS updates can tell file transfers from name
            // messages.
            fileIdType.put(payload.getId(), payload.getType());
        }


        /**
         * Parses "id:name:type": "123:photo.jpg:Image" gives id 123, name "photo.jpg" and type
         * "Image", which are stored under that id and the id returned.
         */
        private long addPayloadFilename(String payloadFilenameMessage) {


            String[] parts = payloadFilenameMessage.split(":");
            long id = Long.parseLong(parts[0]);
            String fileName = parts[1];
            String type = parts[2];
            recfileIdType.put(id, type);
            filePayloadFilenames.put(id, fileName);


            return id;

        }

        /**
         * Called both when a name arrives and when a transfer succeeds, so whichever comes last
         * performs the move; both entries are removed, so the move happens only once per id.
         */
        private void processFilePayload(long payloadId) {
            Payload filePayload = completedFilePayloads.get(payloadId);
            String filename = filePayloadFilenames.get(payloadId);
            if (filePayload != null && filename != null) {
                completedFilePayloads.remove(payloadId);
                filePayloadFilenames.remove(payloadId);
                File payloadFile = Objects.requireNonNull(filePayload.asFile()).asJavaFile();
                File storageDir = Environment.getExternalStorageDirectory();
                File folder = new File(storageDir.getAbsolutePath(), "phone clone");
                boolean success = true;
                // mkdir creates only the last folder level, under the external storage root.
                if (!folder.isDirectory()) {
                    success = folder.mkdir();
                }

                // A name such as "../x" resolves outside the folder; the file then stays where it
                // arrived and its row gets no path or type.
                if (!isInsideFolder(folder, new File(folder, filename))) {
                    return;
                }

                // A failed folder creation shows up here as a failed rename.
                boolean renamed = payloadFile.renameTo(new File(folder, filename));
                // A failed folder creation or move leaves the file where it arrived.
                mPathsList.get(fileIdPosition.get(payloadId)).setPath((renamed ? new File(folder, filename) : payloadFile).getPath());
                mPathsList.get(fileIdPosition.get(payloadId)).setType(recfileIdType.get(payloadId));


            }

        }

        private boolean isInsideFolder(File folder, File target) {
            try {
                // The trailing separator keeps a sibling such as "phone clone2" from matching the
                // folder's prefix.
                String folderPath = folder.getCanonicalPath() + File.separator;
                return target.getCanonicalPath().startsWith(folderPath);
            } catch (IOException e) {
                return false;
            }
        }


        @Override
        public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {


            if (update.getStatus() == PayloadTransferUpdate.Status.SUCCESS) {
                long payloadId = update.getPayloadId();
                // Only FILE payloads were stored, so remove returns null for name messages.
                Payload payload = incomingFilePayloads.remove(payloadId);
                completedFilePayloads.put(payloadId, payload);

                processFilePayload(payloadId);
                // Only FILE payloads have a row; the last progress update may be below the total.
                if (payload != null) {
                    // The row is forced to 100 percent so the open and share buttons appear.
                    mPathsList.get(fileIdPosition.get(payloadId)).setProgress(100);
                    myAdapter.notifyItemChanged(fileIdPosition.get(payloadId));
                }


            } else if (update.getStatus() == PayloadTransferUpdate.Status.IN_PROGRESS) {
                // Only payloads recorded as FILE update a row, so updates for other payloads
                // change nothing on screen.
                if (fileIdType.get(update.getPayloadId()) == Payload.Type.FILE) {
                    // Bytes done over total times 100, for example 512 of 2048 gives 25.0,
                    // truncated to 25 when stored.
                    float progress =
                            (((float) update.getBytesTransferred() / update.getTotalBytes()) * 100);
                    mPathsList.get(fileIdPosition.get(update.getPayloadId())).setProgress((int) progress);

                    myAdapter.notifyItemChanged(fileIdPosition.get(update.getPayloadId()));


                }
            }
        }


    }

}

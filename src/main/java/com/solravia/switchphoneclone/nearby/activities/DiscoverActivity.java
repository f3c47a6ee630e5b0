/*
 * Sends the files in a list shared with viewPagerActivity to one nearby device over Nearby
 * Connections. onCreate starts discovery, the first endpoint found becomes a tappable row, and
 * tapping it requests a connection. When the connection succeeds, onConnectionResult sends each
 * file as a small bytes payload describing it, then the file payload, and records each file
 * payload's id against its row position in recyclerIdPosition. Transfer updates write progress
 * into the shared list, save it as JSON and refresh that row, while onDisconnected asks to
 * reconnect only while a sent file is below 100. Confirming the cancel dialog, pressing back and
 * onDestroy all disconnect from connectedDeviceId.
 */
package com.solravia.switchphoneclone.nearby.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.Strategy;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;
import com.solravia.switchphoneclone.sharePref.Preferences;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class DiscoverActivity extends AppCompatActivity {
    /**
     * Holds the same list object as viewPagerActivity.mPathsList (assigned in initViews), so
     * progress set here and the clear() in the cancel dialog are seen there too; the adapter reads
     * rows straight from it.
     */
    List<FilesSendList> mPathsList;
    RecyclerView recyclerView;
    MyAdapter adapter;
    RelativeLayout mainDiscoveryLayout, displaylayout;
    LinearLayout waitingLayout;
    TextView finalshareTextView, nameofdevice, waitingtxtview, waitingText;
    String devicename, connectedDeviceId;
    ImageView searchimageview, imageViewclear;
    Payload filePayload;
    Uri uri;
    /**
     * Counts endpoints already shown; it only goes from 0 to 1, which is what limits the UI to one
     * found device.
     */
    int index = 0;
    /**
     * Maps a file payload's id to the row index of its file in mPathsList, filled as files are
     * sent and read by transfer updates and onDisconnected; payload ids not in it, such as the
     * describing bytes payloads, are ignored.
     */
    private final SimpleArrayMap<Long, Integer> recyclerIdPosition = new SimpleArrayMap<>();
    /**
     * Endpoint id to advertised name for every endpoint found, not just the shown one; used for
     * the connected message and for reconnecting in onDisconnected.
     */
    final SimpleArrayMap<String, String> deviceName = new SimpleArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        setTitle("Send");
        initViews();
        // The clear icon never cancels directly; it only opens the confirmation dialog.
        imageViewclear.setOnClickListener(v -> {

            alertDialog();
        });

        EndpointDiscoveryCallback mEndpointDiscoveryCallback = new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(@NonNull String endPointId, @NonNull DiscoveredEndpointInfo discoveredEndpointInfo) {
                // Recorded before the index check so that names of later endpoints are still known
                // even though no row is drawn for them.
                deviceName.put(endPointId, discoveredEndpointInfo.getEndpointName());
                // Only the first discovered endpoint is shown
                if (index == 0) {
                    View view;
                    RelativeLayout layout = findViewById(R.id.layout1);
                    view = getLayoutInflater().inflate(R.layout.found_device, null, false);
                    TextView mTextViewFoundDevice = view.findViewById(R.id.found_dev_name);
                    view.setOnClickListener(v -> {
                        waitingLayout.setVisibility(View.VISIBLE);
                        mainDiscoveryLayout.setVisibility(View.GONE);
                        waitingtxtview.setVisibility(View.GONE);
                        searchimageview.setVisibility(View.GONE);
                        finalshareTextView.setVisibility(View.GONE);
                        waitingText.setText("Generating Connection Request");


                        // The discovered endpoint's name is passed as the name argument and
                        // mConnectionLifecycleCallback receives the connection events, which is
                        // where accepting and sending happen.
                        Nearby.getConnectionsClient(DiscoverActivity.this).requestConnection(discoveredEndpointInfo.getEndpointName(), endPointId, mConnectionLifecycleCallback)
                                .addOnSuccessListener(aVoid -> {
                                    Toast.makeText(getApplicationContext(), "Connection Requested", Toast.LENGTH_SHORT).show();
                                    // Discovery is stopped only once the request has been accepted
                                    // by the API; if the request fails, discovery keeps running.
                                    Nearby.getConnectionsClient(DiscoverActivity.this).stopDiscovery();
                                    finalshareTextView.setText("2131886295" + discoveredEndpointInfo.getEndpointName() + "2131886148");
                                }).addOnSuccessListener(aVoid -> {
                            waitingLayout.setVisibility(View.VISIBLE);
                            mainDiscoveryLayout.setVisibility(View.GONE);
                            finalshareTextView.setVisibility(View.GONE);
                            waitingtxtview.setVisibility(View.GONE);
                            waitingText.setText("Waiting For Response");

                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Restores the searching views so the user can tap the found
                                // device again.
                                waitingLayout.setVisibility(View.GONE);
                                mainDiscoveryLayout.setVisibility(View.VISIBLE);
                                waitingtxtview.setVisibility(View.VISIBLE);
                                searchimageview.setVisibility(View.VISIBLE);
                                finalshareTextView.setVisibility(View.VISIBLE);
                            }
                        });
                    });
                    mTextViewFoundDevice.setText(discoveredEndpointInfo.getEndpointName());
                    devicename = discoveredEndpointInfo.getEndpointName();
                    nameofdevice.setText("Sending to " + devicename);
                    layout.addView(view);
                    index++;
                }
            }

            @Override
            public void onEndpointLost(@NonNull String endPointId) {
            }
        };
        // Stops any discovery this client is already running before starting a fresh one with the
        // package name as the service id; the point-to-point strategy allows one connection at a
        // time.
        Nearby.getConnectionsClient(this).stopDiscovery();
        Nearby.getConnectionsClient(this).
                startDiscovery(getPackageName(), mEndpointDiscoveryCallback,
                        new DiscoveryOptions.Builder().setStrategy(Strategy.P2P_POINT_TO_POINT).build());
    }

    private void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DiscoverActivity.this);

        // With cancelable false, tapping outside or pressing back cannot dismiss the dialog; only
        // its buttons can.
        builder.setCancelable(false);
        builder.setMessage("  Are you sure wants to cancel");
        builder.setPositiveButton("Ok", (dialog, which) -> {
            // Clearing empties the list shared with viewPagerActivity, and updateView() is called
            // right after so it can reflect the empty list.
            mPathsList.clear();
            viewPagerActivity.updateView();
            // finish() does not end this lambda, so the disconnect, the layout change and the
            // HomeActivity start below still run.
            finish();

            Nearby.getConnectionsClient(DiscoverActivity.this).disconnectFromEndpoint(connectedDeviceId);
            displaylayout.setVisibility(View.GONE);
            startActivity(new Intent(DiscoverActivity.this, HomeActivity.class));
        });

        // Set Cancel Button on Dialog
        builder.setNegativeButton("Cancel", (dialog, which) -> {

            // Cancel leaves the file list and the connection as they are.
            builder.setCancelable(false);
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void initViews() {
        // Must run after setContentView, because every lookup here reads views from
        // activity_discover.
        imageViewclear = findViewById(R.id.imageViewclear);
        displaylayout = findViewById(R.id.displaylayout);
        waitingLayout = findViewById(R.id.waiting);
        waitingText = findViewById(R.id.waiting_text);
        mainDiscoveryLayout = findViewById(R.id.layout_main);
        searchimageview = findViewById(R.id.send_animation_view);
        // mPathsList has to be set before the adapter is attached, because getItemCount and
        // onBindViewHolder read it.
        mPathsList = viewPagerActivity.mPathsList;
        recyclerView = findViewById(R.id.finalshare_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        finalshareTextView = findViewById(R.id.finalshare_activity_text);
        waitingtxtview = findViewById(R.id.waitingtxtview);
        nameofdevice = findViewById(R.id.devicename);
    }

    final ConnectionLifecycleCallback mConnectionLifecycleCallback = new ConnectionLifecycleCallback() {
        @Override
        public void onConnectionInitiated(@NonNull String s, @NonNull ConnectionInfo connectionInfo) {
            // Every incoming or requested connection is accepted at once with no prompt on this
            // side, and the payload callback is bound here.
            Nearby.getConnectionsClient(getApplicationContext()).acceptConnection(s, mPayLoadCallback);
        }

        @Override
        public void onConnectionResult(@NonNull String s, @NonNull ConnectionResolution connectionResolution) {
            if (connectionResolution.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_OK) {
                finalshareTextView.setText("connected to " + deviceName.get(s));
                // Kept so the dialog, back press and onDestroy can disconnect from this endpoint.
                connectedDeviceId = s;
                finalshareTextView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                displaylayout.setVisibility(View.VISIBLE);

                mainDiscoveryLayout.setVisibility(View.GONE);
                waitingLayout.setVisibility(View.GONE);
                searchimageview.setVisibility(View.GONE);
                waitingtxtview.setVisibility(View.GONE);
                // i tracks the row position in step with the for-each, so the path read through
                // get(i) is the same item as list.
                int i = 0;
                for (FilesSendList list : mPathsList) {
                    // The stored path is turned into a file Uri, and the descriptor is opened
                    // read-only, for the content resolver.
                    uri = Uri.fromFile(new File(mPathsList.get(i).getPath()));

                    try {
                        ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r");
                        filePayload = Payload.fromFile(pfd);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A file that cannot be opened is skipped, and the next file keeps its own row.
                        i++;
                        continue;
                    }
                    // Announce payload id, file name and type before sending the file itself
                    Payload telltheReceiver = Payload.fromBytes((filePayload.getId() + ":" + uri.getLastPathSegment() + ":" + list.getType()).getBytes(StandardCharsets.UTF_8));
                    Nearby.getConnectionsClient(DiscoverActivity.this).sendPayload(s, telltheReceiver);
                    try {
                        // The short pause before the file payload gives the describing bytes
                        // payload a head start on the same connection.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Nearby.getConnectionsClient(DiscoverActivity.this).sendPayload(s, filePayload);
                    // Recorded after sendPayload, keyed by the file payload's id, so later
                    // transfer updates for this file can find row i.
                    recyclerIdPosition.put(filePayload.getId(), i);
                    i++;
                }
            } else if (connectionResolution.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED) {
                // This message shows the endpoint id, not the looked-up device name.
                finalshareTextView.setText("connection to " + s + " rejected");
                // On rejection or error only the views go back to the searching state; discovery
                // was stopped when the request succeeded and is not restarted here.
                mainDiscoveryLayout.setVisibility(View.VISIBLE);

                searchimageview.setVisibility(View.VISIBLE);
                waitingtxtview.setVisibility(View.VISIBLE);
                waitingLayout.setVisibility(View.GONE);
                finalshareTextView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                displaylayout.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "Rejected Connection", Toast.LENGTH_SHORT).show();
            } else if (connectionResolution.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_ERROR) {
                finalshareTextView.setText("Something went wrong while connecting ");
                mainDiscoveryLayout.setVisibility(View.VISIBLE);

                waitingtxtview.setVisibility(View.VISIBLE);
                searchimageview.setVisibility(View.VISIBLE);
                waitingLayout.setVisibility(View.GONE);
                finalshareTextView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                displaylayout.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "Rejected Connection", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onDisconnected(@NonNull String s) {
            // Asks again only while a sent file is unfinished; after a whole transfer a new
            // connection would send every file again.
            boolean unfinished = false;
            // If no file was sent yet, the map is empty, unfinished stays false, and no reconnect
            // is attempted.
            for (int i = 0; i < recyclerIdPosition.size(); i++) {
                if (mPathsList.get(recyclerIdPosition.valueAt(i)).getProgress() < 100) unfinished = true;
            }
            if (!unfinished) return;
            // Reconnects with the name recorded at discovery; a successful reconnect runs
            // onConnectionResult again, which re-sends the whole list.
            Nearby.getConnectionsClient(DiscoverActivity.this).requestConnection(deviceName.get(s), s, mConnectionLifecycleCallback)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Toast.makeText(getApplicationContext(), "Connection Requested", Toast.LENGTH_SHORT).show();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                }
            });
        }
    };
    PayloadCallback mPayLoadCallback = new PayloadCallback() {
        @Override
        public void onPayloadReceived(@NonNull String s, @NonNull Payload payload) {
            //NA, receiver side
        }

        @Override
        public void onPayloadTransferUpdate(@NonNull String s, @NonNull PayloadTransferUpdate payloadTransferUpdate) {
            // A SUCCESS update for a payload id not in the map, such as a describing bytes
            // payload, changes nothing.
            if (payloadTransferUpdate.getStatus() == PayloadTransferUpdate.Status.SUCCESS) {
                // A finished file shows completed, whatever the last progress update said.
                if (recyclerIdPosition.get(payloadTransferUpdate.getPayloadId()) != null) {
                    mPathsList.get(recyclerIdPosition.get(payloadTransferUpdate.getPayloadId())).setProgress(100);
                    adapter.notifyItemChanged(recyclerIdPosition.get(payloadTransferUpdate.getPayloadId()));
                }
            }
            if (payloadTransferUpdate.getStatus() == PayloadTransferUpdate.Status.IN_PROGRESS) {
                if (recyclerIdPosition.get(payloadTransferUpdate.getPayloadId()) != null) {
                    int position = recyclerIdPosition.get(payloadTransferUpdate.getPayloadId());
                    // The float cast avoids whole-number division: 512 of 2048 bytes gives 0.25
                    // times 100 = 25.0, stored as 25, where long division would give 0.
                    float percentage = ((float) payloadTransferUpdate.getBytesTransferred() / payloadTransferUpdate.getTotalBytes()) * 100;
                    try {
                        mPathsList.get(position).setProgress((int) percentage);
                        // Each progress update serializes the whole list with Gson and saves it
                        // under "saveList" through Preferences.saveServiceData.
                        String json = new Gson().toJson(mPathsList);

                        Preferences.saveServiceData(DiscoverActivity.this,"saveList", json);

                    } catch (Exception e) {
                    }
                    // Runs even if saving threw, because the catch swallows the exception, so the
                    // row still refreshes.
                    adapter.notifyItemChanged(position);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The try keeps a failure in either Nearby call from skipping super.onDestroy().
        try {
            Nearby.getConnectionsClient(DiscoverActivity.this).disconnectFromEndpoint(connectedDeviceId);
            Nearby.getConnectionsClient(DiscoverActivity.this).stopDiscovery();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first; the disconnect and the HomeActivity start still run
        // after it.
        super.onBackPressed();
        try {
            Nearby.getConnectionsClient(DiscoverActivity.this).disconnectFromEndpoint(connectedDeviceId);
            Nearby.getConnectionsClient(DiscoverActivity.this).stopDiscovery();
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(new Intent(DiscoverActivity.this, HomeActivity.class));

    }

    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_share_discover, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

                // Only the last path segment of the stored path is shown, e.g. "photo.jpg" for
                // "/x/photo.jpg".
                myViewHolder.fileName.setText(Uri.parse(mPathsList.get(i).getPath()).getLastPathSegment());
                myViewHolder.progressBar.setProgress(mPathsList.get(i).getProgress());
                // Exactly 100, set on SUCCESS or reached by the percentage, shows "Completed!";
                // any lower value shows as, e.g., "25 %".
                if (mPathsList.get(i).getProgress() == 100) {
                    myViewHolder.percentageText.setText("Completed!");
                } else {
                    myViewHolder.percentageText.setText(
                            mPathsList.get(i).getProgress() + " %");
                }

        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so it is 0 after the cancel dialog clears it.
            return mPathsList.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fileName,percentageText;
        ProgressBar progressBar;
        ImageView clearimage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.finalshare_file_name);
            progressBar = itemView.findViewById(R.id.finalshare_recycler_progressbar);
            percentageText = itemView.findViewById(R.id.percentage_text);
            // A determinate bar with max 100 matches the 0 to 100 progress values stored in the
            // list.
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
        }
    }
}

/*
 * Sender side of the HTTP transfer. Once storage and location permissions are all granted, it
 * passes the files from the "getlist" extra to ZipFiles with a "Switch Phone" folder path. It then
 * reads the Wi-Fi name and local IP, shows "ssid,ip:9090" as a QR code and as copyable text, and
 * starts an HTTP server on port 9090. Download callbacks from the server are counted on the UI
 * thread, and the fourth one opens a success dialog that leads to MainMenu. Refresh stops a live
 * server and repeats the whole permission path, and onDestroy stops the server.
 */
package com.solravia.switchphoneclone.viahttp;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.solravia.switchphoneclone.BaseActivity;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.activities.MainMenu;
import com.solravia.switchphoneclone.databinding.ActivitySendFileThroughWifiBinding;
import com.solravia.switchphoneclone.model1.FilesToSend;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class SendFileThroughWifiActivity extends BaseActivity {
    ActivitySendFileThroughWifiBinding binding;
   /**
    * Receives the selected list and the folder path in createDirectory.
    */
   ZipFiles filesZip = new ZipFiles();
    private NetworkUtils networkUtil;
    private String ipAddress;
    private String ssid;
    private ViaHttpServer httpServer;
    /**
     * Set by the refresh button so the next full grant shows a "Network Refresh" toast, then
     * cleared there.
     */
    private Boolean flagRefresh = false;
    /**
     * Replaced in onCreate by the "getlist" extra; if that extra is missing, the field becomes
     * null.
     */
    ArrayList<FilesToSend> filesSendLists = new ArrayList<>();
    /**
     * Port for the server, the copy text and the QR content; the receiver learns it only from
     * those two.
     */
    private final int port=9090;
    /**
     * Counts onDownloadingFile callbacks since the last start or refresh; refresh sets it back to 0.
     */
    private  int counter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendFileThroughWifiBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        loadAdmobInters();
             // The extra must be an ArrayList of FilesToSend; any other serializable type throws
             // ClassCastException at this cast.
             filesSendLists = (ArrayList<FilesToSend>) getIntent().getSerializableExtra("getlist");

        eventsCall();
        // The permission check drives the archive, QR code and server setup; nothing is served
        // until it reports all three granted.
        requestPermission();

    }

    private void eventsCall() {


        binding.backBtnSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warningAlertDialog();
            }
        });
        binding.backBtnSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SendFileThroughWifiActivity.this, MainMenu.class));
                finish();
            }
        });

        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                  // Copies the ip:port text set in onPermissionsChecked, the same address the QR
                  // code carries.
                  String text = binding.fileUrlName.getText().toString();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("label", text);

                clipboardManager.setPrimaryClip(myClip);
                Toast.makeText(SendFileThroughWifiActivity.this, "copied!", Toast.LENGTH_SHORT).show();
            }
        });
        binding.refreshIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagRefresh = true;
                counter = 0;
                // Only a live server is stopped first. Both branches then rerun the permission
                // flow, which builds a new server on the same port.
                if (httpServer != null && httpServer.isAlive()) {
                    Log.d("TAG", "onClick: live server");
                    try {
                        httpServer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    requestPermission();
                } else {
                    requestPermission();
                }

            }
        });
    }


    private void requestPermission() {

        Log.d("TAG", "onCheckedChanged:Recording switch ");
        // onSameThread delivers the listener callbacks on the calling thread, here the main
        // thread, so the view updates inside need no runOnUiThread.
        Dexter.withContext(getApplicationContext())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    createDirectory();
                    networkUtil = new NetworkUtils();
                    ssid = networkUtil.getcurrentSSID(getApplicationContext());
                    ipAddress = networkUtil.getIpAddress();
                    // With SSID S and address A this gives "S,A:9090"; ScanQRCodeActivity splits
                    // it on commas and compares the first part with its own SSID.
                    String qrString = ssid + "," + ipAddress + ":" + port;
                    generateQrCode(qrString);
                    binding.fileUrlName.setText(ipAddress+":"+port);
                    // Each call creates a new ViaHttpServer on port 9090; refresh stops the old
                    // one first so the port is free again.
                    httpServerSetUp();
                    if (flagRefresh) {
                        Toast.makeText(getApplicationContext(), "Network Refresh", Toast.LENGTH_SHORT).show();
                        flagRefresh = false;
                    }
                    Log.d("TAG", "onCreate:IP " + ipAddress);
                    Log.d("TAG", "onCreate:ssid " + ssid);
                }
                // Checked apart from the grant branch, so a permanent denial of any one of the
                // three permissions opens the settings dialog.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    showSettingsAlertDialog();
                }

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread().check();


    }

    private void httpServerSetUp() {
        httpServer = new ViaHttpServer(port);
        try {
            // A start failure is only printed; the listener is still attached, and the QR code
            // already shows the address.
            httpServer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        httpServer.setOnStatusUpdateListener(new ViaHttpServer.OnStatusUpdateListener() {
            @Override
            public void onUploadingUpdateProgress(int progress) {
                Log.d("TAG", "onUploadingProgressUpdate: ");
            }

            @Override
            public void onUploadingFile(File file, boolean successful) {
                Log.d("TAG8", "onUploadingFile: ");
                   Toast.makeText(SendFileThroughWifiActivity.this,"Uploaded!",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDownloadingFile(File file, boolean successful) {
                Log.d("TAG0", "onDownloadingFile: " + successful );

                // The callbacks may arrive off the main thread, so the count and the dialog are
                // moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        counter++;

                        // The dialog opens only when the count reaches exactly 4; later callbacks
                        // pass 4 and do nothing until a refresh resets the count.
                        if (counter==4){
                            getSuccess();

                        }
                    }
                });

            }
        });
    }


    @Override
    public void onDestroy() {
        // Null when permissions were never all granted, because the server is created only in the
        // grant branch.
        if (httpServer != null) {
            httpServer.stop();
        }

        super.onDestroy();

    }

    private void generateQrCode(String qrString) {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // Uses three quarters of the shorter screen side; for example, 1080x2340 gives 1080*3/4 =
        // 810 pixels for the QR bitmap, and integer division drops any fraction.
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;

        QRGEncoder qrgEncoder = new QRGEncoder(qrString, null, QRGContents.Type.TEXT, smallerDimension);

        Bitmap bitmap = qrgEncoder.getBitmap();
        binding.qrCodeImgView.setImageBitmap(bitmap);
    }

    private void showSettingsAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SendFileThroughWifiActivity.this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs Location permission for networking feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Log.d("TAG", "showSettingsDialog: ");
                // Opens this app's details page in system settings, where the user can grant the
                // denied permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    public void createDirectory() {
        // Uses the shared external storage root; mkdir creates only this one folder level.
        File SDCardRoot = Environment.getExternalStorageDirectory();
        File file = new File(SDCardRoot, "/Switch Phone/");
        if (!file.exists()) {
            file.mkdir();
            Log.d("TAGC", "createDirectory: ");
        }
        // A new archive is written on each grant, including a refresh.
        filesZip.zipMultipleFile(filesSendLists,file.getAbsolutePath());
    }

    private void warningAlertDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getApplicationContext());
        builder.setTitle("Warning");
        builder.setMessage("Are sure want to go back it may stop the files transfer ");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                filesSendLists.clear();
                httpServer.stop();

                // bind and close the port to make sure it is released
                ServerSocket serverSocket = null;
                try {
                    serverSocket = new ServerSocket(port);
                    serverSocket.close();
                } catch (IOException e) {
                    try {
                        serverSocket.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
                Toast.makeText(getApplicationContext(), "Data Sharing Stop", Toast.LENGTH_SHORT).show();

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        builder.show();

    }

    /**
     * The dialog is non-cancelable, so the only way out is the OK button, which moves on to
     * MainMenu through adOnOkay.
     */
    private void getSuccess() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.success);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final MaterialButton btnok = dialog.findViewById(R.id.btnok);
        dialog.setCancelable(false);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adOnOkay(dialog);


            }
        });
        dialog.show();
    }

    /**
     * Dismisses the dialog first, then hands the MainMenu intent to redirectActivityWithAds from
     * BaseActivity.
     */
    private void adOnOkay(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(this, MainMenu.class);
        redirectActivityWithAds(intent,true);
    }
    @Override
    public void onBackPressed() {
        // Back always opens a new MainMenu and finishes this screen; onDestroy then stops the
        // server, so leaving ends the sharing.
        startActivity(new Intent(this, MainMenu.class));
        finish();
    }
}

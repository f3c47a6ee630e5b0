/*
 * Scans a QR code with the camera. When the code's network name matches the device's current Wi-Fi
 * name, it opens WebViewActivity with the scanned address. onCreate asks for camera permission and
 * limits the scanner to QR codes. onResume starts the camera and registers this activity as the
 * result handler, and onPause stops it, so scanning runs only while the screen is in the
 * foreground. A mismatch shows a toast and leaves through back navigation.
 */
package com.solravia.switchphoneclone.viahttp;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.solravia.switchphoneclone.databinding.ActivityScanQrcodeBinding;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScanQRCodeActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {
    ActivityScanQrcodeBinding binding;
    /**
     * Used only to read the current SSID for the comparison in handleResult.
     */
    NetworkUtils networkUtil= new NetworkUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrcodeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Scanner setup does not wait for the permission result; the camera itself is started
        // later in onResume.
        permissionRequest();
        setScannerProperty();
    }

    private void permissionRequest() {
        Log.d("TAG", "permissionrequest: ");
        // Only a denial that is not permanent shows the dialog below; a grant or a permanent
        // denial only logs.
        Dexter.withContext(getApplicationContext())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        Log.d("TAG", "onPermissionGranted: ");

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        Log.d("TAG", "onPermissionDenied: ");
                        if (!permissionDeniedResponse.isPermanentlyDenied()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ScanQRCodeActivity.this);
                            builder.setTitle("Need Permissions");
                            builder.setMessage("This app needs Camera Permission for maps feature. You can grant them in app settings.");
                            builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();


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
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Goes straight on to the system prompt without showing any rationale
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    private void setScannerProperty() {
        Log.d("TAG", "setScannerProperties: ");
        // Limiting formats to QRCODE keeps other barcode types from reaching handleResult, which
        // splits the content on commas.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QRCODE);
        binding.scanner.setFormats(formats);
        binding.scanner.setAutoFocus(true);
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.d("TAG", "handleResult: ");
        String scanContent = rawResult.getContents();
        // QR content is "<ssid>,<ip:port>"
        String[] parts = scanContent.split(",");
        // For content "HomeNet,host:9090", ssid is "HomeNet" and ip is "host:9090"; text without a
        // comma gives a single part, so ip stays null.
        String ssid =parts[0];
        String ip =parts.length > 1 ? parts[1] : null;

        // The SSID match is exact and case-sensitive; content without an address is not taken.
        if (ip != null && ssid.equals(networkUtil.getcurrentSSID(getApplicationContext()))){
            showToast("Network is same "+ ssid + " " + ip);
            Log.d("TAG", "handleResult: "+ ssid + " " + ip );
            // When the user comes back from the web view, onResume starts the camera and sets the
            // result handler again.
            binding.scanner.stopCamera();
            Log.d("TAG", "handleResult: "+ ip );
            Intent intent=new Intent(this, WebViewActivity.class);
            // Uses the same "ip" extra key as the typed-address path in RecieverActivity.
            intent.putExtra("ip",ip);
            startActivity(intent);

        }else{
            showToast("netwrok is not same "+ ssid );
            binding.scanner.stopCamera();
            // onBackPressed is not overridden here, so a mismatch finishes this screen and returns
            // to the previous one.
            onBackPressed();
        }
        binding.scanner.stopCamera();
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setResultHandler must be set for handleResult to receive scans; both calls are repeated
        // on every resume.
        binding.scanner.startCamera();
        binding.scanner.setResultHandler(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen is paused, including when another activity
        // covers it.
        binding.scanner.stopCamera();
    }
}

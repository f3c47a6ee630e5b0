/*
 * Robolectric tests of receiving over HTTP. A typed address in the URL dialog and a scanned QR
 * code both open WebViewActivity with an "ip" extra, and WebViewActivity loads that address and
 * turns a download into a DownloadManager request. setUp places the public Download folder under
 * external storage. startScanner grants the camera permission and sets the current Wi-Fi SSID
 * before the scanner starts, because a scan result is checked against that network.
 */
package com.solravia.switchphoneclone.viahttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.solravia.switchphoneclone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;

import me.dm7.barcodescanner.zbar.Result;

/**
 * Jobs 10 and 11: the typed address and the scanned QR code open WebViewActivity, which shows the
 * sender's page and hands the archive to DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOverHttpTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // as on a device, the public Download folder lies under external storage (Robolectric
        // keeps the two in separate temp folders by default)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void typedAddressOpensWebView() {
        RecieverActivity activity = Robolectric.buildActivity(RecieverActivity.class).setup().get();
        Dialog dialog = openUrlDialog(activity);
        ((EditText) dialog.findViewById(R.id.ettext)).setText("127.0.0.1:9090");
        dialog.findViewById(R.id.btnok).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.1:9090", next.getStringExtra("ip"));
        // A valid address closes the dialog, while an empty one keeps it open and only toasts.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyAddressShowsToastAndKeepsDialog() {
        RecieverActivity activity = Robolectric.buildActivity(RecieverActivity.class).setup().get();
        Dialog dialog = openUrlDialog(activity);
        dialog.findViewById(R.id.btnok).performClick();
        idle();

        assertEquals("Enter Url", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void scanOnSameWifiOpensWebView() {
        ScanQRCodeActivity activity = startScanner("HomeNet");
        // The QR contents are "network,address". The network matches the SSID set by startScanner,
        // so the address is opened.
        activity.handleResult(scan("HomeNet,127.0.0.1:9090"));
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.1:9090", next.getStringExtra("ip"));
        // On a match the scanner starts the next screen and stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void scanOnOtherWifiShowsToastAndGoesBack() {
        ScanQRCodeActivity activity = startScanner("HomeNet");
        activity.handleResult(scan("CafeNet,127.0.0.1:9090"));
        idle();

        // The toast names the network from the code, and the scanner finishes without starting
        // anything.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("CafeNet"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanOfCodeWithoutAddressGoesBack() {
        ScanQRCodeActivity activity = startScanner("HomeNet");
        // A code with no comma and no address finishes the scanner without starting a screen.
        activity.handleResult(scan("HomeNet"));
        idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewLoadsPageAndQueuesDownload() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("ip", "127.0.0.1:9090");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.WebView);
        assertEquals("http://127.0.0.1:9090", shadowOf(webView).getLastLoadedUrl());

        // the sender's link to its archive, as ViaHttpServer serves it
        shadowOf(webView).getDownloadListener().onDownloadStart(
                "http://127.0.0.1:9090/SwitchPhone_1700000000000.zip", "Mozilla/5.0",
                "attachment; filename=\"SwitchPhone_1700000000000.zip\"", "application/zip", 120);

        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowManager = shadowOf(manager);
        assertEquals(1, shadowManager.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowManager.getRequest(0));
        // The request title is the archive's file name.
        assertEquals("SwitchPhone_1700000000000.zip", request.getTitle().toString());
        // The destination is Download/Switch Phone under external storage, which only matches
        // because setUp aligned the two folders.
        File expected = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DOWNLOADS + "/Switch Phone/SwitchPhone_1700000000000.zip");
        assertEquals(expected.getAbsolutePath(), request.getDestination().getPath());
    }

    private Dialog openUrlDialog(RecieverActivity activity) {
        activity.findViewById(R.id.cardurl).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private ScanQRCodeActivity startScanner(String ssid) {
        // The camera permission is granted before start, so the scanner opens without asking for
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The activity reads the SSID from this WifiManager's connection info.
        shadowOf(wifi).setConnectionInfo(info);
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        idle();
        return activity;
    }

    private Result scan(String contents) {
        // A scanner result with only its contents set, as handleResult receives it.
        Result result = new Result();
        result.setContents(contents);
        return result;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

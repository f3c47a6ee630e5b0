/*
 * Loads the sender's address in a WebView and shows a spinner while each page loads. Each download
 * the page starts becomes a DownloadManager request, so the system service fetches the file, not
 * this activity.
 */
package com.solravia.switchphoneclone.viahttp;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solravia.switchphoneclone.databinding.ActivityWebViewBinding;

/**
 * Receiver side. Opens the sender's page ("ip" extra, "ip:port") and hands each download to the
 * DownloadManager, which saves it under Download/Switch Phone/ with the file name as its title;
 * CheckDownloadComplete takes it from there.
 */
public class WebViewActivity extends AppCompatActivity {
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        String ip = getIntent().getStringExtra("ip");

        binding.WebView.getSettings().setJavaScriptEnabled(true);
        binding.WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner stays from each page start until that page finishes, which also
                // covers the meta refresh that ViaHttpServer's index page uses to reach the newest
                // archive.
                binding.gifsearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.gifsearch.setVisibility(View.GONE);
            }
        });
        binding.WebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // guessFileName prefers the file name in Content-Disposition, which ViaHttpServer
                // sets to the archive's name, over the last segment of the URL.
                String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(name);
                request.setMimeType(mimetype);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // This saves to the public Downloads folder in the Switch Phone subfolder, under
                // the same name as the title.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Switch Phone/" + name);
                DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // The id returned by enqueue is not kept, so this activity does not follow the
                // download after handing it over.
                manager.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading", Toast.LENGTH_SHORT).show();
            }
        });
        binding.WebView.loadUrl("http://" + ip);
    }
}

/*
 * Receiver-side menu for the HTTP transfer. The user either scans the sender's QR code or types
 * its address, and both paths end in WebViewActivity with the address in the "ip" extra. Scanning
 * goes through redirectActivityWithAds in BaseActivity, while a typed address starts the web view
 * directly. The back control and the system back key both replace this screen with MainMenu.
 */
package com.solravia.switchphoneclone.viahttp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.solravia.switchphoneclone.BaseActivity;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.activities.MainMenu;
import com.solravia.switchphoneclone.databinding.ActivityRecieveDataBinding;

public class RecieverActivity extends BaseActivity {
    ActivityRecieveDataBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRecieveDataBinding.inflate(getLayoutInflater());
        View view=binding.getRoot();
        setContentView(view);
        // refreshAd and loadAdmobInters come from BaseActivity and run before any listener is
        // attached.
        refreshAd();
        loadAdmobInters();
        initEvent();
    }

    private void initEvent() {

        binding.backreciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RecieverActivity.this, MainMenu.class));
                finish();
            }
        });
        binding.backreciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the overridden onBackPressed, so the on-screen button and the
                // system back key behave the same.
                onBackPressed();
            }
        });
        binding.cardscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(RecieverActivity.this, ScanQRCodeActivity.class);
                redirectActivityWithAds(intent,true);
            }
        });

        binding.cardurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getUrlDialog();
            }
        });
    }

    /**
     * The dialog is made non-cancelable, so it closes only through its two buttons; the
     * transparent window background lets the layout's own shape show.
     */
    private void getUrlDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.url_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final MaterialButton btncancel = dialog.findViewById(R.id.btncancel);
        final MaterialButton btnok = dialog.findViewById(R.id.btnok);
        final EditText headText = dialog.findViewById(R.id.ettext);
        dialog.setCancelable(false);
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ip= headText.getText().toString();

                // Only an empty field is rejected. Any other text, such as host:port, is passed to
                // the web view unchanged.
                if (ip.isEmpty()){
                    Toast.makeText(getApplicationContext(),"Enter Url",Toast.LENGTH_SHORT).show();
                }else {

                    Intent intent = new Intent(RecieverActivity.this, WebViewActivity.class);
                    intent.putExtra("ip",ip);
                    startActivity(intent);
                    // The dialog is dismissed only after a non-empty entry, so an empty one leaves
                    // it open for another try.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {

        // Starts MainMenu and finishes instead of calling super.onBackPressed, so this screen does
        // not stay on the stack behind the menu.
        startActivity(new Intent(this, MainMenu.class));
        finish();
    }
}

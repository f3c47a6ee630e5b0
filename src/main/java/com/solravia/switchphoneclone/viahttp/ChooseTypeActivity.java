/*
 * Lets the user pick how to receive data. One card opens the nearby advertiser screen and the
 * other opens the HTTP receiver screen. Neither click finishes this activity, so back from either
 * target returns to this choice.
 */
package com.solravia.switchphoneclone.viahttp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solravia.switchphoneclone.databinding.ActivityChooseTypeBinding;
import com.solravia.switchphoneclone.nearby.activities.AdvertiserActivity;

public class ChooseTypeActivity extends AppCompatActivity {
    ActivityChooseTypeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChooseTypeBinding.inflate(getLayoutInflater());
        View view=binding.getRoot();
        setContentView(view);

        binding.nearByWifiReciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nearby path, separate from the HTTP flow in this package.
                startActivity(new Intent(ChooseTypeActivity.this,AdvertiserActivity.class));

            }
        });

        binding.httpsReciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leads to the receiver screen that offers QR scanning or a typed address.
                startActivity(new Intent(ChooseTypeActivity.this,RecieverActivity.class));

            }
        });
    }
}

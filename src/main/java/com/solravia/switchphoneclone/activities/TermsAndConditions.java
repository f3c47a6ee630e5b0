/*
 * Shows the terms screen with a status bar tinted to the app background, and when OK is pressed
 * records acceptance and moves on to MainMenu.
 */
package com.solravia.switchphoneclone.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.databinding.ActivityTermsAndConditionsBinding;

public class TermsAndConditions extends AppCompatActivity {
    ActivityTermsAndConditionsBinding bndterms;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bndterms=ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(bndterms.getRoot());
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_bg));
        bndterms.btnokterms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acceptance is stored under key "ok" in the "whatsappgb1" file, separate from the
                // "whatsappgb" file where Send keeps its storage flag, so neither value overwrites
                // the other.
                final SharedPreferences sp2 = getSharedPreferences("whatsappgb1", MODE_PRIVATE);
                final SharedPreferences.Editor editor = sp2.edit();
                editor.putString("ok", "granted");
                editor.apply();
                // Finishing after starting MainMenu removes the terms screen, so back cannot
                // return to it.
                startActivity(new Intent(TermsAndConditions.this, MainMenu.class));
                finish();
            }
        });
    }
}

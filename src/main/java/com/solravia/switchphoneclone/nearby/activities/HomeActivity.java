/*
 * Inflates the home layout and hooks its two buttons to start one further screen each. The binding
 * is the only state kept, and neither screen is passed any extras.
 */
package com.solravia.switchphoneclone.nearby.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solravia.switchphoneclone.databinding.ActivityHomeBinding;
import com.solravia.switchphoneclone.viahttp.ChooseTypeActivity;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

/**
 * Entry of the nearby part: Send opens the picker, Receive the choice of how to receive.
 */
public class HomeActivity extends AppCompatActivity {
    ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // viewPagerActivity empties the shared mPathsList in its own onCreate, so each tap on Send
        // starts with no files picked.
        binding.sendBtn.setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, viewPagerActivity.class)));
        binding.reciverBtn.setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, ChooseTypeActivity.class)));
    }
}

package com.solravia.switchphoneclone.nearby.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solravia.switchphoneclone.databinding.ActivityNotFoundBinding;

/**
 * Opened by AdvertiserActivity when no sender asked to connect within its timeout.
 */
public class NotFoundActivity extends AppCompatActivity {
    ActivityNotFoundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotFoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

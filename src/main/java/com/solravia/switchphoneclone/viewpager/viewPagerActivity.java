package com.solravia.switchphoneclone.viewpager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.databinding.ActivityViewPagerBinding;
import com.solravia.switchphoneclone.nearby.activities.DiscoverActivity;
import com.solravia.switchphoneclone.nearby.adapter.FilesAdapter;
import com.solravia.switchphoneclone.nearby.fragment.FilesFragment;
import com.solravia.switchphoneclone.nearby.fragment.PhotosFragment;
import com.solravia.switchphoneclone.nearby.fragment.VideosFragment;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby send picker: Photos, Videos and Files tabs. Every tab adds its ticked files to the shared
 * mPathsList, which DiscoverActivity then sends.
 */
public class viewPagerActivity extends AppCompatActivity {
    public static List<FilesSendList> mPathsList = new ArrayList<>();

    /**
     * Binding of the screen now open, or null when none is, so updateView does nothing then.
     */
    private static ActivityViewPagerBinding current;

    ActivityViewPagerBinding binding;

    private static final String[] TITLES = {"Photos", "Videos", "Files"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        current = binding;
        // The picker opens with nothing selected, whatever other screens ticked before.
        mPathsList.clear();

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new PhotosFragment();
                } else if (position == 1) {
                    return new VideosFragment();
                }
                return new FilesFragment();
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();

        binding.crossButton.setOnClickListener(v -> {
            mPathsList.clear();
            // Every tab's list is bound anew, so no box stays ticked.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                RecyclerView list = fragment.getView() == null ? null : fragment.getView()
                        .findViewById(fragment instanceof FilesFragment ? R.id.rl_lvListRoot1 : R.id.recycler);
                if (list != null && list.getAdapter() != null) {
                    if (list.getAdapter() instanceof FilesAdapter) {
                        ((FilesAdapter) list.getAdapter()).getList().clear();
                    }
                    list.getAdapter().notifyDataSetChanged();
                }
            }
            updateView();
        });
        binding.sendButton.setOnClickListener(v -> startActivity(new Intent(viewPagerActivity.this, DiscoverActivity.class)));
        binding.sendButton1.setOnClickListener(v -> startActivity(new Intent(viewPagerActivity.this, DiscoverActivity.class)));

        updateView();
    }

    @Override
    protected void onDestroy() {
        if (current == binding) {
            current = null;
        }
        super.onDestroy();
    }

    /**
     * Shows how many files are selected, and the bar holding that count only while any are.
     */
    public static void updateView() {
        if (current == null) {
            return;
        }
        current.numOfFilesSelected.setText(mPathsList.size() + " files selected");
        current.selectedDisplayLayout.setVisibility(mPathsList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the stored entry with the same path as f, or null if there is none.
     */
    public static FilesSendList getReference(FilesSendList f) {
        for (FilesSendList item : mPathsList) {
            if (f.getPath().equals(item.getPath())) {
                return item;
            }
        }
        return null;
    }
}

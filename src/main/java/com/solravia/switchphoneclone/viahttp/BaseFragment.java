/*
 * Empty Fragment base with a package-visible view field for subclasses.
 */
package com.solravia.switchphoneclone.viahttp;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
     View view;

     public BaseFragment() {
          // Required empty public constructor
     }
}

/*
 * Placeholder fragment that only inflates the no-network layout; it takes no arguments and holds
 * no state, so newInstance is a plain constructor call.
 */
package com.tellenia.fvmm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tellenia.fvmm.R;

public class NoNetFragment extends Fragment {

    public static NoNetFragment newInstance() {
        return new NoNetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_net, container, false);
        return view;
    }
}

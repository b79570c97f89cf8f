/*
 * Displays one image of a vehicle service, picked by index from the image array that the hosting
 * VehicleServiceDetailsActivity exposes. newInstance puts the index in the arguments, onCreateView
 * inflates the layout and keeps the binding, and onViewCreated loads the indexed entry into
 * ivProduct with Glide.
 */
package com.melvario.userapp.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.FragmentServiceImageBinding;
import com.melvario.userapp.ui.activities.VehicleServiceDetailsActivity;

import org.json.JSONException;

public class ServiceImageFragment extends Fragment {

    private FragmentServiceImageBinding serviceImageBinding;

    /**
     * Uses the same argument key as BannerFragment; onViewCreated reads the index back from this
     * bundle.
     */
    public static ServiceImageFragment newInstance(int index) {
        ServiceImageFragment fragment = new ServiceImageFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_SECTION_NUMBER", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        serviceImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_image, container, false);
        return serviceImageBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The host must be a VehicleServiceDetailsActivity. The array lookup declares
            // JSONException. When that is thrown, it is only printed, so ivProduct keeps its
            // layout default and no error reaches the user.
            Glide.with(getActivity()).load(((VehicleServiceDetailsActivity) getActivity()).getVehicleServiceImageArray().get(getArguments().getInt("ARG_SECTION_NUMBER"))).into(serviceImageBinding.ivProduct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a single banner from the list held by the hosting HomeActivity, chosen by the index that
 * newInstance stores in the fragment's arguments. onCreateView inflates the data-bound layout and
 * keeps the binding. onViewCreated, which runs after it, uses that binding to load the banner
 * image with Glide. When the banner's type matches BannerType.HYPERLINK, tapping the image opens
 * the banner's metadata as a URL in a Chrome Custom Tab.
 */
package com.melvario.userapp.ui.fragments;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.FragmentBannerBinding;
import com.melvario.userapp.network.models.BannerBean;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.enums.BannerType;

public class BannerFragment extends Fragment {
    private FragmentBannerBinding bannerBinding;

    /**
     * Stores the banner's position under the key that onViewCreated reads back. Arguments survive
     * fragment re-creation, so the index is kept when the system rebuilds the fragment.
     */
    public static BannerFragment newInstance(int sectionNumber) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_SECTION_NUMBER", sectionNumber);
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
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        bannerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        return bannerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a HomeActivity and the index must lie inside its banner list; otherwise
        // the cast or get() throws. For example, index 2 with three banners reads the third entry.
        BannerBean currentBannerBean = ((HomeActivity) getActivity()).getBannerBeanList().get(getArguments().getInt("ARG_SECTION_NUMBER"));
        // A null or empty URL skips loading, so ivBanner keeps whatever the layout defines.
        if (!TextUtils.isEmpty(currentBannerBean.getBannerImageUrl()))
            Glide.with(getActivity()).load(currentBannerBean.getBannerImageUrl()).into(bannerBinding.ivBanner);
        // Only hyperlink banners get a click listener; a banner of any other type stays a static
        // image.
        if (BannerType.HYPERLINK.getType() == currentBannerBean.getBannerType()) {
            // The URL is copied into a final local so the anonymous listener can capture it.
            final String link = currentBannerBean.getMetadata();
            // The link opens when the banner is tapped.
            bannerBinding.ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    // Colours the Custom Tab's top toolbar with the app's primary colour and its
                    // bottom toolbar white.
                    builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.color_primary));
                    builder.setSecondaryToolbarColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(link));
                }
            });
        }
    }
}

/*
 * Builds the signed-in home screen from one server response and routes the user from it to the
 * app's other screens. onCreate resets the shared Retrofit helper and calls getHome. A status-1
 * reply is stored in homeBean, and initViews then builds the banner pager with its auto-slide
 * timer, the three-column service grid, the drawer header and the dues tab. The user is then
 * cached in shared preferences and pushed to Crashlytics, Freshchat and Mixpanel. Most handlers
 * read homeBean, so they assume a load has succeeded. onStop sets the application's reload flag so
 * that onResume fetches again, and notification extras open the wallet or schedule screen.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.crashlytics.android.Crashlytics;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityHomeBinding;
import com.melvario.userapp.databinding.NavHeaderHomeBinding;
import com.melvario.userapp.network.models.BannerBean;
import com.melvario.userapp.network.models.HomeBean;
import com.melvario.userapp.network.models.LoginResultBean;
import com.melvario.userapp.network.models.NotificationTokenBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.TitleAndContentBean;
import com.melvario.userapp.network.models.VehicleServiceBean;
import com.melvario.userapp.network.services.HomeService;
import com.melvario.userapp.network.services.MiscellaneousService;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.adapters.BannerPagerAdapter;
import com.melvario.userapp.ui.adapters.VehicleServicesHomeAdapter;
import com.melvario.userapp.ui.dialogs.TitleAndContentDialog;
import com.melvario.userapp.ui.dialogs.UpdateDialog;
import com.melvario.userapp.ui.enums.ContentType;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        TabLayout.OnTabSelectedListener {

    /**
     * Binding for activity_home; every view this screen touches is reached through it.
     */
    private ActivityHomeBinding homeBinding;
    /**
     * Glide manager tied to this activity, handed to the service grid adapter for its image loads.
     */
    private RequestManager requestManager;
    /**
     * The auto-slide task now scheduled, or null when none is running; the touch handler and
     * initViews test it before they schedule a new one.
     */
    private SliderTimer sliderTimer;
    /**
     * One dialog shared by getHome and getContent; each shows it before enqueueing and dismisses
     * it in its callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Last response whose status was 1; null until the first successful load, which is why
     * onResume and the call tab test it.
     */
    private HomeBean homeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar(homeBinding.toolbar);

        // Links the toolbar's drawer button to the drawer; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, homeBinding.drawerLayout, homeBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        homeBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        homeBinding.navigationView.setNavigationItemSelectedListener(this);

        progressDialog = new ProgressDialog(this);
        requestManager = Glide.with(this);

        // Resets the shared Retrofit helper before getHome builds its service from it.
        RetrofitHelper.getInstance().reset();
        getHome();

        // Extras from a notification open a screen on top of home while the home request runs
        // behind it; onNewIntent repeats this check for intents that reach an existing instance.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_TYPE")) {
            if ("PAYMENT_INTENT".equals(getIntent().getExtras().getString("INTENT_TYPE"))) {
                startActivity(new Intent(this, WalletRechargeActivity.class));
            } else if ("SUBSCRIPTION_UPDATE_INTENT".equals(getIntent().getExtras().getString("INTENT_TYPE"))) {
                startActivity(new Intent(this, ScheduleActivity.class));
            }
        }
    }

    /**
     * Rebuilds the screen from homeBean. It is called only from getHome's status-1 branch, so
     * homeBean is set, and it runs again on every reload, which is why it reuses the slide timer
     * and clears old grid decorations.
     */
    private void initViews() {
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        // Registers the token again when the server holds none or holds a different one. For
        // example, an empty stored token always triggers the send, and a matching one skips this
        // whole block.
        if (TextUtils.isEmpty(homeBean.getFcmToken()) || !homeBean.getFcmToken().equals(FirebaseInstanceId.getInstance().getToken())) {
            sendFcmTokenToServer(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId(), fcmToken);
            mixpanelAPI.getPeople().identify(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId());
            mixpanelAPI.getPeople().setPushRegistrationId(fcmToken);
            // getToken can return null before the device is registered, so Freshchat is given the
            // token only when it exists.
            if (fcmToken != null) {
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(fcmToken);
            }
        }

        checkIfUpdateIsRequired();

        if (!Commons.isEmpty(homeBean.getBannerBeans())) {
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getSupportFragmentManager(), homeBean.getBannerBeans().size());
            ViewGroup.LayoutParams layoutParams = homeBinding.vpBanners.getLayoutParams();
            // Banner height follows the screen width times the server's ratio, e.g. a root width
            // of 1080 px and a ratio of 0.5 give a 540 px pager.
            layoutParams.height = (int) (homeBinding.getRoot().getWidth() * homeBean.getAspectRatio());
            homeBinding.vpBanners.setLayoutParams(layoutParams);
            homeBinding.vpBanners.setAdapter(bannerPagerAdapter);
            // Keeps every banner page alive, so sliding through them never rebuilds a page.
            homeBinding.vpBanners.setOffscreenPageLimit(homeBean.getBannerBeans().size());
            homeBinding.vpBanners.setVisibility(View.VISIBLE);
            homeBinding.ciBanners.setViewPager(homeBinding.vpBanners);
            homeBinding.ciBanners.setVisibility(View.VISIBLE);

            // Pauses auto-sliding while a finger is on the pager and restarts it after the finger
            // lifts. Returning false leaves the touch to the pager, so manual swiping still works.
            homeBinding.vpBanners.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (sliderTimer != null) {
                                sliderTimer.cancel();
                            }
                            sliderTimer = null;
                            break;
                        // A drag that the parent takes over ends with a cancel instead of an up.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (sliderTimer == null) {
                                sliderTimer = new SliderTimer();
                                Timer timer = new Timer();
                                // First automatic slide after 3 seconds, then one every 3 seconds.
                                timer.scheduleAtFixedRate(sliderTimer, 3000, 3000);
                            }
                            break;
                    }
                    return false;
                }
            });
            // Starts sliding on first build; on a reload where a task is already scheduled, none
            // is added.
            if (sliderTimer == null) {
                sliderTimer = new SliderTimer();
                Timer timer = new Timer();
                timer.scheduleAtFixedRate(sliderTimer, 3000, 3000);
            }
        } else {
            homeBinding.vpBanners.setVisibility(View.GONE);
            homeBinding.ciBanners.setVisibility(View.GONE);
            // Without banners there is nothing to slide.
            if (sliderTimer != null) {
                sliderTimer.cancel();
                sliderTimer = null;
            }
        }

        homeBinding.rvVehicleServices.setHasFixedSize(true);
        // The grid sits inside the page's scrolling layout, so it does not scroll on its own.
        homeBinding.rvVehicleServices.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        homeBinding.rvVehicleServices.setLayoutManager(gridLayoutManager);
        // Tile order is car services, then bike services, then the driver and air-filling tiles
        // built locally from constants and homeBean image URLs.
        List<VehicleServiceBean> vehicleServiceBeans = new ArrayList<>();
        vehicleServiceBeans.addAll(homeBean.getCarVehicleServiceBeans());
        vehicleServiceBeans.addAll(homeBean.getBikeVehicleServiceBeans());
        vehicleServiceBeans.add(new VehicleServiceBean(Constants.DRIVER_SERVICE_ID, Constants.DRIVER_SERVICE_NAME, homeBean.getDriverServiceSmallImageUrl()));
        vehicleServiceBeans.add(new VehicleServiceBean(Constants.AIR_FILLING_SERVICE_ID, Constants.AIR_FILLING_SERVICE_NAME, homeBean.getAirFillingServiceSmallImageUrl()));
        VehicleServicesHomeAdapter vehicleServicesHomeAdapter = new VehicleServicesHomeAdapter(this, vehicleServiceBeans, requestManager);
        homeBinding.rvVehicleServices.setAdapter(vehicleServicesHomeAdapter);
        // initViews runs on every reload, so decorations from an earlier build are removed before
        // one is added; otherwise their offsets would add up.
        for (int i = 0; i < homeBinding.rvVehicleServices.getItemDecorationCount(); i++) {
            homeBinding.rvVehicleServices.removeItemDecorationAt(i);
        }
        // 16 px gaps and 3 columns, the same span count as the grid layout manager.
        homeBinding.rvVehicleServices.addItemDecoration(new ItemDecorationAlbumColumns(16, 3));

        homeBinding.tabLayout.addOnTabSelectedListener(this);

        if (homeBinding.navigationView != null) {
            NavHeaderHomeBinding headerHomeBinding = DataBindingUtil.bind(homeBinding.navigationView.getHeaderView(0));
            // Header reads "name (contact number)" and the line below reads "block - flat
            // (building)".
            headerHomeBinding.tvUserInfo.setText(homeBean.getUserBean().getUserName() + " (" + homeBean.getUserBean().getContactNumber() + ")");
            headerHomeBinding.tvBuildingInfo.setText(homeBean.getUserBean().getBlockName() + " - " + homeBean.getUserBean().getFlat() + " (" + homeBean.getUserBean().getBuildingName() + ")");

            // Tapping the header opens the profile with the loaded user and closes the drawer
            // behind it.
            headerHomeBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent profileIntent = new Intent(HomeActivity.this, ProfileActivity.class);
                    profileIntent.putExtra("USER_BEAN", homeBean.getUserBean());
                    startActivity(profileIntent);
                    homeBinding.drawerLayout.closeDrawer(GravityCompat.START);
                }
            });
        }

        // Tab 1 shows the wallet balance as dues, and fireIntent maps the same tab to wallet
        // recharge.
        String duesText = "Dues : " + Commons.getFormattedAmountString(homeBean.getUserBean().getWalletBalance());
        homeBinding.tabLayout.getTabAt(1).setText(duesText);
        // A load has succeeded, so any no-internet panel shown by an earlier attempt is hidden.
        homeBinding.rlNoInternet.setVisibility(View.GONE);
    }

    /**
     * Public with a single View parameter, the form a layout's onClick attribute calls; it retries
     * the home request from the no-internet panel.
     */
    public void onTryAgainClick(View view) {
        getHome();
    }

    public void onNotificationsClick(View view) {
        startActivity(new Intent(this, NotificationsActivity.class));
    }

    public void onFaqsClick(View view) {
        getContent(ContentType.FAQS);
    }

    /**
     * Tags crash reports with the loaded user's id, email and name.
     */
    private void logCrashlyticsUser() {
        Crashlytics.setUserIdentifier(homeBean.getUserBean().getId());
        Crashlytics.setUserEmail(homeBean.getUserBean().getEmail());
        Crashlytics.setUserName(homeBean.getUserBean().getUserName());
    }

    /**
     * Fills the chat user's name, email and phone, with the phone under the +91 country code, and
     * sends flat, building, balance and account type as custom properties.
     */
    private void updateFreshchatUser() {
        FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
        freshchatUser.setFirstName(homeBean.getUserBean().getUserName());
        freshchatUser.setEmail(homeBean.getUserBean().getEmail());
        freshchatUser.setPhone("+91", homeBean.getUserBean().getContactNumber());
        Map<String, String> userProperties = new HashMap<>();
        userProperties.put("Flat", homeBean.getUserBean().getFlat());
        userProperties.put("Building", homeBean.getUserBean().getBuildingName());
        userProperties.put("Wallet Balance", String.valueOf(homeBean.getUserBean().getWalletBalance()));
        userProperties.put("Account Type", "Email");
        Freshchat.getInstance(getApplicationContext()).setUserProperties(userProperties);
    }

    /**
     * Identifies both the event stream and the people profile by the stored user id, then sets
     * profile fields; keys starting with $ are Mixpanel's reserved profile properties.
     */
    private void updateMixpanelUser() {
        mixpanelAPI.identify(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId());
        mixpanelAPI.getPeople().identify(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId());
        mixpanelAPI.getPeople().set("Id", homeBean.getUserBean().getId());
        mixpanelAPI.getPeople().set("$first_name", homeBean.getUserBean().getUserName());
        mixpanelAPI.getPeople().set("$email", homeBean.getUserBean().getEmail());
        mixpanelAPI.getPeople().set("$phone", homeBean.getUserBean().getContactNumber());
        mixpanelAPI.getPeople().set("Flat", homeBean.getUserBean().getFlat());
        mixpanelAPI.getPeople().set("Building", homeBean.getUserBean().getBuildingName());
        mixpanelAPI.getPeople().set("Wallet Balance", homeBean.getUserBean().getWalletBalance());
        mixpanelAPI.getPeople().set("Account Type", "Email");
    }

    /**
     * Shows the update dialog only when the server's version number is strictly greater than the
     * installed versionCode. For example, server 12 against installed 11 shows it, while 11
     * against 11 does not. A missing config or version skips the check.
     */
    private void checkIfUpdateIsRequired() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (homeBean.getAppConfigBean() != null
                    && homeBean.getAppConfigBean().getAndroidUserAppVersion() != null
                    && homeBean.getAppConfigBean().getAndroidUserAppVersion() > pInfo.versionCode) {
                new UpdateDialog(this, homeBean.getAppConfigBean().getUpdateMessage()).show();
            }
        } catch (PackageManager.NameNotFoundException name) {
            name.printStackTrace();
        }
    }

    /**
     * Returns the banner list of the current homeBean directly, so it can only be called after a
     * successful load.
     */
    public List<BannerBean> getBannerBeanList() {
        return homeBean.getBannerBeans();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs act as buttons: selecting one opens its screen.
        fireIntent(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection also fires, so tapping the tab that is already selected opens its screen
        // again.
        fireIntent(tab.getPosition());
    }

    /**
     * Maps tab positions 0 to 3 to schedule, wallet recharge with the loaded user, chat
     * conversations, and a dialer call to support.
     */
    private void fireIntent(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this, ScheduleActivity.class));
                break;
            case 1:
                Intent intent = new Intent(this, WalletRechargeActivity.class);
                intent.putExtra("USER_BEAN", homeBean.getUserBean());
                startActivity(intent);
                break;
            case 2:
                Freshchat.showConversations(getApplicationContext());
                break;
            case 3:
                // Before any load the dialer uses the contact number that getHome cached in
                // preferences; if that is empty too, the tap does nothing.
                if (homeBean != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + homeBean.getContactUsNumber())));
                } else {
                    if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getContactUsNumber())) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getContactUsNumber())));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each item opens a screen, fetches a policy text or logs out, and the drawer closes after any
     * item. Returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_transaction_history) {
            startActivity(new Intent(HomeActivity.this, PaymentHistoryActivity.class));
        } else if (id == R.id.nav_vehicle_details) {
            startActivity(new Intent(HomeActivity.this, UserVehicleDetailsActivity.class));
        } else if (id == R.id.nav_billing_log) {
            startActivity(new Intent(HomeActivity.this, BillingHistoryActivity.class));
        } else if (id == R.id.nav_logout) {
            logout(this);
        } else if (id == R.id.nav_terms_and_conditions) {
            getContent(ContentType.TERMS_AND_CONDITIONS);
        } else if (id == R.id.nav_privacy_policy) {
            getContent(ContentType.PRIVACY_POLICY);
        } else if (id == R.id.nav_refund_policy) {
            getContent(ContentType.REFUND_POLICY);
        } else if (id == R.id.nav_rate_us) {
            // Opens the app's store page through the market scheme first; when no app handles that
            // scheme, ActivityNotFoundException sends the user to the store's web page.
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

        homeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Splits the gap between grid columns so every column keeps the same width while the outer
     * edges get no inset.
     */
    public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

        private int mSizeGridSpacingPx;
        private int mGridSize;

        /**
         * Set after a first-column item so that the next call, for the item just right of it, uses
         * the matching left inset.
         */
        private boolean mNeedLeftSpacing = false;

        public ItemDecorationAlbumColumns(int gridSpacingPx, int gridSize) {
            mSizeGridSpacingPx = gridSpacingPx;
            mGridSize = gridSize;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Each slot is width / columns, and frameWidth is what is left for an item after the
            // gaps. With 1080 px, 16 px and 3 columns, frameWidth is (1080 - 32) / 3 = 349 and
            // padding is 360 - 349 = 11 px of insets per item.
            int frameWidth = (int) ((parent.getWidth() - (float) mSizeGridSpacingPx * (mGridSize - 1)) / mGridSize);
            int padding = parent.getWidth() / mGridSize - frameWidth;
            int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            // The first row has no top inset; every later row is pushed down by one gap, which is
            // the only vertical spacing.
            if (itemPosition < mGridSize) {
                outRect.top = 0;
            } else {
                outRect.top = mSizeGridSpacingPx;
            }
            // With the numbers above, column 0 gets 0 left and 11 right, column 2 gets 11 left and
            // 0 right, and column 1 gets 5 and 5. Both gaps are then 11 + 5 = 16 px and each item
            // keeps 349 px.
            if (itemPosition % mGridSize == 0) {
                outRect.left = 0;
                outRect.right = padding;
                mNeedLeftSpacing = true;
            } else if ((itemPosition + 1) % mGridSize == 0) {
                mNeedLeftSpacing = false;
                outRect.right = 0;
                outRect.left = padding;
            } else if (mNeedLeftSpacing) {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx - padding;
                if ((itemPosition + 2) % mGridSize == 0) {
                    outRect.right = mSizeGridSpacingPx - padding;
                } else {
                    outRect.right = mSizeGridSpacingPx / 2;
                }
            } else if ((itemPosition + 2) % mGridSize == 0) {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx / 2;
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx / 2;
                outRect.right = mSizeGridSpacingPx / 2;
            }
            outRect.bottom = 0;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same routing as onCreate, for an intent delivered to this instance while it already
        // exists.
        if (intent.getExtras() != null && intent.getExtras().containsKey("INTENT_TYPE")) {
            if ("PAYMENT_INTENT".equals(intent.getExtras().getString("INTENT_TYPE"))) {
                startActivity(new Intent(this, WalletRechargeActivity.class));
            } else if ("SUBSCRIPTION_UPDATE_INTENT".equals(intent.getExtras().getString("INTENT_TYPE"))) {
                startActivity(new Intent(this, ScheduleActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is shut.
        if (homeBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            homeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the version check on each return once data exists, so the update dialog comes
        // back until the app is updated.
        if (homeBean != null) {
            checkIfUpdateIsRequired();
        }
        // onStop sets this flag and a successful getHome clears it, so coming back after the
        // screen was hidden fetches fresh data.
        if (BaseApplication.getInstance().getReloadHome()) {
            getHome();
        }
    }

    @Override
    protected void onDestroy() {
        // The slide task holds this screen, so it ends with it, and a request still out must not
        // leave the dialog showing.
        if (sliderTimer != null) {
            sliderTimer.cancel();
        }
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any time the screen stops being visible, the next onResume reloads home.
        BaseApplication.getInstance().setReloadHome(true);
    }

    /**
     * Fetches the home data behind a dialog that cannot be cancelled. Status 1 rebuilds
     * everything, status 2 logs the user out, and any other status shows the server's message or a
     * generic error. With no network nothing is sent and the no-internet panel appears.
     */
    private void getHome() {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            HomeService homeService = RetrofitHelper.getInstance().getRetrofit().create(HomeService.class);
            Call<HomeBean> homeBeanCall = homeService.getHome();
            homeBeanCall.enqueue(new Callback<HomeBean>() {
                @Override
                public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                    // homeBean takes only a status-1 body, so a failed reload keeps the last good
                    // data.
                    HomeBean responseBean = response.body();
                    if (response.isSuccessful() && responseBean != null) {
                        if (responseBean.getStatus() == 1) {
                            // homeBean is assigned before initViews, which reads it. The contact
                            // number is cached for the call tab's fallback, and the profile calls
                            // that follow read the same bean.
                            homeBean = responseBean;
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).setContactUsNumber(homeBean.getContactUsNumber());
                            initViews();
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).save(new LoginResultBean(homeBean.getUserBean()));
                            logCrashlyticsUser();
                            updateFreshchatUser();
                            updateMixpanelUser();
                            // Clearing the flag here, after a full rebuild, keeps onResume from
                            // fetching again until the next onStop.
                            BaseApplication.getInstance().setReloadHome(false);
                            mixpanelAPI.track("App opened");
                            progressDialog.dismiss();
                        } else if (responseBean.getStatus() == 2) {
                            // Status 2 logs the user out.
                            logout(HomeActivity.this);
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(responseBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), responseBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        // A non-2xx reply or an empty body counts as a network error, the same as
                        // a failed call.
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<HomeBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Shows the retry panel, whose button calls onTryAgainClick.
            homeBinding.rlNoInternet.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches one text page, picking the endpoint from the content type; any type not listed falls
     * back to the FAQs. A status-1 reply opens in a dialog, and other statuses show a toast.
     */
    private void getContent(final ContentType contentType) {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Call<TitleAndContentBean> titleAndContentBeanCall;
            MiscellaneousService miscellaneousService = RetrofitHelper.getInstance().getRetrofit().create(MiscellaneousService.class);

            switch (contentType) {
                case FAQS:
                    titleAndContentBeanCall = miscellaneousService.getFaqs();
                    break;
                case TERMS_AND_CONDITIONS:
                    titleAndContentBeanCall = miscellaneousService.getTermsAndConditions();
                    break;
                case PRIVACY_POLICY:
                    titleAndContentBeanCall = miscellaneousService.getPrivacyPolicy();
                    break;
                case REFUND_POLICY:
                    titleAndContentBeanCall = miscellaneousService.getRefundPolicy();
                    break;
                default:
                    titleAndContentBeanCall = miscellaneousService.getFaqs();
                    break;
            }
            titleAndContentBeanCall.enqueue(new Callback<TitleAndContentBean>() {
                @Override
                public void onResponse(Call<TitleAndContentBean> call, Response<TitleAndContentBean> response) {
                    TitleAndContentBean titleAndContentBean = response.body();
                    if (response.isSuccessful() && titleAndContentBean != null) {
                        if (titleAndContentBean.getStatus() == 1) {
                            progressDialog.dismiss();
                            // The progress dialog is dismissed before the content dialog opens.
                            new TitleAndContentDialog(HomeActivity.this, titleAndContentBean).show();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(titleAndContentBean.getMessage())) {
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), titleAndContentBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TitleAndContentBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            homeBinding.rlNoInternet.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the user's push token to the server without showing any progress. Errors reach the
     * user nowhere and are recorded only as a Mixpanel event. Without a network the send is
     * skipped, and the next reload tries again because the server token still differs.
     */
    private void sendFcmTokenToServer(String id, String token) {
        if (isNetworkAvailable()) {
            UserService userService = RetrofitHelper.getInstance().getRetrofit().create(UserService.class);
            NotificationTokenBean notificationTokenBean = new NotificationTokenBean();
            notificationTokenBean.setUserId(id);
            notificationTokenBean.setToken(token);
            Call<StatusBean> updateNotificationToken = userService.updateNotificationToken(notificationTokenBean);
            updateNotificationToken.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (response.isSuccessful() && statusBean != null) {
                        // Status 0 counts as a failed update; any other status is taken as success
                        // and nothing is tracked.
                        if (statusBean.getStatus() == 0) {
                            mixpanelAPI.track("Fcm token update failed");
                        }
                    } else {
                        mixpanelAPI.track("Fcm token update failed");
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    mixpanelAPI.track("Fcm token update failed");
                }
            });
        }
    }

    /**
     * Runs on the Timer's background thread and posts each step to the UI thread, because the
     * pager may only be changed there. Each tick moves one page forward and wraps to the first
     * after the last, e.g. with 3 banners 0, 1, 2, 0.
     */
    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (homeBinding.vpBanners.getCurrentItem() < homeBean.getBannerBeans().size() - 1) {
                        homeBinding.vpBanners.setCurrentItem(homeBinding.vpBanners.getCurrentItem() + 1);
                    } else {
                        homeBinding.vpBanners.setCurrentItem(0);
                    }
                }
            });
        }
    }
}

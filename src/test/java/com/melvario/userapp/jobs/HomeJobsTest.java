/*
 * Covers the address flow, the home screen with its drawer, tabs, banners and dialogs, and logout,
 * all under Robolectric, with the backend fixture's JSON store as the server's data. Most tests
 * sign in the seeded user, start a screen and wait for its lists to fill before acting. Small
 * helpers read drawer header text, take the latest titled dialog, build the blocks Intent for one
 * building, and report whether a progress dialog outlives its screen. Tests edit the store, for
 * example by removing banners or raising the version, to steer what the screens receive.
 */
package com.melvario.userapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.AreaActivity;
import com.melvario.userapp.ui.activities.BlocksActivity;
import com.melvario.userapp.ui.activities.BuildingsActivity;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.NotificationsActivity;
import com.melvario.userapp.ui.activities.ScheduleActivity;
import com.melvario.userapp.ui.activities.SignUpActivity;
import com.melvario.userapp.ui.activities.WalletRechargeActivity;
import com.melvario.userapp.ui.fragments.BannerFragment;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The address flow, home, its extras and logout.
 */
public class HomeJobsTest extends AppTestCase {

    /**
     * Scans the store's users array for the entry whose id string equals the argument. It returns
     * null when none matches, so a caller that chains on the result throws for an unknown id.
     */
    private JsonObject user(String id) {
        for (com.google.gson.JsonElement user : backend.store().getAsJsonArray("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The wait ends once the services list exists and has at least one row, which the tests take
     * to mean home's data has arrived.
     */
    private HomeActivity loadedHome() {
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.rv_vehicle_services) != null && rows(home, R.id.rv_vehicle_services) > 0);
        return home;
    }

    /**
     * Reads a TextView inside the first header view of the navigation drawer, such as the user
     * line or the building line.
     */
    private static String header(HomeActivity home, int id) {
        return ((TextView) home.<android.support.design.widget.NavigationView>findViewById(R.id.navigation_view).getHeaderView(0).findViewById(id)).getText().toString();
    }

    /**
     * The title of the text dialog once it shows, which it closes.
     */
    private static String shownText() {
        // The wait needs a dialog that has a title view, so a newer dialog without one, such as a
        // progress dialog, does not end it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    private static Intent greenTowerBlocks() {
        // Blocks screen for building id 1, passed with its name as extras. The block tests expect
        // two rows from it.
        return new Intent(RuntimeEnvironment.getApplication(), BlocksActivity.class).putExtra("BUILDING_ID", "1").putExtra("BUILDING_NAME", "Green Tower");
    }

    /**
     * Closes the screen, as a rotation would, while its first request is still out, and tells
     * whether its progress dialog still shows.
     */
    private static boolean progressShowsAfterClosing(Class<? extends Activity> type, Intent intent) {
        // setup() runs the screen through create, start and resume, so its first request is sent
        // and its progress dialog shown before the latest dialog is captured.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The lifecycle is walked to destroy as the system does on rotation. The captured dialog
        // is then checked on its own, since the screen is gone.
        controller.pause().stop().destroy();
        return progress.isShowing();
    }

    @Test
    public void addressIsSavedAndShownOnHome() {
        signInSeededUser();
        AreaActivity area = start(AreaActivity.class);
        // The seeded data has two areas; the first leads to the buildings used here.
        waitFor(() -> rows(area, R.id.rv_area) == 2);
        row(area, R.id.rv_area, 0).performClick();

        BuildingsActivity buildings = follow(area, BuildingsActivity.class);
        waitFor(() -> rows(buildings, R.id.rv_buildings) == 2);
        row(buildings, R.id.rv_buildings, 1).performClick();

        BlocksActivity blocks = follow(buildings, BlocksActivity.class);
        // No block row is tapped. The wait ends when the block name appears in the selected-block
        // field, after which the flat number is typed.
        waitFor(() -> "Block 1".equals(text(blocks, R.id.tv_Block)));
        type(blocks, R.id.et_flat, "1204");
        click(blocks, R.id.btn_done);
        // Peeking leaves the started Intent in place, so follow() can still take it afterwards.
        waitFor(() -> Shadows.shadowOf(blocks).peekNextStartedActivity() != null);

        HomeActivity home = follow(blocks, HomeActivity.class);
        // The header stays empty until home's user data arrives, so empty text is the signal to
        // keep waiting.
        waitFor(() -> !header(home, R.id.tv_building_info).isEmpty());
        // The header line is block, flat, then building in parentheses.
        assertEquals("Block 1 - 1204 (Palm Residency)", header(home, R.id.tv_building_info));
    }

    @Test
    public void aBlockScrolledOutOfSightIsClearedWhenAnotherIsTapped() {
        signInSeededUser();
        BlocksActivity blocks = start(BlocksActivity.class, greenTowerBlocks());
        waitFor(() -> rows(blocks, R.id.rv_blocks) == 2);
        // Wing A is tapped while still on screen, so it is checked before the list is shrunk.
        View wingA = row(blocks, R.id.rv_blocks, 0);
        wingA.performClick();

        // A list one row high: Wing A waits in the list's cache while Wing B is tapped.
        RecyclerView list = blocks.findViewById(R.id.rv_blocks);
        int height = wingA.getHeight();
        // The list is sized to one row's height at a 1080-pixel width, so only a single row can be
        // visible.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        // Scrolling ten rows down stops at the end of the two-row list and brings Wing B into
        // view.
        list.scrollBy(0, 10 * height);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Scrolling back rebinds Wing A. Its radio must now be unchecked, so the tap on Wing B
        // must clear a selection held by a row that was out of sight at the time.
        list.scrollBy(0, -10 * height);
        assertFalse(((RadioButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_btn_block)).isChecked());
        // The selected-block field follows the latest tap.
        assertEquals("Wing B", text(blocks, R.id.tv_Block));
    }

    @Test
    public void screensClosedWhileLoadingLeaveNoProgressShowing() {
        signInSeededUser();
        // Each screen is checked separately, since each one shows its own progress dialog for its
        // first request.
        assertFalse(progressShowsAfterClosing(AreaActivity.class, new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class)));
        assertFalse(progressShowsAfterClosing(BlocksActivity.class, greenTowerBlocks()));
        assertFalse(progressShowsAfterClosing(ScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class)));
    }

    @Test
    public void failedReloadLeavesHomeWorkingAndClosedHomeStopsSliding() throws InterruptedException {
        signInSeededUser();
        // The controller is kept so the test can drive home to the background, back again, and
        // finally to destroy.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> rows(home, R.id.rv_vehicle_services) > 0);

        // The server fails the reload that coming back to home asks for.
        backend.store().remove("banners");
        // restart() before start() models returning to home from another screen, not a fresh
        // launch.
        controller.pause().stop().restart().start().resume();
        waitForToast(string(R.string.network_error));
        // Real time is slept, not looper time advanced, so wall-clock timers become due. Idling
        // then runs them on the main thread before the tab is tapped.
        Thread.sleep(3100);
        ShadowLooper.idleMainLooper();
        home.<TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        // After the failed reload the dues tab still opens the wallet.
        assertEquals(WalletRechargeActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Once home is gone, the banners stop sliding.
        ViewPager banners = home.findViewById(R.id.vp_banners);
        controller.pause().stop().destroy();
        // A short sleep and an idle flush anything already due at destroy. The page is read only
        // afterwards, so the comparison covers only later slides.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        int page = banners.getCurrentItem();
        // Another 3.1 seconds pass and the looper is drained again. The current page must not have
        // moved.
        Thread.sleep(3100);
        ShadowLooper.idleMainLooper();
        assertEquals(page, banners.getCurrentItem());
    }

    @Test
    public void homeShowsTheUserServicesAndDuesAndSendsTheToken() {
        signInSeededUser();
        HomeActivity home = loadedHome();
        // The header joins the user's name with the contact number in parentheses. The dues tab
        // shows the amount owed with two decimals.
        assertEquals("Asha Rao (9876543210)", header(home, R.id.tv_user_info));
        assertEquals("Dues : ₹650.00", String.valueOf(home.<TabLayout>findViewById(R.id.tab_layout).getTabAt(1).getText()));
        // One car and one bike service, then the driver and air-filling tiles.
        assertEquals(4, rows(home, R.id.rv_vehicle_services));
        // Home sends the device token. The wait ends when user 1's stored token equals the one
        // Firebase returns.
        waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(user("1").get("fcmToken").getAsString()));

        // The hyperlink banner opens its link when tapped.
        ViewPager banners = home.findViewById(R.id.vp_banners);
        // Two banners are seeded, and the one with section number 1 carries a link.
        assertEquals(2, banners.getAdapter().getCount());
        View root = home.getWindow().getDecorView();
        // Measuring and laying out the whole window at 1080 by 1920 gives the pager's fragments
        // sized views before the click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Fragment link = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Fragments are picked by their ARG_SECTION_NUMBER argument, not by their place in the
            // fragment manager's list.
            if (fragment instanceof BannerFragment && fragment.getArguments().getInt("ARG_SECTION_NUMBER") == 1) {
                link = fragment;
            }
        }
        link.getView().findViewById(R.id.iv_banner).performClick();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        // The started Intent's data must be the banner's link.
        assertEquals("http://127.0.0.1/offers", opened.getDataString());
    }

    @Test
    public void newerServerVersionPromptsTheUpdate() {
        signInSeededUser();
        // The server's app version is set to 13 in appConfig. The test expects home to answer with
        // a dialog whose message is the store's updateMessage.
        backend.store().getAsJsonObject("appConfig").addProperty("androidUserAppVersion", 13);
        loadedHome();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(backend.store().getAsJsonObject("appConfig").get("updateMessage").getAsString(),
                ((TextView) prompt.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void withoutNetworkHomeOffersTryAgain() {
        signInSeededUser();
        // The active network is saved so it can be restored. Setting it to null makes the device
        // look offline when home starts.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = start(HomeActivity.class);
        // The no-internet panel must be visible right after start, with no wait.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_no_internet).getVisibility());

        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        click(home, R.id.btn_try_again);
        // With the network restored, Try again must load home and hide the panel.
        waitFor(() -> home.findViewById(R.id.rl_no_internet).getVisibility() == View.GONE);
    }

    @Test
    public void endedSessionLogsOut() {
        // The preferences file is written directly with an id the test expects the server to
        // reject, so home ends the session without any sign-in.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", 0).edit().putString("USER_ID", "404").commit();
        HomeActivity home = start(HomeActivity.class);
        waitFor(home::isFinishing);
        follow(home, SignUpActivity.class);
        assertNull(SharedPreferencesHelper.getInstance(home).getUserId());
    }

    @Test
    public void drawerLogoutClearsTheSession() {
        signInSeededUser();
        HomeActivity home = loadedHome();
        // The drawer's item handler is called directly with a fake menu item, bypassing the drawer
        // UI.
        home.onNavigationItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.nav_logout));
        follow(home, SignUpActivity.class);
        assertNull(SharedPreferencesHelper.getInstance(home).getUserId());
    }

    @Test
    public void extrasOpenTextsNotificationsTabsAndRating() {
        signInSeededUser();
        HomeActivity home = loadedHome();

        click(home, R.id.iv_faq);
        // The FAQ icon and the refund-policy item both open the same text dialog, told apart only
        // by its title.
        assertEquals("FAQs", shownText());
        home.onNavigationItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.nav_refund_policy));
        assertEquals("Refund Policy", shownText());

        click(home, R.id.iv_notifications);
        assertEquals(NotificationsActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(0).select();
        // Tab 0 is selected twice so that a select or reselect event reaches home's tab handler,
        // whether or not the tab began selected.
        tabs.getTabAt(0).select();
        assertEquals(ScheduleActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tabs.getTabAt(1).select();
        Intent dues = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WalletRechargeActivity.class.getName(), dues.getComponent().getClassName());
        tabs.getTabAt(3).select();
        // The call tab starts a dial Intent with a tel URI.
        assertEquals("tel:1800123456", Shadows.shadowOf(home).getNextStartedActivity().getDataString());

        home.onNavigationItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.nav_rate_us));
        // Rate us opens a market URI with the app's package id.
        assertEquals("market://details?id=com.melvario.userapp", Shadows.shadowOf(home).getNextStartedActivity().getDataString());
    }
}

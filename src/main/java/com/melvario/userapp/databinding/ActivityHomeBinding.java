/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields for the toolbar,
 * banner pager and indicator, vehicle services list, tab bar and tab items, no-internet views and
 * navigation view. mapBindings fills a twenty-slot array, slot 0 holding the root and slots 1 to
 * 19 the id-mapped views, and the constructor casts each slot to its field. There are no includes
 * and no observed fields, so the dirty flags only record whether invalidateAll ran since the last
 * executeBindings. Instances come from inflate or from bind, which requires the root to carry this
 * layout's tag.
 */
package com.melvario.userapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.userapp.R;

import me.relex.circleindicator.CircleIndicator;

public class ActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnTryAgain;
    @NonNull
    public final CircleIndicator ciBanners;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView ivFaq;
    @NonNull
    public final ImageView ivNoInternet;
    @NonNull
    public final ImageView ivNotifications;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RelativeLayout rlNoInternet;
    @NonNull
    public final RecyclerView rvVehicleServices;
    @NonNull
    public final TabItem tabContactUs;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TabItem tabRecharge;
    @NonNull
    public final TabItem tabSchedule;
    @NonNull
    public final TabItem tabSupport;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoInternet;
    @NonNull
    public final View viewSeparator;
    @NonNull
    public final ViewPager vpBanners;
    /**
     * Every bit starts set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts; appBar is a plain AppBarLayout view in slot 1.
        sIncludes = null;
        // Each id gets the slot number the constructor reads. Adding a view means a new id here, a
        // larger slot count in mapBindings, and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_notifications, 3);
        sViewsWithIds.put(R.id.iv_faq, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.vp_banners, 6);
        sViewsWithIds.put(R.id.ci_banners, 7);
        sViewsWithIds.put(R.id.rv_vehicle_services, 8);
        sViewsWithIds.put(R.id.view_separator, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        // The four tab items sit in slots 11 to 14 in the order schedule, recharge, support,
        // contact us, which differs from the field order. Each cast must follow its slot.
        sViewsWithIds.put(R.id.tab_schedule, 11);
        sViewsWithIds.put(R.id.tab_recharge, 12);
        sViewsWithIds.put(R.id.tab_support, 13);
        sViewsWithIds.put(R.id.tab_contact_us, 14);
        // The no-internet views use slots 15 to 18, and the navigation view uses the last slot,
        // 19.
        sViewsWithIds.put(R.id.rl_no_internet, 15);
        sViewsWithIds.put(R.id.iv_no_internet, 16);
        sViewsWithIds.put(R.id.tv_no_internet, 17);
        sViewsWithIds.put(R.id.btn_try_again, 18);
        sViewsWithIds.put(R.id.navigation_view, 19);
    }

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Twenty slots: the root at 0 plus nineteen ids, the highest being 19.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.btnTryAgain = (Button) bindings[18];
        this.ciBanners = (CircleIndicator) bindings[7];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The layout marker that bind checked is removed from the root drawer; setRootTag then
        // stores this binding on it.
        this.drawerLayout.setTag(null);
        this.ivFaq = (TextView) bindings[4];
        this.ivNoInternet = (ImageView) bindings[16];
        this.ivNotifications = (ImageView) bindings[3];
        this.navigationView = (NavigationView) bindings[19];
        this.nestedScrollView = (NestedScrollView) bindings[5];
        this.rlNoInternet = (RelativeLayout) bindings[15];
        this.rvVehicleServices = (RecyclerView) bindings[8];
        this.tabContactUs = (TabItem) bindings[14];
        this.tabLayout = (TabLayout) bindings[10];
        this.tabRecharge = (TabItem) bindings[12];
        this.tabSchedule = (TabItem) bindings[11];
        this.tabSupport = (TabItem) bindings[13];
        this.toolbar = (Toolbar) bindings[2];
        this.tvNoInternet = (TextView) bindings[17];
        // The separator is read as a plain View, so any view type in that slot passes the cast.
        this.viewSeparator = (View) bindings[9];
        this.vpBanners = (ViewPager) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag. requestRebind asks the framework to schedule
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // This is true only while the flag word is nonzero, that is between invalidateAll and the
        // next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing under the lock ends the pending state. No view is changed from data
        // here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityHomeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice.
        return DataBindingUtil.inflate(inflater, R.layout.activity_home,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and then binds, so the tag check applies.
        return ActivityHomeBinding.bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return ActivityHomeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything else, or with null, makes this throw.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

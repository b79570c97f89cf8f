/*
 * Maps layout resource ids to binding objects and, in reverse, root-view tag strings to layout
 * ids. getDataBinder takes a layout id and the root view inflated from it, confirms that the
 * view's tag names that same layout, and builds the matching binding class around the view.
 * getLayoutId turns such a tag back into the id, so a caller holding only a tagged view can work
 * out which binding to request. convertBrIdToString resolves small integer ids to names through a
 * one-entry table. No instance state is kept, so the methods can be called in any order and every
 * instance gives the same answers.
 */
package android.databinding;

import android.view.View;

import com.melvario.userapp.databinding.ActivityAreaBinding;
import com.melvario.userapp.databinding.ActivityBillingHistoryBinding;
import com.melvario.userapp.databinding.ActivityBlocksBinding;
import com.melvario.userapp.databinding.ActivityBuildingsBinding;
import com.melvario.userapp.databinding.ActivityForgotPasswordBinding;
import com.melvario.userapp.databinding.ActivityHomeBinding;
import com.melvario.userapp.databinding.ActivityNotificationsBinding;
import com.melvario.userapp.databinding.ActivityPaymentHistoryBinding;
import com.melvario.userapp.databinding.ActivityPlaceSubscriptionBinding;
import com.melvario.userapp.databinding.ActivityProfileBinding;
import com.melvario.userapp.databinding.ActivityScheduleBinding;
import com.melvario.userapp.databinding.ActivitySignInBinding;
import com.melvario.userapp.databinding.ActivitySignUpBinding;
import com.melvario.userapp.databinding.ActivitySplashBinding;
import com.melvario.userapp.databinding.ActivityUpdatePasswordBinding;
import com.melvario.userapp.databinding.ActivityUserVehicleDetailsBinding;
import com.melvario.userapp.databinding.ActivityUserVehicleDetailsSelectionBinding;
import com.melvario.userapp.databinding.ActivityVehicleBrandsBinding;
import com.melvario.userapp.databinding.ActivityVehicleModelsBinding;
import com.melvario.userapp.databinding.ActivityVehicleServiceDetailsBinding;
import com.melvario.userapp.databinding.ActivityWalletRechargeBinding;
import com.melvario.userapp.databinding.AppBarBinding;
import com.melvario.userapp.databinding.DialogNoConnectionAlertBinding;
import com.melvario.userapp.databinding.DialogTitleAndContentBinding;
import com.melvario.userapp.databinding.DialogUpdateBinding;
import com.melvario.userapp.databinding.DialogUpdateContactNumberBinding;
import com.melvario.userapp.databinding.DialogUpdateEmailBinding;
import com.melvario.userapp.databinding.DialogVehicleTypeBinding;
import com.melvario.userapp.databinding.FragmentBannerBinding;
import com.melvario.userapp.databinding.FragmentServiceImageBinding;
import com.melvario.userapp.databinding.ItemAreaBinding;
import com.melvario.userapp.databinding.ItemBillingBinding;
import com.melvario.userapp.databinding.ItemBillingLogBinding;
import com.melvario.userapp.databinding.ItemBlockBinding;
import com.melvario.userapp.databinding.ItemBuildingBinding;
import com.melvario.userapp.databinding.ItemNotificationBinding;
import com.melvario.userapp.databinding.ItemPaymentHistoryBinding;
import com.melvario.userapp.databinding.ItemScheduleBinding;
import com.melvario.userapp.databinding.ItemUserVehicleDetailsBinding;
import com.melvario.userapp.databinding.ItemVehicleBrandBinding;
import com.melvario.userapp.databinding.ItemVehicleModelBinding;
import com.melvario.userapp.databinding.ItemVehicleServiceHomeBinding;
import com.melvario.userapp.databinding.ItemVehicleServicePricingBinding;
import com.melvario.userapp.databinding.ItemVehicleServicePricingHeaderBinding;
import com.melvario.userapp.databinding.ItemVehicleSubServiceBinding;
import com.melvario.userapp.databinding.NavHeaderHomeBinding;

/**
 * Package-private, so only code in the android.databinding package can name it directly. It
 * overrides DataBinderMapper's lookups with answers for this app's R.layout ids.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing. With no fields, each answer depends only on the method
   * arguments and the static key table below.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for a single-root layout. The switch selects the case by id, and the tag
   * checks reject a view inflated from some other layout. The constructor then receives component
   * and view unchanged. An unknown id ends at the null return instead of throwing, so callers must
   * handle null as well as the two exception types.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each layout root carries a generated tag that must match the requested layout.
    switch(layoutId) {
      // Case labels must be compile-time constants, so this switch compiles only while the
      // R.layout fields it names are constant ints. Each case repeats the same three steps: read
      // the root's tag, reject a missing tag, reject a tag for another layout.
      case com.melvario.userapp.R.layout.activity_area: {
        // getTag returns Object, so the tag stays untyped and is compared below without a cast. A
        // non-String tag, such as an Integer, simply fails the equality test and is reported as
        // invalid.
        Object tag = view.getTag();
        // The null test runs before the equality test so that a missing tag gets its own
        // exception. Without it, equals(null) would return false and the caller would see the
        // invalid-tag exception reporting "Received: null" instead.
        if (tag == null) {
          // Throwing RuntimeException here and IllegalArgumentException below lets a caller tell
          // an untagged view from a mistagged one. A catch for RuntimeException placed first would
          // also swallow the mismatch, because IllegalArgumentException extends it.
          throw new RuntimeException("view must have a tag");
        }
        // The literal sits on the left, so equals never runs on a null receiver. The match is
        // exact, with no prefix or trimming. A root tagged layout/activity_area_1, or the right
        // text with a trailing space, fails.
        if (!"layout/activity_area_0".equals(tag)) {
          // The message quotes the layout name and the received tag. For example, passing an item
          // row root with the activity_area id gives "The tag for activity_area is invalid.
          // Received: layout/item_area_0".
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        // Reached only after both checks pass. The binding wraps the view that is already
        // inflated. A fresh binding object is built on every call, because nothing is cached in
        // this mapper.
        return new ActivityAreaBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_billing_history: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_billing_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_billing_history is invalid. Received: " + tag);
        }
        // component is forwarded untouched and never read by this mapper. Whether it may be null
        // is decided by the binding constructor, not here.
        return new ActivityBillingHistoryBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_blocks: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_blocks_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_blocks is invalid. Received: " + tag);
        }
        return new ActivityBlocksBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_buildings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_buildings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_buildings is invalid. Received: " + tag);
        }
        return new ActivityBuildingsBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_forgot_password: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        return new ActivityForgotPasswordBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_home: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        return new ActivityHomeBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_notifications: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_notifications_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        return new ActivityNotificationsBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_payment_history: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_payment_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        return new ActivityPaymentHistoryBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_place_subscription: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_place_subscription_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_place_subscription is invalid. Received: " + tag);
        }
        return new ActivityPlaceSubscriptionBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_profile: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        return new ActivityProfileBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_schedule: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_schedule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        return new ActivityScheduleBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_sign_in: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        return new ActivitySignInBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_sign_up: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_sign_up_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        return new ActivitySignUpBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_splash: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_update_password: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_update_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        return new ActivityUpdatePasswordBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_user_vehicle_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_user_vehicle_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_user_vehicle_details is invalid. Received: " + tag);
        }
        return new ActivityUserVehicleDetailsBinding(component, view);
      }
      // This id and activity_user_vehicle_details have names that share a long common start, yet
      // they are separate layouts with separate binding classes.
      case com.melvario.userapp.R.layout.activity_user_vehicle_details_selection: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Exact equality keeps the two vehicle-details layouts apart. A root from
        // activity_user_vehicle_details passed with this id throws, instead of getting a selection
        // binding built over views it does not have.
        if (!"layout/activity_user_vehicle_details_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_user_vehicle_details_selection is invalid. Received: " + tag);
        }
        return new ActivityUserVehicleDetailsSelectionBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_vehicle_brands: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_vehicle_brands_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_vehicle_brands is invalid. Received: " + tag);
        }
        return new ActivityVehicleBrandsBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_vehicle_models: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_vehicle_models_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_vehicle_models is invalid. Received: " + tag);
        }
        return new ActivityVehicleModelsBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_vehicle_service_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_vehicle_service_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_vehicle_service_details is invalid. Received: " + tag);
        }
        return new ActivityVehicleServiceDetailsBinding(component, view);
      }
      case com.melvario.userapp.R.layout.activity_wallet_recharge: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_wallet_recharge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
        }
        return new ActivityWalletRechargeBinding(component, view);
      }
      case com.melvario.userapp.R.layout.app_bar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/app_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        return new AppBarBinding(component, view);
      }
      case com.melvario.userapp.R.layout.dialog_no_connection_alert: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_no_connection_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_no_connection_alert is invalid. Received: " + tag);
        }
        return new DialogNoConnectionAlertBinding(component, view);
      }
      case com.melvario.userapp.R.layout.dialog_title_and_content: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_title_and_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_title_and_content is invalid. Received: " + tag);
        }
        return new DialogTitleAndContentBinding(component, view);
      }
      // dialog_update_email and dialog_update_contact_number have their own cases and tags. A view
      // from either one, passed with this id, fails the check below even though the names begin
      // alike.
      case com.melvario.userapp.R.layout.dialog_update: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        return new DialogUpdateBinding(component, view);
      }
      case com.melvario.userapp.R.layout.dialog_update_contact_number: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_update_contact_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update_contact_number is invalid. Received: " + tag);
        }
        return new DialogUpdateContactNumberBinding(component, view);
      }
      case com.melvario.userapp.R.layout.dialog_update_email: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_update_email_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update_email is invalid. Received: " + tag);
        }
        return new DialogUpdateEmailBinding(component, view);
      }
      case com.melvario.userapp.R.layout.dialog_vehicle_type: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_vehicle_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vehicle_type is invalid. Received: " + tag);
        }
        return new DialogVehicleTypeBinding(component, view);
      }
      // Fragment layouts are checked the same way. The view passed must be the layout's own root,
      // because only that view's tag is read; a container holding the root would fail with the
      // untagged or invalid-tag exception.
      case com.melvario.userapp.R.layout.fragment_banner: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        return new FragmentBannerBinding(component, view);
      }
      case com.melvario.userapp.R.layout.fragment_service_image: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_service_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_service_image is invalid. Received: " + tag);
        }
        return new FragmentServiceImageBinding(component, view);
      }
      // Row layouts follow the same rule. A row view inflated from another item layout, passed
      // with this id, is rejected rather than bound.
      case com.melvario.userapp.R.layout.item_area: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_area_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        return new ItemAreaBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_billing: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_billing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_billing is invalid. Received: " + tag);
        }
        return new ItemBillingBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_billing_log: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_billing_log_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_billing_log is invalid. Received: " + tag);
        }
        return new ItemBillingLogBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_block: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_block_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
        }
        return new ItemBlockBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_building: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_building_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_building is invalid. Received: " + tag);
        }
        return new ItemBuildingBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_notification: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        return new ItemNotificationBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_payment_history: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_payment_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
        }
        return new ItemPaymentHistoryBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_schedule: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_schedule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        return new ItemScheduleBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_user_vehicle_details: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_user_vehicle_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_vehicle_details is invalid. Received: " + tag);
        }
        return new ItemUserVehicleDetailsBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_vehicle_brand: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_vehicle_brand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vehicle_brand is invalid. Received: " + tag);
        }
        return new ItemVehicleBrandBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_vehicle_model: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_vehicle_model_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vehicle_model is invalid. Received: " + tag);
        }
        return new ItemVehicleModelBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_vehicle_service_home: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_vehicle_service_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vehicle_service_home is invalid. Received: " + tag);
        }
        return new ItemVehicleServiceHomeBinding(component, view);
      }
      // The id for the plain pricing row. Its header variant is handled by a separate case with
      // its own tag and binding class.
      case com.melvario.userapp.R.layout.item_vehicle_service_pricing: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_vehicle_service_pricing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vehicle_service_pricing is invalid. Received: " + tag);
        }
        return new ItemVehicleServicePricingBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_vehicle_service_pricing_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The header and the plain pricing row are distinct layouts. Handing a pricing row root
        // with the header id throws, instead of producing a header binding over a different view
        // tree.
        if (!"layout/item_vehicle_service_pricing_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vehicle_service_pricing_header is invalid. Received: " + tag);
        }
        return new ItemVehicleServicePricingHeaderBinding(component, view);
      }
      case com.melvario.userapp.R.layout.item_vehicle_sub_service: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_vehicle_sub_service_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vehicle_sub_service is invalid. Received: " + tag);
        }
        return new ItemVehicleSubServiceBinding(component, view);
      }
      case com.melvario.userapp.R.layout.nav_header_home: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/nav_header_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        }
        // Last case in the switch. Any layout id not among these labels skips the switch entirely
        // and falls through to the return below.
        return new NavHeaderHomeBinding(component, view);
      }
    }
    // Null, rather than an exception, tells the caller this mapper has no binding for the id. For
    // example, an id taken from another R class that matches no label ends here.
    return null;
  }

  /**
   * The overload for bindings that span several root views; it receives the views as an array
   * instead of a single root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, whatever the arguments: no layout in this mapper has a multi-root case. Even a
    // layout listed above gets no binding through this overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Entries pair a tag string with the layout whose
   * case in getDataBinder expects that same tag. For example, layout/dialog_update_0 yields
   * R.layout.dialog_update, which getDataBinder then turns into a DialogUpdateBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is screened out first. It is
    // reported as 0, the same not-found value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Case order has no effect in a String switch, which matches on hashCode and then equals. The
    // order here differing from getDataBinder's therefore changes nothing, and matching stays
    // exact and case-sensitive.
    switch(tag) {
      case "layout/dialog_update_0": {
        return com.melvario.userapp.R.layout.dialog_update;
      }
      case "layout/fragment_service_image_0": {
        return com.melvario.userapp.R.layout.fragment_service_image;
      }
      case "layout/activity_sign_in_0": {
        return com.melvario.userapp.R.layout.activity_sign_in;
      }
      case "layout/activity_sign_up_0": {
        return com.melvario.userapp.R.layout.activity_sign_up;
      }
      case "layout/item_area_0": {
        return com.melvario.userapp.R.layout.item_area;
      }
      case "layout/app_bar_0": {
        return com.melvario.userapp.R.layout.app_bar;
      }
      case "layout/item_schedule_0": {
        return com.melvario.userapp.R.layout.item_schedule;
      }
      case "layout/activity_blocks_0": {
        return com.melvario.userapp.R.layout.activity_blocks;
      }
      case "layout/dialog_title_and_content_0": {
        return com.melvario.userapp.R.layout.dialog_title_and_content;
      }
      // Distinct from layout/item_vehicle_service_pricing_0 further down. Exact matching means
      // neither tag can resolve to the other's layout id.
      case "layout/item_vehicle_service_pricing_header_0": {
        return com.melvario.userapp.R.layout.item_vehicle_service_pricing_header;
      }
      case "layout/item_notification_0": {
        return com.melvario.userapp.R.layout.item_notification;
      }
      case "layout/dialog_vehicle_type_0": {
        return com.melvario.userapp.R.layout.dialog_vehicle_type;
      }
      case "layout/activity_buildings_0": {
        return com.melvario.userapp.R.layout.activity_buildings;
      }
      case "layout/item_building_0": {
        return com.melvario.userapp.R.layout.item_building;
      }
      case "layout/activity_wallet_recharge_0": {
        return com.melvario.userapp.R.layout.activity_wallet_recharge;
      }
      case "layout/activity_schedule_0": {
        return com.melvario.userapp.R.layout.activity_schedule;
      }
      case "layout/item_vehicle_service_home_0": {
        return com.melvario.userapp.R.layout.item_vehicle_service_home;
      }
      case "layout/activity_vehicle_service_details_0": {
        return com.melvario.userapp.R.layout.activity_vehicle_service_details;
      }
      case "layout/activity_billing_history_0": {
        return com.melvario.userapp.R.layout.activity_billing_history;
      }
      case "layout/nav_header_home_0": {
        return com.melvario.userapp.R.layout.nav_header_home;
      }
      case "layout/dialog_update_contact_number_0": {
        return com.melvario.userapp.R.layout.dialog_update_contact_number;
      }
      case "layout/item_vehicle_brand_0": {
        return com.melvario.userapp.R.layout.item_vehicle_brand;
      }
      case "layout/item_payment_history_0": {
        return com.melvario.userapp.R.layout.item_payment_history;
      }
      case "layout/fragment_banner_0": {
        return com.melvario.userapp.R.layout.fragment_banner;
      }
      case "layout/activity_update_password_0": {
        return com.melvario.userapp.R.layout.activity_update_password;
      }
      case "layout/activity_area_0": {
        return com.melvario.userapp.R.layout.activity_area;
      }
      case "layout/item_vehicle_service_pricing_0": {
        return com.melvario.userapp.R.layout.item_vehicle_service_pricing;
      }
      case "layout/item_block_0": {
        return com.melvario.userapp.R.layout.item_block;
      }
      case "layout/activity_home_0": {
        return com.melvario.userapp.R.layout.activity_home;
      }
      case "layout/activity_profile_0": {
        return com.melvario.userapp.R.layout.activity_profile;
      }
      case "layout/item_billing_log_0": {
        return com.melvario.userapp.R.layout.item_billing_log;
      }
      case "layout/item_vehicle_model_0": {
        return com.melvario.userapp.R.layout.item_vehicle_model;
      }
      case "layout/dialog_no_connection_alert_0": {
        return com.melvario.userapp.R.layout.dialog_no_connection_alert;
      }
      // This selection tag and layout/activity_user_vehicle_details_0 just below map to different
      // ids; with whole-string matching, adding or removing a case cannot make one tag catch the
      // other.
      case "layout/activity_user_vehicle_details_selection_0": {
        return com.melvario.userapp.R.layout.activity_user_vehicle_details_selection;
      }
      case "layout/activity_user_vehicle_details_0": {
        return com.melvario.userapp.R.layout.activity_user_vehicle_details;
      }
      case "layout/dialog_update_email_0": {
        return com.melvario.userapp.R.layout.dialog_update_email;
      }
      case "layout/activity_vehicle_models_0": {
        return com.melvario.userapp.R.layout.activity_vehicle_models;
      }
      case "layout/item_vehicle_sub_service_0": {
        return com.melvario.userapp.R.layout.item_vehicle_sub_service;
      }
      case "layout/item_user_vehicle_details_0": {
        return com.melvario.userapp.R.layout.item_user_vehicle_details;
      }
      case "layout/item_billing_0": {
        return com.melvario.userapp.R.layout.item_billing;
      }
      case "layout/activity_notifications_0": {
        return com.melvario.userapp.R.layout.activity_notifications;
      }
      case "layout/activity_vehicle_brands_0": {
        return com.melvario.userapp.R.layout.activity_vehicle_brands;
      }
      case "layout/activity_splash_0": {
        return com.melvario.userapp.R.layout.activity_splash;
      }
      case "layout/activity_forgot_password_0": {
        return com.melvario.userapp.R.layout.activity_forgot_password;
      }
      case "layout/activity_payment_history_0": {
        return com.melvario.userapp.R.layout.activity_payment_history;
      }
      case "layout/activity_place_subscription_0": {
        return com.melvario.userapp.R.layout.activity_place_subscription;
      }
    }
    // 0 for any tag not listed, such as layout/activity_area_1 or a tag from another module.
    // Together with the null case above, 0 is the single not-found result of this method.
    return 0;
  }

  /**
   * Maps an integer id to its name by indexing InnerBrLookup.sKeys. The table holds one key, so
   * only id 0 resolves, and it resolves to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so that out-of-range ids return null instead of throwing
    // ArrayIndexOutOfBoundsException. With length 1, id 0 passes, while -1 and 1 both fail.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Null marks an id with no entry in the table; no exception is raised for it.
    return null;
  }

  /**
   * Keeping the array in a nested class puts off building it until InnerBrLookup is first used.
   * Java initialises a class on the first access to its static field, here from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Each key's position is its id, so index 0 holds "_all". The array is static and shared by
     * every mapper instance.
     */
    static String[] sKeys = {"_all"};
  }
}

/*
 * Robolectric tests for the vehicle flows. They cover service details leading to the vehicle list
 * or the vehicle form, a failed details load, and adding, editing and deleting a vehicle from my
 * vehicles. Robolectric only records the activities a screen starts, so each next screen is
 * started by hand from the recorded intent. The brand and model lists hand their result back
 * through receiveResult. Checks read the backend store to see what was saved, such as the joined
 * vehicle number and the parking lot.
 */
package com.melvario.userapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.PlaceSubscriptionActivity;
import com.melvario.userapp.ui.activities.UserVehicleDetailsActivity;
import com.melvario.userapp.ui.activities.UserVehicleDetailsSelectionActivity;
import com.melvario.userapp.ui.activities.VehicleBrandsActivity;
import com.melvario.userapp.ui.activities.VehicleModelsActivity;
import com.melvario.userapp.ui.activities.VehicleServiceDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Service details, my vehicles and the vehicle form.
 */
public class VehicleJobsTest extends AppTestCase {

    /**
     * Signs in, opens home and waits for its service tiles, then taps the tile at the given index.
     * It returns the details screen once its pricing rows are shown. Index 0 and 1 open two
     * different services.
     */
    private VehicleServiceDetailsActivity serviceDetails(int tile) {
        signInSeededUser();
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> rows(home, R.id.rv_vehicle_services) > 0);
        row(home, R.id.rv_vehicle_services, tile).performClick();
        VehicleServiceDetailsActivity details = follow(home, VehicleServiceDetailsActivity.class);
        waitFor(() -> rows(details, R.id.rv_vehicle_service_pricing) > 0);
        return details;
    }

    /**
     * Picks the first row of the brand or model list that the form opened, as a user would.
     */
    private static void pickFirst(Activity form, Class<? extends Activity> listType, int listId) {
        // Taking the recorded request consumes it, so each call handles the list the last field
        // click opened. The assertion fails if the form opened a different list.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(listType.getName(), request.intent.getComponent().getClassName());
        // The list is started with the form's own intent, so it gets whatever extras the form put
        // there.
        Activity list = start(listType, request.intent);
        waitFor(() -> rows(list, listId) > 0);
        row(list, listId, 0).performClick();
        ShadowActivity shadowList = Shadows.shadowOf(list);
        // Robolectric does not route a finished activity's result back on its own. receiveResult
        // finds the form's request for this intent and delivers the list's result code and data to
        // it.
        Shadows.shadowOf(form).receiveResult(request.intent, shadowList.getResultCode(), shadowList.getResultIntent());
    }

    /**
     * Fills the four number fields in order. The store later holds them upper-cased and joined by
     * dashes: "ka", "02", "cd", "5678" is kept as KA-02-CD-5678.
     */
    private static void fillNumber(Activity form, String one, String two, String three, String four) {
        type(form, R.id.et_vehicle_number_one, one);
        type(form, R.id.et_vehicle_number_two, two);
        type(form, R.id.et_vehicle_number_three, three);
        type(form, R.id.et_vehicle_number_four, four);
    }

    @Test
    public void serviceDetailsShowTheServiceAndLeadToTheUsersVehicles() {
        VehicleServiceDetailsActivity details = serviceDetails(0);
        assertEquals("Exterior wash and wipe of your car at your parking lot.", text(details, R.id.tv_vehicle_service_description));
        assertEquals(2, rows(details, R.id.rv_vehicle_sub_services));
        // Row 2 of the pricing list carries the everyday price checked here.
        assertEquals("₹700.00", ((TextView) row(details, R.id.rv_vehicle_service_pricing, 2).findViewById(R.id.tv_everyday_subscription_price)).getText().toString());

        // The user has a car, so the everyday subscription goes through the vehicle list.
        details.onEverydaySubscriptionClick(null);
        // peek leaves the intent in place for follow to take.
        waitFor(() -> Shadows.shadowOf(details).peekNextStartedActivity() != null);
        UserVehicleDetailsActivity vehicles = follow(details, UserVehicleDetailsActivity.class);
        waitFor(() -> rows(vehicles, R.id.rv_vehicle_details) == 1);
        row(vehicles, R.id.rv_vehicle_details, 0).performClick();
        Intent place = Shadows.shadowOf(vehicles).getNextStartedActivity();
        assertEquals(PlaceSubscriptionActivity.class.getName(), place.getComponent().getClassName());
        // The chosen car's id and the everyday type id 1 are both passed on to the subscription
        // screen.
        assertEquals("1", place.getStringExtra("USER_VEHICLE_DETAILS_ID"));
        assertEquals("1", place.getStringExtra("SUBSCRIPTION_TYPE_ID"));
    }

    @Test
    public void serviceWhoseDetailsFailToLoadOpensNoSubscription() {
        signInSeededUser();
        VehicleServiceDetailsActivity details = start(VehicleServiceDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), VehicleServiceDetailsActivity.class)
                .putExtra("VEHICLE_SERVICE_ID", "99").putExtra("VEHICLE_SERVICE_NAME", "Gone"));
        // Service id 99 makes the details load fail, as the toast shows.
        waitForToast("This service is not offered.");
        details.onEverydaySubscriptionClick(null);
        // Idling the looper lets anything the click posted run before checking that no screen was
        // started.
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void withoutAVehicleOfTheTypeTheFormLeadsToTheSubscription() {
        VehicleServiceDetailsActivity details = serviceDetails(1);
        details.onWeekendSubscriptionClick(null);
        waitFor(() -> Shadows.shadowOf(details).peekNextStartedActivity() != null);
        UserVehicleDetailsSelectionActivity form = follow(details, UserVehicleDetailsSelectionActivity.class);
        // The form is ready once the address field has been filled from the user's building, wing
        // and flat.
        waitFor(() -> text(form, R.id.et_building_and_flat).equals("Green Tower - Wing A 101"));

        click(form, R.id.et_vehicle_brand);
        pickFirst(form, VehicleBrandsActivity.class, R.id.rv_vehicle_brands);
        assertEquals("Honda", text(form, R.id.et_vehicle_brand));
        click(form, R.id.et_vehicle_model);
        pickFirst(form, VehicleModelsActivity.class, R.id.rv_vehicle_models);
        assertEquals("Activa", text(form, R.id.et_vehicle_model));
        fillNumber(form, "ka", "02", "cd", "5678");
        click(form, R.id.btn_done);
        // The form finishes after the save and starts the subscription screen checked below.
        waitFor(form::isFinishing);

        Intent place = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(PlaceSubscriptionActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("2", place.getStringExtra("SUBSCRIPTION_TYPE_ID"));
        assertEquals("2", place.getStringExtra("VEHICLE_SERVICE_ID"));
        // The new vehicle is row 1 of the store, after the seeded one.
        assertEquals("KA-02-CD-5678", backend.store().getAsJsonArray("userVehicles").get(1).getAsJsonObject().get("vehicleNumber").getAsString());
    }

    @Test
    public void vehiclesAreAddedEditedAndDeletedFromMyVehicles() {
        signInSeededUser();
        UserVehicleDetailsActivity vehicles = start(UserVehicleDetailsActivity.class);
        waitFor(() -> rows(vehicles, R.id.rv_vehicle_details) == 1);

        // The add action is sent straight to onOptionsItemSelected with a fake menu item. It
        // answers with a dialog asking for the vehicle type.
        vehicles.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.btn_bike).performClick();
        UserVehicleDetailsSelectionActivity form = follow(vehicles, UserVehicleDetailsSelectionActivity.class);
        click(form, R.id.et_vehicle_brand);
        pickFirst(form, VehicleBrandsActivity.class, R.id.rv_vehicle_brands);
        click(form, R.id.et_vehicle_model);
        pickFirst(form, VehicleModelsActivity.class, R.id.rv_vehicle_models);
        fillNumber(form, "KA", "03", "EF", "9012");
        type(form, R.id.et_parking_lot_number, "B7");
        click(form, R.id.btn_done);
        waitFor(form::isFinishing);

        // A new list is started so that it loads the store's vehicles, now two.
        UserVehicleDetailsActivity list = start(UserVehicleDetailsActivity.class);
        waitFor(() -> rows(list, R.id.rv_vehicle_details) == 2);
        assertEquals("Vehicle Number : KA-03-EF-9012", ((TextView) row(list, R.id.rv_vehicle_details, 1).findViewById(R.id.tv_vehicle_number)).getText().toString());

        // Edit: the form starts filled and saves the change.
        row(list, R.id.rv_vehicle_details, 1).findViewById(R.id.iv_edit).performClick();
        UserVehicleDetailsSelectionActivity edit = follow(list, UserVehicleDetailsSelectionActivity.class);
        assertEquals("Honda", text(edit, R.id.et_vehicle_brand));
        assertEquals("9012", text(edit, R.id.et_vehicle_number_four));
        type(edit, R.id.et_parking_lot_number, "B9");
        click(edit, R.id.btn_done);
        waitFor(edit::isFinishing);
        assertEquals("B9", backend.store().getAsJsonArray("userVehicles").get(1).getAsJsonObject().get("parkingLotNumber").getAsString());
        // The edit keeps type id 2, the one the bike choice gave when the vehicle was added.
        assertEquals("2", backend.store().getAsJsonArray("userVehicles").get(1).getAsJsonObject().get("vehicleTypeId").getAsString());

        // Delete, confirmed.
        row(list, R.id.rv_vehicle_details, 1).findViewById(R.id.iv_delete).performClick();
        confirm();
        // Waits until both the store and the list are back to one vehicle.
        waitFor(() -> backend.store().getAsJsonArray("userVehicles").size() == 1 && rows(list, R.id.rv_vehicle_details) == 1);
        // Each load of the list keeps a single divider.
        assertEquals(1, list.<RecyclerView>findViewById(R.id.rv_vehicle_details).getItemDecorationCount());
    }
}

/*
 * Robolectric tests that drive the subscription screens against the backend's in-memory store.
 * They cover placing a new subscription, a details load that fails, editing a running one, and the
 * schedule card's actions: rebinding, interior requests, switching type and ending. The helpers
 * sign in the seeded user, open PlaceSubscriptionActivity with its three id extras and wait for
 * the amount to load, then pick dates through the real date dialog. Some tests change store rows
 * before signing in, so the first load a screen makes already sees the changed data. Assertions
 * read the store as well as the screen, so they check what the server kept.
 */
package com.melvario.userapp.jobs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.PlaceSubscriptionActivity;
import com.melvario.userapp.ui.activities.ScheduleActivity;
import com.melvario.userapp.ui.utils.DateOperations;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Placing a subscription and the schedule.
 */
public class SubscriptionJobsTest extends AppTestCase {

    /**
     * Returns the stored element itself, as Gson's JsonArray.get does, not a copy. A test can
     * therefore change a subscription before a screen loads, as the January test does, or read it
     * after an action, as the edit and end checks do.
     */
    private JsonObject subscription(int index) {
        return backend.store().getAsJsonArray("subscriptions").get(index).getAsJsonObject();
    }

    private PlaceSubscriptionActivity placeSubscription(String vehicleServiceId, String subscriptionTypeId, String vehicleId) {
        // The user is signed in before the activity is created, so the activity's first load runs
        // as that user.
        signInSeededUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceSubscriptionActivity.class)
                .putExtra("VEHICLE_SERVICE_ID", vehicleServiceId).putExtra("SUBSCRIPTION_TYPE_ID", subscriptionTypeId)
                .putExtra("USER_VEHICLE_DETAILS_ID", vehicleId);
        PlaceSubscriptionActivity place = start(PlaceSubscriptionActivity.class, intent);
        // A non-empty amount label is the sign that the details have come back. Callers can then
        // read the type, the amount and the date row without racing the load.
        waitFor(() -> !text(place, R.id.tv_subscription_amount_value).isEmpty());
        return place;
    }

    /**
     * Opens the picker from the start-date field, sets the day and presses OK. It then idles the
     * main looper so the resulting toast or field update has happened before the caller asserts.
     * Calendar.MONTH and updateDate both count months from zero, so the value is passed through as
     * is.
     */
    private static void pickStartDate(PlaceSubscriptionActivity place, Calendar day) {
        click(place, R.id.et_start_date);
        // The latest dialog is the one the click just opened. If the field showed something other
        // than a date picker, the cast throws.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Adds days to now, then steps forward one day at a time until DAY_OF_WEEK matches. Example:
     * on a Thursday, daysAhead(1, Calendar.SATURDAY) lands on Friday, then Saturday. Calendar's
     * weekday constants run from 1 (Sunday) to 7, so 0 never matches and turns the search off. The
     * time of day stays that of now.
     */
    private static Calendar daysAhead(int days, int dayOfWeek) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        while (dayOfWeek != 0 && day.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    /**
     * The day decorators that the card's calendar holds.
     */
    private static List<?> dayMarks(RecyclerView.ViewHolder card) throws ReflectiveOperationException {
        // The decorators are read by field name. If the library renames the field,
        // getDeclaredField throws NoSuchFieldException and every caller fails.
        Field decorators = MaterialCalendarView.class.getDeclaredField("dayViewDecorators");
        decorators.setAccessible(true);
        // The list is the calendar view's own, so its size read after a bind shows how many
        // decorators that bind left.
        return (List<?>) decorators.get(card.itemView.findViewById(R.id.material_calendar_view));
    }

    @Test
    public void weekendSubscriptionIsPlacedFromTheFirstAvailableDate() {
        // A sedan with no subscription running.
        backend.store().getAsJsonArray("userVehicles").get(0).getAsJsonObject().addProperty("vehicleModelId", "2");
        // With the first subscription gone, the vehicle has nothing running, so the screen offers
        // a start date rather than an edit.
        backend.store().getAsJsonArray("subscriptions").remove(0);
        PlaceSubscriptionActivity place = placeSubscription("1", "2", "1");
        assertEquals("Weekend", text(place, R.id.tv_subscription_type_name_value));
        assertEquals("₹300.00/Month", text(place, R.id.tv_subscription_amount_value));
        // The date row shows only here. In runningSubscriptionIsEditedFromTomorrow, where a
        // subscription already runs, it is GONE.
        assertEquals(View.VISIBLE, place.findViewById(R.id.ll_date).getVisibility());

        click(place, R.id.btn_place_subscription);
        // With no date picked yet, placing is refused with the invalid start date toast.
        waitForToast(string(R.string.invalid_start_date));
        // A Wednesday is outside the weekend pattern, so the pick is refused and the field stays
        // empty, as the next assertions check.
        pickStartDate(place, daysAhead(1, Calendar.WEDNESDAY));
        waitForToast(string(R.string.invalid_selection_for_start_date));
        assertEquals("", text(place, R.id.et_start_date));
        // Counting from tomorrow keeps the Saturday in the future even when today is a Saturday.
        Calendar saturday = daysAhead(1, Calendar.SATURDAY);
        pickStartDate(place, saturday);
        // The field shows the chosen day as day/month/year, each part zero-padded, built here with
        // the same Calendar.
        assertEquals(String.format("%1$td/%1$tm/%1$tY", saturday), text(place, R.id.et_start_date));

        click(place, R.id.btn_place_subscription);
        waitForToast(string(R.string.subscription_saved));
        // Robolectric only records the started home activity, so the schedule is opened separately
        // to see the new subscription.
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(place).getNextStartedActivity().getComponent().getClassName());
        ScheduleActivity schedule = start(ScheduleActivity.class);
        waitFor(() -> rows(schedule, R.id.rv_running_subscriptions) == 1);
        assertEquals("Weekend", ((TextView) row(schedule, R.id.rv_running_subscriptions, 0).findViewById(R.id.tv_subscription_type_name_value)).getText().toString());
    }

    @Test
    public void subscriptionWhoseDetailsFailToLoadIsNotPlaced() {
        // Type id 9 makes the details load fail, which the toast shows. After that the start-date
        // field must open no picker, and placing still stops at the missing date.
        signInSeededUser();
        PlaceSubscriptionActivity place = start(PlaceSubscriptionActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaceSubscriptionActivity.class)
                .putExtra("VEHICLE_SERVICE_ID", "1").putExtra("SUBSCRIPTION_TYPE_ID", "9").putExtra("USER_VEHICLE_DETAILS_ID", "1"));
        waitForToast("This subscription can't be placed.");
        click(place, R.id.et_start_date);
        // instanceof is false on null, so this also passes when no dialog has been shown at all.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        click(place, R.id.btn_place_subscription);
        waitForToast(string(R.string.invalid_start_date));
    }

    @Test
    public void runningSubscriptionIsEditedFromTomorrow() {
        // Vehicle 1 already runs this service, so the screen hides the date row and turns the
        // button into edit.
        PlaceSubscriptionActivity place = placeSubscription("1", "2", "1");
        assertEquals(View.GONE, place.findViewById(R.id.ll_date).getVisibility());
        assertEquals(string(R.string.action_edit_subscription), text(place, R.id.btn_place_subscription));
        click(place, R.id.btn_place_subscription);
        confirm();
        waitForToast(string(R.string.subscription_updated));
        // Success is judged by the stored row, whose type id has become 2.
        assertEquals("2", subscription(0).get("subscriptionTypeId").getAsString());
    }

    @Test
    public void scheduleSwitchesEndsAndTakesInteriorRequests() throws ReflectiveOperationException {
        signInSeededUser();
        ScheduleActivity schedule = start(ScheduleActivity.class);
        waitFor(() -> rows(schedule, R.id.rv_running_subscriptions) == 1);
        View card = row(schedule, R.id.rv_running_subscriptions, 0);
        assertEquals("Everyday", ((TextView) card.findViewById(R.id.tv_subscription_type_name_value)).getText().toString());
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.ll_legend).getVisibility());

        // A card bound again, as when the list reuses it for a subscription, keeps one set of day
        // marks.
        RecyclerView running = schedule.findViewById(R.id.rv_running_subscriptions);
        // Binding the holder at position 0 a second time plays the part of the list reusing the
        // card.
        RecyclerView.ViewHolder holder = running.findViewHolderForAdapterPosition(0);
        int marks = dayMarks(holder).size();
        running.getAdapter().bindViewHolder(holder, 0);
        // An equal count means the bind replaced the calendar's marks instead of adding a second
        // set.
        assertEquals(marks, dayMarks(holder).size());

        // The request's success loads the schedule again, with new cards.
        Object shown = running.getAdapter();
        card.findViewById(R.id.btn_place_interior_service_request).performClick();
        // Both conditions are needed. The store change alone would not prove that the screen
        // reloaded.
        waitFor(() -> subscription(0).has("interiorDates") && running.getAdapter() != shown);

        // The card is looked up again because the earlier view belonged to the adapter that was
        // replaced.
        row(schedule, R.id.rv_running_subscriptions, 0).findViewById(R.id.iv_edit).performClick();
        // The subscription is Everyday at this point, so the prompt is the everyday-to-weekend
        // one.
        assertEquals(string(R.string.dialog_everyday_to_weekend_subscription_change), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        waitFor(() -> "2".equals(subscription(0).get("subscriptionTypeId").getAsString()));

        // A second interior request within ten days is refused with the reason.
        waitFor(() -> rows(schedule, R.id.rv_running_subscriptions) == 1 && ((TextView) row(schedule, R.id.rv_running_subscriptions, 0)
                .findViewById(R.id.tv_subscription_type_name_value)).getText().toString().equals("Weekend"));
        row(schedule, R.id.rv_running_subscriptions, 0).findViewById(R.id.btn_place_interior_service_request).performClick();
        // The request made above falls within ten days, so a dialog gives the reason instead of
        // sending a new one.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Your interior is requested"));

        row(schedule, R.id.rv_running_subscriptions, 0).findViewById(R.id.btn_end).performClick();
        confirm();
        waitFor(() -> rows(schedule, R.id.rv_expired_subscriptions) == 1);
        // get returns Java null when endDate is absent, and isJsonNull would then throw. The line
        // therefore requires the key to be present and not JSON null.
        assertFalse(subscription(0).get("endDate").isJsonNull());
        // The ended card moves to the expired list, where the end button is hidden.
        assertEquals(View.GONE, row(schedule, R.id.rv_expired_subscriptions, 0).findViewById(R.id.btn_end).getVisibility());
    }

    @Test
    public void interiorRequestInNextJanuaryIsStoredInNextYear() {
        Calendar start = Calendar.getInstance();
        // Adding a year and then setting DAY_OF_YEAR to 1 gives January 1 of next year, at the
        // time of day getTodayStartDate returns.
        start.setTime(DateOperations.getTodayStartDate());
        start.add(Calendar.YEAR, 1);
        start.set(Calendar.DAY_OF_YEAR, 1);
        // The start is written into the stored row before sign-in, so the schedule's first load
        // already shows it.
        subscription(0).addProperty("startDate", start.getTimeInMillis());
        signInSeededUser();
        ScheduleActivity schedule = start(ScheduleActivity.class);
        waitFor(() -> rows(schedule, R.id.rv_running_subscriptions) == 1);
        row(schedule, R.id.rv_running_subscriptions, 0).findViewById(R.id.btn_place_interior_service_request).performClick();
        waitFor(() -> subscription(0).has("interiorDates"));
        // The first interior date must be exactly that January day's millis, in next year rather
        // than this one.
        assertEquals(start.getTimeInMillis(), subscription(0).getAsJsonArray("interiorDates").get(0).getAsLong());
    }
}

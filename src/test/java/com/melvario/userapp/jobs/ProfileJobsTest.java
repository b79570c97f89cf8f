/*
 * Tests changing the profile's email and contact number through their dialogs, changing the
 * address through the area, buildings and blocks screens, and updating the password. profile()
 * signs in, starts home, waits until the drawer header is clickable, taps it, and builds
 * ProfileActivity from the Intent home started. It returns the controller so a test can later
 * deliver a new Intent to the same screen. Each change is checked both on screen and in the stored
 * user.
 */
package com.melvario.userapp.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.google.gson.JsonObject;
import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.AreaActivity;
import com.melvario.userapp.ui.activities.BlocksActivity;
import com.melvario.userapp.ui.activities.BuildingsActivity;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.ProfileActivity;
import com.melvario.userapp.ui.activities.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * The profile and the password.
 */
public class ProfileJobsTest extends AppTestCase {

    private JsonObject seededUser() {
        // The seeded user is the first entry of the store's users array. Each call reads it again,
        // so it reflects writes the screens made.
        return backend.store().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Opens the profile as a user does: a tap on the drawer's header once home has loaded.
     */
    private ActivityController<ProfileActivity> profile() {
        signInSeededUser();
        HomeActivity home = start(HomeActivity.class);
        View header = home.<NavigationView>findViewById(R.id.navigation_view).getHeaderView(0);
        // The header only gains a click listener once home has loaded, so the tap waits for it.
        waitFor(header::hasOnClickListeners);
        header.performClick();
        // The profile is built from the very Intent home started, so it gets whatever extras home
        // passed.
        return Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * Fills one field of whichever dialog showed last and presses its update button.
     */
    private static void update(int field, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(field)).setText(value);
        dialog.findViewById(R.id.btn_update).performClick();
    }

    @Test
    public void emailAndNumberAreChangedThroughTheirDialogs() {
        ProfileActivity profile = profile().get();
        assertEquals("Green Tower", text(profile, R.id.tv_building_name_value));

        click(profile, R.id.iv_edit_email);
        // An address with no dot in its domain must be refused with the invalid-email toast. The
        // same dialog is then reused for the valid value.
        update(R.id.et_email, "asha.rao@example");
        waitForToast(string(R.string.invalid_email));
        update(R.id.et_email, "asha.rao@example.com");
        waitFor(() -> text(profile, R.id.tv_email).equals("asha.rao@example.com"));
        assertEquals("asha.rao@example.com", seededUser().get("email").getAsString());

        click(profile, R.id.iv_edit_contact_number);
        // A five-digit number is refused before the ten-digit one is accepted.
        update(R.id.et_contact_number, "98765");
        waitForToast(string(R.string.invalid_contact_number));
        update(R.id.et_contact_number, "9000000001");
        waitFor(() -> text(profile, R.id.tv_contact_number).equals("9000000001"));
        assertEquals("9000000001", seededUser().get("contactNumber").getAsString());
        // The email is checked again to show that the number update left it unchanged.
        assertEquals("asha.rao@example.com", seededUser().get("email").getAsString());
    }

    @Test
    public void addressChangedThroughTheAreaFlowShowsOnTheProfile() {
        ActivityController<ProfileActivity> controller = profile();
        ProfileActivity profile = controller.get();
        click(profile, R.id.iv_edit_address);
        // Editing the address asks for confirmation first, and confirm() accepts it.
        confirm();
        AreaActivity area = follow(profile, AreaActivity.class);
        waitFor(() -> rows(area, R.id.rv_area) == 2);
        row(area, R.id.rv_area, 0).performClick();
        BuildingsActivity buildings = follow(area, BuildingsActivity.class);
        waitFor(() -> rows(buildings, R.id.rv_buildings) == 2);
        row(buildings, R.id.rv_buildings, 1).performClick();
        BlocksActivity blocks = follow(buildings, BlocksActivity.class);
        // On this path the chosen building has a single block, which is tapped here.
        waitFor(() -> rows(blocks, R.id.rv_blocks) == 1);
        row(blocks, R.id.rv_blocks, 0).performClick();
        type(blocks, R.id.et_flat, "1204");
        click(blocks, R.id.btn_done);
        waitFor(() -> Shadows.shadowOf(blocks).peekNextStartedActivity() != null);

        Intent back = Shadows.shadowOf(blocks).getNextStartedActivity();
        // Because the flow began on the profile, the blocks screen returns to the profile, not to
        // home.
        assertEquals(ProfileActivity.class.getName(), back.getComponent().getClassName());
        // The Intent is delivered to the existing profile, which must refresh its address fields
        // from it.
        controller.newIntent(back);
        assertEquals("1204", text(profile, R.id.tv_flat_value));
        assertEquals("Palm Residency", text(profile, R.id.tv_building_name_value));
        assertEquals("Block 1", text(profile, R.id.tv_block_value));
        // The stored user's block id must change to the chosen block's id.
        assertEquals("3", seededUser().get("blockId").getAsString());
    }

    @Test
    public void passwordIsUpdatedAfterItsChecks() {
        ProfileActivity profile = profile().get();
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_update_password));
        UpdatePasswordActivity password = follow(profile, UpdatePasswordActivity.class);

        // The handler is called with a null view. With nothing typed, the current-password check
        // fails first.
        password.onUpdatePasswordClick(null);
        waitForToast(string(R.string.invalid_old_password));
        type(password, R.id.et_current_password, "asha1234");
        password.onUpdatePasswordClick(null);
        // The checks run in order: current password, then new password, then confirmation.
        waitForToast(string(R.string.invalid_new_password));
        type(password, R.id.et_new_password, "newer5678");
        type(password, R.id.et_confirm_new_password, "newer567");
        // The confirmation differs from the new password by its last character.
        password.onUpdatePasswordClick(null);
        waitForToast(string(R.string.password_mismatch));

        type(password, R.id.et_current_password, "wrong");
        type(password, R.id.et_confirm_new_password, "newer5678");
        password.onUpdatePasswordClick(null);
        // A wrong current password passes the local checks, and the server's own message is shown
        // as the toast.
        waitForToast("The current password is wrong.");
        type(password, R.id.et_current_password, "asha1234");
        password.onUpdatePasswordClick(null);
        // With the right current password the update succeeds and the screen closes.
        waitFor(password::isFinishing);
        assertEquals("newer5678", seededUser().get("password").getAsString());
    }
}

/*
 * Robolectric tests for the form checks and error paths that the larger flows rely on. They cover
 * sign-up and sign-in field order and server refusals, building search filtering, the block and
 * flat checks, and how a missing network or a stopped server is reported. Each check submits,
 * waits for the expected toast, fills in one more field and submits again, so the order of the
 * checks is part of what is tested.
 */
package com.melvario.userapp.rules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.melvario.userapp.AppTestCase;
import com.melvario.userapp.R;
import com.melvario.userapp.ui.activities.AreaActivity;
import com.melvario.userapp.ui.activities.BlocksActivity;
import com.melvario.userapp.ui.activities.BuildingsActivity;
import com.melvario.userapp.ui.activities.HomeActivity;
import com.melvario.userapp.ui.activities.SignInActivity;
import com.melvario.userapp.ui.activities.SignUpActivity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The checks of the forms and lists that the jobs rest on, and their error paths.
 */
public class FormRulesTest extends AppTestCase {

    /**
     * Clears earlier toasts first, so waitForToast cannot match one shown before the action.
     * Without this, the second invalid_flat check in blockAndFlatAreCheckedBeforeSaving would pass
     * at once on the first toast.
     */
    private static void expectToast(Runnable action, String toast) {
        ShadowToast.reset();
        action.run();
        waitForToast(toast);
    }

    @Test
    public void signUpChecksEachFieldInOrderThenTheEmail() {
        SignUpActivity signUp = start(SignUpActivity.class);
        Runnable submit = () -> click(signUp, R.id.btn_sign_up);
        // Only the first bad field is reported, so fields are filled one by one in the order name,
        // password, contact number, email.
        expectToast(submit, string(R.string.invalid_user_name));
        type(signUp, R.id.et_user_name, "Ravi");
        expectToast(submit, string(R.string.invalid_password));
        type(signUp, R.id.et_password, "secret1");
        // The number with "+91" and no space is refused on sign-up.
        type(signUp, R.id.et_contact_number, "+919123456789");
        expectToast(submit, string(R.string.invalid_contact_number));
        type(signUp, R.id.et_contact_number, "9123456789");
        type(signUp, R.id.et_email, "ravi@example");
        expectToast(submit, string(R.string.invalid_email));
        type(signUp, R.id.et_email, "asha@example.com");
        // With every field valid, the email already in use is refused by the server. No screen is
        // started and sign-up stays open.
        expectToast(submit, "This email is already registered.");
        assertTrue(Shadows.shadowOf(signUp).getNextStartedActivity() == null && !signUp.isFinishing());
    }

    @Test
    public void signInChecksItsFieldsAndTheServersAnswer() {
        SignInActivity signIn = start(SignInActivity.class);
        Runnable submit = () -> click(signIn, R.id.btn_sign_in);
        expectToast(submit, string(R.string.invalid_email_or_contact_number));
        type(signIn, R.id.et_email, "asha@example.com");
        expectToast(submit, string(R.string.invalid_password));
        type(signIn, R.id.et_password, "wrong");
        // Both fields pass the local checks, so the wrong password is reported with the server's
        // message.
        expectToast(submit, "The login id or password is wrong.");
        assertTrue(Shadows.shadowOf(signIn).getNextStartedActivity() == null);

        // A new account without an address goes on to the area.
        type(signIn, R.id.et_email, "asha@example.com");
        // Removing blockId from the stored user makes the account look as if it has no address.
        // Sign-in then leads to the area screen instead of home.
        backend.store().getAsJsonArray("users").get(0).getAsJsonObject().remove("blockId");
        type(signIn, R.id.et_password, "asha1234");
        click(signIn, R.id.btn_sign_in);
        waitFor(signIn::isFinishing);
        follow(signIn, AreaActivity.class);
    }

    @Test
    public void buildingSearchFiltersByName() {
        signInSeededUser();
        BuildingsActivity buildings = start(BuildingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuildingsActivity.class).putExtra("AREA_ID", "1").putExtra("AREA_NAME", "Green Park"));
        waitFor(() -> rows(buildings, R.id.rv_buildings) == 2);
        // The search item opens the search with its field focused for typing.
        click(buildings, R.id.action_search);
        // Opening search leaves its text field focused, so findFocus returns it.
        EditText query = (EditText) buildings.findViewById(R.id.search_view).findFocus();
        // " TOW " matches one of the two buildings, so the filter ignores the spaces and the case.
        query.setText(" TOW ");
        assertEquals(1, rows(buildings, R.id.rv_buildings));
        query.setText("zzz");
        assertEquals(0, rows(buildings, R.id.rv_buildings));
        assertEquals(View.VISIBLE, buildings.findViewById(R.id.tv_no_data).getVisibility());
        // Back closes the search, which brings both buildings back and hides the no-data label.
        buildings.onBackPressed();
        assertEquals(2, rows(buildings, R.id.rv_buildings));
        assertEquals(View.GONE, buildings.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void blockAndFlatAreCheckedBeforeSaving() {
        signInSeededUser();
        BlocksActivity blocks = start(BlocksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlocksActivity.class).putExtra("BUILDING_ID", "1").putExtra("BUILDING_NAME", "Green Tower"));
        waitFor(() -> rows(blocks, R.id.rv_blocks) == 2);
        assertEquals("Select your wing", text(blocks, R.id.tv_blocks_title));
        Runnable done = () -> click(blocks, R.id.btn_done);
        // The flat is checked before the block.
        expectToast(done, string(R.string.invalid_flat));
        type(blocks, R.id.et_flat, "101");
        expectToast(done, string(R.string.invalid_block));
        row(blocks, R.id.rv_blocks, 0).performClick();
        assertEquals("Wing A", text(blocks, R.id.tv_Block));
        // The building allows three characters, counted untrimmed.
        type(blocks, R.id.et_flat, "101 ");
        expectToast(done, string(R.string.invalid_flat));
        type(blocks, R.id.et_flat, "102");
        click(blocks, R.id.btn_done);
        // Saving leads to home and stores flat 102 for the user.
        waitFor(() -> Shadows.shadowOf(blocks).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(blocks).getNextStartedActivity().getComponent().getClassName());
        assertEquals("102", backend.store().getAsJsonArray("users").get(0).getAsJsonObject().get("flat").getAsString());
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        SignInActivity signIn = start(SignInActivity.class);
        type(signIn, R.id.et_email, "asha@example.com");
        type(signIn, R.id.et_password, "asha1234");
        expectToast(() -> click(signIn, R.id.btn_sign_in), string(R.string.connection_error));
        // The connection error is shown and no screen is started.
        assertTrue(Shadows.shadowOf(signIn).getNextStartedActivity() == null);

        signInSeededUser();
        AreaActivity area = start(AreaActivity.class);
        // Even with a signed-in user, the area screen finishes as soon as it starts while offline.
        assertTrue(area.isFinishing());
    }

    @Test
    public void unreachableServerIsANetworkError() {
        signInSeededUser();
        // With the server stopped, the home request fails to connect and is reported as
        // network_error, not the connection_error used when there is no network.
        backend.stop();
        start(HomeActivity.class);
        waitForToast(string(R.string.network_error));
    }
}

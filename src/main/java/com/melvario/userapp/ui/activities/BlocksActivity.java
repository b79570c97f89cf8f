/*
 * Lets the user pick a block in a building, enter a flat and save that address to the server.
 * onCreate reads the building id and name from the intent, and fetchBlocks loads the blocks. Only
 * a status 1 reply reaches initViews, which builds the list and may preselect a lone block. Later
 * choices arrive through setBlockId and setBlockName, and onDoneClick checks the flat and block
 * before updateAddress sends them. After a saved address the screen pushes building, block and
 * flat to Freshchat and Mixpanel, sets two reload flags and opens the home or profile screen.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.freshchat.consumer.sdk.Freshchat;
import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityBlocksBinding;
import com.melvario.userapp.network.models.BlockMaster;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.UserAddressBean;
import com.melvario.userapp.network.services.BlockService;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.adapters.BlocksAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.helpers.SharedPreferencesHelper;
import com.melvario.userapp.ui.utils.Commons;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlocksActivity extends BaseActivity {

    private ActivityBlocksBinding blocksBinding;
    /**
     * Set from the fetch response; initViews runs only after a status 1 reply, so it always sees
     * this non-null there.
     */
    private BlockMaster blockMaster;
    private ProgressDialog progressDialog;
    private String buildingId;
    private String buildingName;
    /**
     * The chosen block stays null until the single-block case in initViews or the setters assign
     * it, and onDoneClick refuses to save while the id is empty.
     */
    private String blockId, blockName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blocksBinding = DataBindingUtil.setContentView(this, R.layout.activity_blocks);
        setSupportActionBar(blocksBinding.appBar.toolbar);

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back or an outside touch cannot hide the dialog while a request is
        // out.
        progressDialog.setCancelable(false);

        // Both extras are required; with either missing the screen shows an error and closes
        // without fetching anything.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("BUILDING_ID") &&
                getIntent().getExtras().containsKey("BUILDING_NAME")) {
            buildingId = getIntent().getExtras().getString("BUILDING_ID");
            buildingName = getIntent().getExtras().getString("BUILDING_NAME");

            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle(buildingName);

            fetchBlocks(buildingId, buildingName);
        } else {
            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still out when the screen closes must not leave its dialog showing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViews() {
        blocksBinding.etFlat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    onDoneClick(blocksBinding.etFlat);
                // Returning false marks the action as not consumed, so the keyboard still applies
                // its default handling after the check.
                return false;
            }
        });

        blocksBinding.rvBlocks.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        blocksBinding.rvBlocks.setLayoutManager(linearLayoutManager);
        // The adapter gets the fetched block list itself, which is why marking bean 0 checked
        // below and notifying item 0 shows up in the list.
        BlocksAdapter blocksAdapter = new BlocksAdapter(this, blockMaster.getBlockBeans());
        blocksBinding.rvBlocks.setAdapter(blocksAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
        blocksBinding.rvBlocks.addItemDecoration(dividerItemDecoration);

        // With no blocks, the block views keep the visibility the layout gives them; a flat can
        // still be typed, but onDoneClick will not save without a block.
        if (!Commons.isEmpty(blockMaster.getBlockBeans())) {
            blocksBinding.tvBlock.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(blockMaster.getFlatHelpText())) {
                blocksBinding.tvBlockHelpText.setText("Note : " + blockMaster.getFlatHelpText());
                blocksBinding.tvBlockHelpText.setVisibility(View.VISIBLE);
            } else
                blocksBinding.tvBlockHelpText.setVisibility(View.GONE);
            blocksBinding.llBlocks.setVisibility(View.VISIBLE);
            blocksBinding.tvBlocksTitle.setText(blockMaster.getBlocksTitle());

            // A single block is selected automatically
            if (blockMaster.getBlockBeans().size() == 1) {
                // The text, both fields and the checked bean are all set so the list and the saved
                // values agree on the one block.
                blocksBinding.tvBlock.setText(blockMaster.getBlockBeans().get(0).getBlockName());
                blockId = blockMaster.getBlockBeans().get(0).getBlockId();
                blockName = blockMaster.getBlockBeans().get(0).getBlockName();
                blockMaster.getBlockBeans().get(0).setChecked(true);
                blocksAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Checks run in order: a non-blank flat, then a chosen block, then the length limit; each
     * failure shows its own toast, and only passing all three calls updateAddress.
     */
    public void onDoneClick(View view) {
        if (!TextUtils.isEmpty(blocksBinding.etFlat.getText().toString().trim())) {
            if (!TextUtils.isEmpty(blockId)) {
                // A null limit means no length check. With a limit of 4, "A12" passes and "A1234"
                // (5 characters) is rejected; the length counted is of the text as typed, spaces
                // included.
                if (blockMaster.getFlatTextLength() != null &&
                        blocksBinding.etFlat.getText().toString().length() > blockMaster.getFlatTextLength()) {
                    Toast.makeText(getApplicationContext(), R.string.invalid_flat, Toast.LENGTH_SHORT).show();
                } else
                    updateAddress();
            } else
                Toast.makeText(getApplicationContext(), R.string.invalid_block, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getApplicationContext(), R.string.invalid_flat, Toast.LENGTH_SHORT).show();
    }

    /**
     * Together with setBlockName, records a block choice made after the list is shown; unlike
     * setBlockName it updates no view.
     */
    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
        blocksBinding.tvBlock.setText(blockName);
    }

    /**
     * Sends building, block and flat as Freshchat user properties, with the flat trimmed.
     */
    private void updateFreshchatUser() {
        Map<String, String> user = new HashMap<>();
        user.put("Building", buildingName);
        user.put("Block", blockName);
        user.put("Flat", blocksBinding.etFlat.getText().toString().trim());
        Freshchat.getInstance(getApplicationContext()).setUserProperties(user);
    }

    /**
     * Ties both Mixpanel events and the people profile to the stored user id before setting the
     * same three properties.
     */
    private void updateMixpanelUser() {
        mixpanelAPI.identify(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId());
        mixpanelAPI.getPeople().identify(SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId());
        mixpanelAPI.getPeople().set("Building", buildingName);
        mixpanelAPI.getPeople().set("Block", blockName);
        mixpanelAPI.getPeople().set("Flat", blocksBinding.etFlat.getText().toString().trim());
    }

    public ActivityBlocksBinding getBlocksBinding() {
        return blocksBinding;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Without a network connection the screen closes at once, as it has no blocks to show.
     */
    private void fetchBlocks(String buildingId, String buildingName) {
        if (isNetworkAvailable()) {
            // The building name from the intent is shown in the message, so the user sees which
            // building is loading.
            progressDialog.setMessage("Please wait while we fetch the blocks for " + buildingName + ".");
            progressDialog.show();

            RetrofitHelper.getInstance().getRetrofit().create(BlockService.class).
                    findByBuilding(new IdBean(buildingId)).enqueue(new Callback<BlockMaster>() {
                @Override
                public void onResponse(Call<BlockMaster> call, Response<BlockMaster> response) {
                    // Stored before the checks so that initViews can read it; on a failed reply it
                    // may be null or hold an error body.
                    blockMaster = response.body();

                    if (response.isSuccessful() && blockMaster != null) {
                        // Any status other than 1 shows the server's message, or a generic error
                        // if it is empty, and leaves the screen open with no list built.
                        if (blockMaster.getStatus() == 1) {
                            initViews();
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(blockMaster.getMessage()))
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getApplicationContext(), blockMaster.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BlockMaster> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Unlike fetchBlocks, a missing connection here only shows a toast and keeps the screen open,
     * so the user can try again.
     */
    private void updateAddress() {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Updating your building and flat.");
            progressDialog.show();

            final UserAddressBean userAddressBean = new UserAddressBean();
            userAddressBean.setBlockId(blockId);
            // The flat is sent as typed, without the trimming used in the blank check and the
            // analytics calls.
            userAddressBean.setFlat(blocksBinding.etFlat.getText().toString());

            RetrofitHelper.getInstance().getRetrofit().create(UserService.class).
                    updateAddress(userAddressBean).enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (response.isSuccessful() && statusBean != null) {
                        if (statusBean.getStatus() == 1) {
                            // On success the order is: analytics, the address-updated flag, the
                            // home reload flag, and then HomeActivity, or the profile that asked
                            // for the change. The flags are set before home starts so it sees them.
                            mixpanelAPI.track("Address Updated");
                            updateFreshchatUser();
                            updateMixpanelUser();
                            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).setAddressUpdated(true);
                            BaseApplication.getInstance().setReloadHome(true);
                            progressDialog.dismiss();
                            Intent homeIntent = new Intent(BlocksActivity.this, HomeActivity.class);
                            // Only a source extra equal to "PROFILE_ACTIVITY" swaps the home
                            // intent; CLEAR_TOP with SINGLE_TOP clears the screens above an
                            // existing profile instance and reuses it, which is why the new
                            // address reaches it through onNewIntent.
                            if ("PROFILE_ACTIVITY".equals(getIntent().getStringExtra("INTENT_SOURCE"))) {
                                // ProfileActivity.onNewIntent shows the new address.
                                homeIntent = new Intent(BlocksActivity.this, ProfileActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .putExtra("FLAT", userAddressBean.getFlat()).putExtra("BUILDING_NAME", buildingName)
                                        .putExtra("BLOCK_NAME", blockName);
                            }
                            // The activity does not finish itself after starting the next screen.
                            startActivity(homeIntent);
                        } else {
                            // Here any status other than 1 shows the generic error; the server's
                            // message is not used as it is in fetchBlocks.
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
    }
}

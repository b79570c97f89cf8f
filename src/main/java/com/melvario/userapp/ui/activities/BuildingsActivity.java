/*
 * Lists the active buildings of an area and lets the user narrow them with a search box. onCreate
 * takes the area id and name from the intent, and fetchBuildings loads the buildings; on a status
 * 1 reply initViews fills the list or shows the empty text. The full list stays in buildingMaster
 * while buildingsCopy holds the entries on screen, and filterList rebuilds that copy from the full
 * list on every search change. onCreateOptionsMenu binds the search view to the toolbar item, and
 * back first closes an open search.
 */
package com.melvario.userapp.ui.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivityBuildingsBinding;
import com.melvario.userapp.network.models.BuildingBean;
import com.melvario.userapp.network.models.BuildingMaster;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.services.BuildingService;
import com.melvario.userapp.ui.adapters.BuildingsAdapter;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.melvario.userapp.ui.utils.Commons;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuildingsActivity extends BaseActivity {

    private ActivityBuildingsBinding buildingsBinding;
    private ProgressDialog progressDialog;
    private BuildingMaster buildingMaster;
    /**
     * The one list instance the adapter shows; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing every new filter result.
     */
    private List<BuildingBean> buildingsCopy = new ArrayList<>();
    /**
     * Set only in the branch that also registers the search listeners, so filterList, which runs
     * only from those listeners, always finds it set.
     */
    private BuildingsAdapter buildingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_buildings);
        setSupportActionBar(buildingsBinding.toolbar);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Both extras are required; with either missing the screen shows an error and closes
        // without fetching.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("AREA_ID") &&
                getIntent().getExtras().containsKey("AREA_NAME")) {
            String areaId = getIntent().getExtras().getString("AREA_ID");

            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle(getIntent().getExtras().getString("AREA_NAME"));
            fetchBuildings(areaId);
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
        if (!Commons.isEmpty(buildingMaster.getBuildingBeans())) {
            buildingsCopy.clear();

            // Each bean goes in through clone(); one whose clone throws is logged and left out of
            // the list.
            for (BuildingBean buildingBean : buildingMaster.getBuildingBeans()) {
                try {
                    buildingsCopy.add(buildingBean.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            buildingsBinding.rvBuildings.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            buildingsBinding.rvBuildings.setLayoutManager(linearLayoutManager);
            buildingsAdapter = new BuildingsAdapter(this, buildingsCopy);
            buildingsBinding.rvBuildings.setAdapter(buildingsAdapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_recycler_view_separator));
            buildingsBinding.rvBuildings.addItemDecoration(dividerItemDecoration);
            buildingsBinding.rvBuildings.setVisibility(View.VISIBLE);
            buildingsBinding.tvNoData.setVisibility(View.GONE);

            // Submit and every text change run the same filter, so the list follows the query as
            // it is typed.
            buildingsBinding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    filterList(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    filterList(newText);
                    return false;
                }
            });

            buildingsBinding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
                @Override
                public void onSearchViewShown() {

                }

                @Override
                public void onSearchViewClosed() {
                    // An empty query is contained in every name, so closing the search restores
                    // the full list.
                    filterList("");
                }
            });
        } else {
            // With no buildings the empty text keeps its layout text, and no search listener is
            // registered.
            buildingsBinding.rvBuildings.setVisibility(View.GONE);
            buildingsBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matching is a case-insensitive substring test of the building name against the trimmed
     * query; for example " tow " becomes "tow" and matches "Green Tower" but not "Lake View".
     */
    private void filterList(String query) {
        buildingsCopy.clear();
        for (BuildingBean buildingBean : buildingMaster.getBuildingBeans()) {
            if (buildingBean.getBuildingName().toLowerCase().contains(query.trim().toLowerCase())) {
                try {
                    buildingsCopy.add(buildingBean.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        // The no-match text replaces the empty-list text and is only hidden, not reset, when
        // matches come back.
        if (Commons.isEmpty(buildingsCopy)) {
            buildingsBinding.tvNoData.setText("No matches found for your query.");
            buildingsBinding.tvNoData.setVisibility(View.VISIBLE);
        } else
            buildingsBinding.tvNoData.setVisibility(View.GONE);

        // Because buildingsCopy is the adapter's own list, a full refresh is enough to show the
        // new contents.
        buildingsAdapter.notifyDataSetChanged();
    }

    public ActivityBuildingsBinding getBuildingsBinding() {
        return buildingsBinding;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow follows the same path as back, so it also closes an open search
        // first.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open search is closed first; only a back press with no search open leaves the screen.
        if (buildingsBinding.searchView.isSearchOpen())
            buildingsBinding.searchView.closeSearch();
        else
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Commons.showBackActionBar(this);
        getMenuInflater().inflate(R.menu.menu_select_building, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Binding the menu item is what lets the toolbar's search icon open the search view.
        buildingsBinding.searchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Without a network connection the screen closes at once, as it has no list to show.
     */
    private void fetchBuildings(String areaId) {
        if (isNetworkAvailable()) {
            progressDialog.setMessage("Please wait while we fetch the buildings.");
            progressDialog.show();

            RetrofitHelper.getInstance().getRetrofit().create(BuildingService.class).
                    findAllActiveBuildingsByArea(new IdBean(areaId)).enqueue(new Callback<BuildingMaster>() {
                @Override
                public void onResponse(Call<BuildingMaster> call, Response<BuildingMaster> response) {
                    // Kept as the unfiltered source that filterList reads on every query.
                    buildingMaster = response.body();

                    if (response.isSuccessful() && buildingMaster != null) {
                        // Any status other than 1 shows the server's message, or a generic error
                        // if it is empty, and builds no list.
                        if (buildingMaster.getStatus() == 1) {
                            initViews();
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            if (TextUtils.isEmpty(buildingMaster.getMessage()))
                                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getApplicationContext(), buildingMaster.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BuildingMaster> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

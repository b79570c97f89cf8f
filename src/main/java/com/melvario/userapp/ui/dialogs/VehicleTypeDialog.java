/*
 * A title-less dialog with two buttons, car and bike. Each button passes its VehicleType's id to
 * the owning activity's openUserVehicleDetailsSelectionActivity and then closes the dialog.
 */
package com.melvario.userapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.DialogVehicleTypeBinding;
import com.melvario.userapp.ui.activities.UserVehicleDetailsActivity;
import com.melvario.userapp.ui.enums.VehicleType;

/**
 * Lets the user pick car or bike before adding a vehicle, then opens the vehicle form of the
 * owning UserVehicleDetailsActivity for that type. The context must be that activity.
 */
public class VehicleTypeDialog extends Dialog {

    /**
     * This is used for inflating and as the activity that receives the chosen type.
     */
    private Context context;

    private DialogVehicleTypeBinding vehicleTypeBinding;

    public VehicleTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated detached; setContentView attaches the root.
        vehicleTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vehicle_type, null, false);
        setContentView(vehicleTypeBinding.getRoot());

        // Both buttons share selectVehicleType and differ only in the enum value they pass.
        vehicleTypeBinding.btnCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVehicleType(VehicleType.CAR);
            }
        });
        vehicleTypeBinding.btnBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVehicleType(VehicleType.BIKE);
            }
        });
    }

    /**
     * The activity is called before dismiss, so the next screen is requested while the dialog is
     * still showing.
     */
    private void selectVehicleType(VehicleType vehicleType) {
        ((UserVehicleDetailsActivity) context).openUserVehicleDetailsSelectionActivity(vehicleType.getVehicleTypeId());
        dismiss();
    }
}

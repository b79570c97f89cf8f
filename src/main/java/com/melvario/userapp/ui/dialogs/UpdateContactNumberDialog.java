/*
 * Collects a new contact number and passes it to the hosting ProfileActivity. When the button is
 * pressed, the typed text is trimmed and checked with Commons.isValidContactNumber. If the check
 * passes, the number goes to updateContactNumber and the dialog closes. Otherwise a short toast
 * appears and the dialog stays open so the user can correct the input. The constructor's context
 * must be a ProfileActivity, because the handler casts it.
 */
package com.melvario.userapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.DialogUpdateContactNumberBinding;
import com.melvario.userapp.ui.activities.ProfileActivity;
import com.melvario.userapp.ui.utils.Commons;

public class UpdateContactNumberDialog extends Dialog {

    private Context context;

    private DialogUpdateContactNumberBinding updateContactNumberBinding;

    public UpdateContactNumberDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateContactNumberBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_update_contact_number, null, false);
        setContentView(updateContactNumberBinding.getRoot());

        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The dialog is full width but only as tall as its content, and it is centred.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
        }

        // The dialog is dismissible, and cancelling it sends nothing to the activity.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initViews();
    }

    private void initViews() {

        updateContactNumberBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a number typed with leading or trailing spaces is validated
                // and sent without them.
                String contactNumber = updateContactNumberBinding.etContactNumber.getText().toString().trim();
                // On failure, the toast uses the application context and the dialog stays open
                // with the input kept for editing.
                if (Commons.isValidContactNumber(contactNumber)) {
                    ((ProfileActivity) context).updateContactNumber(contactNumber);
                    // The dialog closes right after handing the number to the activity and does
                    // not wait for the activity to finish the update.
                    dismiss();
                } else
                    Toast.makeText(context.getApplicationContext(), R.string.invalid_contact_number, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Collects a new email address and passes it to the hosting ProfileActivity. When the button is
 * pressed, the typed text is trimmed and checked with Commons.isValidEmail. If the check passes,
 * the address goes to updateEmail and the dialog closes. Otherwise a short toast appears and the
 * dialog stays open with the text still in place. The constructor's context must be a
 * ProfileActivity, because the handler casts it.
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
import com.melvario.userapp.databinding.DialogUpdateEmailBinding;
import com.melvario.userapp.ui.activities.ProfileActivity;
import com.melvario.userapp.ui.utils.Commons;

public class UpdateEmailDialog extends Dialog {

    private Context context;

    private DialogUpdateEmailBinding updateEmailBinding;

    public UpdateEmailDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateEmailBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_update_email, null, false);
        setContentView(updateEmailBinding.getRoot());

        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
        }

        // The dialog can be cancelled by an outside tap or the back key, and nothing is sent in
        // that case.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initViews();
    }

    private void initViews() {

        updateEmailBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed before validation, so the address that is checked is
                // exactly the one passed on.
                String email = updateEmailBinding.etEmail.getText().toString().trim();
                if (Commons.isValidEmail(email)) {
                    ((ProfileActivity) context).updateEmail(email);
                    // The dialog closes right after the hand-off, and the activity takes care of
                    // the update itself.
                    dismiss();
                } else
                    Toast.makeText(context.getApplicationContext(), R.string.invalid_email, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows a blocking, full-width alert while the device is offline, and the retry button is the only
 * way out. Pressing it swaps the button for a progress bar and asks the hosting HomeActivity
 * whether the network is available. If it is, the dialog closes; if not, the button comes back
 * after one second so the user can try again. The context given to the constructor must be a
 * HomeActivity, because the click handler casts it.
 */
package com.melvario.userapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.DialogNoConnectionAlertBinding;
import com.melvario.userapp.ui.activities.HomeActivity;

public class NoConnectionAlertDialog extends Dialog {

    private Context context;

    private DialogNoConnectionAlertBinding noConnectionAlertBinding;

    public NoConnectionAlertDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because the window features are fixed once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        noConnectionAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_no_connection_alert, null, false);
        setContentView(noConnectionAlertBinding.getRoot());

        if (getWindow() != null) {
            // The dialog spans the screen width, is only as tall as its content, and is centred.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
        }

        // Both outside taps and the back key are disabled, so only a successful network check
        // dismisses the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initViews();
    }

    private void initViews() {

        noConnectionAlertBinding.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump
                // while the spinner shows.
                noConnectionAlertBinding.btnTryAgain.setVisibility(View.INVISIBLE);
                noConnectionAlertBinding.progressBar.setVisibility(View.VISIBLE);

                if (((HomeActivity) context).isNetworkAvailable()) {
                    dismiss();
                } else {
                    // The network check has already run synchronously, so this delay is only
                    // visual: it keeps the spinner up for 1000 ms before the button is restored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            noConnectionAlertBinding.progressBar.setVisibility(View.INVISIBLE);
                            noConnectionAlertBinding.btnTryAgain.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }
            }
        });
    }
}

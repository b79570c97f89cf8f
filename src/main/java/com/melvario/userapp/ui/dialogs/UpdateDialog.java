/*
 * A dialog that shows the given server message and offers one update button. The button opens this
 * package's store page through the market scheme, falls back to the web address when no app
 * handles that scheme, and then dismisses the dialog.
 */
package com.melvario.userapp.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.DialogUpdateBinding;

/**
 * Asks for the newer version of the app with the server's message; its button opens the app's
 * store page, as the rate-us item of HomeActivity does.
 */
public class UpdateDialog extends Dialog {

    /**
     * This is kept so the layout can be inflated and the store opened from the click handler.
     */
    private Context context;

    private String message;

    private DialogUpdateBinding updateBinding;

    /**
     * The message is held until onCreate puts it into tvMessage.
     */
    public UpdateDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only works before content is set, so it precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent and not attached. setContentView adds the root next.
        updateBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update, null, false);
        setContentView(updateBinding.getRoot());

        updateBinding.tvMessage.setText(message);
        updateBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = context.getPackageName();
                try {
                    // The market scheme needs an installed store app. Without one, startActivity
                    // throws ActivityNotFoundException and the https address is opened instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                // Dismissed after either branch has started its activity.
                dismiss();
            }
        });
    }
}

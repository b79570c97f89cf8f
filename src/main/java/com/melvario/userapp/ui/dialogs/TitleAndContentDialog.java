/*
 * Shows a full-screen dialog with a title and a body taken from a bean supplied at construction.
 * The bean is read once in onCreate, which fills the title as plain text and the body as parsed
 * HTML. The user can close the dialog with the back key or by tapping outside it.
 */
package com.melvario.userapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.DialogTitleAndContentBinding;
import com.melvario.userapp.network.models.TitleAndContentBean;

public class TitleAndContentDialog extends Dialog {

    private Context context;

    private DialogTitleAndContentBinding titleAndContentBinding;

    /**
     * This bean is read only when the dialog is created, so changes made to it after the dialog is
     * first shown are not displayed.
     */
    private TitleAndContentBean titleAndContentBean;

    public TitleAndContentDialog(Context context, TitleAndContentBean titleAndContentBean) {
        super(context);
        this.context = context;
        this.titleAndContentBean = titleAndContentBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        titleAndContentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_title_and_content, null, false);
        setContentView(titleAndContentBinding.getRoot());

        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Both dimensions fill the window, which gives long content the whole screen.
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initViews();
    }

    private void initViews() {
        titleAndContentBinding.tvTitle.setText(titleAndContentBean.getTitle());
        // The content is parsed as HTML so it can carry formatting, while the title above is set
        // as plain text.
        titleAndContentBinding.tvContent.setText(Html.fromHtml(titleAndContentBean.getContent()));
    }
}

/*
 * A modal dialog with one OK button. Back and outside taps are turned off, so the button is the
 * only way out; it closes the dialog and then calls the listener given to the constructor.
 */
package com.daltanex.normalspeed.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.daltanex.normalspeed.R;

public class HideDialog extends Dialog {

    /**
     * Must not be null, because the click handler calls it directly after dismiss().
     */
    private OnHideListener onHideListener;

    public interface OnHideListener {
        void onHide();
    }

    public HideDialog(Context context, OnHideListener onHideListener) {
        super(context, R.style.NSDialog);
        this.onHideListener = onHideListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hide_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closing when the listener runs.
                dismiss();
                onHideListener.onHide();
            }
        });
    }
}

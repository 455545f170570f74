package com.lorrenex.android.zwhy.shell.dialog;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;

import com.lorrenex.android.zwhy.shell.R;

/**
 * The privacy consent dialog, one shared instance. It can't be cancelled: it waits for a choice,
 * and each click goes to the listener that is set at the time of the click.
 */
public class PrivateDialog {
    private static final PrivateDialog instance = new PrivateDialog();
    private AppCompatDialog dialog;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstance() {
        return instance;
    }

    public void showConnectDialog(Activity activity) {
        dialog = new AppCompatDialog(activity);
        dialog.setContentView(R.layout.zwhy_dialog_private);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener((v) -> listener.cancelClick());
        dialog.findViewById(R.id.dialog_sure).setOnClickListener((v) -> listener.sureClick());
        dialog.findViewById(R.id.dialog_user).setOnClickListener((v) -> listener.userClick());
        dialog.findViewById(R.id.dialog_terms).setOnClickListener((v) -> listener.termsClick());
        dialog.show();
    }

    public void setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnTipItemClickListener {
        void cancelClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}

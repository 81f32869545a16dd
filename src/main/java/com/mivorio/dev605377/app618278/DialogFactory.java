package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {
    /**
     * The start-up dialog: the welcome message and an OK button.
     */
    static Dialog createDialog(Activity activity) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.startup_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

/*
 * Builds, shows and returns a one-question dialog; the caller's target and code travel into the OK
 * listener, and that pair decides what OK does.
 */
package allah.reza.limo;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import ir.tapsell.plus.SharedClickListener;

/**
 * The app's confirm dialog: a question and an OK button whose listener is
 * SharedClickListener(target, dialog, code).
 */
public final class Confirm {
    public static Dialog show(Activity activity, CharSequence question, Object target, int code) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_ok);
        ((TextView) dialog.findViewById(R.id.text)).setText(question);
        // The dialog itself is passed along, so the OK handler has the dialog it belongs to.
        dialog.findViewById(R.id.ok).setOnClickListener(new SharedClickListener(target, dialog, code));
        dialog.show();
        // Returned so a caller could keep it, though every caller in these files ignores the
        // result.
        return dialog;
    }
}

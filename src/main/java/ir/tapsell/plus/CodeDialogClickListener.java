/*
 * Confirms a dialog choice on the host's activity and queues one CoinCodeRequest on its
 * requestQueue. With the radio checked it sends to requestUrl. Otherwise it needs a non-empty
 * code, saves it in userCode and sends to codeRequestUrl. Only the empty-code case leaves the
 * dialog open.
 */
package ir.tapsell.plus;

import allah.reza.limo.ServerFormHolder;
import allah.reza.limo.XxxAnswerListener;
import allah.reza.limo.xxx;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public final class CodeDialogClickListener implements View.OnClickListener {
    public final ServerFormHolder host;
    public final RadioButton radio;
    public final Dialog dialog;
    public final TextView codeField;
    public final Button confirmButton;

    public CodeDialogClickListener(final ServerFormHolder host, final RadioButton radio, final Dialog dialog, final TextView codeField, final Button confirmButton) {
        this.host = host;
        this.radio = radio;
        this.dialog = dialog;
        this.codeField = codeField;
        this.confirmButton = confirmButton;
    }

    @Override
    public final void onClick(final View view) {
        if (this.radio.isChecked()) {
            final xxx activity = this.host.activity;
            activity.requestQueue.add(new CoinCodeRequest(activity, activity.requestUrl, new XxxAnswerListener(activity), new LoggingErrorListener(12), 3));
            // The action button is disabled only on the radio path, after its request is queued.
            this.host.activity.actionButton.setEnabled(false);
        }
        else {
            // Only a field with no characters is rejected; a code made of spaces still passes.
            if (String.valueOf(codeField.getText()).equals("")) {
                Toast.makeText(this.host.activity, "\u06a9\u062f\u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!", Toast.LENGTH_LONG).show();
                // Returning here skips dialog.cancel(), so the user can enter a code and click
                // again.
                return;
            }
            // userCode is saved on the activity before the request that receives that activity is
            // built.
            this.host.activity.userCode = String.valueOf(codeField.getText());
            final xxx activity = this.host.activity;
            activity.requestQueue.add(new CoinCodeRequest(activity, activity.codeRequestUrl, new XxxAnswerListener(activity), new LoggingErrorListener(13), 4));
            codeField.setEnabled(false);
            this.confirmButton.setEnabled(false);
        }
        // Reached after either request is queued, never after the empty-code return.
        this.dialog.cancel();
    }
}

/*
 * Each tap builds a fresh code dialog and wires its send button to CodeDialogClickListener, so no
 * dialog state carries over between taps.
 */
package allah.reza.limo;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import ir.tapsell.plus.CodeDialogClickListener;

/** The action button's listener: opens the code dialog (turn on, or send a user code). */
public final class ServerFormHolder implements View.OnClickListener {
    public final xxx activity;
    public ServerFormHolder(xxx activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Dialog d = new Dialog(activity);
        d.setContentView(R.layout.dialog_coin_code);
        Button send = (Button) d.findViewById(R.id.send);
        // The casts assume dialog_coin_code has a RadioButton on, a TextView code and a Button
        // send; this holder, the radio button, the dialog, the code field and the send button are
        // all handed to the listener together.
        send.setOnClickListener(new CodeDialogClickListener(this, (RadioButton) d.findViewById(R.id.on), d, (TextView) d.findViewById(R.id.code), send));
        d.show();
    }
}

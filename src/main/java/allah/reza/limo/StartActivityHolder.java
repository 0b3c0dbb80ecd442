package allah.reza.limo;

import android.app.Dialog;
import android.view.View;

import ir.tapsell.plus.zc;

/** The start screen's buy button: a dialog whose OK opens poolaki (zc 0). */
public final class StartActivityHolder implements View.OnClickListener {
    public final _01_start activity;
    public StartActivityHolder(_01_start activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Dialog dialog = activity.openDialog(R.string.start_buy_text);
        dialog.findViewById(R.id.ok).setOnClickListener(new zc(this, dialog, 0));
    }
}

/*
 * The question comes from the start_buy_text resource, and passing this as target lets code 0's OK
 * handler reach the start screen through activity.
 */
package allah.reza.limo;

import android.view.View;

/** The start screen's buy button: a dialog whose OK opens poolaki (SharedClickListener 0). */
public final class StartActivityHolder implements View.OnClickListener {
    public final _01_start activity;
    public StartActivityHolder(_01_start activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Confirm.show(activity, activity.getText(R.string.start_buy_text), this, 0);
    }
}

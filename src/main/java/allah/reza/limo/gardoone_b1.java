/*
 * Shows a wheel screen whose buy button only opens a confirmation with code 25, passing this
 * activity as the handler.
 */
package allah.reza.limo;

import android.app.Activity;
import android.os.Bundle;

/** A wheel whose only button offers the purchase (SharedClickListener 25 opens poolaki). */
public class gardoone_b1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gardoone_b1);
        findViewById(R.id.buy).setOnClickListener(v -> Confirm.show(this, "برای چرخاندن گردونه، خرید لازم است", this, 25));
    }
}

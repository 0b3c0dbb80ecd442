package allah.reza.limo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import ir.tapsell.plus.zc;

/** A wheel whose only button offers the purchase (zc 25 opens poolaki). */
public class gardoone_b1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gardoone_b1);
        findViewById(R.id.buy).setOnClickListener(v -> {
            Dialog d = new Dialog(this);
            d.setContentView(R.layout.dialog_ok);
            d.findViewById(R.id.ok).setOnClickListener(new zc(this, d, 25));
            d.show();
        });
    }
}

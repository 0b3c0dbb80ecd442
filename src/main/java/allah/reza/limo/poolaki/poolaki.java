/*
 * Offers one purchase through Billing.purchase and records a success in the local settings table.
 * Both buttons share PoolakiClickListener, with code 0 for buy and 1 for close. handlePrimaryClick
 * and handleSecondaryClick are static and receive the activity as an argument.
 */
package allah.reza.limo.poolaki;

import allah.reza.limo.Database;
import allah.reza.limo.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import billing.Billing;

import ir.tapsell.plus.PoolakiClickListener;

/** The music purchase: a buy button (through the store's billing) and a close button. */
public class poolaki extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_buttons);
        ((TextView) findViewById(R.id.text)).setText("خرید پخش آهنگ در چت");
        Button buy = findViewById(R.id.first), close = findViewById(R.id.second);
        buy.setText("خرید");
        close.setText("بازگشت");
        buy.setOnClickListener(new PoolakiClickListener(this, 0));
        close.setOnClickListener(new PoolakiClickListener(this, 1));
    }

    /** Paid sets music_b (row 14 s1) to 1. */
    public static void handlePrimaryClick(poolaki activity, View v) {
        // The boolean result decides everything: true writes the flag row and shows no message,
        // and false only shows a toast.
        if (Billing.purchase(activity, "music")) {
            Database.open(activity).execSQL("UPDATE TABLE_ATAN SET s1 = '1' WHERE ID = '14'");
        } else {
            Toast.makeText(activity, "خرید انجام نشد", Toast.LENGTH_LONG).show();
        }
    }

    public static void handleSecondaryClick(poolaki activity, View v) {
        activity.finish();
    }
}

/*
 * A menu screen that reuses the two-button layout to open either of two wheel activities.
 */
package allah.reza.limo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

/** The wheels' screen: one button for each wheel. */
public class charkhandegan extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_buttons);
        ((TextView) findViewById(R.id.text)).setText("گردونه ها");
        // b1 opens gardoone_b1 and m1 opens gardoone_m1; each tap starts a new instance on top of
        // this menu.
        Button b1 = findViewById(R.id.first), m1 = findViewById(R.id.second);
        b1.setText("گردونه ۱");
        m1.setText("گردونه ۲");
        b1.setOnClickListener(v -> startActivity(new Intent(this, gardoone_b1.class)));
        m1.setOnClickListener(v -> startActivity(new Intent(this, gardoone_m1.class)));
    }
}

/*
 * Drives a wheel screen over one server URL. Spin queues a mode 0 request, whose answer is stored
 * in bat and shown in the slot view. Send copies the two inputs into name and id before queuing a
 * mode 1 request to the same URL, so both fields hold the typed values by the time that request is
 * sent. The buy button only opens a confirmation with code 26.
 */
package allah.reza.limo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.LoggingErrorListener;
import ir.tapsell.plus.ToastResponseListener;
import ir.tapsell.plus.WheelRequest;

/** A wheel: spin asks the server for a slot (bat); send claims it with a name and id. */
public class gardoone_m1 extends Activity {
    public String bat = "", name = "", id = "";
    public RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gardoone_m1);
        requestQueue = Volley.newRequestQueue(this);
        String url = getString(R.string.server) + "spin";
        TextView slot = findViewById(R.id.slot);
        EditText nameInput = findViewById(R.id.name_input), idInput = findViewById(R.id.id_input);
        findViewById(R.id.spin).setOnClickListener(v -> requestQueue.add(new WheelRequest(this, url, answer -> {
            bat = answer;
            slot.setText(answer);
        }, new LoggingErrorListener(25), 0)));
        findViewById(R.id.send).setOnClickListener(v -> {
            name = String.valueOf(nameInput.getText());
            id = String.valueOf(idInput.getText());
            // Error codes 25 and 26 label spin failures and send failures separately for
            // LoggingErrorListener.
            requestQueue.add(new WheelRequest(this, url, new ToastResponseListener(this, 1), new LoggingErrorListener(26), 1));
        });
        findViewById(R.id.buy).setOnClickListener(v -> Confirm.show(this, "برای چرخاندن گردونه، خرید لازم است", this, 26));
    }
}

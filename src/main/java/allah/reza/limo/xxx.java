/*
 * Shows the zedcoin transfer status and wires the buttons for the transfer steps. onCreate builds
 * the four action URLs from the server string, reads the key, closes the database, attaches holder
 * and listener objects that receive this activity, and then calls reload. reload sends a
 * CoinRequest to the status path with this activity as both listeners. A success writes the answer
 * into statusText, and a failure shows the error and retry views.
 */
package allah.reza.limo;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.CoinRequest;
import ir.tapsell.plus.ServerDialogClickListener;
import ir.tapsell.plus.SharedClickListener;

/**
 * The zedcoin transfer screen: shows this device's transfer status and turns it on, sends a code,
 * confirms or cancels. It is its own status listener and error listener.
 */
public class xxx extends Activity implements Response.Listener<String>, Response.ErrorListener {
    /**
     * userCode starts empty; CoinCodeRequest sends it as the code field in mode 4.
     */
    public String userKey, requestUrl, codeRequestUrl, confirmUrl, cancelUrl, userCode = "";
    public RequestQueue requestQueue;
    public Button actionButton, confirmButton, cancelButton;
    public View errorView, retryView;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_coin);
        requestQueue = Volley.newRequestQueue(this);
        String server = getString(R.string.server);
        requestUrl = server + "coin_on";
        codeRequestUrl = server + "coin_send";
        confirmUrl = server + "coin_ok";
        cancelUrl = server + "coin_cancel";
        SQLiteDatabase db = Database.open(this);
        userKey = Database.read(db, 4, "s1");
        // The database is closed as soon as the key is read, and nothing later in this class opens
        // it again.
        db.close();
        actionButton = (Button) findViewById(R.id.action);
        actionButton.setOnClickListener(new ServerFormHolder(this));
        confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new XxxConfirmHolder(this));
        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new XxxAnswerListener(this));
        errorView = findViewById(R.id.error);
        retryView = findViewById(R.id.retry);
        retryView.setOnClickListener(new ServerDialogClickListener(this, 0));
        findViewById(R.id.zedcoin).setOnClickListener(new ServerDialogClickListener(this, 1));
        statusText = (TextView) findViewById(R.id.status);
        statusText.setOnClickListener(new SharedClickListener(new ClipboardXxxHolder(this), statusText, 18));
        reload();
    }

    /** Asks the server for this device's transfer status. */
    public void reload() {
        requestQueue.add(new CoinRequest(this, getString(R.string.server) + "coin", this, this, 0));
    }

    @Override
    public void onResponse(String answer) {
        statusText.setText(answer);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing in this class hides these views again, so they stay visible after a later
        // successful answer.
        errorView.setVisibility(View.VISIBLE);
        retryView.setVisibility(View.VISIBLE);
    }
}

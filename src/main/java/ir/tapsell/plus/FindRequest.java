/*
 * Builds the POST form body for the find screen's Volley requests. It reads the activity's fields
 * when Volley asks for params, not when the request is created, and mode picks which fields are
 * sent.
 */
package ir.tapsell.plus;

import allah.reza.limo._10_find;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Find screen requests: mode 4 sends the typed code, mode 2 a report about it.
 */
public final class FindRequest extends StringRequest {
    public final int mode;
    public final _10_find activity;

    public FindRequest(_10_find activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only mode 4 has its own case. Every other mode, including the 2 used for reports, also
        // sends reason and time, taken from the activity at send time.
        switch (mode) {
            case 4:
                hashMap.put("key", activity.userKey);
                // The id is the code field's text at the moment getParams runs, not at the moment
                // the request was queued.
                hashMap.put("id", String.valueOf(activity.codeInput.getText()));
                return hashMap;
            default:
                hashMap.put("key", activity.userKey);
                hashMap.put("id", String.valueOf(activity.codeInput.getText()));
                hashMap.put("reason", activity.reportReason);
                hashMap.put("time", activity.reportTime);
                return hashMap;
        }
    }
}

/*
 * Builds the POST form from the zedcoin activity when Volley builds the body, so userCode is read
 * at send time rather than when the request is created.
 */
package ir.tapsell.plus;

import allah.reza.limo.xxx;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Zedcoin code dialog requests: mode 4 sends the typed code too.
 */
public final class CoinCodeRequest extends StringRequest {
    public final int mode;
    public final xxx activity;

    public CoinCodeRequest(xxx activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Modes other than 4 send the key alone, with no code field.
        switch (mode) {
            case 4:
                hashMap.put("key", activity.userKey);
                hashMap.put("code", activity.userCode);
                return hashMap;
            default:
                hashMap.put("key", activity.userKey);
                return hashMap;
        }
    }
}

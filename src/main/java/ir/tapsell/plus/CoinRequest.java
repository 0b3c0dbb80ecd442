/*
 * A POST request whose only form field is the key, read from the zedcoin activity when the body is
 * built.
 */
package ir.tapsell.plus;

import allah.reza.limo.xxx;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Zedcoin requests (status, confirm, cancel): each sends this device's key.
 */
public final class CoinRequest extends StringRequest {
    public final int mode;
    public final xxx activity;

    public CoinRequest(xxx activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // userKey must be set before the request is sent, since it is read here and not when the
        // request is constructed.
        hashMap.put("key", activity.userKey);
        return hashMap;
    }
}

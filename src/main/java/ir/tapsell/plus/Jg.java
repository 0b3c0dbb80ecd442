package ir.tapsell.plus;

import allah.reza.limo.xxx;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Zedcoin requests (status, confirm, cancel): each sends this device's key.
 */
public final class Jg extends StringRequest {
    public final int mode;
    public final xxx a;

    public Jg(xxx activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.a = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", a.userKey);
        return hashMap;
    }
}

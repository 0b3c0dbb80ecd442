package ir.tapsell.plus;

import allah.reza.limo._11_coloran;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Colour list requests: both sources send this device's key.
 */
public final class Ed extends StringRequest {
    public final int mode;
    public final _11_coloran a;

    public Ed(_11_coloran activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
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

/*
 * A POST request that sends only the colour screen's key, read when Volley builds the body.
 */
package ir.tapsell.plus;

import allah.reza.limo._11_coloran;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Colour list requests: both sources send this device's key.
 */
public final class ColorRequest extends StringRequest {
    public final int mode;
    public final _11_coloran activity;

    public ColorRequest(_11_coloran activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Both sources send the same parameters; only the URL passed in tells them apart.
        hashMap.put("key", activity.userKey);
        return hashMap;
    }
}

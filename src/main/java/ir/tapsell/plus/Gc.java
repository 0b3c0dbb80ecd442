package ir.tapsell.plus;

import allah.reza.limo._01_start;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The start request: this device's key, the name and the package name.
 */
public final class Gc extends StringRequest {
    public final int mode;
    public final _01_start a;

    public Gc(_01_start activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.a = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", a.userKey);
        hashMap.put("name", String.valueOf(a.nameInput.getText()));
        hashMap.put("PN", a.getPackageName());
        return hashMap;
    }
}

/*
 * A Volley POST for the start screen whose form fields are read from the activity when Volley asks
 * for the body, not when the request is built. The response goes to the listener passed in.
 */
package ir.tapsell.plus;

import allah.reza.limo._01_start;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The start request: this device's key, the name and the package name.
 */
public final class StartRequest extends StringRequest {
    public final int mode;
    public final _01_start activity;

    public StartRequest(_01_start activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        // Three fields: userKey as key, the name field's text as name, and the package name as PN.
        // A null getText() would be sent as the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", activity.userKey);
        hashMap.put("name", String.valueOf(activity.nameInput.getText()));
        hashMap.put("PN", activity.getPackageName());
        return hashMap;
    }
}

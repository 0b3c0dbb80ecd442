/*
 * Builds the POST form body for the mahrom screen's Volley requests from the activity's key and
 * selected id, read when Volley asks for params.
 */
package ir.tapsell.plus;

import allah.reza.limo._06_mahrom;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Mahrom requests: mode 3 sends the chosen id, any other mode asks for the list.
 */
public final class MahromRequest extends StringRequest {
    public final int mode;
    public final _06_mahrom activity;

    public MahromRequest(_06_mahrom activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // selectedId is read at send time, so it must still hold the chosen entry when Volley
        // builds the body.
        switch (mode) {
            case 3:
                hashMap.put("key", activity.userKey);
                hashMap.put("id", activity.selectedId);
                return hashMap;
            default:
                hashMap.put("key", activity.userKey);
                return hashMap;
        }
    }
}

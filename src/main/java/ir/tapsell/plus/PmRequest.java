/*
 * Builds the POST form body for the private-message screen's Volley requests from the pm
 * activity's fields. The fields are read when Volley asks for params, not when the request is
 * created.
 */
package ir.tapsell.plus;

import allah.reza.limo._04_pm;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Private message screen requests: modes 1 and 2 send the other user's id, any other mode sends a report.
 */
public final class PmRequest extends StringRequest {
    public final int mode;
    public final _04_pm activity;

    public PmRequest(_04_pm activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The click listener uses mode 2 with the action URL and mode 1 with the confirm URL. Both
        // send the same key and id, so only the URL tells them apart.
        switch (mode) {
            case 1:
            case 2:
                hashMap.put("key", activity.userKey);
                hashMap.put("id", activity.userId);
                return hashMap;
            default:
                hashMap.put("key", activity.userKey);
                hashMap.put("reason", activity.reportReason);
                hashMap.put("details", activity.reportDetails);
                hashMap.put("date", activity.reportDate);
                hashMap.put("time", activity.reportTime);
                hashMap.put("name", activity.userName);
                return hashMap;
        }
    }
}

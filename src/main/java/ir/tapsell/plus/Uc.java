package ir.tapsell.plus;

import allah.reza.limo._04_pm;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Private message screen requests: modes 1 and 2 send the other user's id, any other mode sends a report.
 */
public final class Uc extends StringRequest {
    public final int mode;
    public final _04_pm a;

    public Uc(_04_pm activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.a = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        switch (mode) {
            case 1:
            case 2:
                hashMap.put("key", a.userKey);
                hashMap.put("id", a.userId);
                return hashMap;
            default:
                hashMap.put("key", a.userKey);
                hashMap.put("reason", a.reportReason);
                hashMap.put("details", a.reportDetails);
                hashMap.put("date", a.reportDate);
                hashMap.put("time", a.reportTime);
                hashMap.put("name", a.userName);
                return hashMap;
        }
    }
}

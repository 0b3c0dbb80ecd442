package ir.tapsell.plus;

import allah.reza.limo._02_chat;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat requests: mode 3 asks for an ad, any other mode sends a report.
 */
public final class Nc extends StringRequest {
    public final int mode;
    public final _02_chat a;

    public Nc(_02_chat activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.a = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        switch (mode) {
            case 3:
                hashMap.put("key", a.currentUser);
                hashMap.put("PN", a.getPackageName());
                return hashMap;
            default:
                hashMap.put("key", a.currentUser);
                hashMap.put("reason", a.reportReason);
                hashMap.put("details", a.reportDetails);
                hashMap.put("date", a.reportDate);
                hashMap.put("time", a.reportTime);
                hashMap.put("name", a.userName);
                return hashMap;
        }
    }
}

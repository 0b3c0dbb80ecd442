/*
 * A POST request whose form fields are read from the chat activity when Volley builds the body at
 * send time, not when the request is constructed. Changes to those activity fields after queuing
 * but before sending are therefore included.
 */
package ir.tapsell.plus;

import allah.reza.limo._02_chat;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat requests: mode 3 asks for an ad, any other mode sends a report.
 */
public final class ChatRequest extends StringRequest {
    public final int mode;
    public final _02_chat activity;

    public ChatRequest(_02_chat activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Any mode other than 3 falls to the report fields, so an unknown code still sends a full
        // report.
        switch (mode) {
            case 3:
                hashMap.put("key", activity.currentUser);
                hashMap.put("PN", activity.getPackageName());
                return hashMap;
            default:
                hashMap.put("key", activity.currentUser);
                hashMap.put("reason", activity.reportReason);
                hashMap.put("details", activity.reportDetails);
                hashMap.put("date", activity.reportDate);
                hashMap.put("time", activity.reportTime);
                hashMap.put("name", activity.userName);
                return hashMap;
        }
    }
}

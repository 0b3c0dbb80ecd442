package ir.tapsell.plus;

import allah.reza.limo.xxx;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Zedcoin code dialog requests: mode 4 sends the typed code too.
 */
public final class ServerTask extends StringRequest {
    public final int mode;
    public final xxx a;

    public ServerTask(xxx activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.a = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        switch (mode) {
            case 4:
                hashMap.put("key", a.userKey);
                hashMap.put("code", a.userCode);
                return hashMap;
            default:
                hashMap.put("key", a.userKey);
                return hashMap;
        }
    }
}

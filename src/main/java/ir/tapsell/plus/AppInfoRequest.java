package ir.tapsell.plus;

import allah.reza.limo.gardoone_m1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A request whose form parameters are taken from the gardoone_m1 app object, and the mode decides
 * how many fields are sent.
 */
public final class AppInfoRequest extends StringRequest {
    public final int mode;
    public final gardoone_m1 app;

    public AppInfoRequest(gardoone_m1 context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.app = context;
    }

    @Override
    public final Map<String, String> getParams() {
        // Mode 0 sends only bat and the package name. Every other mode also sends name and id.
        switch (mode) {
            case 0: {
                HashMap hashMap = new HashMap();
                hashMap.put("bat", this.app.bat);
                hashMap.put("PN", this.app.getPackageName());
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("bat", this.app.bat);
                hashMap.put("name", this.app.name);
                hashMap.put("id", this.app.id);
                hashMap.put("PN", this.app.getPackageName());
                return hashMap;
            }
        }
    }
}

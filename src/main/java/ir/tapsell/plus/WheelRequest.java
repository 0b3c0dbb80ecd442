/*
 * A Volley POST whose form fields come from the gardoone_m1 activity's bat, name and id fields and
 * its package name. Which of them go into the body depends on the mode passed to the constructor.
 */
package ir.tapsell.plus;

import allah.reza.limo.gardoone_m1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A request whose form parameters are taken from the gardoone_m1 activity, and the mode decides
 * how many fields are sent.
 */
public final class WheelRequest extends StringRequest {
    public final int mode;
    public final gardoone_m1 activity;

    public WheelRequest(gardoone_m1 activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        // Mode 0 sends only bat and the package name. Every other mode also sends name and id.
        switch (mode) {
            // Example: mode 0 sends {bat, PN}, and mode 1 or any other value sends {bat, name, id,
            // PN}.
            case 0: {
                HashMap hashMap = new HashMap();
                // The values are read from the activity each time Volley builds the body, so later
                // changes to bat are included.
                hashMap.put("bat", this.activity.bat);
                hashMap.put("PN", this.activity.getPackageName());
                return hashMap;
            }
            // Every non-zero mode, including negative values, takes this branch.
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("bat", this.activity.bat);
                hashMap.put("name", this.activity.name);
                hashMap.put("id", this.activity.id);
                hashMap.put("PN", this.activity.getPackageName());
                return hashMap;
            }
        }
    }
}

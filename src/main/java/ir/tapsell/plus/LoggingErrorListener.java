/*
 * Volley error listener that only writes a warning log line tagged with the code given at
 * construction. Each call site in the shared click listener passes its own code, such as 28 for
 * the pm block request, so the log shows which request failed.
 */
package ir.tapsell.plus;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for requests whose screen has nothing to show on failure: it logs the failure
 * with the code fixed at construction.
 */
public final class LoggingErrorListener implements Response.ErrorListener {
    public final int code;

    public LoggingErrorListener(int code) {
        this.code = code;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("limo", "request " + code + " failed: " + error);
    }
}

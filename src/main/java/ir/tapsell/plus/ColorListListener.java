/*
 * Replaces the colour list with the answer's lines and hides the progress bar.
 */
package ir.tapsell.plus;

import android.view.View;

import com.android.volley.Response;

/** A colour source's answer: its lines fill the list, and the progress bar hides. */
public final class ColorListListener implements Response.Listener<String> {
    public final allah.reza.limo._11_coloran activity;
    public final int code;
    public ColorListListener(allah.reza.limo._11_coloran activity, int code) { this.activity = activity; this.code = code; }

    @Override
    public void onResponse(String answer) {
        activity.adapter.clear();
        // split drops trailing empty strings, so a final newline adds no blank row, but an empty
        // answer still gives one empty row.
        activity.adapter.addAll(answer.split("\n"));
        activity.progressBar.setVisibility(View.GONE);
    }
}

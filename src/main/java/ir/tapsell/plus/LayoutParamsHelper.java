/*
 * A single static helper that applies given LinearLayout params to a view and returns a fresh
 * params object for the next view.
 */
package ir.tapsell.plus;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutParamsHelper {
    /** Gives v the params p and returns new params of width w and height h. */
    public static LinearLayout.LayoutParams setAndCreate(View v, LinearLayout.LayoutParams p, int w, int h) {
        v.setLayoutParams(p);
        return new LinearLayout.LayoutParams(w, h);
    }
}

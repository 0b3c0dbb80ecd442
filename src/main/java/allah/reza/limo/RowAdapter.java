/*
 * Rows use the platform's simple_list_item_1 layout, and the list passed in backs the adapter, so
 * clear and add on the adapter change that list.
 */
package allah.reza.limo;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/** A screen's list of text rows; it holds the screen so row holders can reach it. */
public final class RowAdapter<T extends Activity> extends ArrayAdapter<String> {
    /**
     * Typed as the concrete screen, so holders can use its fields without casts.
     */
    public final T activity;

    public RowAdapter(T activity, List<String> rows) {
        super(activity, android.R.layout.simple_list_item_1, rows);
        this.activity = activity;
    }
}

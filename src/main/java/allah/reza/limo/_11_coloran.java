/*
 * Lists colour lines from one of two server sources and lets a tap on a line act on it. onCreate
 * reads the user key, builds both source URLs and the queue, and gives each button a
 * ColorSourceClickListener with code 0 or 1. The list starts empty and is filled only when a
 * source answers. A tapped row's view is cast to TextView and passed, with a clipboard holder, to
 * a shared listener under code 17.
 */
package allah.reza.limo;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.ColorSourceClickListener;
import ir.tapsell.plus.SharedClickListener;

import java.util.ArrayList;

/**
 * Two colour sources (ColorSourceClickListener 0/1) listed line by line; tapping a line copies it
 * and paints the preview (SharedClickListener 17).
 */
public class _11_coloran extends Activity implements AdapterView.OnItemClickListener {
    /**
     * firstSource and secondSource are read by ColorSourceClickListener each time a source button
     * is pressed.
     */
    public String userKey, firstSource, secondSource, colorText;
    public String[] colorParts;
    public View progressBar;
    public TextView colorPreview;
    public RequestQueue requestQueue;
    public RowAdapter<_11_coloran> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_colors);
        try (SQLiteDatabase db = Database.open(this)) {
            userKey = Database.read(db, 4, "s1");
        }
        firstSource = getString(R.string.server) + "colors1";
        secondSource = getString(R.string.server) + "colors2";
        requestQueue = Volley.newRequestQueue(this);
        progressBar = findViewById(R.id.progress);
        colorPreview = findViewById(R.id.preview);
        findViewById(R.id.first).setOnClickListener(new ColorSourceClickListener(this, 0));
        findViewById(R.id.second).setOnClickListener(new ColorSourceClickListener(this, 1));
        adapter = new RowAdapter<>(this, new ArrayList<>());
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires every row view to be a TextView; the listener is created for each tap
        // and its onClick runs at once instead of being attached to a view.
        new SharedClickListener(new ClipboardColorHolder(this), (TextView) view, 17).onClick(view);
    }
}

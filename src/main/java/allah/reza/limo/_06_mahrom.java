/*
 * Shows the current user's mahrom entries in a list fetched from the server, and lets a long press
 * start removing one. onCreate reads the user key from the local database, builds the request
 * queue and an empty adapter, and then calls reload, whose response listener fills that adapter. A
 * long press stores the tapped entry in selectedId before the confirmation is shown.
 */
package allah.reza.limo;

import android.app.ListActivity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.LoggingErrorListener;
import ir.tapsell.plus.MahromRequest;
import ir.tapsell.plus.MahromResponseListener;

import java.util.ArrayList;

/** This user's mahrom ids from the server; a long press removes one (SharedClickListener 20). */
public class _06_mahrom extends ListActivity implements AdapterView.OnItemLongClickListener {
    /**
     * selectedId holds the entry last long-pressed and is empty before any press.
     */
    public String userKey, selectedId = "", actionUrl;
    public RequestQueue requestQueue;
    public RowAdapter<_06_mahrom> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The try-with-resources block closes the database right after the key is read, so no
        // connection stays open for the activity's life.
        try (SQLiteDatabase db = Database.open(this)) {
            userKey = Database.read(db, 4, "s1");
        }
        actionUrl = getString(R.string.server) + "mahrom";
        requestQueue = Volley.newRequestQueue(this);
        adapter = new RowAdapter<>(this, new ArrayList<>());
        setListAdapter(adapter);
        getListView().setOnItemLongClickListener(this);
        reload();
    }

    /** Asks for the list again; MahromResponseListener(this, 0) fills it. */
    public void reload() {
        // This only queues the request and returns at once; the list reaches the adapter only when
        // MahromResponseListener gets the answer.
        requestQueue.add(new MahromRequest(this, getString(R.string.server) + "mahrom_list", new MahromResponseListener(this, 0), new LoggingErrorListener(9), 0));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        selectedId = adapter.getItem(position);
        Confirm.show(this, "کاربر " + selectedId + " از محرم ها حذف شود؟", new MahromHolder(adapter), 20);
        // Returning true consumes the long press, so the list delivers no ordinary item click for
        // it.
        return true;
    }
}

/*
 * refreshList reads TABLE_INBOX into the adapter and into the parallel userIds array, so a list
 * position maps to a user id. Tapping a row opens _04_pm with that id and name, while a long press
 * and the clear button ask through Confirm with codes 10 and 9.
 */
package allah.reza.limo;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/** The inbox: one row per conversation of TABLE_INBOX. */
public class _03_inbox extends ListActivity {
    public SQLiteDatabase db;
    public String[] userIds;
    public RowAdapter<_03_inbox> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_inbox);
        db = Database.open(this);
        adapter = new RowAdapter<>(this, new ArrayList<>());
        setListAdapter(adapter);
        refreshList();
        findViewById(R.id.clear).setOnClickListener(v -> Confirm.show(this, "همه پیام ها پاک شوند؟", this, 9));
        getListView().setOnItemLongClickListener((parent, v, position, id) -> {
            // The position is captured in InboxItemHolder now, because the delete only happens
            // after OK.
            Confirm.show(this, "این گفتگو پاک شود؟", new InboxItemHolder(adapter, position), 10);
            return true;
        });
    }

    /** Fills the list with the names of TABLE_INBOX and userIds with their ids, in the same order. */
    public void refreshList() {
        adapter.clear();
        try (Cursor cursor = db.rawQuery("SELECT s1, s2 FROM TABLE_INBOX", null)) {
            // userIds is sized to the cursor count and rebuilt on each refresh, so it matches the
            // adapter's rows.
            userIds = new String[cursor.getCount()];
            while (cursor.moveToNext()) {
                // getPosition is 0-based and follows moveToNext, so ids and names line up; for
                // example the third row goes to userIds[2] and adapter position 2.
                userIds[cursor.getPosition()] = cursor.getString(0);
                adapter.add(cursor.getString(1));
            }
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, _04_pm.class);
        // key_name carries the id, the name and two fixed strings; _04_pm reads only the first
        // two.
        intent.putExtra("key_name", new String[]{userIds[position], adapter.getItem(position), "11", "1"});
        startActivity(intent);
    }
}

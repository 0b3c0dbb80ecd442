package allah.reza.limo;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import ir.tapsell.plus.zc;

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
        findViewById(R.id.clear).setOnClickListener(v -> {
            AlertDialog d = ask("همه پیام ها پاک شوند؟");
            d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new zc(this, d, 9));
        });
        getListView().setOnItemLongClickListener((parent, v, position, id) -> {
            AlertDialog d = ask("این گفتگو پاک شود؟");
            d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new zc(new InboxItemHolder(adapter, position), d, 10));
            return true;
        });
    }

    /** Shows a yes/no question; the caller binds its yes button. */
    AlertDialog ask(String question) {
        return new AlertDialog.Builder(this).setMessage(question).setPositiveButton("بله", null).setNegativeButton("خیر", null).show();
    }

    /** Fills the list with the names of TABLE_INBOX and userIds with their ids, in the same order. */
    public void refreshList() {
        adapter.clear();
        try (Cursor cursor = db.rawQuery("SELECT s1, s2 FROM TABLE_INBOX", null)) {
            userIds = new String[cursor.getCount()];
            while (cursor.moveToNext()) {
                userIds[cursor.getPosition()] = cursor.getString(0);
                adapter.add(cursor.getString(1));
            }
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, _04_pm.class);
        intent.putExtra("key_name", new String[]{userIds[position], adapter.getItem(position), "11", "1"});
        startActivity(intent);
    }
}

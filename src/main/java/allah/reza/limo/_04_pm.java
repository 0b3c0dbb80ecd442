/*
 * onCreate reads key_name for the other user's id and name, opens the database and request queue,
 * lists the conversation and prepares the report dialog, all before the menu can be opened. The
 * menu is rebuilt on each tap. Each holder passed to SharedClickListener carries this screen or
 * its adapter, and the menu dialog goes along so that listener has the menu too. Tapping a message
 * hands its TextView to SharedClickListener 19, and the report spinner sets reportReason and the
 * height of the detail box.
 */
package allah.reza.limo;

import android.app.Dialog;
import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.LoggingErrorListener;
import ir.tapsell.plus.PmRequest;
import ir.tapsell.plus.SharedClickListener;
import ir.tapsell.plus.ToastResponseListener;

import java.util.ArrayList;

/**
 * One conversation: the TABLE_PM messages to and from the user of "key_name" (id, name), with a menu
 * to block, mark mahrom, report, buy or refresh.
 */
public class _04_pm extends ListActivity implements AdapterView.OnItemSelectedListener {
    /**
     * reportReason starts as a fixed placeholder text until a reason is selected; the other report
     * fields start empty.
     */
    public String userKey, userId, actionUrl, confirmUrl, reportReason = "(بدون دلیل)", userName, reportDetails = "", time = "", reportDate = "", reportTime = "";
    public RequestQueue requestQueue;
    public Dialog reportDialog;
    public SQLiteDatabase db;
    public RowAdapter<_04_pm> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_pm);
        // The caller must set the key_name extra with at least two elements; _03_inbox puts the
        // id, the name and two more strings.
        String[] keyName = getIntent().getStringArrayExtra("key_name");
        userId = keyName[0];
        userName = keyName[1];
        setTitle(userName);
        db = Database.open(this);
        userKey = Database.read(db, 4, "s1");
        // actionUrl and confirmUrl both come from the same server resource, with block and mahrom
        // appended.
        actionUrl = getString(R.string.server) + "block";
        confirmUrl = getString(R.string.server) + "mahrom";
        requestQueue = Volley.newRequestQueue(this);
        adapter = new RowAdapter<>(this, new ArrayList<>());
        setListAdapter(adapter);
        // refresh needs the adapter and userId already set, which the lines above ensure.
        refresh();
        reportDialog = new Dialog(this);
        reportDialog.setContentView(R.layout.dialog_report);
        Spinner reason = reportDialog.findViewById(R.id.reason);
        // Reasons come from pm_reasons, and this screen acts as the spinner's selection listener.
        reason.setAdapter(ArrayAdapter.createFromResource(this, R.array.pm_reasons, android.R.layout.simple_spinner_item));
        reason.setOnItemSelectedListener(this);
        EditText detelat = reportDialog.findViewById(R.id.detelat);
        // The report send button gets the detail field and code 12, with this screen as target.
        reportDialog.findViewById(R.id.send).setOnClickListener(new SharedClickListener(this, detelat, 12));
        findViewById(R.id.menu).setOnClickListener(v -> showMenu());
    }

    /** The menu dialog; each button but report runs SharedClickListener with its holder and this dialog. */
    void showMenu() {
        // A new dialog is built on every tap, and it is handed to each listener so the shared
        // handler has this menu.
        Dialog menu = new Dialog(this);
        menu.setContentView(R.layout.dialog_menu_pm);
        menu.findViewById(R.id.block).setOnClickListener(new SharedClickListener(new PmBlockHolder(this), menu, 11));
        menu.findViewById(R.id.mahrom).setOnClickListener(new SharedClickListener(new PmMahromHolder(this), menu, 13));
        // The purchase and rules holders take the adapter while the others take the screen; the
        // adapter leads back here through activity.
        menu.findViewById(R.id.poolaki).setOnClickListener(new SharedClickListener(new PmChatHolder(adapter), menu, 14));
        menu.findViewById(R.id.refresh).setOnClickListener(new SharedClickListener(new PmRefreshHolder(this), menu, 15));
        menu.findViewById(R.id.rules).setOnClickListener(new SharedClickListener(new PmToastHolder(adapter), menu, 16));
        menu.findViewById(R.id.report).setOnClickListener(v -> {
            // Report is the one button handled here: it closes the menu and shows the report
            // dialog built in onCreate.
            menu.cancel();
            reportDialog.show();
        });
        menu.show();
    }

    /** Reloads the messages whose sender (s1) or receiver (s4) is userId. */
    public void refresh() {
        adapter.clear();
        // userId is bound twice, once for each placeholder, so the list holds messages in both
        // directions.
        try (Cursor cursor = db.rawQuery("SELECT s2, s3 FROM TABLE_PM WHERE s1 = ? OR s4 = ?", new String[]{userId, userId})) {
            while (cursor.moveToNext()) {
                adapter.add(cursor.getString(0) + " : " + cursor.getString(1));
            }
        }
    }

    /** Sends the report fields (see PmRequest) to the server's report path; its answer is toasted. */
    public void sendReport() {
        // Uses the same report path as the chat screen, with PmRequest in place of ChatRequest;
        // answers are toasted with code 0 and errors logged with code 14.
        requestQueue.add(new PmRequest(this, getString(R.string.server) + "report", new ToastResponseListener(this, 0), new LoggingErrorListener(14), 0));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // simple_list_item_1 rows are TextViews, so the cast holds; the listener's onClick runs at
        // once instead of being registered on the view.
        new SharedClickListener(new ClipboardPmHolder(this), (TextView) v, 19).onClick(v);
    }

    /** The report spinner: the chosen reason; only "سایر" shows the detail box. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // String.valueOf keeps reportReason non-null even if the item is null.
        reportReason = String.valueOf(parent.getItemAtPosition(position));
        // Height 0 keeps the detail box in the layout but hides it, so choosing another reason
        // after سایر hides it again.
        reportDialog.findViewById(R.id.detelat).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                reportReason.equals("سایر") ? LinearLayout.LayoutParams.WRAP_CONTENT : 0));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

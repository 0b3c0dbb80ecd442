/*
 * Lets the user add another user by code and report a user through a dialog. onCreate reads the
 * stored key, builds the server URLs and the request queue, and prepares the report dialog once,
 * wiring its reason spinner back to this activity and its send button to a shared listener. The
 * report button only shows that prepared dialog, and the find button asks for confirmation with
 * the typed code in the message. The spinner callback keeps reportReason current and expands or
 * collapses the detail field.
 */
package allah.reza.limo;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.SharedClickListener;

/** Finds a user by code (SharedClickListener 21 sends it to `mahrom`) and reports one (SharedClickListener 22). */
public class _10_find extends Activity implements AdapterView.OnItemSelectedListener {
    /**
     * reportReason starts as the no-reason text and is replaced on every spinner selection;
     * reportTime starts empty.
     */
    public String userKey, actionUrl, reportUrl, reportReason = "(بدون دلیل)", reportTime = "";
    public EditText codeInput;
    public RequestQueue requestQueue;
    public Dialog reportDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_find);
        try (SQLiteDatabase db = Database.open(this)) {
            userKey = Database.read(db, 4, "s1");
        }
        actionUrl = getString(R.string.server) + "mahrom";
        reportUrl = getString(R.string.server) + "report";
        requestQueue = Volley.newRequestQueue(this);
        codeInput = findViewById(R.id.code);
        reportDialog = new Dialog(this);
        reportDialog.setContentView(R.layout.dialog_report);
        Spinner spinner = reportDialog.findViewById(R.id.reason);
        spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.find_reasons, android.R.layout.simple_spinner_item));
        spinner.setOnItemSelectedListener(this);
        // The detail field is passed as a View, not as its current text.
        reportDialog.findViewById(R.id.send).setOnClickListener(new SharedClickListener(this, reportDialog.findViewById(R.id.detelat), 22));
        findViewById(R.id.report).setOnClickListener(v -> reportDialog.show());
        findViewById(R.id.find).setOnClickListener(v -> Confirm.show(this, "کاربر " + codeInput.getText() + " به محرم ها افزوده شود؟", new FindHolder(this), 21));
    }

    /** Sets reportReason; only "سایر" shows the detail box. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        reportReason = (String) parent.getItemAtPosition(position);
        // A height of 0 hides the detail box without removing it, so typed text survives switching
        // to another reason and back.
        int height = reportReason.equals("سایر") ? LinearLayout.LayoutParams.WRAP_CONTENT : 0;
        reportDialog.findViewById(R.id.detelat).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * When the selection clears, nothing changes, so reportReason keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

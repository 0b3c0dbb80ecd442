/*
 * Edits two stored settings, the seek bar position and a signature, and offers a way to the colour
 * list. onCreate opens the database and fills both controls from it before the save listener is
 * attached. The colour button asks for confirmation first, and pm_rang starts the colour screen.
 */
package allah.reza.limo;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.SeekBar;

import ir.tapsell.plus.SharedClickListener;

/**
 * The seekBar (row 3 s1) and signature (row 10 s2), saved by SharedClickListener 23; a colour
 * dialog (SharedClickListener 24) opens the colours.
 */
public class __01_settings extends Activity {
    public EditText signatureInput;
    public SeekBar seekBar;
    public SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_settings);
        db = Database.open(this);
        seekBar = findViewById(R.id.seek);
        // Row 3 s1 must hold a whole number; otherwise parseInt throws and onCreate stops here.
        seekBar.setProgress(Integer.parseInt(Database.read(db, 3, "s1")));
        signatureInput = findViewById(R.id.signature);
        signatureInput.setText(Database.read(db, 10, "s2"));
        findViewById(R.id.save).setOnClickListener(new SharedClickListener(this));
        findViewById(R.id.colors).setOnClickListener(v -> Confirm.show(this, "رنگ های آماده را ببینید؟", new SettingsHolder(this), 24));
    }

    /**
     * Opens _11_coloran on top of this screen, which stays on the back stack.
     */
    public void pm_rang() {
        startActivity(new Intent(this, _11_coloran.class));
    }
}

/*
 * Lets the user set a music URL for the chat, test it locally and buy the right to play it. The
 * buttons go to ActionClickListener with codes 0 to 3 and to a test listener, all given this
 * activity and its public fields. The database stays open for the screen's life. music_b is
 * refreshed from row 14 on every onResume, and ahang1 writes the typed URL and play_stop together
 * into row 13.
 */
package allah.reza.limo;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/** Room music: the URL the chat plays (row 13), its play/stop state, a test player and the buy button. */
public class ahang extends Activity {
    /** Row 14 s1: 0 until the purchase. */
    public int music_b, play_stop_test;
    public EditText etahang;
    /**
     * play_stop must be set before ahang1 runs, because calling equals on a null value throws
     * there.
     */
    public String play_stop;
    public Button btest;
    public MediaPlayer mediaPlayer;
    public SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_ahang);
        db = Database.open(this);
        etahang = findViewById(R.id.etahang);
        btest = findViewById(R.id.btest);
        btest.setOnClickListener(new TestPlayClickListener(this));
        findViewById(R.id.buy).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.paste).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.play).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.stop).setOnClickListener(new ActionClickListener(this, 3));
    }

    /** Read on every return, so a purchase made in poolaki counts at once. */
    @Override
    protected void onResume() {
        super.onResume();
        // If row 14 s1 is not a whole number, parseInt throws here, each time the screen resumes.
        music_b = Integer.parseInt(Database.read(db, 14, "s1"));
    }

    /** The test playback ends with the screen. */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    /** Stores the URL and play_stop in row 13 for the chat screen. */
    public void ahang1() {
        db.execSQL("UPDATE TABLE_ATAN SET s1 = ?, s2 = ? WHERE ID = 13",
                new Object[]{String.valueOf(etahang.getText()), play_stop});
        Toast.makeText(this, play_stop.equals("play") ? "آهنگ در چت پخش می شود" : "پخش آهنگ در چت متوقف شد", Toast.LENGTH_LONG).show();
    }
}

package allah.reza.limo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// SKELETON: to be completed
public final class ChatAdListener implements Response.Listener<String> {
    public final _02_chat activity;
    public ChatAdListener(_02_chat activity) { this.activity = activity; }
    @Override public void onResponse(String answer) {}
}

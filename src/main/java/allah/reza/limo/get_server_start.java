/*
 * A started background service that polls two server endpoints and copies new rows into local
 * tables. onCreate builds an OkHttp client with a User-Agent interceptor, opens the database and
 * posts two ServerStartRunnable tasks, with codes 0 and 1, to the main looper. fetchChat and
 * fetchInbox each send one request and then post a fresh runnable with the same code after PERIOD,
 * which keeps both loops going. Both answers return to the single onResponse, which tells them
 * apart by URL path.
 */
package allah.reza.limo;

import android.app.Service;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import ir.tapsell.plus.ServerStartRunnable;
import ir.tapsell.plus.UserAgentInterceptor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the public chat (server + chat) into TABLE_OMOMI and this device's private messages
 * (server + inbox) into TABLE_PM and TABLE_INBOX, every few seconds while it runs. The calls are
 * OkHttp's asynchronous ones; their answers are stored on OkHttp's threads.
 */
public class get_server_start extends Service implements Callback {
    /**
     * Delay in milliseconds between fetches for each endpoint. The next fetch is scheduled when a
     * request is queued, not when its answer arrives, so a slow server can have several calls in
     * flight.
     */
    public static final int PERIOD = 3000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OkHttpClient client;
    public SQLiteDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        client = new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor()).build();
        database = Database.open(this);
        handler.post(new ServerStartRunnable(this, 0));
        handler.post(new ServerStartRunnable(this, 1));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // starts both loops again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing every callback stops both loops, but answers already in flight still arrive and
        // write to the database.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void fetchChat() {
        fetch("chat");
        handler.postDelayed(new ServerStartRunnable(this, 0), PERIOD);
    }

    public void fetchInbox() {
        fetch("inbox");
        handler.postDelayed(new ServerStartRunnable(this, 1), PERIOD);
    }

    void fetch(String path) {
        // The key is read from row 4 s1 on every call, so a changed key is used from the next
        // fetch on.
        FormBody key = new FormBody.Builder().add("key", Database.read(database, 4, "s1")).build();
        client.newCall(new Request.Builder().url(getString(R.string.server) + path).post(key).build()).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("limo", "get_server_start: " + call.request().url() + " failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String answer = response.body().string();
        response.close();
        // Only the path decides the format: a path ending in /chat is parsed as four fields, and
        // anything else as three.
        boolean chat = call.request().url().encodedPath().endsWith("/chat");
        // last also rises inside the loop. With 6 stored and an answer with ids 5, 9 and 7, only 9
        // is kept: 5 is not above 6, and 7 is not above the new 9.
        int last = _02_chat.number(Database.read(database, 7, "s1"), 0);
        for (String line : answer.split("\n")) {
            String[] f = line.split("\\|", chat ? 4 : 3);
            if (chat && f.length >= 4) {
                // id|name|status|text (the text last keeps its bars): only ids above the highest
                // stored (row 7 s1), so a cleared chat stays cleared
                if (_02_chat.number(f[0], 0) > last) {
                    last = _02_chat.number(f[0], 0);
                    // The column order differs from the line: the text goes into s3 and the status
                    // into s4.
                    database.execSQL("INSERT INTO TABLE_OMOMI (s1, s2, s3, s4) VALUES (?, ?, ?, ?)", new Object[]{f[0], f[1], f[3], f[2]});
                    database.execSQL("UPDATE TABLE_ATAN SET s1 = ? WHERE ID = 7", new Object[]{f[0]});
                }
            } else if (!chat && f.length >= 3) {
                // from|name|text, to this device; the sender gets an inbox row once
                database.execSQL("INSERT INTO TABLE_PM (s1, s2, s3, s4) VALUES (?, ?, ?, ?)",
                        new Object[]{f[0], f[1], f[2], Database.read(database, 4, "s1")});
                // Every private line goes into TABLE_PM, even repeated text, but TABLE_INBOX gets
                // at most one row per sender.
                if (DatabaseUtils.queryNumEntries(database, "TABLE_INBOX", "s1 = ?", new String[]{f[0]}) == 0) {
                    database.execSQL("INSERT INTO TABLE_INBOX (s1, s2) VALUES (?, ?)", new Object[]{f[0], f[1]});
                }
            }
        }
    }
}

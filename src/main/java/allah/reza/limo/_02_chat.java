/*
 * onCreate reads the user key, owner, shop status, sound setting and two counters from TABLE_ATAN.
 * It builds 70 small tilt views, the report dialog and the message list, then starts two tasks on
 * the main-thread handler. watchMessages polls every second and reloads when TABLE_OMOMI's row
 * count changes; ChatRefreshTask is posted alongside it. reloadMessages fills adapter and
 * messageAuthors together, so a list position indexes both. onResume starts or stops the room
 * music from row 13, and onDestroy removes every pending callback and releases the player.
 */
package allah.reza.limo;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import ir.tapsell.plus.ChatRequest;
import ir.tapsell.plus.LoggingErrorListener;
import ir.tapsell.plus.SharedClickListener;
import ir.tapsell.plus.ToastResponseListener;

/** The public chat room: TABLE_OMOMI as a list (newest first), its menu, report and leave dialogs. */
public class _02_chat extends ListActivity {
    public String shopStatus, currentUser, chatOwner, animationState = "play", adUrl, soundSetting, reportReason,
            reportDetails = "", userStatus = "", userName = "", time = "", reportDate = "", reportTime = "";
    public Typeface menuTypeface;
    /**
     * adTickTarget starts at 3; while scrolledAway is 1, watchMessages shows the scroll button
     * instead of reloading.
     */
    public int animationLevel, tiltState, tiltAngle, firstVisiblePosition, scrolledAway, cycleCounter, tickCount, adTick,
            settingsOffset, adTickTarget = 3, messageCount, notifiedMessageCount, counter, playState;
    public View backgroundLayout, tiltIcon, firstTiltedView, secondTiltedView, thirdTiltedView, fourthTiltedView, fifthTiltedView,
            sixthTiltedView, seventhTiltedView, scrollButton, playingIndicator;
    public View[] tiltedViews;
    public SQLiteDatabase database;
    public Cursor settingsCursor;
    public RequestQueue requestQueue;
    public MediaPlayer messagePlayer, mediaPlayer;
    public String[] reasonItems;
    public Dialog reportDialog;
    public RowAdapter<_02_chat> adapter;
    /** Name and status of each listed message's author, in list order. */
    public final List<String[]> messageAuthors = new ArrayList<>();
    public boolean adShown;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread and may touch views;
     * onDestroy clears every callback it holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_chat);
        database = Database.open(this);
        currentUser = Database.read(database, 4, "s1");
        // String.valueOf turns a missing value into the text "null", so chatOwner, shopStatus and
        // soundSetting are never null, while currentUser above can be.
        chatOwner = String.valueOf(Database.read(database, 6, "s1"));
        shopStatus = String.valueOf(Database.read(database, 6, "s2"));
        soundSetting = String.valueOf(Database.read(database, 2, "s2"));
        // Missing or non-numeric values fall back to a default: animationLevel to 100 and counter
        // to 0.
        animationLevel = number(Database.read(database, 3, "s1"), 100);
        counter = number(Database.read(database, 1, "s3"), 0);
        requestQueue = Volley.newRequestQueue(this);
        adUrl = getString(R.string.server) + "ad";

        backgroundLayout = findViewById(R.id.background);
        tiltIcon = findViewById(R.id.tilt_icon);
        firstTiltedView = findViewById(R.id.tilt1);
        secondTiltedView = findViewById(R.id.tilt2);
        thirdTiltedView = findViewById(R.id.tilt3);
        fourthTiltedView = findViewById(R.id.tilt4);
        fifthTiltedView = findViewById(R.id.tilt5);
        sixthTiltedView = findViewById(R.id.tilt6);
        seventhTiltedView = findViewById(R.id.tilt7);
        LinearLayout tiltRow = findViewById(R.id.tilt_row);
        // Seventy 4 by 4 pixel views with background 0xFFFFD600 are added to tilt_row, and the
        // array keeps a reference to each.
        tiltedViews = new View[70];
        for (int i = 0; i < 70; i++) {
            tiltedViews[i] = new View(this);
            tiltedViews[i].setBackgroundColor(0xFFFFD600);
            tiltRow.addView(tiltedViews[i], new LinearLayout.LayoutParams(4, 4));
        }
        playingIndicator = findViewById(R.id.playing);
        scrollButton = findViewById(R.id.scroll);
        // Position 0 holds the newest message, because reloadMessages sorts by rowid in descending
        // order.
        scrollButton.setOnClickListener(v -> getListView().setSelection(0));
        // The menu listener gets this screen, and its option listeners reach it back as
        // parent.chat.
        findViewById(R.id.menu).setOnClickListener(new ChatMenuClickListener(this));
        findViewById(R.id.inbox).setOnClickListener(v -> startActivity(new Intent(this, _03_inbox.class)));
        // Code 6 with this screen as target handles leaving once OK is pressed.
        findViewById(R.id.leave).setOnClickListener(v -> Confirm.show(this, "از چت خارج میشوید؟", this, 6));

        reasonItems = getResources().getStringArray(R.array.chat_reasons);
        // reportReason is the first reason until a spinner selection changes it.
        reportReason = reasonItems[0];
        reportDialog = new Dialog(this);
        reportDialog.setContentView(R.layout.dialog_report);
        Spinner reason = reportDialog.findViewById(R.id.reason);
        reason.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasonItems));
        reason.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        // The send button's listener gets the detail field detelat and code 7, with this screen as
        // target.
        reportDialog.findViewById(R.id.send).setOnClickListener(new SharedClickListener(this, (EditText) reportDialog.findViewById(R.id.detelat), 7));

        // The adapter must exist before reloadMessages runs, and the reload must come before
        // notifiedMessageCount is set, so the starting baseline equals the rows already stored.
        adapter = new RowAdapter<>(this, new ArrayList<>());
        setListAdapter(adapter);
        getListView().setOnItemLongClickListener(this::onMessageLongPress);
        reloadMessages();
        notifiedMessageCount = messageCount;
        // Both tasks start only after the list is filled; watchMessages reposts itself every 1000
        // ms.
        handler.post(new ChatRefreshTask(this));
        handler.post(this::watchMessages);
    }

    /**
     * Any exception, including NumberFormatException for null or non-numeric text, yields the
     * fallback; for example number("7", 0) is 7 and number(null, 100) is 100.
     */
    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return otherwise;
        }
    }

    /** The room music (row 13 s1) plays while the screen is open and row 13 s2 is "play". */
    void playRoomMusic() {
        // onResume calls this whenever no player exists, even when row 13 s2 is not play, so this
        // early return is what keeps the music off.
        if (!"play".equals(Database.read(database, 13, "s2"))) return;
        try {
            mediaPlayer = new MediaPlayer();
            // Row 13 s1 supplies the data source; an invalid value throws, lands in the catch and
            // shows the toast.
            mediaPlayer.setDataSource(Database.read(database, 13, "s1"));
            // Playback starts only when asynchronous preparation completes; playState 1 and the
            // visible indicator mark that state.
            mediaPlayer.setOnPreparedListener(player -> {
                player.start();
                playState = 1;
                playingIndicator.setVisibility(View.VISIBLE);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Toast.makeText(this, "پخش آهنگ ممکن نشد", Toast.LENGTH_LONG).show();
        }
    }

    /** Row 13 is read on every return, so play and stop in ahang count at once. */
    @Override
    protected void onResume() {
        super.onResume();
        // Releases the player when row 13 s2 is no longer play; otherwise it starts one only if
        // none exists, so returning to the screen never starts a second player.
        if (!"play".equals(Database.read(database, 13, "s2")) && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playState = 0;
            playingIndicator.setVisibility(View.INVISIBLE);
        } else if (mediaPlayer == null) {
            playRoomMusic();
        }
    }

    /** Every second: at the top, reloads when TABLE_OMOMI changed; scrolled away, shows the scroll button. */
    void watchMessages() {
        // While scrolledAway is 1 the table is not checked, so new rows wait for a later reload
        // such as onScrolledBack.
        if (scrolledAway == 1) {
            scrollButton.setVisibility(View.VISIBLE);
        } else if (DatabaseUtils.queryNumEntries(database, "TABLE_OMOMI") != messageCount) {
            reloadMessages();
        }
        handler.postDelayed(this::watchMessages, 1000);
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {
        // The position indexes messageAuthors directly, which holds because reloadMessages adds to
        // it in the same order as the adapter; the name and status stay on the screen for the
        // report dialog shown next.
        userName = messageAuthors.get(position)[0];
        userStatus = messageAuthors.get(position)[1];
        reportDialog.show();
    }

    boolean onMessageLongPress(AdapterView<?> list, View v, int position, long id) {
        // The holder carries the adapter but not the pressed position, so code 8 receives no row
        // index.
        Confirm.show(this, "این کاربر متخلف است؟", new ChatToastHolder(adapter), 8);
        // Returning true consumes the long press, so onListItemClick does not fire as well.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops watchMessages and any posted ChatRefreshTask from running
        // on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void onScrolledBack() {
        reloadMessages();
    }

    /** True once per screen, and never for a closed one. */
    public boolean canShowAd() {
        // The flag is set on the first true answer, so a second call on the same open screen
        // returns false.
        if (adShown || isFinishing() || isDestroyed()) return false;
        adShown = true;
        return true;
    }

    public void reloadMessages() {
        adapter.clear();
        messageAuthors.clear();
        // Newest rows come first; s2 and s3 form the shown row, and s2 with s4 goes into
        // messageAuthors.
        try (Cursor c = database.rawQuery("SELECT s2, s3, s4 FROM TABLE_OMOMI ORDER BY rowid DESC", null)) {
            while (c.moveToNext()) {
                // String.valueOf stores a null name or status as "null"; the row label's
                // concatenation does the same.
                messageAuthors.add(new String[]{String.valueOf(c.getString(0)), String.valueOf(c.getString(2))});
                adapter.add(c.getString(0) + ": " + c.getString(1));
            }
        }
        // messageCount equals the rows just read, and watchMessages compares the table's count
        // against it.
        messageCount = adapter.getCount();
    }

    public void sendReport() {
        // The request goes on this screen's queue; the answer is toasted and errors go to
        // LoggingErrorListener, both with code 7.
        requestQueue.add(new ChatRequest(this, getString(R.string.server) + "report", new ToastResponseListener(this, 7), new LoggingErrorListener(7), 1));
    }
}

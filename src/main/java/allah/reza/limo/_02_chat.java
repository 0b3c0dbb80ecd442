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
public class _02_chat extends ListActivity {
    public String shopStatus, currentUser, chatOwner, animationState, adZoneId, soundSetting, reportReason, reportDetails, userStatus, userName, time, reportDate, reportTime;
    public Typeface menuTypeface;
    public int animationLevel, tiltState, tiltAngle, firstVisiblePosition, scrolledAway, cycleCounter, tickCount, adTick, settingsOffset, adTickTarget, messageCount, notifiedMessageCount, counter, playState;
    public View backgroundLayout, tiltIcon, firstTiltedView, secondTiltedView, thirdTiltedView, fourthTiltedView, fifthTiltedView, sixthTiltedView, seventhTiltedView, scrollButton, playingIndicator;
    public View[] tiltedViews;
    public SQLiteDatabase database;
    public Cursor settingsCursor;
    public RequestQueue adRequester;
    public MediaPlayer messagePlayer, mediaPlayer;
    public String[] reasonItems;
    public Dialog reportDialog;
    public void onScrolledBack() {}
    public boolean canShowAd() { return false; }
    public void reloadMessages() {}
    public void sendReport() {}
}

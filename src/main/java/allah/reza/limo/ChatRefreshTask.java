/*
 * Runs one 500 ms tick of the chat screen's background loop. Each tick may swing the tilted views
 * and background between two poses, tracks whether the chat list has scrolled away from the top,
 * advances two counters, and reads the settings table to refresh adTick. When adTick matches its
 * target it queues an ad request, and when more messages have arrived than were last announced it
 * may play a sound. All state lives on the shared chat object, so each new task picks up where the
 * last one left off.
 */
package allah.reza.limo;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import ir.tapsell.plus.ChatRequest;
import ir.tapsell.plus.LoggingErrorListener;

/**
 * Reposts a new instance of itself every 500 ms through the chat's handler. The loop ends when the
 * chat screen is destroyed (its onDestroy removes the handler's callbacks) or if an exception escapes
 * before the repost.
 */
public final class ChatRefreshTask implements Runnable {
    /**
     * The chat screen whose fields every tick reads and writes, and whose handler reposts the next
     * task.
     */
    public final _02_chat chat;

    public ChatRefreshTask(_02_chat activity) {
        chat = activity;
    }

    @Override
    public void run() {
        // The tilt animation runs only on API levels above 26. On older versions the scroll,
        // counter, settings, ad and sound steps still run on every tick.
        if (Build.VERSION.SDK_INT > 26) {
            // An animationState of exactly "stop" freezes the views in whatever pose the last tick
            // left.
            if (!this.chat.animationState.equals("stop")) {
                // With animationLevel at 100 the pose alternates on each tick: state 0 goes to
                // angle 10 and state 1, then the next tick goes back to 350 and state 0. With any
                // other level every tick takes the else path, so the views stay at 350.
                if ((this.chat.tiltState == 0) && (this.chat.animationLevel == 100)) {
                    this.chat.tiltAngle = 10;
                    this.chat.tiltState = 1;
                    this.chat.backgroundLayout.setBackgroundResource(R.drawable.bg2);

                    this.chat.tiltIcon.setBackgroundResource(R.drawable.x1);

                } else {
                    this.chat.tiltAngle = 350;
                    this.chat.tiltState = 0;
                    this.chat.backgroundLayout.setBackgroundResource(R.drawable.bg3);


                    this.chat.tiltIcon.setBackgroundResource(R.drawable.x2);

                }
                // All seven named views and the array below get the same angle on each tick.
                this.chat.firstTiltedView.setRotation(this.chat.tiltAngle);
                this.chat.secondTiltedView.setRotation(this.chat.tiltAngle);
                this.chat.thirdTiltedView.setRotation(this.chat.tiltAngle);
                this.chat.fourthTiltedView.setRotation(this.chat.tiltAngle);
                this.chat.fifthTiltedView.setRotation(this.chat.tiltAngle);
                this.chat.sixthTiltedView.setRotation(this.chat.tiltAngle);
                this.chat.seventhTiltedView.setRotation(this.chat.tiltAngle);

                // Indexes 0 to 69, so tiltedViews needs at least 70 non-null entries. This step
                // has no try, so a failure here skips the repost at the end and stops the loop.
                for (int i = 0; i < 70; i++) {
                    this.chat.tiltedViews[i].setRotation(this.chat.tiltAngle);
                }
            }
        }
        /*
        بررسی موقعیت اسکرول لیست چت
         */
        this.chat.firstVisiblePosition = this.chat.getListView().getFirstVisiblePosition();
        // Any position above 0 marks the list as scrolled away. Coming back to 0 calls
        // onScrolledBack and hides the scroll button once, then clears the flag, so later ticks at
        // the top do nothing more.
        if (this.chat.firstVisiblePosition > 0) {
            this.chat.scrolledAway = 1;
        } else if ((this.chat.firstVisiblePosition == 0) && (this.chat.scrolledAway == 1)) {
            this.chat.onScrolledBack();
            this.chat.scrollButton.setVisibility(View.INVISIBLE);
            this.chat.scrolledAway = 0;
        }
        // Counts 1 to 10 and wraps: when it reaches 11 it is reset to 0, so the stored value
        // always stays within 0 to 10.
        this.chat.cycleCounter++;
        if (this.chat.cycleCounter > 10) {
            this.chat.cycleCounter = 0;
        }
        // Unlike cycleCounter, this count has no wrap and grows by one on every tick.
        this.chat.tickCount++;


        try {
            // Row 0, column 3 is parsed into adTick. A null column leaves adTick unchanged, and
            // non-numeric text throws, which the empty catch swallows without a toast. The lookup
            // at row 17 minus settingsOffset fails just as quietly.
            this.chat.settingsCursor = this.chat.database.rawQuery("SELECT * FROM TABLE_ATAN", null);
            this.chat.settingsCursor.moveToPosition(0);
            if (chat.settingsCursor.getString(3) != null) {
                chat.adTick = Integer.valueOf(chat.settingsCursor.getString(3));
            }
            this.chat.settingsCursor.moveToPosition(17 - chat.settingsOffset);
            this.chat.settingsCursor.getString(1);
        } catch (Exception error) {
        } finally {
            // settingsCursor is a shared field, so it is closed here before the sound step below
            // reuses it.
            if (this.chat.settingsCursor != null) this.chat.settingsCursor.close();
        }

        try {
            // Needs exact equality, not a threshold. The test runs again on every tick, so while
            // both values stay equal a new request is queued each time.
            if ((chat.adTick == chat.adTickTarget) && chat.canShowAd()) {
                chat.requestQueue.add(
                        new ChatRequest(
                                chat,
                                chat.adUrl,
                                new ChatAdListener(chat),
                                new LoggingErrorListener(24),
                                3
                        )
                );
            }

            /*
            کد زیر برای پخش صدای نمایمش پیغام
             */
            if (chat.messageCount > chat.notifiedMessageCount) {

                try {
                    this.chat.settingsCursor = this.chat.database.rawQuery("SELECT * FROM TABLE_ATAN", null);
                    // The cursor is queried before the UPDATE runs, and soundSetting is then read
                    // from row 1, column 2 of that cursor.
                    this.chat.settingsCursor.moveToPosition(1);

                    this.chat.database.execSQL("UPDATE TABLE_ATAN SET s1 = 'inbox_1' WHERE ID = '12'");
                    // String.valueOf turns a null column into "null", which never matches "ding1",
                    // so no sound plays.
                    this.chat.soundSetting = String.valueOf(this.chat.settingsCursor.getString(2));
                } catch (Exception error) {
                    // On failure soundSetting keeps its value from an earlier tick, and that value
                    // decides the sound below.
                    Toast.makeText(chat, "chat_27", Toast.LENGTH_LONG).show();
                } finally {
                    if (this.chat.settingsCursor != null) this.chat.settingsCursor.close();
                }
                // Only the exact setting "ding1" plays the sound. Any other value still moves
                // notifiedMessageCount forward below.
                if (this.chat.soundSetting.equals("ding1")) {
                    this.chat.messagePlayer = MediaPlayer.create(this.chat, R.raw.new_msg);
                    this.chat.messagePlayer.setLooping(false);
                    this.chat.messagePlayer.setVolume(100, 100);
                    // Each player releases itself when it finishes, and every batch of new
                    // messages gets a player of its own.
                    this.chat.messagePlayer.setOnCompletionListener(MediaPlayer::release);
                    this.chat.messagePlayer.start();
                }
                // The count catches up whether or not a sound played, so a batch gives at most one
                // sound: a messageCount of 5 against 3 plays once and sets this to 5.
                this.chat.notifiedMessageCount = this.chat.messageCount;
            }
        } catch (Exception error) {
            Toast.makeText(chat, "chat_28", Toast.LENGTH_LONG).show();
        }

        // Reposting comes last. Exceptions from the settings, ad and sound steps are caught above
        // and do not stop the loop; only the steps before the first try can.
        this.chat.handler.postDelayed(new ChatRefreshTask(chat), 500);

    }
}

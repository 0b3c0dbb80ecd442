/*
 * Handles clicks for buttons on two screens, with a fixed int chosen at construction picking the
 * action. Values 0 to 3 act on the music screen: opening the next activity, pasting clipboard text
 * into the link field, or setting play_stop to "play" or "stop" and calling ahang1 to act on it.
 * Any other value runs the start screen's connect-and-load sequence, which starts a service, sends
 * a native ad request and a start request, and swaps the retry view for the loading view.
 */
package allah.reza.limo;

import allah.reza.limo.poolaki.poolaki;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ir.tapsell.plus.LoggingErrorListener;
import ir.tapsell.plus.StartRequest;
import ir.tapsell.plus.TapsellPlus;

/**
 * One music for several buttons, with actionType picking the behaviour. Cases 0 to 3 cast the
 * activity to ahang, and every other value casts it to _01_start, so a mismatched pair throws
 * ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never changed, so each instance always takes the same branch
     * of the switch.
     */
    public final int actionType;

    public final Activity activity;

    public ActionClickListener(Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ahang music = (ahang) this.activity;
                Intent intent;
                // A music_b of exactly 0 opens poolaki. Any other value opens video_player with
                // the "send_extras" extra set to "ahang", which the poolaki intent never gets.
                if (music.music_b == 0) {
                    intent = new Intent(music, poolaki.class);
                } else {
                    intent = new Intent(music, video_player.class);
                    intent.putExtra("send_extras", "ahang");
                }
                music.startActivity(intent);
                break;
            case 1:
                ahang pasteMusic = (ahang) this.activity;
                ClipboardManager clipboard = (ClipboardManager) pasteMusic.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard's current text replaces the whole field rather than being inserted
                // at the cursor.
                pasteMusic.etahang.setText(clipboard.getText());
                break;
            case 2:
                ahang playMusic = (ahang) this.activity;
                // An empty field only shows the toast and leaves play_stop as it was. Any
                // non-empty text, even whitespace, sets "play" and calls ahang1.
                if (String.valueOf(playMusic.etahang.getText()).equals("")) {
                    Toast.makeText(playMusic, "آهنگی انتخاب نشده", Toast.LENGTH_LONG).show();
                } else {
                    playMusic.play_stop = "play";
                    playMusic.ahang1();
                }
                break;
            case 3:
                ahang stopMusic = (ahang) this.activity;
                // Unlike play, stop has no empty-field check, so it sets "stop" and calls ahang1
                // whatever the field holds.
                stopMusic.play_stop = "stop";
                stopMusic.ahang1();
                break;
            default:
                _01_start start = (_01_start) this.activity;

                // Without a connection only the toast shows. With one, the service starts, the
                // retry view hides, the native ad and the start request are sent, and the loading view
                // shows.
                if (start.isInternetAvailable()) {
                    start.startService(new Intent(start, get_server_start.class));
                    start.retryLayout.setVisibility(View.GONE);

                    // Both requests are sent without waiting for a reply. Their results come back
                    // through StartAdCallback and StartResponseListener, each of which is given
                    // the start screen.
                    TapsellPlus.requestNativeAd(start, start.nativeAdZoneId, new StartAdCallback(start));
                    start.requestQueue.add(
                            new StartRequest(
                                    start,
                                    start.startUrl,
                                    new StartResponseListener(start),
                                    new LoggingErrorListener(19),
                                    0
                            )
                    );
                    // The loading view is made visible only after both requests are queued, and
                    // this listener never hides it again.
                    start.loadingLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(start, "اینترنت قطع است!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}

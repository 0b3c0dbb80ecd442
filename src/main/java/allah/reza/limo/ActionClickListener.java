package allah.reza.limo;

import allah.reza.limo.poolaki.poolaki;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ir.tapsell.plus.StartRequest;
import ir.tapsell.plus.LoggingErrorListener;
import ir.tapsell.plus.TapsellPlus;

/**
 * One listener for several buttons, with actionType picking the behaviour. Cases 0 to 3 cast the
 * activity to ahang, and every other value casts it to _01_start, so a mismatched pair throws
 * ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int actionType;

    public final Activity activity;

    public ActionClickListener(Activity mActivity, int ActionTypeNo) {
        this.actionType = ActionTypeNo;
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ahang listener = (ahang) this.activity;
                Intent mIntent;
                // music_b 0 opens poolaki. Any other value opens video_player with "send_extras"
                // set to "ahang".
                if (listener.music_b == 0) {
                    mIntent = new Intent(listener, poolaki.class);
                } else {
                    mIntent = new Intent(listener, video_player.class);
                    mIntent.putExtra("send_extras", "ahang");
                }
                listener.startActivity(mIntent);
                break;
            case 1:
                ahang first2Listener = (ahang) this.activity;
                android.content.ClipboardManager clipboard2 = (ClipboardManager) first2Listener.getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces whatever etahang holds with the clipboard text.
                first2Listener.etahang.setText(clipboard2.getText());
                break;
            case 2:
                ahang first3Listener = (ahang) this.activity;
                // Play needs a non-empty field, while stop in case 3 runs ahang1 without that
                // check.
                if (String.valueOf(first3Listener.etahang.getText()).equals("")) {
                    Toast.makeText(first3Listener, "آهنگی انتخاب نشده", Toast.LENGTH_LONG).show();
                } else {
                    first3Listener.play_stop = "play";
                    first3Listener.ahang1();
                }
                break;
            case 3:
                ahang stopPlayerListener = (ahang) this.activity;
                stopPlayerListener.play_stop = "stop";
                stopPlayerListener.ahang1();
                break;
            default:
                _01_start first1Listener = (_01_start) this.activity;

                // Without a connection only the toast shows. With one, the service starts, the
                // retry view hides, the native ad and the StartRequest request are sent, and the loading
                // view shows.
                if (first1Listener.isInternetAvailable()) {
                    first1Listener.startService(new Intent(first1Listener, get_server_start.class));
                    first1Listener.retryLayout.setVisibility(View.GONE);

                    StartAdCallback nativeAdCallback = new StartAdCallback(first1Listener);

                    TapsellPlus.requestNativeAd(first1Listener, first1Listener.nativeAdZoneId, nativeAdCallback);
                    first1Listener.adRequester.add(
                            new StartRequest(
                                    first1Listener,
                                    first1Listener.adZoneId,
                                    new StartResponseListener(first1Listener),
                                    new LoggingErrorListener(19),
                                    0
                            )
                    );
                    first1Listener.loadingLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(first1Listener, "اینترنت قطع است!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}

/*
 * Toggles a test playback of the link typed into the music screen, using play_stop_test on the
 * activity as shared state. At 0 it marks the button orange, creates a player for the field's text
 * and starts async preparation, and MediaPreparedListener starts playback once preparation is
 * done. At 1 it stops playback if running, restores the blue button and label, and releases the
 * player. An empty field only shows a toast and leaves the state unchanged, and any other failure
 * is swallowed by the outer empty catch.
 */
package allah.reza.limo;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public final class TestPlayClickListener implements View.OnClickListener {

    public final ahang activity;

    public TestPlayClickListener(ahang activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (String.valueOf(this.activity.etahang.getText()).equals("")) {
            Toast.makeText(this.activity, "ابتدا لینک آهنگ را وارد نمایید", Toast.LENGTH_LONG).show();
        } else {
            try {
                if (this.activity.play_stop_test == 0) {
                    this.activity.btest.setBackgroundResource(R.drawable.z_orange);
                    this.activity.btest.setText("آزمایش (در حال چخش)");
                    try {
                        // The field text goes to setDataSource unchanged. An IOException or a
                        // runtime failure is only printed, and the state still moves to 1, so the
                        // next click takes the stop path, which releases the player.
                        this.activity.mediaPlayer = new MediaPlayer();
                        this.activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        this.activity.mediaPlayer.setDataSource(String.valueOf(this.activity.etahang.getText()));
                        this.activity.mediaPlayer.prepareAsync();
                        this.activity.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                    this.activity.play_stop_test = 1;
                } else if (this.activity.mediaPlayer != null) {
                    if (this.activity.mediaPlayer.isPlaying()) {
                        this.activity.mediaPlayer.stop();
                    }
                    this.activity.btest.setBackgroundResource(R.drawable.z_blue);
                    this.activity.btest.setText("آزمایش");
                    this.activity.play_stop_test = 0;

                    // Released and cleared after the state is reset to 0, so the next start click
                    // always builds a fresh player.
                    this.activity.mediaPlayer.release();
                    this.activity.mediaPlayer = null;
                }
            } catch (Exception error) {
            }
        }
    }
}

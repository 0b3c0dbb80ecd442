/*
 * Starts the music screen's test player once its async preparation is done, reading the player
 * from the activity's field at that moment rather than using the player passed in.
 */
package allah.reza.limo;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final TestPlayClickListener testClickListener;

    public MediaPreparedListener(TestPlayClickListener testClickListener) {
        this.testClickListener = testClickListener;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.testClickListener.activity.mediaPlayer.start();
    }
}

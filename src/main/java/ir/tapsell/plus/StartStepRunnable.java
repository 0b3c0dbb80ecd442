/*
 * A posted step that, for action 9, makes the start screen's banner view visible after the click
 * that expanded its layout.
 */
package ir.tapsell.plus;

import android.view.View;

/** Runs a start-screen step posted by StartClickListener; action 9 shows the banner view. */
public final class StartStepRunnable implements Runnable {
    public final StartClickListener listener;
    public final int action;

    public StartStepRunnable(StartClickListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        // Any other action does nothing, and only StartClickListener's banner branch posts one.
        if (action == 9) {
            listener.activity.bannerView.setVisibility(View.VISIBLE);
        }
    }
}

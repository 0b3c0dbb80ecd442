package ir.tapsell.plus;

import android.view.View;

/** Runs a start-screen step posted by StartClickListener; action 9 shows the banner view. */
public final class StartStepRunnable implements Runnable {
    public final StartClickListener a;
    public final int b;

    public StartStepRunnable(StartClickListener dc, int action) {
        a = dc;
        b = action;
    }

    @Override
    public void run() {
        if (b == 9) {
            a.b.bannerView.setVisibility(View.VISIBLE);
        }
    }
}

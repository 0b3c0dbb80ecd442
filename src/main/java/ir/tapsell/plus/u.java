package ir.tapsell.plus;

import android.view.View;

/** Runs a start-screen step posted by Dc; action 9 shows the banner view. */
public final class u implements Runnable {
    public final Dc a;
    public final int b;

    public u(Dc dc, int action) {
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

/*
 * Starts a colour fetch on the colour screen. It shows the progress bar, then queues a
 * ColorRequest whose answer goes to ColorListListener, choosing the source URL by the action code.
 */
package ir.tapsell.plus;

import allah.reza.limo._11_coloran;

import android.view.View;

/**
 * Click handler that reloads data on the coloran screen. Action 0 loads from firstSource, and any
 * other action code loads from secondSource.
 */
public final class ColorSourceClickListener implements View.OnClickListener {
    public final int action;
    public final _11_coloran activity;

    public ColorSourceClickListener(_11_coloran activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The progress bar is shown before the request is queued, so it is visible while
                // the request is in flight.
                activity.progressBar.setVisibility(View.VISIBLE);
                // The last argument (0 here, 1 below) and the error codes 19/20 keep the two
                // sources' requests and error handlers apart.
                activity.requestQueue.add(new ColorRequest(activity, activity.firstSource, new ColorListListener(activity, 7), new LoggingErrorListener(19), 0));
                return;
            }
            // Every code other than 0, not only 1, reaches this branch and loads secondSource.
            default: {
                activity.progressBar.setVisibility(View.VISIBLE);
                // Both sources use the same list listener, which clears before adding, so when
                // both buttons are pressed the later answer replaces the list.
                activity.requestQueue.add(new ColorRequest(activity, activity.secondSource, new ColorListListener(activity, 7), new LoggingErrorListener(20), 1));
            }
        }
    }
}

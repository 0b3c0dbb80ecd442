package ir.tapsell.plus;

import allah.reza.limo._11_coloran;

import android.view.View;

/**
 * Click handler that reloads data on the coloran screen. Action 0 loads from firstSource, and any
 * other action code loads from secondSource.
 */
public final class ColorSourceClickListener implements View.OnClickListener {
    public final int a;
    public final _11_coloran b;

    public ColorSourceClickListener(_11_coloran activity, int action) {
        a = action;
        b = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0: {
                _11_coloran _11_coloran = this.b;
                // The progress bar is shown before the request is queued, so it is visible while
                // the request is in flight.
                _11_coloran.progressBar.setVisibility(View.VISIBLE);
                ColorListListener listener = new ColorListListener(_11_coloran, 7);
                LoggingErrorListener errorListener = new LoggingErrorListener(19);
                // The last argument (0 here, 1 below) and the Yc codes 19/20 keep the two sources'
                // requests and error handlers apart.
                ColorRequest request = new ColorRequest(_11_coloran, _11_coloran.firstSource, listener, errorListener, 0);
                _11_coloran.requestQueue.add(request);
                return;
            }
            default: {
                _11_coloran _11_coloran2 = this.b;
                _11_coloran2.progressBar.setVisibility(View.VISIBLE);
                ColorListListener listener = new ColorListListener(_11_coloran2, 7);
                LoggingErrorListener errorListener = new LoggingErrorListener(20);
                ColorRequest request = new ColorRequest(_11_coloran2, _11_coloran2.secondSource, listener, errorListener, 1);
                _11_coloran2.requestQueue.add(request);
            }
        }
    }
}

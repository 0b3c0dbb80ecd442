/*
 * Splits the answer on newlines with limit -1 so empty trailing lines are kept. It then fills the
 * start screen's owner and link fields and the label, saves two lines to row 6, and hides the
 * loading view.
 */
package allah.reza.limo;

import android.view.View;

import com.android.volley.Response;

/** The start answer, five lines: owner id, owner key, link, label, shop status. */
public final class StartResponseListener implements Response.Listener<String> {
    public final _01_start activity;
    public StartResponseListener(_01_start activity) { this.activity = activity; }
    @Override public void onResponse(String answer) {
        String[] lines = answer.split("\n", -1);
        activity.ownerId = lines[0];
        activity.ownerKey = lines[1];
        activity.link = lines[2];
        activity.starsLabel.setText(lines[3]);
        // Row 6 gets lines[1] in s1 and lines[4] in s2, which the chat screen later reads back as
        // chatOwner and shopStatus.
        activity.db.execSQL("UPDATE TABLE_ATAN SET s1 = ?, s2 = ? WHERE ID = '6'", new Object[]{lines[1], lines[4]});
        activity.loadingLayout.setVisibility(View.GONE);
    }
}

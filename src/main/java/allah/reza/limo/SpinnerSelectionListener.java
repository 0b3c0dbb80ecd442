/*
 * Shows or hides the free-text detail field of the report dialog, depending on the chosen reason.
 * The spinner position indexes reasonItems directly, so the array must line up with the spinner's
 * entries. The chosen text goes into reportReason, and only "سایر" gives detelat a wrap-content
 * height; any other reason collapses it to zero height.
 */
package allah.reza.limo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final _02_chat chat;

    public SpinnerSelectionListener(_02_chat chat) {
        this.chat = chat;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        this.chat.reportReason = this.chat.reasonItems[position];
        final String reason = this.chat.reportReason;
        EditText detelat = this.chat.reportDialog.findViewById(R.id.detelat);
        if (reason.equals("سایر")) {
            detelat.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            detelat.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

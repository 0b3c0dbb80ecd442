/*
 * Runs one chat menu action on host.chat, chosen by a fixed index, then cancels the dialog. Most
 * indices start an activity. Index 6 instead deletes every row of TABLE_OMOMI and reloads the
 * messages. Indices 8–12 open the same screens as 0–4. Index 13 and any other unlisted value,
 * negatives included, reach the default branch and open _10_find, as index 5 does.
 */
package ir.tapsell.plus;

import allah.reza.limo.ChatMenuClickListener;
import allah.reza.limo._06_mahrom;
import allah.reza.limo._09_karbaran;
import allah.reza.limo._10_find;
import allah.reza.limo._13_daemian;
import allah.reza.limo.ahang;
import allah.reza.limo.akhbar;
import allah.reza.limo.poolaki.poolaki;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class MenuNavigationClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given listener always takes the same branch.
     */
    public final int action;
    public final ChatMenuClickListener host;
    public final Dialog dialog;

    public MenuNavigationClickListener(final ChatMenuClickListener host, final Dialog dialog, final int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // The Intent is built inline with host.chat as its Context and started from that
                // same activity.
                host.chat.startActivity(new Intent(host.chat, _06_mahrom.class));
                this.dialog.cancel();
                return;
            }
            case 1: {
                host.chat.startActivity(new Intent(host.chat, poolaki.class));
                this.dialog.cancel();
                return;
            }
            case 2: {
                host.chat.startActivity(new Intent(host.chat, akhbar.class));
                this.dialog.cancel();
                return;
            }
            case 3: {
                host.chat.startActivity(new Intent(host.chat, _13_daemian.class));
                this.dialog.cancel();
                return;
            }
            case 4: {
                host.chat.startActivity(new Intent(host.chat, _09_karbaran.class));
                this.dialog.cancel();
                return;
            }
            case 5: {
                host.chat.startActivity(new Intent(host.chat, _10_find.class));
                this.dialog.cancel();
                return;
            }
            case 6: {
                try {
                    // If the delete throws, reloadMessages is skipped and a toast with the literal
                    // text "chat_17_9" is shown; the dialog is cancelled in both cases.
                    host.chat.database.execSQL("delete from TABLE_OMOMI");
                    host.chat.reloadMessages();
                }
                catch (final Exception ex) {
                    Toast.makeText(host.chat, "chat_17_9", Toast.LENGTH_LONG).show();
                }
                this.dialog.cancel();
                return;
            }
            case 7: {
                // Index 7 is the only one that opens ahang here.
                host.chat.startActivity(new Intent(host.chat, ahang.class));
                this.dialog.cancel();
                return;
            }
            case 8: {
                // Indices 8–12 repeat the targets of 0–4 in the same order.
                host.chat.startActivity(new Intent(host.chat, _06_mahrom.class));
                this.dialog.cancel();
                return;
            }
            case 9: {
                host.chat.startActivity(new Intent(host.chat, poolaki.class));
                this.dialog.cancel();
                return;
            }
            case 10: {
                host.chat.startActivity(new Intent(host.chat, akhbar.class));
                this.dialog.cancel();
                return;
            }
            case 11: {
                host.chat.startActivity(new Intent(host.chat, _13_daemian.class));
                this.dialog.cancel();
                return;
            }
            case 12: {
                host.chat.startActivity(new Intent(host.chat, _09_karbaran.class));
                this.dialog.cancel();
                return;
            }
            default: {
                // Handles index 13 and every value not listed above.
                host.chat.startActivity(new Intent(host.chat, _10_find.class));
                this.dialog.cancel();
                return;
            }
        }
    }
}

/*
 * Carries out one chat menu action, chosen by a fixed index, on host.chat. Depending on the index
 * it deletes every row of TABLE_OMOMI and reloads the messages, starts one of several activities,
 * or opens xxx only when the API level is high enough. Indices 23–27 repeat 0–4, 13–17 and 19–22
 * repeat screens from 2–11, and index 18 repeats the xxx check. Cases 0–27 each cancel the dialog
 * and return. Index 28 and any unlisted value run the code after the switch.
 */
package ir.tapsell.plus;

import allah.reza.limo.ChatMenuClickListener;
import allah.reza.limo._05_khandan1;
import allah.reza.limo._05_khandan2;
import allah.reza.limo._06_mahrom;
import allah.reza.limo._08_modiran;
import allah.reza.limo._09_karbaran;
import allah.reza.limo._10_find;
import allah.reza.limo._13_daemian;
import allah.reza.limo.ahang;
import allah.reza.limo.akhbar;
import allah.reza.limo.poolaki.poolaki;
import allah.reza.limo.xxx;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

public final class DialogNavigationClickListener implements View.OnClickListener {
    /**
     * Final, so each listener instance always runs the same branch on every click.
     */
    public final int action;
    public final ChatMenuClickListener host;
    public final Dialog dialog;

    public DialogNavigationClickListener(final ChatMenuClickListener host, final Dialog dialog, final int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                try {
                    // With no WHERE clause every row is removed; reloadMessages runs only if the
                    // delete did not throw, so the screen shows the emptied table.
                    this.host.chat.database.execSQL("delete from TABLE_OMOMI");
                    this.host.chat.reloadMessages();
                }
                catch (Exception e) {
                    // The text is shown as this literal, not looked up as a resource.
                    Toast.makeText(this.host.chat, "chat_17_1", Toast.LENGTH_LONG).show();
                }
                // Cancelled whether the delete succeeded or failed.
                this.dialog.cancel();
                return;
            }
            case 1: {
                // host.chat is both the Context for the explicit Intent and the activity that
                // starts the new screen.
                final Intent intent = new Intent(host.chat, _05_khandan2.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 2: {
                final Intent intent = new Intent(host.chat, ahang.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 3: {
                final Intent intent = new Intent(host.chat, _05_khandan1.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 4: {
                // This screen needs Android 8.0 (API 26) or newer
                if (Build.VERSION.SDK_INT > 25) {
                    // SDK_INT > 25 means API 26 or higher; on API 25 or lower no activity starts,
                    // only a toast is shown.
                    final Intent intent = new Intent(host.chat, xxx.class);
                    host.chat.startActivity(intent);
                } else {
                    Toast.makeText(this.host.chat, "\u0632\u062f\u06a9\u0648\u06cc\u0646 \u0641\u0642\u0637 \u062f\u0631 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 8 \u0628\u0647 \u0628\u0627\u0644\u0627 \u06a9\u0627\u0631 \u0645\u06cc\u06a9\u0646\u062f!", Toast.LENGTH_LONG).show();
                }
                // The dialog closes on both sides of the version check.
                this.dialog.cancel();
                return;
            }
            case 5: {
                final Intent intent = new Intent(host.chat, _08_modiran.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 6: {
                final Intent intent = new Intent(host.chat, _06_mahrom.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 7: {
                final Intent intent = new Intent(host.chat, poolaki.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 8: {
                final Intent intent = new Intent(host.chat, akhbar.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 9: {
                final Intent intent = new Intent(host.chat, _13_daemian.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 10: {
                final Intent intent = new Intent(host.chat, _09_karbaran.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 11: {
                final Intent intent = new Intent(host.chat, _10_find.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 12: {
                try {
                    // Same delete and reload as case 0; only the failure toast literal differs,
                    // "chat_17_9" instead of "chat_17_1".
                    this.host.chat.database.execSQL("delete from TABLE_OMOMI");
                    this.host.chat.reloadMessages();
                }
                catch (Exception e) {
                    Toast.makeText(this.host.chat, "chat_17_9", Toast.LENGTH_LONG).show();
                }
                this.dialog.cancel();
                return;
            }
            case 13: {
                // Starts ahang, as case 2 does.
                final Intent intent = new Intent(host.chat, ahang.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 14: {
                // Same API 26 gate as case 4, with the same toast text when it fails.
                if (Build.VERSION.SDK_INT > 25) {
                    final Intent intent = new Intent(host.chat, xxx.class);
                    host.chat.startActivity(intent);
                } else {
                    Toast.makeText(this.host.chat, "\u0632\u062f\u06a9\u0648\u06cc\u0646 \u0641\u0642\u0637 \u062f\u0631 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 8 \u0628\u0647 \u0628\u0627\u0644\u0627 \u06a9\u0627\u0631 \u0645\u06cc\u06a9\u0646\u062f!", Toast.LENGTH_LONG).show();
                }
                this.dialog.cancel();
                return;
            }
            case 15: {
                // Indices 15–17 start the same screens as 5–7, in the same order.
                final Intent intent = new Intent(host.chat, _08_modiran.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 16: {
                final Intent intent = new Intent(host.chat, _06_mahrom.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 17: {
                final Intent intent = new Intent(host.chat, poolaki.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 18: {
                // A third copy of the xxx gate; this index takes the place that akhbar holds in
                // the 5–11 run.
                if (Build.VERSION.SDK_INT > 25) {
                    final Intent intent = new Intent(host.chat, xxx.class);
                    host.chat.startActivity(intent);
                } else {
                    Toast.makeText(this.host.chat, "\u0632\u062f\u06a9\u0648\u06cc\u0646 \u0641\u0642\u0637 \u062f\u0631 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 8 \u0628\u0647 \u0628\u0627\u0644\u0627 \u06a9\u0627\u0631 \u0645\u06cc\u06a9\u0646\u062f!", Toast.LENGTH_LONG).show();
                }
                this.dialog.cancel();
                return;
            }
            case 19: {
                // Indices 19–22 start the same screens as 8–11.
                final Intent intent = new Intent(host.chat, akhbar.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 20: {
                final Intent intent = new Intent(host.chat, _13_daemian.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 21: {
                final Intent intent = new Intent(host.chat, _09_karbaran.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 22: {
                final Intent intent = new Intent(host.chat, _10_find.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 23: {
                try {
                    // Same as case 0, including the "chat_17_1" failure toast.
                    this.host.chat.database.execSQL("delete from TABLE_OMOMI");
                    this.host.chat.reloadMessages();
                }
                catch (Exception e) {
                    Toast.makeText(this.host.chat, "chat_17_1", Toast.LENGTH_LONG).show();
                }
                this.dialog.cancel();
                return;
            }
            case 24: {
                // Indices 24–27 repeat cases 1–4: khandan2, ahang, khandan1, then the gated xxx
                // screen.
                final Intent intent = new Intent(host.chat, _05_khandan2.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 25: {
                final Intent intent = new Intent(host.chat, ahang.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 26: {
                final Intent intent = new Intent(host.chat, _05_khandan1.class);
                host.chat.startActivity(intent);
                this.dialog.cancel();
                return;
            }
            case 27: {
                if (Build.VERSION.SDK_INT > 25) {
                    final Intent intent = new Intent(host.chat, xxx.class);
                    host.chat.startActivity(intent);
                } else {
                    Toast.makeText(this.host.chat, "\u0632\u062f\u06a9\u0648\u06cc\u0646 \u0641\u0642\u0637 \u062f\u0631 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 8 \u0628\u0647 \u0628\u0627\u0644\u0627 \u06a9\u0627\u0631 \u0645\u06cc\u06a9\u0646\u062f!", Toast.LENGTH_LONG).show();
                }
                this.dialog.cancel();
                return;
            }
            // Case 28 has no body, so it drops out of the switch to the code below, as any
            // unmatched index such as 29 or -1 does.
            case 28: 
        }
        // Reached only by index 28 and unmatched values, because every other case returns; it
        // opens _08_modiran, the screen of cases 5 and 15.
        final Intent intent = new Intent(host.chat, _08_modiran.class);
        host.chat.startActivity(intent);
        this.dialog.cancel();
    }
}

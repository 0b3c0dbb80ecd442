/*
 * Dispatches clicks from many dialogs and screens by an integer action code. Each branch casts
 * target, and usually dialog, to the type it expects, then does one thing: starts poolaki, edits
 * the local tables, checks and sends a report, copies text, or queues a Volley request built with
 * the request classes here. Most branches end by cancelling the dialog, but report branches skip
 * the cancel when the reason is rejected. Queued requests go to the owning activity's requestQueue
 * with a LoggingErrorListener code per branch. Their bodies are read from the activity later, so a
 * branch sets any fields before queuing.
 */
package ir.tapsell.plus;

import allah.reza.limo.ChatFirstOptionListener;
import allah.reza.limo.ChatNoShopFirstOptionListener;
import allah.reza.limo.ChatOwnerFirstOptionListener;
import allah.reza.limo.ChatOwnerNoShopFirstOptionListener;
import allah.reza.limo.ChatToastHolder;
import allah.reza.limo.ClipboardColorHolder;
import allah.reza.limo.ClipboardPmHolder;
import allah.reza.limo.ClipboardXxxHolder;
import allah.reza.limo.FindHolder;
import allah.reza.limo.InboxItemHolder;
import allah.reza.limo.MahromHolder;
import allah.reza.limo.PmBlockHolder;
import allah.reza.limo.PmChatHolder;
import allah.reza.limo.PmMahromHolder;
import allah.reza.limo.PmRefreshHolder;
import allah.reza.limo.PmToastHolder;
import allah.reza.limo.SettingsHolder;
import allah.reza.limo.StartActivityHolder;
import allah.reza.limo.XxxAnswerListener;
import allah.reza.limo.XxxConfirmHolder;
import allah.reza.limo._01_start;
import allah.reza.limo._02_chat;
import allah.reza.limo._03_inbox;
import allah.reza.limo._04_pm;
import allah.reza.limo._06_mahrom;
import allah.reza.limo._10_find;
import allah.reza.limo.__01_settings;
import allah.reza.limo.gardoone_b1;
import allah.reza.limo.gardoone_m1;
import allah.reza.limo.poolaki.poolaki;
import allah.reza.limo.xxx;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One click listener shared by many dialogs and screens; the action code fixed at construction
 * decides what a click does.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life. Values 0 to 27 each have a branch, and every other value goes
     * to the default branch.
     */
    public final int action;
    /**
     * Each branch casts this to its own type, so the caller must pass what that branch expects,
     * such as a _02_chat for actions 6 and 7.
     */
    public final Object target;
    /**
     * Holds the dialog to cancel for most actions. For actions 7, 12 and 22 it holds the EditText
     * with the typed reason, and for 17, 18 and 19 the TextView being copied. Action 23 has none.
     */
    public final Object dialog;

    /**
     * action selects the branch in onClick; target and dialog are cast there to the types that
     * branch expects.
     */
    public SharedClickListener(Object target, KeyEvent.Callback dialog, int action) {
        // dialog is typed as KeyEvent.Callback, which both Dialog and View implement, so this one
        // parameter can take a Dialog, an EditText or a TextView.
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    /**
     * Used for the settings save button: fixes the action at 23 and has no dialog.
     */
    public SharedClickListener(__01_settings target) {
        // Branch 23 never reads dialog, so the null set here is never dereferenced.
        this.action = 23;
        this.target = target;
        this.dialog = null;
    }

    @Override
    public final void onClick(View view) {
        // action must match the runtime type of target (and of dialog) for its branch, or the cast
        // throws ClassCastException. Any code not listed, including 28 and up or negatives, falls
        // to default and expects an XxxAnswerListener.
        switch (action) {
            case 0: {
                // Actions 0, 2, 3, 4, 5, 14, 25 and 26 all start poolaki and then cancel the
                // dialog. They differ only in how the starting activity is reached from target.
                StartActivityHolder holder = (StartActivityHolder) target;
                Intent intent = new Intent(holder.activity, poolaki.class);
                holder.activity.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            case 1: {
                _01_start activity = (_01_start) target;
                // The store page address ends in the running app's package name plus a slash, so
                // it follows the installed package rather than a fixed id.
                Uri uri = Uri.parse("https://cafebazaar.ir/app/" + activity.getApplication().getPackageName() + "/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            case 2: {
                ChatOwnerNoShopFirstOptionListener holder = (ChatOwnerNoShopFirstOptionListener) target;
                Intent intent = new Intent(holder.parent.chat, poolaki.class);
                holder.parent.chat.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            case 3: {
                ChatNoShopFirstOptionListener holder = (ChatNoShopFirstOptionListener) target;
                Intent intent = new Intent(holder.parent.chat, poolaki.class);
                holder.parent.chat.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            case 4: {
                ChatOwnerFirstOptionListener holder = (ChatOwnerFirstOptionListener) target;
                Intent intent = new Intent(holder.parent.chat, poolaki.class);
                holder.parent.chat.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            case 5: {
                ChatFirstOptionListener listener = (ChatFirstOptionListener) target;
                Intent intent = new Intent(listener.parent.chat, poolaki.class);
                listener.parent.chat.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            case 6: {
                // Leaving the chat takes these steps in order: bump a stored counter, tear down
                // any media player, write a second row, then finish the screen and close the
                // dialog.
                _02_chat chat = (_02_chat) target;
                try {
                    // The counter is raised in memory before the update, so it stays incremented
                    // even if the write fails.
                    chat.settingsCursor = chat.database.rawQuery("SELECT * FROM TABLE_ATAN", null);
                    chat.settingsCursor.close();
                    chat.counter += 1;
                    // With counter at 4, it becomes 5 and '5' is written to s3 of row 1.
                    chat.database.execSQL("UPDATE TABLE_ATAN SET s3 = '" + chat.counter + "' WHERE ID = '1'");
                } catch (Exception e) {
                    Toast.makeText(chat, "chat_18", Toast.LENGTH_LONG).show();
                }
                try {
                    // The player is stopped only if still playing but released in either case. It
                    // is then nulled so nothing later touches a released player.
                    if (chat.mediaPlayer != null) {
                        if (chat.mediaPlayer.isPlaying()) {
                            chat.mediaPlayer.stop();
                            // playState 0 and the hidden indicator are reset only on the stop
                            // path, not when the player was already idle.
                            chat.playState = 0;
                            Toast.makeText(chat, "صدا قطع شد", Toast.LENGTH_LONG).show();
                            chat.playingIndicator.setVisibility(View.INVISIBLE);
                        }
                        chat.mediaPlayer.release();
                        chat.mediaPlayer = null;
                    }
                } catch (Exception ignored) {
                    // Ignored
                }
                // Each step has its own try, so a failed write or player error does not keep the
                // screen from finishing and the dialog from closing.
                try {
                    chat.settingsCursor = chat.database.rawQuery("SELECT * FROM TABLE_ATAN", null);
                    chat.settingsCursor.close();
                    // Row 8's s2 gets the same fixed value every time the chat is left this way.
                    chat.database.execSQL("UPDATE TABLE_ATAN SET s2 = 'seke1' WHERE ID = '8'");
                } catch (Exception e) {
                    Toast.makeText(chat, "chat_19", Toast.LENGTH_LONG).show();
                }
                // finish only schedules the activity's end, so the dialog cancel after it still
                // runs in this call.
                chat.finish();
                ((Dialog) dialog).cancel();
                break;
            }
            case 7: {
                _02_chat chat = (_02_chat) target;
                String alertText = "";
                // On a rejected reason the method returns before the dialog is cancelled, so the
                // user can change the choice. The free-text reason must be non-empty, and it then
                // replaces the selected reason.
                if (chat.reportReason.equals("سایر")) {
                    EditText editText = (EditText) dialog;
                    // getText is turned into a String before comparing, so only a truly empty
                    // field is rejected. A field of just spaces passes and is sent as the reason.
                    if (String.valueOf(editText.getText()).equals("")) {
                        alertText = "لطفا علت شوت را تایپ کنید";
                        Toast.makeText(chat, alertText, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // On this free-text path, time and date are not refreshed, so the report
                    // carries whatever time fields the chat held before.
                    chat.reportReason = String.valueOf(editText.getText());
                    chat.sendReport();
                } else if (chat.reportReason.equals("(بدون دلیل)")) {
                    alertText = "ابتدا دلیل شوت را انتخاب کنید";
                    Toast.makeText(chat, alertText, Toast.LENGTH_LONG).show();
                    return;
                } else if (chat.reportReason.equals("شوت بی دلیل کاربران")) {
                    alertText = "کدکاربری کسی که شوت شده را برای (مالک چت) بفرستید تا پیگیری شود!";
                    Toast.makeText(chat, alertText, Toast.LENGTH_LONG).show();
                    return;
                } else if (chat.reportReason.equals("انتخاب وضعیت نامناسب")) {
                    // The status and name reasons put a fixed label followed by the user's value
                    // into reportDetails, so the offending status or name goes with the report.
                    chat.reportDetails = "وضعیت کاربر : " + chat.userStatus;
                    // time is HH:mm on the device clock in the default locale, and reportDate uses
                    // ReportDate's year/month/day. Both are stored on the chat before sendReport
                    // is called.
                    chat.time = new SimpleDateFormat("HH:mm").format(new Date());
                    chat.reportDate = String.valueOf(ReportDate.format(new Date()));
                    chat.reportTime = String.valueOf(chat.time);
                    chat.sendReport();
                } else if (chat.reportReason.equals("انتخاب اسم زشت")) {
                    chat.reportDetails = "نام کاربر : " + chat.userName;
                    chat.time = new SimpleDateFormat("HH:mm").format(new Date());
                    chat.reportDate = String.valueOf(ReportDate.format(new Date()));
                    chat.reportTime = String.valueOf(chat.time);
                    chat.sendReport();
                } else {
                    // Reasons not matched above are sent with only time and date set;
                    // reportDetails keeps whatever it held before.
                    chat.time = new SimpleDateFormat("HH:mm").format(new Date());
                    chat.reportDate = String.valueOf(ReportDate.format(new Date()));
                    chat.reportTime = String.valueOf(chat.time);
                    chat.sendReport();
                }
                // reportDialog is cancelled rather than dialog, because here dialog may be the
                // EditText, not a Dialog.
                chat.reportDialog.cancel();
                break;
            }
            case 8:
                // Shows a fixed notice on the chat screen and closes the dialog; nothing is sent
                // or stored.
                Toast.makeText(((ChatToastHolder) target).parent.activity, "مدیران کاربران متخلف را از چت بیرون خواهند کرد", Toast.LENGTH_LONG).show();
                ((Dialog) dialog).cancel();
                break;
            case 9: {
                // Clears the whole inbox and every stored private message, with no filter.
                _03_inbox inbox = (_03_inbox) target;
                try {
                    // Both tables are emptied before refreshList so the list shows the cleared
                    // state.
                    inbox.db.execSQL("delete from TABLE_INBOX");
                    inbox.db.execSQL("delete from TABLE_PM");
                    inbox.refreshList();
                } catch (Exception e) {
                    Toast.makeText(inbox, "try3", Toast.LENGTH_LONG).show();
                }
                ((Dialog) dialog).cancel();
                break;
            }
            case 10: {
                InboxItemHolder holder = (InboxItemHolder) target;
                try {
                    // userIds[position] must exist; an out-of-range position throws into the catch
                    // and shows the toast, yet the dialog still closes. Removes the inbox entry
                    // plus every PM row whose s1 or s4 equals that id.
                    holder.parent.activity.db.execSQL("DELETE FROM TABLE_INBOX WHERE s1 = ?", new Object[]{holder.parent.activity.userIds[holder.position]});
                    holder.parent.activity.db.execSQL("DELETE FROM TABLE_PM WHERE s1 = ?", new Object[]{holder.parent.activity.userIds[holder.position]});
                    holder.parent.activity.db.execSQL("DELETE FROM TABLE_PM WHERE s4 = ?", new Object[]{holder.parent.activity.userIds[holder.position]});
                    // refreshList runs only if all three deletes succeed. A failure partway leaves
                    // the earlier deletes in place.
                    holder.parent.activity.refreshList();
                } catch (Exception e) {
                    Toast.makeText(holder.parent.activity, "inbox_11", Toast.LENGTH_LONG).show();
                }
                ((Dialog) dialog).cancel();
                break;
            }
            case 11: {
                // The dialog closes right after queuing, before any answer arrives. Success goes
                // to a ToastResponseListener with code 0, and failure is logged with code 28.
                PmBlockHolder holder = (PmBlockHolder) target;
                _04_pm pm = holder.activity;
                // The PmRequest reads userKey and userId when Volley builds the body, after this
                // click has returned.
                pm.requestQueue.add(new PmRequest(pm, pm.actionUrl, new ToastResponseListener(pm, 0), new LoggingErrorListener(28), 2));
                ((Dialog) dialog).cancel();
                break;
            }
            case 12: {
                // Same reason checks as action 7, plus one more rejected reason. There is no
                // status reason here, so any other choice falls to the time-and-date branch.
                _04_pm pm = (_04_pm) target;
                String alertText = "";
                if (pm.reportReason.equals("سایر")) {
                    EditText editText = (EditText) dialog;
                    if (String.valueOf(editText.getText()).equals("")) {
                        alertText = "لطفا علت شوت را تایپ کنید";
                        Toast.makeText(pm, alertText, Toast.LENGTH_LONG).show();
                        // break leaves the switch just as return does in action 7, skipping the
                        // dialog cancel so the user can correct the reason.
                        break;
                    }
                    // As in action 7, the typed text replaces the selection and the time fields
                    // keep their earlier values.
                    pm.reportReason = String.valueOf(editText.getText());
                    pm.sendReport();
                } else if (pm.reportReason.equals("(بدون دلیل)")) {
                    alertText = "ابتدا دلیل شوت را انتخاب کنید";
                    Toast.makeText(pm, alertText, Toast.LENGTH_LONG).show();
                    break;
                } else if (pm.reportReason.equals("شوت بی دلیل کاربران")) {
                    alertText = "کدکاربری کسی که شوت شده را برای (مالک چت) بفرستید تا پیگیری شود!";
                    Toast.makeText(pm, alertText, Toast.LENGTH_LONG).show();
                    break;
                } else if (pm.reportReason.equals("مزاحمت در صندوقم")) {
                    alertText = "مزاحمان را فقط میتوانید بلاک کنید! مگر اینکه فحش دهند یا توهین کنند!";
                    Toast.makeText(pm, alertText, Toast.LENGTH_LONG).show();
                    break;
                } else if (pm.reportReason.equals("انتخاب اسم زشت")) {
                    pm.reportDetails = "نام کاربر : " + pm.userName;
                    pm.time = new SimpleDateFormat("HH:mm").format(new Date());
                    pm.reportDate = String.valueOf(ReportDate.format(new Date()));
                    pm.reportTime = String.valueOf(pm.time);
                    pm.sendReport();
                } else {
                    pm.time = new SimpleDateFormat("HH:mm").format(new Date());
                    pm.reportDate = String.valueOf(ReportDate.format(new Date()));
                    pm.reportTime = String.valueOf(pm.time);
                    pm.sendReport();
                }
                // As in action 7, reportDialog is closed because dialog may be the EditText.
                pm.reportDialog.cancel();
                break;
            }
            case 13: {
                // Same request shape as action 11, but mode 1 to confirmUrl, with failures logged
                // as 27.
                PmMahromHolder holder = (PmMahromHolder) target;
                _04_pm pm = holder.activity;
                pm.requestQueue.add(new PmRequest(pm, pm.confirmUrl, new ToastResponseListener(pm, 0), new LoggingErrorListener(27), 1));
                ((Dialog) dialog).cancel();
                break;
            }
            case 14: {
                PmChatHolder holder = (PmChatHolder) target;
                Intent intent = new Intent(holder.parent.activity, poolaki.class);
                holder.parent.activity.startActivity(intent);
                ((Dialog) dialog).cancel();
                break;
            }
            // Calls refresh on the holder's owner, then closes the dialog.
            case 15:
                ((PmRefreshHolder) target).owner.refresh();
                ((Dialog) dialog).cancel();
                break;
            // Same notice as action 8, shown on the pm screen instead.
            case 16:
                Toast.makeText(((PmToastHolder) target).parent.activity, "مدیران کاربران متخلف را از چت بیرون خواهند کرد", Toast.LENGTH_LONG).show();
                ((Dialog) dialog).cancel();
                break;
            case 17: {
                // Here dialog is the tapped TextView; its text is checked, copied, then read back
                // as a colour spec.
                TextView textView = (TextView) dialog;
                // Only text containing five star characters opens the store page; if no app can
                // handle the intent, the exception lands in the catch and a toast is shown.
                if (String.valueOf(textView.getText()).contains("\u2b50\u2b50\u2b50\u2b50\u2b50")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_EDIT);
                        intent.setData(Uri.parse("bazaar://details?id=allah.reza.limo"));
                        intent.setPackage("com.farsitel.bazaar");
                        ((ClipboardColorHolder) target).activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(((ClipboardColorHolder) target).activity, "اپلیکیشن بازار در گوشی شما نصب نیست!", Toast.LENGTH_LONG).show();
                    }
                }
                ((ClipboardManager) ((ClipboardColorHolder) target).activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(textView.getText()));
                // The text is copied on every tap and then read back from the clipboard below, so
                // the colour preview follows whatever was just copied.
                try {
                    ClipboardManager clipboard = (ClipboardManager) ((ClipboardColorHolder) target).activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipboardColorHolder holder = (ClipboardColorHolder) target;
                    // colorText and colorParts are stored on the activity before any parsing.
                    // After a failed parse they hold the new text even though the preview did not
                    // change.
                    holder.activity.colorText = String.valueOf(clipboard.getText());
                    holder.activity.colorParts = holder.activity.colorText.split("-");
                    // The clipboard text must hold at least three dash-separated colours that
                    // Color.parseColor accepts. For example, "#FF0000-#0000FF-#FFFFFF" gives a
                    // red-to-blue background with white text. Any parse or index failure lands in
                    // the catch and leaves the preview as it was.
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(holder.activity.colorParts[0]), Color.parseColor(holder.activity.colorParts[1])});
                    drawable.setStroke(0, 0);
                    drawable.setCornerRadius(30f);
                    holder.activity.colorPreview.setBackgroundDrawable(drawable);
                    // With only two parts, the background is already applied when index 2 throws,
                    // so only the text colour stays unchanged.
                    holder.activity.colorPreview.setTextColor(Color.parseColor(holder.activity.colorParts[2]));
                } catch (Exception ignored) {
                    // Ignored
                }
                break;
            }
            case 18:
                // Copies the tapped TextView's text and confirms with a short toast on the base
                // context. Actions 18 and 19 differ only in the holder type.
                ClipboardXxxHolder holder = (ClipboardXxxHolder) target;
                ((ClipboardManager) holder.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(((TextView) dialog).getText()));
                Toast.makeText(holder.activity.getBaseContext(), "کپی شد", Toast.LENGTH_SHORT).show();
                break;
            case 19:
                // Cases 18 and 19 have no braces, so their locals share the switch's scope, which
                // is why this holder needs a different name.
                ClipboardPmHolder holderJ = (ClipboardPmHolder) target;
                ((ClipboardManager) holderJ.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(((TextView) dialog).getText()));
                Toast.makeText(holderJ.activity.getBaseContext(), "کپی شد", Toast.LENGTH_SHORT).show();
                break;
            case 20: {
                // Queues a mode 3 removal that sends the activity's selectedId to actionUrl;
                // failures are logged as 10.
                MahromHolder mahromHolder = (MahromHolder) target;
                _06_mahrom mahrom = mahromHolder.parent.activity;
                // The response listener gets code 7, the value that makes it toast and reload
                // instead of refilling the list.
                mahrom.requestQueue.add(new MahromRequest(mahrom, mahrom.actionUrl, new MahromResponseListener(mahrom, 7), new LoggingErrorListener(10), 3));
                ((Dialog) dialog).cancel();
                break;
            }
            case 21: {
                // Sends the typed find code as mode 4 to actionUrl. Success uses a
                // ToastResponseListener with code 1, unlike the 0 used by the report sends, and
                // failures log 17.
                FindHolder findHolder = (FindHolder) target;
                _10_find find = findHolder.activity;
                // FindRequest reads codeInput's text at send time, so the code sent is whatever
                // the field holds then.
                find.requestQueue.add(new FindRequest(find, find.actionUrl, new ToastResponseListener(find, 1), new LoggingErrorListener(17), 4));
                ((Dialog) dialog).cancel();
                break;
            }
            case 22: {
                // Find-screen report with the same reason checks as action 7. It queues
                // FindRequest mode 2 itself, with a FindErrorListener so a failed send is toasted
                // rather than only logged.
                _10_find find = (_10_find) target;
                String alertText = "";
                if (find.reportReason.equals("سایر")) {
                    EditText editText = (EditText) dialog;
                    // Same check as action 7: text made only of spaces counts as a reason.
                    if (String.valueOf(editText.getText()).equals("")) {
                        alertText = "لطفا علت شوت را تایپ کنید";
                        Toast.makeText(find, alertText, Toast.LENGTH_LONG).show();
                        break;
                    } else {
                        // The typed text replaces the selection. reportTime is not refreshed, so
                        // the send carries whatever time was stored before.
                        find.reportReason = String.valueOf(editText.getText());
                        find.requestQueue.add(new FindRequest(find, find.reportUrl, new ToastResponseListener(find, 0), new FindErrorListener(find), 2));
                    }
                } else if (find.reportReason.equals("(بدون دلیل)")) {
                    alertText = "ابتدا دلیل شوت را انتخاب کنید";
                    Toast.makeText(find, alertText, Toast.LENGTH_LONG).show();
                    break;
                } else if (find.reportReason.equals("شوت بی دلیل کاربران")) {
                    alertText = "کدکاربری کسی که شوت شده را برای (مالک چت) بفرستید تا پیگیری شود!";
                    Toast.makeText(find, alertText, Toast.LENGTH_LONG).show();
                    break;
                } else {
                    // Unlike the free-text path, this path sets reportTime before sending; both
                    // paths post to reportUrl.
                    find.reportTime = String.valueOf(new SimpleDateFormat("HH:mm").format(new Date()));
                    find.requestQueue.add(new FindRequest(find, find.reportUrl, new ToastResponseListener(find, 0), new FindErrorListener(find), 2));
                }
                // reportDialog, not dialog, is closed, since dialog may be the EditText.
                find.reportDialog.cancel();
                break;
            }
            case 23: {
                __01_settings settings = (__01_settings) target;
                // The signature is read before the try, so the newline replace below works on this
                // copy and the field's own text is unchanged.
                String signature = String.valueOf(settings.signatureInput.getText());
                try {
                    // The seekBar progress goes to row 3; the signature goes to row 10 as a bound
                    // argument.
                    settings.db.execSQL("UPDATE TABLE_ATAN SET s1 = '" + String.valueOf(settings.seekBar.getProgress()) + "' WHERE ID = '3'");
                    // Newlines become three spaces, so "a\nb" is stored as "a   b" and the
                    // signature stays on one line in its row.
                    signature = signature.replace("\n", "   ");
                    // Both updates share one try, so if the first throws, this one is skipped too.
                    settings.db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = '10'", new Object[]{signature});
                } catch (Exception e) {
                    Toast.makeText(settings.getApplicationContext(), "try_save_emza", Toast.LENGTH_LONG).show();
                }
                // These two lines run whether or not the updates succeeded, so the screen closes
                // in both cases.
                Toast.makeText(settings.getApplicationContext(), "ذخیره شد", Toast.LENGTH_SHORT).show();
                settings.finish();
                break;
            }
            // Calls pm_rang on the settings activity through the holder, then closes the dialog.
            case 24:
                ((SettingsHolder) target).activity.pm_rang();
                ((Dialog) dialog).cancel();
                break;
            case 25: {
                gardoone_b1 garduno = (gardoone_b1) target;
                garduno.startActivity(new Intent(garduno, poolaki.class));
                ((Dialog) dialog).cancel();
                break;
            }
            case 26:
                ((gardoone_m1) target).startActivity(new Intent((gardoone_m1) target, poolaki.class));
                ((Dialog) dialog).cancel();
                break;
            case 27: {
                // Confirms through a CoinRequest in mode 2 to confirmUrl. The answer goes to a new
                // XxxAnswerListener for the same activity, and failures are logged as 11.
                XxxConfirmHolder xxxHolderS0 = (XxxConfirmHolder) target;
                xxx serverActivity = xxxHolderS0.activity;
                serverActivity.requestQueue.add(new CoinRequest(serverActivity, serverActivity.confirmUrl, new XxxAnswerListener(serverActivity), new LoggingErrorListener(11), 2));
                // The button stays disabled after queuing so another tap cannot send a second
                // confirm; nothing in this listener re-enables it.
                xxxHolderS0.activity.confirmButton.setEnabled(false);
                ((Dialog) dialog).cancel();
                break;
            }
            // Also receives every unlisted action code, so target must be an XxxAnswerListener for
            // any of them.
            default: {
                // Sends mode 3 to cancelUrl with failures logged as 12. target is itself an
                // XxxAnswerListener, yet a new one is made to receive the answer.
                XxxAnswerListener disableRequest = (XxxAnswerListener) target;
                xxx serverActivity = disableRequest.activity;
                serverActivity.requestQueue.add(new CoinRequest(serverActivity, serverActivity.cancelUrl, new XxxAnswerListener(serverActivity), new LoggingErrorListener(12), 3));
                // Same guard as the confirm button: disabled after queuing, and nothing here
                // re-enables it.
                disableRequest.activity.cancelButton.setEnabled(false);
                ((Dialog) dialog).cancel();
                break;
            }
        }
    }
}

package ir.tapsell.plus;

import allah.reza.limo.ChatFirstOptionListener;
import allah.reza.limo.ChatNoShopFirstOptionListener;
import allah.reza.limo.ChatOwnerNoShopFirstOptionListener;
import allah.reza.limo.ChatOwnerFirstOptionListener;
import allah.reza.limo.ClipboardColorHolder;
import allah.reza.limo.ClipboardXxxHolder;
import allah.reza.limo.ClipboardPmHolder;
import allah.reza.limo.XxxAnswerListener;
import allah.reza.limo.FindHolder;
import allah.reza.limo.InboxItemHolder;
import allah.reza.limo.MahromHolder;
import allah.reza.limo.PmChatHolder;
import allah.reza.limo.PmBlockHolder;
import allah.reza.limo.PmMahromHolder;
import allah.reza.limo.PmRefreshHolder;
import allah.reza.limo.SettingsHolder;
import allah.reza.limo.StartActivityHolder;
import allah.reza.limo.PmToastHolder;
import allah.reza.limo.ChatToastHolder;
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
    public final int a;
    public final Object c;
    /**
     * Holds the dialog to cancel for most actions. For actions 7, 12 and 22 it holds the EditText
     * with the typed reason, and for 17, 18 and 19 the TextView being copied. Action 23 overwrites
     * it with the signature text, so it is mutable and stays null until then.
     */
    public Object b;

    /**
     * action selects the branch in onClick; target and dialog are cast there to the types that
     * branch expects.
     */
    public SharedClickListener(Object target, KeyEvent.Callback dialog, int action) {
        this.a = action;
        this.c = target;
        this.b = dialog;
    }

    /**
     * Used for the settings save button: fixes the action at 23 and leaves b null, which onClick
     * fills with the signature text.
     */
    public SharedClickListener(__01_settings target) {
        this.a = 23;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        // a must match the runtime type of c (and of b) for its branch, or the cast throws
        // ClassCastException. Any code not listed, including 28 and up or negatives, falls to
        // default and expects a XxxAnswerListener.
        switch (a) {
            case 0: {
                StartActivityHolder holder = (StartActivityHolder) c;
                Intent intent = new Intent(holder.activity, poolaki.class);
                holder.activity.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 1: {
                _01_start activity = (_01_start) c;
                Uri uri = Uri.parse("https://cafebazaar.ir/app/" + activity.getApplication().getPackageName() + "/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 2: {
                ChatOwnerNoShopFirstOptionListener holder = (ChatOwnerNoShopFirstOptionListener) c;
                Intent intent = new Intent(holder.parent.chat, poolaki.class);
                holder.parent.chat.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 3: {
                ChatNoShopFirstOptionListener holder = (ChatNoShopFirstOptionListener) c;
                Intent intent = new Intent(holder.parent.chat, poolaki.class);
                holder.parent.chat.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 4: {
                ChatOwnerFirstOptionListener holder = (ChatOwnerFirstOptionListener) c;
                Intent intent = new Intent(holder.parent.chat, poolaki.class);
                holder.parent.chat.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 5: {
                ChatFirstOptionListener listener = (ChatFirstOptionListener) c;
                Intent intent = new Intent(listener.parent.chat, poolaki.class);
                listener.parent.chat.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 6: {
                _02_chat chat = (_02_chat) c;
                try {
                    // The counter is raised in memory before the update, so it stays incremented
                    // even if the write fails.
                    chat.settingsCursor = chat.database.rawQuery("SELECT * FROM TABLE_ATAN", null);
                    chat.settingsCursor.close();
                    chat.counter += 1;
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
                    chat.database.execSQL("UPDATE TABLE_ATAN SET s2 = 'seke1' WHERE ID = '8'");
                } catch (Exception e) {
                    Toast.makeText(chat, "chat_19", Toast.LENGTH_LONG).show();
                }
                chat.finish();
                ((Dialog) b).cancel();
                break;
            }
            case 7: {
                _02_chat chat = (_02_chat) c;
                String alertText = "";
                // On a rejected reason the method returns before the dialog is cancelled, so the
                // user can change the choice. The free-text reason must be non-empty, and it then
                // replaces the selected reason.
                if (chat.reportReason.equals("سایر")) {
                    EditText editText = (EditText) b;
                    if (String.valueOf(editText.getText()).equals("")) {
                        alertText = "لطفا علت شوت را تایپ کنید";
                        Toast.makeText(chat, alertText, Toast.LENGTH_LONG).show();
                        return;
                    }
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
                    chat.reportDetails = "وضعیت کاربر : " + chat.userStatus;
                    chat.time = new SimpleDateFormat("HH:mm").format(new Date());
                    new ReportDate();
                    chat.reportDate = String.valueOf(ReportDate.a(new Date()));
                    chat.reportTime = String.valueOf(chat.time);
                    chat.sendReport();
                } else if (chat.reportReason.equals("انتخاب اسم زشت")) {
                    chat.reportDetails = "نام کاربر : " + chat.userName;
                    chat.time = new SimpleDateFormat("HH:mm").format(new Date());
                    new ReportDate();
                    chat.reportDate = String.valueOf(ReportDate.a(new Date()));
                    chat.reportTime = String.valueOf(chat.time);
                    chat.sendReport();
                } else {
                    // Reasons not matched above are sent with only time and date set;
                    // reportDetails keeps whatever it held before.
                    chat.time = new SimpleDateFormat("HH:mm").format(new Date());
                    new ReportDate();
                    chat.reportDate = String.valueOf(ReportDate.a(new Date()));
                    chat.reportTime = String.valueOf(chat.time);
                    chat.sendReport();
                }
                chat.reportDialog.cancel();
                break;
            }
            case 8:
                Toast.makeText(((ChatToastHolder) c).parent.activity, "مدیران کاربران متخلف را از چت بیرون خواهند کرد", Toast.LENGTH_LONG).show();
                ((Dialog) b).cancel();
                break;
            case 9: {
                _03_inbox inbox = (_03_inbox) c;
                try {
                    // Both tables are emptied before refreshList so the list shows the cleared
                    // state.
                    inbox.db.execSQL("delete from TABLE_INBOX");
                    inbox.db.execSQL("delete from TABLE_PM");
                    inbox.refreshList();
                } catch (Exception e) {
                    Toast.makeText(inbox, "try3", Toast.LENGTH_LONG).show();
                }
                ((Dialog) b).cancel();
                break;
            }
            case 10: {
                InboxItemHolder holder = (InboxItemHolder) c;
                try {
                    // userIds[position] must exist; an out-of-range position throws into the catch
                    // and shows the toast, yet the dialog still closes. Removes the inbox entry
                    // plus every PM row whose s1 or s4 equals that id.
                    holder.parent.activity.db.execSQL("DELETE FROM TABLE_INBOX WHERE s1 = ?", new Object[]{holder.parent.activity.userIds[holder.position]});
                    holder.parent.activity.db.execSQL("DELETE FROM TABLE_PM WHERE s1 = ?", new Object[]{holder.parent.activity.userIds[holder.position]});
                    holder.parent.activity.db.execSQL("DELETE FROM TABLE_PM WHERE s4 = ?", new Object[]{holder.parent.activity.userIds[holder.position]});
                    holder.parent.activity.refreshList();
                } catch (Exception e) {
                    Toast.makeText(holder.parent.activity, "inbox_11", Toast.LENGTH_LONG).show();
                }
                ((Dialog) b).cancel();
                break;
            }
            case 11: {
                PmBlockHolder holder = (PmBlockHolder) c;
                _04_pm pme = holder.activity;
                // getClass() only forces a NullPointerException early if the activity is null,
                // before a request is built and queued.
                pme.getClass();
                ToastResponseListener sc = new ToastResponseListener(pme, 0);
                LoggingErrorListener pt = new LoggingErrorListener(28);
                String url = pme.actionUrl;
                PmRequest ut = new PmRequest(pme, url, sc, pt, 2);
                pme.requestQueue.add(ut);
                ((Dialog) b).cancel();
                break;
            }
            case 12: {
                _04_pm pm = (_04_pm) c;
                String alertText = "";
                if (pm.reportReason.equals("سایر")) {
                    EditText editText = (EditText) b;
                    if (String.valueOf(editText.getText()).equals("")) {
                        alertText = "لطفا علت شوت را تایپ کنید";
                        Toast.makeText(pm, alertText, Toast.LENGTH_LONG).show();
                        // break leaves the switch just as return does in action 7, skipping the
                        // dialog cancel so the user can correct the reason.
                        break;
                    }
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
                    new ReportDate();
                    pm.reportDate = String.valueOf(ReportDate.a(new Date()));
                    pm.reportTime = String.valueOf(pm.time);
                    pm.sendReport();
                } else {
                    pm.time = new SimpleDateFormat("HH:mm").format(new Date());
                    new ReportDate();
                    pm.reportDate = String.valueOf(ReportDate.a(new Date()));
                    pm.reportTime = String.valueOf(pm.time);
                    pm.sendReport();
                }
                pm.reportDialog.cancel();
                break;
            }
            case 13: {
                PmMahromHolder holder = (PmMahromHolder) c;
                _04_pm pme = holder.activity;
                pme.getClass();
                ToastResponseListener sc = new ToastResponseListener(pme, 0);
                LoggingErrorListener pt = new LoggingErrorListener(27);
                String url = pme.confirmUrl;
                PmRequest ut = new PmRequest(pme, url, sc, pt, 1);
                pme.requestQueue.add(ut);
                ((Dialog) b).cancel();
                break;
            }
            case 14: {
                PmChatHolder holder = (PmChatHolder) c;
                Intent intent = new Intent(holder.parent.activity, poolaki.class);
                holder.parent.activity.startActivity(intent);
                ((Dialog) b).cancel();
                break;
            }
            case 15:
                ((PmRefreshHolder) c).owner.refresh();
                ((Dialog) b).cancel();
                break;
            case 16:
                Toast.makeText(((PmToastHolder) c).parent.activity, "مدیران کاربران متخلف را از چت بیرون خواهند کرد", Toast.LENGTH_LONG).show();
                ((Dialog) b).cancel();
                break;
            case 17: {
                TextView textView = (TextView) b;
                // Only text containing five star characters opens the store page; if no app can
                // handle the intent, the exception lands in the catch and a toast is shown.
                if (String.valueOf(textView.getText()).contains("\u2b50\u2b50\u2b50\u2b50\u2b50")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_EDIT);
                        intent.setData(Uri.parse("bazaar://details?id=allah.reza.limo"));
                        intent.setPackage("com.farsitel.bazaar");
                        ((ClipboardColorHolder) c).activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(((ClipboardColorHolder) c).activity, "اپلیکیشن بازار در گوشی شما نصب نیست!", Toast.LENGTH_LONG).show();
                    }
                }
                ((ClipboardManager) ((ClipboardColorHolder) c).activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(textView.getText()));
                // The text is copied on every tap and then read back from the clipboard below, so
                // the colour preview follows whatever was just copied.
                try {
                    ClipboardManager clipboard = (ClipboardManager) ((ClipboardColorHolder) c).activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipboardColorHolder holder = (ClipboardColorHolder) c;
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
                ClipboardXxxHolder holder = (ClipboardXxxHolder) c;
                ((ClipboardManager) holder.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(((TextView) b).getText()));
                Toast.makeText(holder.activity.getBaseContext(), "کپی شد", Toast.LENGTH_SHORT).show();
                break;
            case 19:
                ClipboardPmHolder holderJ = (ClipboardPmHolder) c;
                ((ClipboardManager) holderJ.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(((TextView) b).getText()));
                Toast.makeText(holderJ.activity.getBaseContext(), "کپی شد", Toast.LENGTH_SHORT).show();
                break;
            case 20: {
                MahromHolder mahromHolder = (MahromHolder) c;
                _06_mahrom mahrom = mahromHolder.parent.activity;
                mahrom.getClass();
                MahromResponseListener f = new MahromResponseListener(mahrom, 7);
                LoggingErrorListener errorListener = new LoggingErrorListener(10);
                String url = mahrom.actionUrl;
                MahromRequest pdt = new MahromRequest(mahrom, url, f, errorListener, 3);
                mahrom.requestQueue.add(pdt);
                ((Dialog) b).cancel();
                break;
            }
            case 21: {
                FindHolder findHolder = (FindHolder) c;
                _10_find find = findHolder.activity;
                find.getClass();
                ToastResponseListener bd = new ToastResponseListener(find, 1);
                LoggingErrorListener errorListener = new LoggingErrorListener(17);
                String url = find.actionUrl;
                FindRequest ad = new FindRequest(find, url, bd, errorListener, 4);
                find.requestQueue.add(ad);
                ((Dialog) b).cancel();
                break;
            }
            case 22: {
                _10_find find = (_10_find) c;
                String alertText = "";
                if (find.reportReason.equals("سایر")) {
                    EditText editText = (EditText) b;
                    if (String.valueOf(editText.getText()).equals("")) {
                        alertText = "لطفا علت شوت را تایپ کنید";
                        Toast.makeText(find, alertText, Toast.LENGTH_LONG).show();
                        break;
                    } else {
                        find.reportReason = String.valueOf(editText.getText());
                        ToastResponseListener cd = new ToastResponseListener(find, 0);
                        FindErrorListener errorListener = new FindErrorListener(find);
                        String url = find.reportUrl;
                        FindRequest ad = new FindRequest(find, url, cd, errorListener, 2);
                        find.requestQueue.add(ad);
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
                    ToastResponseListener cd = new ToastResponseListener(find, 0);
                    FindErrorListener errorListener = new FindErrorListener(find);
                    String url = find.reportUrl;
                    FindRequest ad = new FindRequest(find, url, cd, errorListener, 2);
                    find.requestQueue.add(ad);
                }
                find.reportDialog.cancel();
                break;
            }
            case 23: {
                __01_settings settings = (__01_settings) c;
                // b is reused as scratch space for the signature, which is why the second
                // constructor leaves it unset.
                b = String.valueOf(settings.signatureInput.getText());
                try {
                    // The seekBar progress goes to row 3; the signature goes to row 10 as a bound
                    // argument.
                    settings.db.execSQL("UPDATE TABLE_ATAN SET s1 = '" + String.valueOf(settings.seekBar.getProgress()) + "' WHERE ID = '3'");
                    // Newlines become three spaces, so "a\nb" is stored as "a   b" and the
                    // signature stays on one line in its row.
                    b = ((String) b).replace("\n", "   ");
                    settings.db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = '10'", new Object[]{(String) b});
                } catch (Exception e) {
                    Toast.makeText(settings.getApplicationContext(), "try_save_emza", Toast.LENGTH_LONG).show();
                }
                // These two lines run whether or not the updates succeeded, so the screen closes
                // in both cases.
                Toast.makeText(settings.getApplicationContext(), "ذخیره شد", Toast.LENGTH_SHORT).show();
                settings.finish();
                break;
            }
            case 24:
                ((SettingsHolder) c).activity.pm_rang();
                ((Dialog) b).cancel();
                break;
            case 25: {
                gardoone_b1 garduno = (gardoone_b1) c;
                garduno.startActivity(new Intent(garduno, poolaki.class));
                ((Dialog) b).cancel();
                break;
            }
            case 26:
                ((gardoone_m1) c).startActivity(new Intent((gardoone_m1) c, poolaki.class));
                ((Dialog) b).cancel();
                break;
            case 27: {
                XxxConfirmHolder xxxHolderS0 = (XxxConfirmHolder) c;
                xxx serverActivity = xxxHolderS0.activity;
                serverActivity.getClass();
                XxxAnswerListener listener = new XxxAnswerListener(serverActivity);
                LoggingErrorListener ud = new LoggingErrorListener(11);
                String url = serverActivity.confirmUrl;
                CoinRequest jg = new CoinRequest(serverActivity, url, listener, ud, 2);
                serverActivity.requestQueue.add(jg);
                // The button stays disabled after queuing so another tap cannot send a second
                // confirm; nothing in this listener re-enables it.
                xxxHolderS0.activity.confirmButton.setEnabled(false);
                ((Dialog) b).cancel();
                break;
            }
            // Also receives every unlisted action code, so c must be a XxxAnswerListener for any of
            // them.
            default: {
                XxxAnswerListener disableRequest = (XxxAnswerListener) c;
                xxx serverActivity = disableRequest.activity;
                serverActivity.getClass();
                XxxAnswerListener listener = new XxxAnswerListener(serverActivity);
                LoggingErrorListener ud = new LoggingErrorListener(12);
                String url = serverActivity.cancelUrl;
                CoinRequest jg = new CoinRequest(serverActivity, url, listener, ud, 3);
                serverActivity.requestQueue.add(jg);
                // Same guard as the confirm button: disabled after queuing, and nothing here
                // re-enables it.
                disableRequest.activity.cancelButton.setEnabled(false);
                ((Dialog) b).cancel();
                break;
            }
        }
    }
}

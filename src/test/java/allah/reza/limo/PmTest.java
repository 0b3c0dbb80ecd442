/*
 * Checks the inbox and pm screens against rows inserted into the local TABLE_INBOX and TABLE_PM,
 * and against the in-process Backend for block, mahrom and reports. TABLE_PM rows hold sender id,
 * sender name, text and receiver id in s1 to s4. The pm screen opens with a four-string key_name
 * extra that begins with the other user's id and name. The db and me fields are set up per test
 * instance, so each test reads the current user's key from row 4 s1 before inserting messages.
 */
package allah.reza.limo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import backend.Backend;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PmTest {
    private final SQLiteDatabase db = Database.open(RuntimeEnvironment.getApplication());
    private final String me = Database.read(db, 4, "s1");

    /**
     * Bound arguments keep quotes or other SQL characters in a message from breaking the insert.
     */
    private void pm(String from, String name, String text, String to) {
        db.execSQL("INSERT INTO TABLE_PM (s1, s2, s3, s4) VALUES (?, ?, ?, ?)", new Object[]{from, name, text, to});
    }

    private static _04_pm open(String id, String name) {
        // The last two extras "11" and "1" are passed unchanged, the same values the inbox passes
        // when it opens a chat. Idling lets the initial list load finish.
        _04_pm pm = Screens.launch(_04_pm.class, new Intent().putExtra("key_name", new String[]{id, name, "11", "1"}));
        shadowOf(getMainLooper()).idle();
        return pm;
    }

    /**
     * Opens a fresh menu dialog and taps the given button in it.
     */
    private static void menu(_04_pm pm, int button) {
        pm.findViewById(R.id.menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    @Test
    public void inboxListsOpensDeletesOneAndClears() {
        // Two inbox entries are added, along with messages 501 to me, 502 to me, and me to 502.
        db.execSQL("INSERT INTO TABLE_INBOX (s1, s2) VALUES ('501', 'Ali'), ('502', 'Sara')");
        pm("501", "Ali", "hi", me);
        pm("502", "Sara", "yo", me);
        pm(me, "Me", "back", "502");
        _03_inbox inbox = Screens.launch(_03_inbox.class);
        shadowOf(getMainLooper()).idle();
        ListView list = inbox.getListView();
        // Rows appear by name in insertion order, so position 1 is Sara.
        assertEquals("Sara", list.getItemAtPosition(1));
        shadowOf(list).performItemClick(1);
        // Tapping a row opens _04_pm with that user's id and name plus the two fixed values.
        assertArrayEquals(new String[]{"502", "Sara", "11", "1"}, shadowOf(inbox).getNextStartedActivity().getStringArrayExtra("key_name"));
        // Long-pressing row 0 and confirming removes Ali from the inbox along with his one
        // message. That leaves 502 and the two messages exchanged with 502.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        yes();
        assertArrayEquals(new String[]{"502"}, inbox.userIds);
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "TABLE_PM"));
        // Clear empties both tables as well as the list.
        inbox.findViewById(R.id.clear).performClick();
        yes();
        assertEquals(0, list.getCount());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "TABLE_INBOX") + DatabaseUtils.queryNumEntries(db, "TABLE_PM"));
    }

    @Test
    public void pmListsTheConversationAndRefreshShowsNewOnes() {
        // Only messages between me and 601, in either direction, are listed. The message from 602
        // is left out, which gives two rows.
        pm("601", "Reza", "salam", me);
        pm(me, "Me", "hello", "601");
        pm("602", "Other", "not here", me);
        _04_pm pm = open("601", "Reza");
        assertEquals(2, pm.getListView().getCount());
        // A row inserted after opening is not shown until refresh. It then appears at position 2
        // as "name : text".
        pm("601", "Reza", "arrived later", me);
        menu(pm, R.id.refresh);
        assertEquals("Reza : arrived later", pm.getListView().getItemAtPosition(2));
    }

    @Test
    public void blockAndMahromToggleOnTheServer() {
        // Block toggles between on and off on each use. Mahrom turns on, and afterwards the
        // server's mahrom list for my key holds 1001.
        _04_pm pm = open("1001", "مالک چت");
        menu(pm, R.id.block);
        Screens.idleUntil(() -> "on".equals(ShadowToast.getTextOfLatestToast()));
        menu(pm, R.id.block);
        Screens.idleUntil(() -> "off".equals(ShadowToast.getTextOfLatestToast()));
        menu(pm, R.id.mahrom);
        Screens.idleUntil(() -> "on".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1001", Backend.answer("mahrom_list", Map.of("key", me)));
    }

    private static void report(_04_pm pm, int reason, String text) {
        // Reuses the report dialog if it is still open after a refused attempt, otherwise opens it
        // from the menu. Idling makes the spinner selection take effect before send.
        if (!pm.reportDialog.isShowing()) menu(pm, R.id.report);
        ((Spinner) pm.reportDialog.findViewById(R.id.reason)).setSelection(reason);
        ((EditText) pm.reportDialog.findViewById(R.id.detelat)).setText(text);
        shadowOf(getMainLooper()).idle();
        pm.reportDialog.findViewById(R.id.send).performClick();
    }

    private List<Map<String, String>> reports() {
        // Only reports sent under this user's key count, so reports filed by other tests are
        // ignored.
        return Backend.reports.stream().filter(r -> me.equals(r.get("key"))).collect(Collectors.toList());
    }

    @Test
    public void reportToastsOrSendsByReason() {
        _04_pm pm = open("801", "BadName");
        String[] toasts = {"لطفا علت شوت را تایپ کنید", "ابتدا دلیل شوت را انتخاب کنید",
                "کدکاربری کسی که شوت شده را برای (مالک چت) بفرستید تا پیگیری شود!",
                "مزاحمان را فقط میتوانید بلاک کنید! مگر اینکه فحش دهند یا توهین کنند!"};
        // Reason 5 with empty text, and reasons 0, 1 and 2, are each refused with their own toast.
        // None of them sends a report.
        int[] reasons = {5, 0, 1, 2};
        for (int i = 0; i < 4; i++) {
            report(pm, reasons[i], "");
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, reports().size());
        // Reason 3 sends details made of a fixed label plus the user name, and reason 4 sends a
        // fixed reason text.
        report(pm, 3, "");
        Screens.idleUntil(() -> reports().size() == 1);
        assertEquals("نام کاربر : BadName", reports().get(0).get("details"));
        report(pm, 4, "");
        Screens.idleUntil(() -> reports().size() == 2);
        assertEquals("فحاشی", reports().get(1).get("reason"));
        // With text typed, reason 5 sends that text as the reason along with the user's name.
        report(pm, 5, "spam links");
        Screens.idleUntil(() -> reports().size() == 3);
        assertEquals("spam links", reports().get(2).get("reason"));
        assertEquals("BadName", reports().get(2).get("name"));
    }

    @Test
    public void poolakiRulesAndCopy() {
        pm("901", "Nima", "copy me", me);
        _04_pm pm = open("901", "Nima");
        // The poolaki item starts poolaki, and rules only shows a toast. Tapping a message copies
        // it as "name : text".
        menu(pm, R.id.poolaki);
        assertEquals(allah.reza.limo.poolaki.poolaki.class.getName(), shadowOf(pm).getNextStartedActivity().getComponent().getClassName());
        menu(pm, R.id.rules);
        assertEquals("مدیران کاربران متخلف را از چت بیرون خواهند کرد", ShadowToast.getTextOfLatestToast());
        shadowOf(pm.getListView()).performItemClick(0);
        assertEquals("Nima : copy me", String.valueOf(((ClipboardManager) pm.getSystemService(Context.CLIPBOARD_SERVICE)).getText()));
        assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Exercises the find, mahrom, colour and settings screens against the in-process Backend, reading
 * outcomes from toasts, Backend.reports and the local Database. Helpers wrap the ok tap on the
 * latest dialog, a null-safe read of the latest toast and the report flow. Each test therefore
 * reads as a series of user actions, each followed by a wait on its asynchronous result.
 */
package allah.reza.limo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import backend.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MahromTest {
    /**
     * Confirms whatever dialog was shown last, so the caller must have just opened a dialog that
     * has an ok button.
     */
    private static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    /**
     * Returns "" instead of null before any toast has appeared, so idleUntil conditions built on
     * equals or startsWith do not throw while they wait.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Picks reason i in the shown report dialog and taps send. */
    private static void report(_10_find f, int i) {
        ((Spinner) f.reportDialog.findViewById(R.id.reason)).setSelection(i);
        // The spinner selection is delivered through the main looper and is idled before send.
        // Without this the dialog would still see the previous reason.
        shadowOf(Looper.getMainLooper()).idle();
        f.reportDialog.findViewById(R.id.send).performClick();
    }

    /**
     * Counts the recorded reports whose id matches. Tests wait for this count to grow instead of
     * relying on list positions.
     */
    private static long reports(String id) {
        return Backend.reports.stream().filter(r -> id.equals(r.get("id"))).count();
    }

    @Test
    public void findSendsCodeAndReportsEachBranch() {
        _10_find f = Screens.launch(_10_find.class);
        // The find button asks for confirmation first, and the "on" toast comes from the server
        // reply after ok.
        f.codeInput.setText("610001");
        f.findViewById(R.id.find).performClick();
        ok();
        Screens.idleUntil(() -> toast().equals("on"));
        f.findViewById(R.id.report).performClick();
        // Reason 3 needs typed details, so sending it empty only shows a toast. After detelat is
        // filled, the same send goes through and one report for 610001 is recorded.
        report(f, 3);
        assertTrue(toast().startsWith("لطفا علت"));
        ((EditText) f.reportDialog.findViewById(R.id.detelat)).setText("تبلیغ");
        f.reportDialog.findViewById(R.id.send).performClick();
        Screens.idleUntil(() -> reports("610001") == 1);
        // Sending closes the dialog, so it is shown again before each further attempt. Reasons 0
        // and 1 only show toasts and never reach the server, while reason 2 is sent without
        // details.
        f.reportDialog.show();
        report(f, 0);
        assertTrue(toast().startsWith("ابتدا دلیل"));
        report(f, 1);
        assertTrue(toast().contains("مالک چت"));
        report(f, 2);
        Screens.idleUntil(() -> reports("610001") == 2);
        Map<String, String> last = Backend.reports.get(Backend.reports.size() - 1);
        assertEquals("فحاشی", last.get("reason"));
        // The time is recorded as two-digit hours and minutes, for example 09:05.
        assertTrue(last.get("time").matches("\\d\\d:\\d\\d"));
        // With the backend stopped, the send fails and a failure toast is expected. The restart in
        // finally keeps the server up for the tests that follow.
        Backend.stop();
        try {
            f.reportDialog.show();
            report(f, 2);
            Screens.idleUntil(() -> toast().startsWith("ارسال نشد"));
        } finally {
            Backend.start();
        }
    }

    @Test
    public void mahromListsIdsAndRemovesOne() {
        String key;
        // The user key is row 4, column s1 of the local table. Try-with-resources closes the
        // database right after the read.
        try (SQLiteDatabase db = Database.open(RuntimeEnvironment.getApplication())) {
            key = Database.read(db, 4, "s1");
        }
        // Two mahrom ids are seeded on the server for this key, so the list loads with exactly two
        // entries in insertion order.
        Backend.answer("mahrom", Map.of("key", key, "id", "620001"));
        Backend.answer("mahrom", Map.of("key", key, "id", "620002"));
        _06_mahrom m = Screens.launch(_06_mahrom.class);
        Screens.idleUntil(() -> m.adapter.getCount() == 2);
        ListView list = m.getListView();
        // The listener is called directly with a null view because only the position matters.
        // Long-pressing row 0 and confirming removes 620001, which leaves 620002.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ok();
        Screens.idleUntil(() -> toast().equals("off") && m.adapter.getCount() == 1);
        assertEquals("620002", m.adapter.getItem(0));
    }

    @Test
    public void coloursListBothSourcesAndPaintTheTappedLine() {
        _11_coloran c = Screens.launch(_11_coloran.class);
        ListView list = c.findViewById(R.id.list);
        // The first source shows the progress bar while it loads and sets it to GONE once its five
        // entries arrive.
        c.findViewById(R.id.first).performClick();
        assertEquals(View.VISIBLE, c.progressBar.getVisibility());
        Screens.idleUntil(() -> c.adapter.getCount() == 5);
        assertEquals(View.GONE, c.progressBar.getVisibility());
        // An entry reads as start-end-text colours. Tapping it copies the entry, paints the
        // preview gradient with the second colour as its end colour, and sets the preview's text
        // colour to the third colour, here white.
        list.performItemClick(c.adapter.getView(0, null, list), 0, 0);
        assertEquals("#FF5722-#3F51B5-#FFFFFF", ((ClipboardManager) c.getSystemService("clipboard")).getText().toString());
        int[] colors = ((GradientDrawable) c.colorPreview.getBackground()).getColors();
        assertEquals(Color.parseColor("#3F51B5"), colors[1]);
        assertEquals(Color.WHITE, c.colorPreview.getCurrentTextColor());
        // Row 3 starts an intent for an app store package. Once checkActivities is on and nothing
        // can handle that intent, the same tap shows a toast instead.
        list.performItemClick(c.adapter.getView(3, null, list), 3, 3);
        assertEquals("com.farsitel.bazaar", shadowOf(c).getNextStartedActivity().getPackage());
        shadowOf(c.getApplication()).checkActivities(true);
        list.performItemClick(c.adapter.getView(3, null, list), 3, 3);
        assertTrue(toast().contains("بازار"));
        // The second source replaces the list with four entries whose first entry differs from the
        // first source.
        c.findViewById(R.id.second).performClick();
        Screens.idleUntil(() -> c.adapter.getCount() == 4 && c.progressBar.getVisibility() == View.GONE);
        assertEquals("#009688-#FFEB3B-#000000", c.adapter.getItem(0));
    }

    @Test
    public void settingsSaveAndOpenColours() {
        __01_settings s = Screens.launch(__01_settings.class);
        // With nothing saved, a fresh settings screen starts the seek bar at 100.
        assertEquals(100, s.seekBar.getProgress());
        // The colours button asks for confirmation and then starts _11_coloran.
        s.findViewById(R.id.colors).performClick();
        ok();
        assertEquals(_11_coloran.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.seekBar.setProgress(42);
        // The newline in the signature is stored as three spaces. A two-line signature therefore
        // comes back as one line, both in row 10 s2 and on the reloaded screen.
        s.signatureInput.setText("سلام\nدوست");
        s.findViewById(R.id.save).performClick();
        assertEquals("ذخیره شد", toast());
        assertTrue(s.isFinishing());
        // The progress is stored as text in row 3 s1, so 42 becomes "42".
        assertEquals("42", Database.read(s.db, 3, "s1"));
        assertEquals("سلام   دوست", Database.read(s.db, 10, "s2"));
        __01_settings again = Screens.launch(__01_settings.class);
        assertEquals(42, again.seekBar.getProgress());
        assertEquals("سلام   دوست", again.signatureInput.getText().toString());
    }
}

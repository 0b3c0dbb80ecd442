/*
 * Robolectric tests for the chat screen, its background service and the private-message screen,
 * run against the app database and the Backend helper. Each test seeds rows or backend replies,
 * launches screens, advances the main looper through tick or Screens.idleUntil, and then checks
 * database rows, adapter contents, toasts and started activities. Message texts usually end with
 * the user id read from row 4, and most count queries match on it.
 */
package allah.reza.limo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import allah.reza.limo.poolaki.poolaki;
import backend.Backend;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Opened from the test application. Rows seeded or read through this handle are what the
     * screens and the service see in each test.
     */
    final SQLiteDatabase db = Database.open(RuntimeEnvironment.getApplication());
    /**
     * Column s1 of row 4 in TABLE_ATAN. It is appended to message texts, and count queries match
     * on it.
     */
    final String me = Database.read(db, 4, "s1");

    /**
     * Always passes exactly one argument, so where must contain exactly one placeholder even when
     * it also holds literal conditions.
     */
    long count(String table, String where, String arg) {
        return DatabaseUtils.queryNumEntries(db, table, where, new String[]{arg});
    }

    /**
     * Advances the main looper's clock by ms, running posted runnables and timers due in that
     * span, which drives the screens' refresh loops.
     */
    void tick(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Inserts a public chat row: id, name, text, and a status of "st-" plus the name. For example,
     * post("r1", "Reza", "bad") stores "st-Reza", which reportBranches then expects.
     */
    void post(String id, String name, String text) {
        db.execSQL("INSERT INTO TABLE_OMOMI VALUES (?, ?, ?, ?)", new Object[]{id, name, text, "st-" + name});
    }

    /** Clicks OK on the latest dialog. */
    static Dialog ok() {
        // Takes whichever dialog was shown last, so the caller must open the target dialog right
        // before calling this.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ok).performClick();
        return d;
    }

    /**
     * One public and one private reply are queued. The service must store them in TABLE_OMOMI and
     * TABLE_PM and the sender in TABLE_INBOX, and a second fetch must add new messages without
     * storing the old ones twice.
     */
    @Test
    public void serviceStoresNewPublicAndPrivateMessages() {
        Backend.start();
        Backend.answer("say", Map.of("key", "501", "name", "Ali", "text", "pub-" + me));
        Backend.answer("say", Map.of("key", "502", "name", "Sara", "text", "pm-" + me, "to", me));
        // Creating and starting the service is the only trigger before the first wait.
        get_server_start service = Robolectric.buildService(get_server_start.class).create().startCommand(0, 0).get();
        Screens.idleUntil(() -> count("TABLE_OMOMI", "s3 = ?", "pub-" + me) == 1 && count("TABLE_PM", "s4 = ?", me) == 1);
        // The service's calls must send this User-Agent value.
        assertEquals("Android-Agent", Backend.lastUserAgent);
        assertEquals(1, count("TABLE_PM", "s1 = '502' AND s2 = 'Sara' AND s3 = ?", "pm-" + me));
        assertEquals(1, count("TABLE_INBOX", "s1 = '502' AND s2 = ?", "Sara"));
        Backend.answer("say", Map.of("key", "501", "name", "Ali", "text", "pub2-" + me));
        Backend.answer("say", Map.of("key", "502", "name", "Sara", "text", "pm2-" + me, "to", me));
        // Called directly instead of waiting for a timer, so the second round does not depend on
        // the service's schedule.
        service.fetchChat();
        service.fetchInbox();
        Screens.idleUntil(() -> count("TABLE_OMOMI", "s3 = ?", "pub2-" + me) == 1 && count("TABLE_PM", "s4 = ?", me) == 2);
        // Still one: the first public message was not stored again by the second fetch.
        assertEquals(1, count("TABLE_OMOMI", "s3 = ?", "pub-" + me));
        // Sara stays a single inbox row after her second private message.
        assertEquals(1, count("TABLE_INBOX", "s1 = ?", "502"));
    }

    @Test
    public void clearedChatStaysClearedAndTextsKeepTheirBars() {
        Backend.start();
        Backend.answer("say", Map.of("key", "701", "name", "Ali", "text", "old-" + me));
        Backend.answer("say", Map.of("key", "702", "name", "Sara", "text", "10|20-" + me, "to", me));
        _02_chat chat = Screens.launch(_02_chat.class);
        Robolectric.buildService(get_server_start.class).create();
        // The tick runs inside the condition, so the screen's timer advances between checks.
        Screens.idleUntil(() -> {
            tick(500);
            return chat.adapter.getPosition("Ali: old-" + me) == 0;
        });
        chat.findViewById(R.id.menu).performClick();
        // b8 clears the chat. The old message must not return after this.
        ShadowDialog.getLatestDialog().findViewById(R.id.b8).performClick();
        Backend.answer("say", Map.of("key", "701", "name", "Ali", "text", "new|" + me, "status", "st"));
        Screens.idleUntil(() -> {
            tick(500);
            return chat.adapter.getPosition("Ali: new|" + me) == 0;
        });
        // Exactly one row, the new message, so the cleared one was not fetched back.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "TABLE_OMOMI"));
        // Index 1 of the first author entry holds the status sent with the reply.
        assertEquals("st", chat.messageAuthors.get(0)[1]);
        _04_pm pm = Screens.launch(_04_pm.class, new Intent().putExtra("key_name", new String[]{"702", "Sara", "11", "1"}));
        // The private list shows "name : text" with "10|20-" kept intact.
        assertEquals("Sara : 10|20-" + me, pm.getListView().getItemAtPosition(0));
    }

    @Test
    public void newMessageIsListedAndDings() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        _02_chat chat = Screens.launch(_02_chat.class);
        Robolectric.buildService(get_server_start.class).create();
        for (String sound : new String[]{"ding1", "ding0"}) {
            db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = 2", new Object[]{sound});
            // Row 12 is cleared so the wait can see the service write "inbox_1" again in this
            // round.
            db.execSQL("UPDATE TABLE_ATAN SET s1 = NULL WHERE ID = 12");
            // Cleared so the final check sees only a player created in this round.
            chat.messagePlayer = null;
            String text = sound + "-" + me;
            Backend.answer("say", Map.of("key", "601", "name", "Neda", "text", text));
            Screens.idleUntil(() -> {
                tick(500);
                return chat.adapter.getPosition("Neda: " + text) == 0 && "inbox_1".equals(Database.read(db, 12, "s1"));
            });
            assertEquals(sound.equals("ding1"), chat.messagePlayer != null && shadowOf(chat.messagePlayer).getSourceResId() == R.raw.new_msg);
        }
    }

    @Test
    public void tiltScrollAndAd() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        for (int i = 0; i < 40; i++) post("t" + i, "U" + i, "m" + i);
        _02_chat chat = Screens.launch(_02_chat.class);
        for (int round = 0; round < 2; round++) {
            int angle = round == 0 ? 10 : 350;
            assertEquals(angle, chat.tiltAngle);
            assertEquals(round == 0 ? R.drawable.bg2 : R.drawable.bg3, shadowOf(chat.backgroundLayout.getBackground()).getCreatedFromResId());
            assertEquals(round == 0 ? R.drawable.x1 : R.drawable.x2, shadowOf(chat.tiltIcon.getBackground()).getCreatedFromResId());
            for (View v : new View[]{chat.firstTiltedView, chat.secondTiltedView, chat.thirdTiltedView, chat.fourthTiltedView,
                    chat.fifthTiltedView, chat.sixthTiltedView, chat.seventhTiltedView}) assertEquals(angle, v.getRotation(), 0);
            for (View v : chat.tiltedViews) assertEquals(angle, v.getRotation(), 0);
            tick(500);
        }
        // Selecting row 30 of 40 moves the list far enough to count as scrolled away.
        chat.getListView().setSelection(30);
        tick(1000);
        assertEquals(1, chat.scrolledAway);
        assertEquals(View.VISIBLE, chat.scrollButton.getVisibility());
        post("t40", "U40", "m40");
        tick(1000);
        // The 41st row is held back while the list is scrolled away, so the count stays 40.
        assertEquals(40, chat.adapter.getCount());
        // Pressing the button hides it and loads the held-back row, giving 41.
        chat.scrollButton.performClick();
        tick(500);
        assertEquals(View.INVISIBLE, chat.scrollButton.getVisibility());
        assertEquals(41, chat.adapter.getCount());

        Backend.answer("ad_set", Map.of("text", "ad-" + me));
        // Row 1 s3 is set to adTickTarget, so the coming ticks reach the ad.
        db.execSQL("UPDATE TABLE_ATAN SET s3 = ? WHERE ID = 1", new Object[]{String.valueOf(chat.adTickTarget)});
        Screens.idleUntil(() -> {
            tick(500);
            return ShadowToast.showedToast("ad-" + me);
        });
        // Two more seconds of ticks and a real 300 ms sleep must add no toast, so the ad is shown
        // only once.
        int toasts = ShadowToast.shownToastCount();
        tick(2000);
        Thread.sleep(300);
        tick(10);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Resets the ad reply to empty text.
        Backend.answer("ad_set", Map.of("text", ""));
    }

    @Test
    public void menusLeadToTheirScreens() {
        // Each menu row gives the row 6 s2 value, whether the user is the owner, and the listener
        // class expected on b0.
        Object[][] menus = {{"No", false, ChatNoShopFirstOptionListener.class}, {"No", true, ChatOwnerNoShopFirstOptionListener.class},
                {"Yes", false, ChatFirstOptionListener.class}, {"Yes", true, ChatOwnerFirstOptionListener.class}};
        Object[][] buttons = {{R.id.bghava, xxx.class}, {R.id.b1, _08_modiran.class}, {R.id.b2, _06_mahrom.class},
                {R.id.b3, poolaki.class}, {R.id.b4, akhbar.class}, {R.id.b5, _13_daemian.class},
                {R.id.b6, _09_karbaran.class}, {R.id.b7, _10_find.class}, {R.id.b9, ahang.class},
                {R.id.bnazar, _05_khandan2.class}, {R.id.b10, _05_khandan1.class}};
        for (Object[] m : menus) {
            boolean owner = (boolean) m[1];
            // Owner means row 6 s1 equals me. Otherwise a different fixed id is stored.
            db.execSQL("UPDATE TABLE_ATAN SET s1 = ?, s2 = ? WHERE ID = 6", new Object[]{owner ? me : "1001", m[0]});
            post("c1", "Ali", "hi");
            _02_chat chat = Screens.launch(_02_chat.class);
            chat.findViewById(R.id.menu).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            assertEquals(m[2], shadowOf((View) menu.findViewById(R.id.b0)).getOnClickListener().getClass());
            assertEquals(owner, menu.findViewById(R.id.b10) != null);
            for (Object[] b : buttons) {
                View button = menu.findViewById((int) b[0]);
                // Buttons missing from this menu variant are skipped. b10 exists only for the
                // owner, as the assert above shows.
                if (button == null) continue;
                button.performClick();
                assertEquals(((Class<?>) b[1]).getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
            }
            // The earlier button clicks have closed the menu dialog.
            assertFalse(menu.isShowing());
            menu.findViewById(R.id.b8).performClick();
            // b8 empties both TABLE_OMOMI and the adapter.
            assertEquals(0, DatabaseUtils.queryNumEntries(db, "TABLE_OMOMI"));
            assertEquals(0, chat.adapter.getCount());

            chat.findViewById(R.id.menu).performClick();
            Dialog again = ShadowDialog.getLatestDialog();
            // With SDK_INT forced to 25, bghava starts nothing and shows a toast containing "8".
            // SDK_INT is then set to 35 for the rest of the test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
            again.findViewById(R.id.bghava).performClick();
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
            assertNull(shadowOf(chat).getNextStartedActivity());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("8"));
            // b0 closes the menu and opens a dialog whose OK starts poolaki.
            again.findViewById(R.id.b0).performClick();
            assertFalse(again.isShowing());
            ok();
            assertEquals(poolaki.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void reportBranches() {
        post("r1", "Reza", "bad");
        _02_chat chat = Screens.launch(_02_chat.class);
        Spinner spinner = chat.reportDialog.findViewById(R.id.reason);
        EditText other = chat.reportDialog.findViewById(R.id.detelat);
        // Each case gives a spinner index, the other-reason text, and either the expected toast
        // (if not sent) or the expected details value (if sent).
        Object[][] cases = {{5, "", "لطفا علت شوت را تایپ کنید"}, {0, "", "ابتدا دلیل شوت را انتخاب کنید"},
                {1, "", "کدکاربری کسی که شوت شده را برای (مالک چت) بفرستید تا پیگیری شود!"},
                {2, "", "وضعیت کاربر : st-Reza"}, {3, "", "نام کاربر : Reza"}, {4, "", "نام کاربر : Reza"},
                {5, "spam-" + me, "نام کاربر : Reza"}};
        for (Object[] c : cases) {
            int item = (int) c[0];
            chat.getListView().performItemClick(null, 0, 0);
            assertEquals("Reza|st-Reza", chat.userName + "|" + chat.userStatus);
            spinner.setSelection(item);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(chat.reasonItems[item], chat.reportReason);
            // Only index 5 gives the detail field height -2 (WRAP_CONTENT). The other indexes keep
            // it at 0.
            assertEquals(item == 5 ? -2 : 0, other.getLayoutParams().height);
            other.setText((String) c[1]);
            int reports = Backend.reports.size();
            chat.reportDialog.findViewById(R.id.send).performClick();
            // Indexes 0 and 1 never send, and index 5 sends only with text. For example, {5, ""}
            // keeps the dialog open and shows its toast.
            boolean sent = item > 1 && !(item == 5 && c[1].equals(""));
            assertEquals(!sent, chat.reportDialog.isShowing());
            if (!sent) {
                assertEquals(c[2], ShadowToast.getTextOfLatestToast());
                continue;
            }
            Screens.idleUntil(() -> Backend.reports.size() > reports);
            Map<String, String> r;
            // The last report is copied while holding the Backend class lock, and the asserts then
            // read the copy.
            synchronized (Backend.class) {
                r = new HashMap<>(Backend.reports.get(Backend.reports.size() - 1));
            }
            // For index 5 the typed text is sent as the reason. Otherwise the spinner item is
            // sent.
            assertEquals(item == 5 ? c[1] : chat.reasonItems[item], r.get("reason"));
            assertEquals(me + "|" + c[2] + "|Reza", r.get("key") + "|" + r.get("details") + "|" + r.get("name"));
            assertTrue(r.get("date").matches("\\d{4}/\\d\\d/\\d\\d") && r.get("time").matches("\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void leaveCountsStopsMusicAndCloses() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        // Row 13 holds a stream address and "play", so launching the chat starts music. Row 1 s3
        // starts at 4.
        db.execSQL("UPDATE TABLE_ATAN SET s1 = 'http://127.0.0.1:8765/room.mp3', s2 = 'play' WHERE ID = 13");
        db.execSQL("UPDATE TABLE_ATAN SET s3 = '4' WHERE ID = 1");
        _02_chat chat = Screens.launch(_02_chat.class);
        tick(10);
        assertTrue(chat.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, chat.playingIndicator.getVisibility());
        chat.findViewById(R.id.leave).performClick();
        Dialog dialog = ok();
        // Leaving raises row 1 s3 from 4 to 5 and sets row 8 s2 to "seke1".
        assertEquals("5", Database.read(db, 1, "s3"));
        assertEquals("seke1", Database.read(db, 8, "s2"));
        assertEquals("صدا قطع شد", ShadowToast.getTextOfLatestToast());
        assertNull(chat.mediaPlayer);
        assertEquals(View.INVISIBLE, chat.playingIndicator.getVisibility());
        assertTrue(chat.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refreshTaskClosesItsCursorAndEndsWithTheScreen() {
        ActivityController<_02_chat> c = Robolectric.buildActivity(_02_chat.class).setup();
        tick(500);
        assertTrue(c.get().settingsCursor.isClosed());
        c.pause().stop().destroy();
        int ticks = c.get().tickCount;
        tick(2000);
        assertEquals(ticks, c.get().tickCount);
    }

    @Test
    public void roomMusicFollowsPlayAndStopInAhang() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        Backend.start();
        ActivityController<_02_chat> c = Robolectric.buildActivity(_02_chat.class).setup();
        _02_chat chat = c.get();
        chat.findViewById(R.id.menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.b9).performClick();
        c.pause();
        ahang music = Robolectric.buildActivity(ahang.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        music.etahang.setText("http://127.0.0.1:8765/room.mp3");
        music.findViewById(R.id.play).performClick();
        c.resume();
        tick(10);
        assertTrue(chat.mediaPlayer.isPlaying());
        c.pause();
        music.findViewById(R.id.stop).performClick();
        c.resume();
        assertNull(chat.mediaPlayer);
        assertEquals(View.INVISIBLE, chat.playingIndicator.getVisibility());
    }

    @Test
    public void closedChatShowsNoAd() throws Exception {
        db.execSQL("UPDATE TABLE_ATAN SET s3 = '2' WHERE ID = 1");
        _02_chat chat = Screens.launch(_02_chat.class);
        Backend.answer("ad_set", Map.of("text", "closed-ad-" + me));
        chat.findViewById(R.id.leave).performClick();
        ok();
        // Real sleeps between looper ticks let background work run before the next tick.
        for (int i = 0; i < 10; i++) {
            tick(500);
            Thread.sleep(50);
        }
        Backend.answer("ad_set", Map.of("text", ""));
        assertEquals(3, chat.adTick);
        assertFalse(ShadowToast.showedToast("closed-ad-" + me));
    }

    @Test
    public void longPressWarns() {
        post("l1", "Mina", "hey");
        _02_chat chat = Screens.launch(_02_chat.class);
        ListView list = chat.getListView();
        // The long-press listener is called directly with the first visible child, then the
        // dialog's OK is clicked.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        Dialog dialog = ok();
        assertEquals("مدیران کاربران متخلف را از چت بیرون خواهند کرد", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}

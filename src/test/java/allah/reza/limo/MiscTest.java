/*
 * Covers the remaining screens: ahang's purchase gate, its paste and play state and its test
 * player lifecycle, poolaki's billing path, the permissions dialog, the spin wheels, and screens
 * that only need to open. Purchase state lives in row 14 s1 of the local table, and ahang's play
 * state in row 13. Tests change these rows directly and read them back through Database.read.
 */
package allah.reza.limo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import allah.reza.limo.poolaki.poolaki;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import billing.Billing;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Returns the class of the next started activity. Each call takes that activity off the queue,
     * so a later call sees only the starts after it.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static void okOfLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    @Test
    public void ahangBuyPastePlayStop() {
        // The controller is kept so that the lifecycle can be driven later in the test.
        ActivityController<ahang> c = Robolectric.buildActivity(ahang.class).setup();
        ahang a = c.get();
        // Without a purchase, buy leads to poolaki.
        click(a, R.id.buy);
        assertEquals(poolaki.class.getName(), next(a));
        // Writing '1' to row 14 marks the purchase as made. The screen only picks up the new value
        // after the pause and resume cycle.
        a.db.execSQL("UPDATE TABLE_ATAN SET s1 = '1' WHERE ID = 14");
        c.pause().resume();
        click(a, R.id.buy);
        // Once the purchase is made, buy starts video_player with send_extras set to "ahang".
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(video_player.class.getName(), video.getComponent().getClassName());
        assertEquals("ahang", video.getStringExtra("send_extras"));

        // Play with an empty field shows a toast and writes nothing.
        click(a, R.id.play);
        assertEquals("آهنگی انتخاب نشده", ShadowToast.getTextOfLatestToast());
        // Paste copies the primary clip's text into etahang.
        a.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "http://m/1.mp3"));
        click(a, R.id.paste);
        assertEquals("http://m/1.mp3", a.etahang.getText().toString());
        // Play stores the link in row 13 s1 and "play" in s2. Stop then overwrites only s2, with
        // "stop".
        click(a, R.id.play);
        assertEquals("http://m/1.mp3", Database.read(a.db, 13, "s1"));
        assertEquals("play", Database.read(a.db, 13, "s2"));
        click(a, R.id.stop);
        assertEquals("stop", Database.read(a.db, 13, "s2"));
    }

    @Test
    public void testPlayerStartsStopsAndEndsWithItsScreen() {
        // The media info provider gives every data source default info. This lets the shadow
        // player prepare and start instead of failing on an unknown link.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<ahang> c = Robolectric.buildActivity(ahang.class).setup();
        ahang a = c.get();
        // With no link, the test button shows a toast and creates no player.
        a.btest.performClick();
        assertEquals("ابتدا لینک آهنگ را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertNull(a.mediaPlayer);

        a.etahang.setText("http://m/2.mp3");
        a.btest.performClick();
        // Preparation completes through the main looper, so the looper is idled before isPlaying
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = a.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.z_orange, shadowOf(a.btest.getBackground()).getCreatedFromResId());
        assertEquals("آزمایش (در حال چخش)", a.btest.getText().toString());

        // A second tap releases the player to END, clears the field and restores the blue
        // background, so the button toggles between playing and stopped.
        a.btest.performClick();
        assertNull(a.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(R.drawable.z_blue, shadowOf(a.btest.getBackground()).getCreatedFromResId());
        a.btest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player = a.mediaPlayer;
        // Destroying the screen while a player is running also releases it. This is checked
        // through the reference saved before destroy, since a.mediaPlayer may be cleared.
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void poolakiBuysOnlyWhenPaid() {
        poolaki p = Robolectric.buildActivity(poolaki.class).setup().get();
        SQLiteDatabase db = Database.open(p);
        // While unpaid, the first button shows a failure toast and row 14 stays "0".
        click(p, R.id.first);
        assertEquals("خرید انجام نشد", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Database.read(db, 14, "s1"));
        // The paid flag lives on Billing rather than the screen. It is reset in finally so that
        // later tests do not buy.
        Billing.setPaidForTest(true);
        try {
            click(p, R.id.first);
        } finally {
            Billing.setPaidForTest(false);
        }
        assertEquals("1", Database.read(db, 14, "s1"));
        // The second button only closes the screen.
        click(p, R.id.second);
        assertTrue(p.isFinishing());
    }

    @Test
    public void permissionsDialogAsksOrCloses() {
        permissions p = Robolectric.buildActivity(permissions.class).setup().get();
        // The dialog appears on startup. Its first button requests read storage and dismisses it,
        // and its second button finishes the activity.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.first).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(p).getLastRequestedPermission().requestedPermissions);
        assertFalse(d.isShowing());
        d.findViewById(R.id.second).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void wheelsSpinSendAndBuy() {
        gardoone_m1 g = Screens.launch(gardoone_m1.class);
        // The spin result arrives asynchronously in bat as a string. The slot shows the same text,
        // and its value lies between 1 and 8.
        click(g, R.id.spin);
        Screens.idleUntil(() -> !g.bat.isEmpty());
        assertEquals(g.bat, ((TextView) g.findViewById(R.id.slot)).getText().toString());
        assertTrue(Integer.parseInt(g.bat) >= 1 && Integer.parseInt(g.bat) <= 8);

        ((EditText) g.findViewById(R.id.name_input)).setText("misc-wheel");
        ((EditText) g.findViewById(R.id.id_input)).setText("7071");
        // Send records the spin on the server with a name|id| prefix; the rest of the entry is not
        // checked.
        click(g, R.id.send);
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(Backend.spins.stream().anyMatch(s -> s.startsWith("misc-wheel|7071|")));

        // Buy asks for confirmation before starting poolaki, and gardoone_b1 does the same.
        click(g, R.id.buy);
        okOfLatestDialog();
        assertEquals(poolaki.class.getName(), next(g));
        gardoone_b1 b = Robolectric.buildActivity(gardoone_b1.class).setup().get();
        click(b, R.id.buy);
        okOfLatestDialog();
        assertEquals(poolaki.class.getName(), next(b));
    }

    @Test
    public void openedScreensOpen() {
        // Each of these screens must still be open after setup with no extras.
        for (Class<? extends Activity> c : List.of(_05_khandan1.class, _05_khandan2.class, _08_modiran.class,
                _09_karbaran.class, _13_daemian.class, akhbar.class, __14_Rang_Saz.class, zedcoin.class)) {
            assertFalse(Robolectric.buildActivity(c).setup().get().isFinishing());
        }
        // video_player gets the same send_extras value that ahang passes it.
        Intent video = new Intent().putExtra("send_extras", "ahang");
        assertFalse(Robolectric.buildActivity(video_player.class, video).setup().get().isFinishing());

        // charkhandegan routes its first button to gardoone_b1 and its second to gardoone_m1.
        charkhandegan ch = Robolectric.buildActivity(charkhandegan.class).setup().get();
        click(ch, R.id.first);
        assertEquals(gardoone_b1.class.getName(), next(ch));
        click(ch, R.id.second);
        assertEquals(gardoone_m1.class.getName(), next(ch));
    }
}

/*
 * Robolectric tests of the _01_start screen: each launches it with the Backend server running,
 * clicks views or sets fields, then checks view state, toasts, the next started activity and
 * Database rows. Tests that need the server's start answer wait through answered(); the others
 * check what happens before that answer.
 */
package allah.reza.limo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import ir.tapsell.plus.StartRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * loadingLayout turning GONE marks the start answer as applied, so ownerId, ownerKey, link and
     * starsLabel hold server values after this.
     */
    private static _01_start answered() {
        _01_start a = Screens.launch(_01_start.class);
        Screens.idleUntil(() -> a.loadingLayout.getVisibility() == View.GONE);
        return a;
    }

    /**
     * Returns null when the click started nothing; getNextStartedActivity also consumes the
     * intent, so each one is seen once.
     */
    private static Intent click(_01_start a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Explicit intents reduce to the class name, implicit ones to the action, a space and the data
     * URI.
     */
    private static String target(Intent i) {
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    @Test
    public void launchShowsSavedAndSendsStart() {
        // Rows are seeded before launch so the screen reads them: row 3's s2 fills the name input,
        // and row 9's s2 holds theme code 7, which is expected to give the #EDE7F6 background.
        SQLiteDatabase db = Database.open(RuntimeEnvironment.getApplication());
        db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = ?", new Object[]{"7", 9});
        db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = ?", new Object[]{"Reza", 3});
        _01_start a = Screens.launch(_01_start.class);
        assertEquals("Reza", a.nameInput.getText().toString());
        assertEquals(Color.parseColor("#EDE7F6"), ((ColorDrawable) a.mainLayout.getBackground()).getColor());
        assertEquals(View.GONE, a.retryLayout.getVisibility());
        Screens.idleUntil(() -> a.loadingLayout.getVisibility() == View.GONE);
        // These come from Backend's start answer, which gives its owner_id, owner_key, link and
        // label lines in that order.
        assertEquals("1001 1001 s ⭐⭐⭐⭐⭐", a.ownerId + " " + a.ownerKey + " " + a.link + " " + a.starsLabel.getText());
        assertEquals("1001 No", Database.read(a.db, 6, "s1") + " " + Database.read(a.db, 6, "s2"));
    }

    @Test
    public void offlineKeepsRetryAndRetryOnlineStarts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means offline: the screen keeps the retry layout and toasts rather
        // than sending the start request.
        shadowOf(cm).setActiveNetworkInfo(null);
        _01_start a = Screens.launch(_01_start.class);
        assertEquals(View.VISIBLE, a.retryLayout.getVisibility());
        assertEquals("اینترنت قطع است!", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        a.nameInput.setText("Reza");
        a.findViewById(R.id.retry).performClick();
        assertEquals(View.GONE, a.retryLayout.getVisibility());
        assertEquals(View.VISIBLE, a.loadingLayout.getVisibility());
        List<StartRequest> sent = new ArrayList<>();
        // The filter adds each queued request to sent and, through && false, still answers false,
        // so nothing is cancelled.
        a.requestQueue.cancelAll(r -> sent.add((StartRequest) r) && false);
        assertEquals(a.userKey + "|Reza|allah.reza.limo", String.join("|", sent.get(0).getParams().get("key"),
                sent.get(0).getParams().get("name"), sent.get(0).getParams().get("PN")));
        Screens.idleUntil(() -> a.loadingLayout.getVisibility() == View.GONE);
        assertEquals("1001", a.ownerId);
    }

    @Test
    public void themeCodeCollapsesPickerAndSaves() {
        _01_start a = Screens.launch(_01_start.class);
        assertEquals(1, a.pickerState);
        ((ViewGroup) a.findViewById(R.id.theme_buttons)).getChildAt(10).performClick();
        // Index 10 of theme_buttons applies theme code 13: the picker collapses to width 0, the
        // main layout takes MATCH_PARENT (-1) and the code is saved to row 9's s2.
        assertEquals(0, a.pickerState);
        assertEquals(0, a.themePicker.getLayoutParams().width);
        assertEquals(-1, a.mainLayout.getLayoutParams().width);
        assertEquals(Color.parseColor("#E8F5E9"), ((ColorDrawable) a.mainLayout.getBackground()).getColor());
        assertEquals("13", Database.read(a.db, 9, "s2"));
    }

    @Test
    public void mahromSavesNameOrToasts() {
        _01_start a = Screens.launch(_01_start.class);
        // An empty name toasts and starts nothing; a typed name opens _06_mahrom and is saved to
        // row 3's s2, the row that launch reads back.
        assertNull(click(a, R.id.mahrom));
        assertEquals("ابتدا اسم خود را در کادر پایین وارد نمایید", ShadowToast.getTextOfLatestToast());
        a.nameInput.setText("Ali");
        assertEquals(_06_mahrom.class.getName(), target(click(a, R.id.mahrom)));
        assertEquals("Ali", Database.read(a.db, 3, "s2"));
    }

    @Test
    public void zedcoinSavesToChosenSlot() {
        _01_start a = Screens.launch(_01_start.class);
        ((Spinner) a.findViewById(R.id.ekant)).setSelection(2);
        // The idle lets the spinner's selection callback run; position 2 is Ekant3, which maps to
        // column s3 of row 19.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ekant3", a.selectedEkant);
        a.nameInput.setText("Sara");
        assertEquals(zedcoin.class.getName(), target(click(a, R.id.zedcoin)));
        assertEquals("Sara", Database.read(a.db, 19, "s3"));
    }

    @Test
    public void bannerTogglesForOwnerOnly() {
        _01_start a = answered();
        // Without the owner's key the toggle leaves bannerState at 0. With ownerKey equal to
        // userKey it shows the banner and saves baner1 to row 5's s5, and a new launch reads that
        // row and shows the banner too; the next toggle saves baner0 and collapses the layout to
        // width 0.
        click(a, R.id.banner_toggle);
        assertEquals(0, a.bannerState);
        a.ownerKey = a.userKey;
        click(a, R.id.banner_toggle);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.bannerView.getVisibility());
        assertEquals("baner1 -1", Database.read(a.db, 5, "s5") + " " + a.bannerLayout.getLayoutParams().width);
        assertEquals(View.VISIBLE, Screens.launch(_01_start.class).bannerView.getVisibility());
        click(a, R.id.banner_toggle);
        assertEquals("baner0 0", Database.read(a.db, 5, "s5") + " " + a.bannerLayout.getLayoutParams().width);
    }

    @Test
    public void linkButtonsAndPickerScreens() {
        _01_start a = Screens.launch(_01_start.class);
        assertEquals("android.intent.action.VIEW http://app-blog.example//", target(click(a, R.id.blog)));
        assertEquals(__01_settings.class.getName(), target(click(a, R.id.settings)));
        assertEquals("android.intent.action.VIEW https://cafebazaar.ir/app/allah.reza.limo/", target(click(a, R.id.store)));
        ViewGroup picker = a.findViewById(R.id.theme_buttons);
        // Child 20 opens __14_Rang_Saz, while child 9 only applies a theme.
        picker.getChildAt(20).performClick();
        assertEquals(__14_Rang_Saz.class.getName(), target(shadowOf(a).getNextStartedActivity()));
        picker.getChildAt(9).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void starsLabelAndLink() {
        _01_start a = answered();
        // The answered five-star label targets the store app's package; a single star opens _04_pm
        // with the owner id, a title and two fixed strings in key_name.
        assertEquals("com.farsitel.bazaar", click(a, R.id.stars_label).getPackage());
        a.starsLabel.setText("⭐");
        Intent pm = click(a, R.id.stars_label);
        assertEquals(_04_pm.class.getName(), target(pm));
        assertArrayEquals(new String[]{"1001", "مالک چت", "11", "1"}, pm.getStringArrayExtra("key_name"));
        a.nameInput.setText("Ali");
        // With a name typed, link decides: the answered value and an empty one start nothing,
        // while a web address is opened.
        assertNull(click(a, R.id.stars_label));
        a.link = "http://limo.example/x";
        assertEquals("android.intent.action.VIEW http://limo.example/x", target(click(a, R.id.stars_label)));
        a.link = "";
        assertNull(click(a, R.id.stars_label));
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, so
        // the store link fails and the screen toasts instead.
        shadowOf(a.getApplication()).checkActivities(true);
        a.starsLabel.setText("⭐⭐⭐⭐⭐");
        assertNull(click(a, R.id.stars_label));
        assertEquals("اپلیکیشن بازار در گوشی شما نصب نیست!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsOpenStoreAndPoolaki() {
        _01_start a = Screens.launch(_01_start.class);
        // The rate dialog already shows at launch; the rate button opens a fresh one whose ok
        // button opens the store page and dismisses it.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNull(click(a, R.id.rate));
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotSame(rate, d);
        assertEquals("android.intent.action.VIEW https://cafebazaar.ir/app/allah.reza.limo/", target(click(d, a)));
        assertFalse(d.isShowing());
        click(a, R.id.buy);
        assertEquals(allah.reza.limo.poolaki.poolaki.class.getName(), target(click(ShadowDialog.getLatestDialog(), a)));
    }

    private static Intent click(Dialog d, _01_start a) {
        d.findViewById(R.id.ok).performClick();
        return shadowOf(a).getNextStartedActivity();
    }
}

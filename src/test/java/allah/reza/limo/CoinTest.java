/*
 * Drives the xxx screen under Robolectric against the in-process Backend and checks its status
 * line, its error and retry views, its code dialog and its confirm and cancel buttons. Server
 * replies arrive asynchronously and only show once the looper has run, so each test waits on the
 * status text instead of asserting at once. "on=0 code=- confirmed=0" is the status of a user with
 * no requests made yet.
 */
package allah.reza.limo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import backend.Backend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinTest {
    /**
     * Launches the screen and waits until the first status load has finished, so every test starts
     * from the same fresh status instead of racing the initial request.
     */
    private static xxx open() {
        xxx a = Screens.launch(xxx.class, new Intent(RuntimeEnvironment.getApplication(), xxx.class));
        Screens.idleUntil(() -> a.statusText.getText().toString().equals("on=0 code=- confirmed=0"));
        return a;
    }

    private static void waitStatus(xxx a, String status) {
        Screens.idleUntil(() -> a.statusText.getText().toString().equals(status));
    }

    @Test
    public void loadsStatusShowsRetryOnFailureAndOpensZedcoin() {
        // The backend is stopped before the activity is built, so the first load fails and the
        // error and retry views appear. The finally restarts it so that a failed assertion cannot
        // leave later tests without a server.
        Backend.stop();
        xxx a;
        try {
            a = Robolectric.buildActivity(xxx.class, new Intent(RuntimeEnvironment.getApplication(), xxx.class)).setup().get();
            Screens.idleUntil(() -> a.errorView.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, a.retryView.getVisibility());
        } finally {
            Backend.start();
        }
        // Retry hides both views as soon as it is tapped, before the new request answers, which is
        // why the two INVISIBLE checks need no wait.
        a.retryView.performClick();
        assertEquals(View.INVISIBLE, a.errorView.getVisibility());
        assertEquals(View.INVISIBLE, a.retryView.getVisibility());
        waitStatus(a, "on=0 code=- confirmed=0");
        a.findViewById(R.id.zedcoin).performClick();
        assertEquals(zedcoin.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeDialogTurnsOnAndSendsCode() {
        xxx a = open();
        a.actionButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView code = d.findViewById(R.id.code);
        Button send = d.findViewById(R.id.send);
        // Sending with an empty code is refused with a toast and the dialog stays open. Only a
        // non-empty code disables both the field and the button and closes the dialog.
        send.performClick();
        assertEquals("کدکاربری را وارد کنید!", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        code.setText("c42");
        send.performClick();
        assertFalse(code.isEnabled() || send.isEnabled() || d.isShowing());
        waitStatus(a, "on=0 code=c42 confirmed=0");
        // Reopening gives a new dialog instance, so it is fetched again. Tapping on before send
        // turns the account on and keeps the code c42 stored earlier.
        a.actionButton.performClick();
        d = ShadowDialog.getLatestDialog();
        ((Button) d.findViewById(R.id.on)).performClick();
        d.findViewById(R.id.send).performClick();
        assertFalse(a.actionButton.isEnabled());
        waitStatus(a, "on=1 code=c42 confirmed=0");
    }

    @Test
    public void confirmAndCancelSendTheirPaths() {
        xxx a = open();
        // Server state is seeded directly: coin on, and code c7 sent for this user's key. After
        // confirm the status reads code=- with confirmed=1, so on this backend confirming leaves
        // no pending code.
        Backend.answer("coin_on", Map.of("key", a.userKey));
        Backend.answer("coin_send", Map.of("key", a.userKey, "code", "c7"));
        a.confirmButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The button is already disabled right after ok is tapped, before any reply is awaited.
        assertFalse(a.confirmButton.isEnabled());
        waitStatus(a, "on=1 code=- confirmed=1");
        // Cancel sets on back to 0 while confirmed stays at 1.
        a.cancelButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertFalse(a.cancelButton.isEnabled());
        waitStatus(a, "on=0 code=- confirmed=1");
    }

    @Test
    public void tappingStatusCopiesIt() {
        xxx a = open();
        // Tapping copies the exact status text shown and confirms the copy with a toast.
        a.statusText.performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService("clipboard");
        assertEquals("on=0 code=- confirmed=0", String.valueOf(clip.getText()));
        assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Launches the start screen, waits until its loading layout is gone, then prints the decor view
 * tree to standard output: one line per view with resource entry name, class, quoted text for
 * TextViews, visibility and width x height, each child indented two spaces deeper than its parent.
 */
package allah.reza.limo;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Not a test: launches the start screen against the backend stand-in and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartHarness {
    @Test
    public void show() {
        _01_start a = Screens.launch(_01_start.class);
        Screens.idleUntil(() -> a.loadingLayout.getVisibility() == View.GONE);
        print(a.getWindow().getDecorView(), "");
    }

    private static void print(View v, String indent) {
        String id = "";
        try {
            // NO_ID views print no name; an id the resources can't name throws NotFoundException,
            // which is swallowed so the line still prints.
            id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()) + " ";
        } catch (Resources.NotFoundException e) {
            // an id of the framework's own decor
        }
        String vis = v.getVisibility() == View.VISIBLE ? "visible" : v.getVisibility() == View.GONE ? "gone" : "invisible";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + id + v.getClass().getSimpleName() + text + " " + vis + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}

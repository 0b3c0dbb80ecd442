/*
 * onCreate opens the database, reads the saved user key, name, theme and banner flag, builds 23
 * theme buttons and wires every other button before it triggers the retry button. Most buttons
 * give StartClickListener a code. Chat, permissions and rate go through this activity's onClick,
 * and buy goes through StartActivityHolder. The fields are public so those listeners and
 * StartResponseListener can read and set them.
 */
package allah.reza.limo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ir.tapsell.plus.LayoutParamsHelper;
import ir.tapsell.plus.StartClickListener;

/**
 * The launcher: theme picker, name field, account slot, banner and the buttons of StartClickListener; the retry
 * button (clicked once at start) sends the start request when online.
 */
public class _01_start extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public View retryLayout, loadingLayout, mainLayout, themePicker, bannerLayout, bannerView;
    /**
     * selectedEkant is Ekant1 until the spinner reports a choice; ownerKey, link and ownerId stay
     * empty strings, not null, until the start answer fills them.
     */
    public String nativeAdZoneId = "start_native", startUrl, themeId, selectedEkant = "Ekant1", userKey, ownerKey = "", link = "", ownerId = "";
    public RequestQueue requestQueue;
    /**
     * pickerState is 1 while the theme picker takes the main layout's place; bannerState is 1 only
     * when row 5 s5 holds baner1.
     */
    public int pickerState, bannerState;
    public SQLiteDatabase db;
    public Cursor cursor;
    public EditText nameInput;
    public TextView starsLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_start);
        db = Database.open(this);
        requestQueue = Volley.newRequestQueue(this);
        startUrl = getString(R.string.server) + "start";
        // Row 4 s1 is the nine-digit key Database.open seeded once, so it stays the same across
        // launches.
        userKey = Database.read(db, 4, "s1");
        retryLayout = findViewById(R.id.retry_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        mainLayout = findViewById(R.id.main_layout);
        themePicker = findViewById(R.id.theme_picker);
        bannerLayout = findViewById(R.id.banner_layout);
        bannerView = findViewById(R.id.banner_view);
        starsLabel = findViewById(R.id.stars_label);
        nameInput = findViewById(R.id.name_input);
        // Row 3 s2 is null on a fresh install, and setText(null) leaves the field empty.
        nameInput.setText(Database.read(db, 3, "s2"));
        ((Spinner) findViewById(R.id.ekant)).setOnItemSelectedListener(this);

        // Theme buttons: codes 0-22 of StartClickListener, where 9 and 20 open screens.
        String[] colors = getResources().getStringArray(R.array.theme_colors);
        LinearLayout themeButtons = findViewById(R.id.theme_buttons);
        // Codes 9 and 20 open screens instead of choosing a colour, so the colour index skips
        // them: code c takes colors[c], colors[c-1] above 9 and colors[c-2] above 20. For example,
        // code 10 takes colors[9] and code 22 takes colors[20], so theme_colors needs at least 21
        // entries.
        for (int code = 0; code <= 22; code++) {
            Button button = new Button(this);
            button.setOnClickListener(new StartClickListener(this, code));
            if (code == 9) {
                button.setText(R.string.start_wheel);
            } else if (code == 20) {
                button.setText(R.string.start_colour_maker);
            } else {
                button.setText(R.string.start_theme);
                button.setBackgroundColor(Color.parseColor(colors[code - (code > 20 ? 2 : code > 9 ? 1 : 0)]));
            }
            themeButtons.addView(button);
        }
        // Until a theme is saved the picker shows in place of the main layout.
        themeId = Database.read(db, 9, "s2");
        if (themeId == null) {
            pickerState = 1;
            mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(themePicker, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT), 0, 0));
        } else {
            // Reached only with a saved themeId, so applyTheme does not parse null here.
            applyTheme(this);
        }

        // Only the exact string baner1 shows the banner; null or any other value leaves
        // bannerState 0 and the banner layout as inflated.
        bannerState = "baner1".equals(Database.read(db, 5, "s5")) ? 1 : 0;
        if (bannerState == 1) {
            bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            bannerView.setVisibility(View.VISIBLE);
        }

        int[] ids = {R.id.mahrom, R.id.zedcoin, R.id.banner_toggle, R.id.blog, R.id.settings, R.id.store};
        // Indexes 0 to 4 map to codes 23 to 27 and store, at index 5, maps to 29; the stars label
        // below takes 28, so codes 23 to 29 are each used once.
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new StartClickListener(this, i < 5 ? 23 + i : 29));
        }
        starsLabel.setOnClickListener(new StartClickListener(this, 28));
        findViewById(R.id.chat).setOnClickListener(this);
        findViewById(R.id.permissions).setOnClickListener(this);
        findViewById(R.id.rate).setOnClickListener(this);
        findViewById(R.id.buy).setOnClickListener(new StartActivityHolder(this));
        View retry = findViewById(R.id.retry);
        retry.setOnClickListener(new ActionClickListener(this, 4));
        // performClick runs the listener synchronously inside onCreate, so it has to come after
        // every field above has been set.
        retry.performClick();
    }

    public boolean isInternetAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null result means there is no active network; a network that exists but is not
        // connected also returns false.
        return info != null && info.isConnected();
    }

    /** Sets mainLayout's background to the colour of themeId (4..24). */
    public static void applyTheme(_01_start activity) {
        String[] colors = activity.getResources().getStringArray(R.array.theme_colors);
        // The offset of 4 maps themeId 4 to colors[0] and 24 to colors[20]; parseInt throws on a
        // null or non-numeric themeId.
        activity.mainLayout.setBackgroundColor(Color.parseColor(colors[Integer.parseInt(activity.themeId) - 4]));
    }

    /** The chat, permissions and rate buttons. */
    @Override
    public void onClick(View v) {
        // Only the chat, permissions and rate views register this listener, so anything that is
        // neither chat nor permissions is the rate button.
        if (v.getId() == R.id.chat) {
            startActivity(new Intent(this, _02_chat.class));
        } else if (v.getId() == R.id.permissions) {
            startActivity(new Intent(this, permissions.class));
        } else {
            // Passing this as target gives code 1's OK handler the start screen.
            Confirm.show(this, getText(R.string.start_rate_text), this, 1);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner position 0 gives Ekant1 and position 2 gives Ekant3.
        selectedEkant = "Ekant" + (position + 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

/*
 * Maps a click on the start screen to one action picked by an integer code fixed at construction.
 * Theme codes collapse the picker through LayoutParamsHelper, set themeId, call applyTheme and
 * store the id in column s2 of row 9 of TABLE_ATAN. Name codes store the text field in a row
 * picked by the code and by selectedEkant, then open the next screen. The banner code flips
 * bannerState, the layout size and a stored flag, and posts a StartStepRunnable to make the view
 * visible later. All state sits in fields of the one activity passed in, and the listener keeps
 * only the code.
 */
package ir.tapsell.plus;

import allah.reza.limo._01_start;
import allah.reza.limo._04_pm;
import allah.reza.limo._06_mahrom;
import allah.reza.limo.__01_settings;
import allah.reza.limo.__14_Rang_Saz;
import allah.reza.limo.charkhandegan;
import allah.reza.limo.zedcoin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Click handler for the start screen. The action code fixed at construction picks what a click
 * does: most codes apply a theme, and the rest open screens, save the name field, toggle the
 * banner or open links.
 */
public final class StartClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so each button needs its own listener with
     * its own code, and every click on that button runs the same branch.
     */
    public final int action;
    /**
     * The start screen whose views, database handle and fields every branch reads and writes.
     * StartStepRunnable reaches the banner view through this field as well.
     */
    public final _01_start activity;

    /**
     * The code is not checked here. Any int is accepted, and a value with no matching case ends in
     * the store-page default when clicked.
     */
    public StartClickListener(_01_start activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Each case leaves the switch on every path, including both arms of cases 23 and 24, so no
     * case falls through into the next one.
     */
    @Override
    public void onClick(View v) {
        // Theme codes and the ids they save have gaps. Codes 0–8 save ids "4"–"12" (code n gives
        // n+4), codes 10–19 save "13"–"22" (n+3), and codes 21–22 save "23"–"24" (n+2). Codes 9
        // and 20 are other actions, so renumbering a case shifts the saved theme.
        switch (action) {
            case 0:
                // mainLayout receives the params returned by LayoutParamsHelper, which is also
                // given themePicker and a fresh 0×0 params object. All 21 theme cases (codes 0–8,
                // 10–19 and 21–22) repeat this line word for word, so a change here has to be
                // copied into each of them.
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // Reset to 0 on every theme choice, whatever value the picker state held before
                // the click.
                activity.pickerState = 0;
                // themeId is set before applyTheme runs and before the row is written, so the
                // saved value matches the theme just chosen.
                activity.themeId = "4";
                _01_start.applyTheme(activity);
                // themeId was set to a literal a few lines above, so the statement text is fixed
                // for each code. For code 0 it reads UPDATE TABLE_ATAN SET s2 = '4' WHERE ID =
                // '9'. Only column s2 of row 9 changes.
                try {
                    // If this write throws, the theme is already applied in memory but the stored
                    // value stays old. Only a long toast reports it.
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    // The toast shows the literal text "profile_5". It appears only when the write
                    // throws, and the write is not retried.
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                // Only this one theme is stored. The other rows and columns of TABLE_ATAN stay
                // untouched.
                break;
            case 1:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "5";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "6";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "7";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 4:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "8";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 5:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                // Code 5 stores "9", which happens to equal the row id in the WHERE clause. The
                // two values are independent, and every theme case writes to row 9.
                activity.themeId = "9";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 6:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "10";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 7:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "11";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 8:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "12";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 9:
                // This screen opens only when the package name contains "latife". Otherwise the
                // click does nothing.
                if (activity.getPackageName().contains("latife")) {
                    // An explicit intent with no extras. The start screen is not finished, so it
                    // remains on the back stack beneath the new screen.
                    activity.startActivity(new Intent(activity, charkhandegan.class));
                }
                break;
            case 10:
                // Same five steps as case 0. Only the theme literal below differs.
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "13";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 11:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "14";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 12:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "15";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 13:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "16";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 14:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "17";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 15:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "18";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 16:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "19";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 17:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "20";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 18:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "21";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 19:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "22";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 20:
                // Opens __14_Rang_Saz without touching themeId, pickerState or the database, so no
                // theme is applied by this code.
                activity.startActivity(new Intent(activity, __14_Rang_Saz.class));
                break;
            case 21:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "23";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 22:
                activity.mainLayout.setLayoutParams(LayoutParamsHelper.setAndCreate(activity.themePicker, new LinearLayout.LayoutParams(0, 0), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                activity.pickerState = 0;
                activity.themeId = "24";
                _01_start.applyTheme(activity);
                try {
                    activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = '" + activity.themeId + "' WHERE ID = '9'");
                } catch (Exception e) {
                    Toast.makeText(activity, "profile_5", Toast.LENGTH_LONG).show();
                }
                break;
            case 23:
                // An empty name field shows a toast and stops here, so nothing is saved and no
                // screen opens.
                if (String.valueOf(activity.nameInput.getText()).equals("")) {
                    // Only the exact empty string lands here. A name made only of spaces passes
                    // the check and is saved. This toast uses getBaseContext, while the failure
                    // toasts below use the activity.
                    Toast.makeText(activity.getBaseContext(), "ابتدا اسم خود را در کادر پایین وارد نمایید", Toast.LENGTH_LONG).show();
                    break;
                } else {
                    // rawQuery and close run first inside the same try. If either throws, the
                    // UPDATE after them is skipped and "profile_8" is shown.
                    try {
                        activity.cursor = activity.db.rawQuery("SELECT * FROM TABLE_ATAN", null);
                        activity.cursor.close();
                        // The name is bound as a parameter, so quotes in user input do not break
                        // the statement. Column s2 of row 3 holds it.
                        activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = '3'", new Object[]{String.valueOf(activity.nameInput.getText())});
                    } catch (Exception e) {
                        Toast.makeText(activity, "profile_8", Toast.LENGTH_LONG).show();
                    }
                    // The next screen opens even when the write above failed.
                    activity.startActivity(new Intent(activity, _06_mahrom.class));
                    // This break sits inside the else, so both arms of the if leave the switch
                    // before case 24 is reached.
                    break;
                }
            case 24:
                // Same empty-name guard as case 23. On empty input zedcoin does not open and
                // nothing is written.
                if (String.valueOf(activity.nameInput.getText()).equals("")) {
                    Toast.makeText(activity.getBaseContext(), "ابتدا اسم خود را در کادر پایین وارد نمایید", Toast.LENGTH_LONG).show();
                    break;
                } else {
                    try {
                        activity.cursor = activity.db.rawQuery("SELECT * FROM TABLE_ATAN", null);
                        activity.cursor.close();
                        // selectedEkant picks the row for column s3: "Ekant1" to "Ekant4" go to
                        // rows 17 to 20. Any other value falls back to column s2 of row 3, the
                        // same place case 23 writes. A null selectedEkant throws inside the try,
                        // so only the toast shows and nothing is saved.
                        if (activity.selectedEkant.equals("Ekant1")) {
                            // The comparisons are exact and case-sensitive, so "ekant1" takes the
                            // row-3 fallback. Example: "Ekant3" writes the name into s3 of row 19
                            // and leaves row 3 unchanged.
                            activity.db.execSQL("UPDATE TABLE_ATAN SET s3 = ? WHERE ID = '17'", new Object[]{String.valueOf(activity.nameInput.getText())});
                        } else {
                            if (activity.selectedEkant.equals("Ekant2")) {
                                activity.db.execSQL("UPDATE TABLE_ATAN SET s3 = ? WHERE ID = '18'", new Object[]{String.valueOf(activity.nameInput.getText())});
                            } else if (activity.selectedEkant.equals("Ekant3")) {
                                activity.db.execSQL("UPDATE TABLE_ATAN SET s3 = ? WHERE ID = '19'", new Object[]{String.valueOf(activity.nameInput.getText())});
                            } else if (activity.selectedEkant.equals("Ekant4")) {
                                activity.db.execSQL("UPDATE TABLE_ATAN SET s3 = ? WHERE ID = '20'", new Object[]{String.valueOf(activity.nameInput.getText())});
                            } else {
                                activity.db.execSQL("UPDATE TABLE_ATAN SET s2 = ? WHERE ID = '3'", new Object[]{String.valueOf(activity.nameInput.getText())});
                            }

                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "profile_8", Toast.LENGTH_LONG).show();
                    }
                    // This screen opens whether or not the save succeeded.
                    activity.startActivity(new Intent(activity, zedcoin.class));
                    // As in case 23, both arms of the if break, so case 25 is never reached from
                    // here.
                    break;
                }
            case 25:
                // Only when userKey equals ownerKey does the banner toggle. Otherwise the click is
                // ignored.
                if (activity.userKey.equals(activity.ownerKey)) {
                    // Only state 0 counts as hidden, and any other value takes the hide branch.
                    // The in-memory state and the stored 'baner1'/'baner0' flag in row 5 are
                    // changed together.
                    if (activity.bannerState == 0) {
                        // Width fills the parent and height wraps the content. The hide branch
                        // sets a 0×0 size instead, so the layout stays in the view tree and only
                        // its size changes between the two states.
                        activity.bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // Set before the runnable is posted and before the write, so a failed
                        // write leaves memory saying shown while the stored flag still says
                        // hidden.
                        activity.bannerState = 1;
                        // This is queued on the banner view after the layout is expanded, so it
                        // runs on a later pass of the UI thread.
                        activity.bannerView.post(new StartStepRunnable(this, 9));
                        // The stored flag is written after the in-memory change. If this try
                        // fails, only the toast "profile_a" reports it, and the layout stays
                        // expanded.
                        try {
                            activity.cursor = activity.db.rawQuery("SELECT * FROM TABLE_ATAN", null);
                            activity.cursor.close();
                            activity.db.execSQL("UPDATE TABLE_ATAN SET s5 = 'baner1' WHERE ID = '5'");
                        } catch (Exception e) {
                            // Same failure toast text as the hide branch, so the two directions
                            // cannot be told apart from the message.
                            Toast.makeText(activity, "profile_a", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Hiding takes effect at once. No runnable is posted, and bannerView's own
                        // visibility is left as it was, so after a hide and a show the view is
                        // made visible again by the posted step.
                        activity.bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        // Back to 0, the only value the show branch treats as hidden.
                        activity.bannerState = 0;
                        try {
                            activity.cursor = activity.db.rawQuery("SELECT * FROM TABLE_ATAN", null);
                            activity.cursor.close();
                            activity.db.execSQL("UPDATE TABLE_ATAN SET s5 = 'baner0' WHERE ID = '5'");
                        } catch (Exception e) {
                            Toast.makeText(activity, "profile_a", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // Reached both when the keys differ and after either toggle. No toast marks a
                // click that was ignored.
                break;
            case 26:
                // An implicit view intent, so the system chooses the app that opens this fixed
                // address. Nothing is saved before it starts.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-blog.example//"));
                activity.startActivity(intent);
                break;
            case 27:
                // Opens __01_settings with no extras, leaving this screen in place.
                activity.startActivity(new Intent(activity, __01_settings.class));
                break;
            case 28:
                // Code 28 runs in a separate method so its branches can return early from inside
                // the try blocks.
                openStarsLink(v);
                break;
            default:
                // Any code not listed, including negatives and values above 28, opens the store
                // page built from this app's package name.
                Uri uri = Uri.parse("https://cafebazaar.ir/app/" + activity.getApplication().getPackageName() + "/");
                // The address is the store path followed by the application's package name and a
                // slash. For a package named p.q the page ends in "p.q/".
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }

    /**
     * Five stars in the label sends the user to the store app. Without them, the configured link
     * decides the target.
     */
    private final void openStarsLink(View v) {
        // A substring match, so a label with six or more stars also counts. Fewer than five
        // consecutive stars sends control to the link branch.
        if (String.valueOf(activity.starsLabel.getText()).contains("⭐⭐⭐⭐⭐")) {
            try {
                Intent intent = new Intent();
                // The data names a fixed id rather than getPackageName(), unlike the default case,
                // so the same store page opens whichever package runs this code.
                intent.setAction(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=allah.reza.limo"));
                // The intent is pinned to one package. If that app is missing, startActivity
                // throws, and the catch shows the toast instead.
                intent.setPackage("com.farsitel.bazaar");
                activity.startActivity(intent);
                // Returning inside the try skips the toast when the activity starts.
                return;
            } catch (Exception e) {
                // Shown when the pinned app cannot take the intent. No other target is tried
                // afterwards.
                Toast.makeText(activity, "اپلیکیشن بازار در گوشی شما نصب نیست!", Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                // With link "s", the chat opens only when the name field is empty or holds the
                // literal text "null". Any other name makes the click do nothing.
                if (activity.link.equals("s")) {
                    // The single "|" evaluates both sides, which makes no difference here because
                    // both only read the field.
                    if (String.valueOf(activity.nameInput.getText()).equals("") | String.valueOf(activity.nameInput.getText()).equals("null")) {
                        // ownerId comes first, then a fixed label and the literals "11" and "1".
                        // ChatTest launches _04_pm with {"702", "Sara", "11", "1"}, the same shape
                        // with a user id in the first slot.
                        String[] extras = {activity.ownerId, "مالک چت", "11", "1"};
                        // The chat screen receives this four-element array under "key_name". Its
                        // order must match what that screen reads.
                        Intent intent = new Intent(activity.getApplicationContext(), _04_pm.class);
                        intent.putExtra("key_name", extras);
                        // Started from the activity although the intent was built with the
                        // application context, so it joins the current task normally.
                        activity.startActivity(intent);
                    }
                } else {
                    // An empty link does nothing. Any other value is parsed as a URI and opened.
                    if (activity.link.equals("")) {
                        // Returning inside the try only leaves the method. No toast is shown for
                        // an empty link.
                        return;
                    }
                    // Uri.parse does not validate its input, so whether anything opens depends on
                    // whether some activity resolves the parsed value. An unresolved value ends in
                    // the catch below.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.link));
                    activity.startActivity(intent2);
                }
            } catch (Exception e) {
                // A link no activity can open, or a null link, ends here, and the toast shows the
                // link value.
                Toast.makeText(activity, activity.link, Toast.LENGTH_LONG).show();
            }
        }
    }
}

/*
 * Opens a two-button dialog over an otherwise empty activity. The first button goes to
 * PermissionClickListener with code 0 and the second with code 1, each given this activity and the
 * dialog. askForStorage requests read access to external storage with request code 1 and dismisses
 * the dialog, and close dismisses it and finishes the activity.
 */
package allah.reza.limo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.tapsell.plus.PermissionClickListener;

/** Asks, through a dialog, for the storage permission the test player needs for a file path. */
public class permissions extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.two_buttons);
        ((TextView) dialog.findViewById(R.id.text)).setText("برای پخش آهنگ از حافظه گوشی، اجازه دسترسی به فایل ها لازم است");
        Button allow = dialog.findViewById(R.id.first), close = dialog.findViewById(R.id.second);
        allow.setText("اجازه می دهم");
        close.setText("بستن");
        allow.setOnClickListener(new PermissionClickListener(this, dialog, 0));
        close.setOnClickListener(new PermissionClickListener(this, dialog, 1));
        dialog.show();
    }

    public static void askForStorage(permissions activity, Dialog dialog, View v) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        // Only the dialog is dismissed here; the activity stays open while the system permission
        // prompt is answered.
        dialog.dismiss();
    }

    public static void close(permissions activity, Dialog dialog, View v) {
        dialog.dismiss();
        activity.finish();
    }
}

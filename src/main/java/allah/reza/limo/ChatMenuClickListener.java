/*
 * Opens one of four menu dialogs for the chat screen, chosen by two tests: whether shopStatus is
 * exactly "No" and whether currentUser equals chatOwner. Each branch builds a fresh Dialog from
 * its own layout, looks up its buttons, loads one typeface from assets into the chat's
 * menuTypeface field and applies it to every button, then wires the buttons and shows the dialog.
 * b0 always gets a listener class of its own for that branch, while the other buttons get
 * DialogNavigationClickListener or MenuNavigationClickListener with an int. Any exception while
 * building a dialog is caught and ends in a "chat_84" toast with no dialog shown.
 */
package allah.reza.limo;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.tapsell.plus.DialogNavigationClickListener;
import ir.tapsell.plus.MenuNavigationClickListener;

public final class ChatMenuClickListener implements View.OnClickListener {

    /**
     * The chat screen that supplies the branch tests, the assets and the shared typeface field.
     * The per-button listeners are handed this listener rather than the chat itself.
     */
    public final _02_chat chat;

    public ChatMenuClickListener(_02_chat chat) {
        this.chat = chat;
    }

    @Override
    public final void onClick(View view) {

        // shopStatus must be non-null here, because this test sits outside every try block. Only
        // the exact string "No" picks the two no-shop dialogs; any other value, including "no" or
        // an empty string, picks the two shop dialogs.
        if (chat.shopStatus.equals("No")) {
            // currentUser must be non-null, since equals is called on it. A null chatOwner makes
            // the test false for any user, which sends the click to the non-owner dialog.
            if (!chat.currentUser.equals(chat.chatOwner)) {


                try {
                    // A new Dialog is built on every click. Earlier dialogs are not reused or
                    // dismissed here, so repeated taps can stack several open menus.
                    final Dialog bDialog_menu_chat_no_shop = new Dialog(chat);
                    bDialog_menu_chat_no_shop.setContentView(R.layout.dialog_menu_chat_no_shop);
                    // findViewById returns null for an id missing from this layout. The
                    // setTypeface call below would then throw, landing in the catch, and the
                    // dialog would not show.
                    Button bghava_b = bDialog_menu_chat_no_shop.findViewById(R.id.bghava);
                    final Button b0_b = bDialog_menu_chat_no_shop.findViewById(R.id.b0);
                    final Button b1_b = bDialog_menu_chat_no_shop.findViewById(R.id.b1);
                    final Button b2_b = bDialog_menu_chat_no_shop.findViewById(R.id.b2);
                    final Button b3_b = bDialog_menu_chat_no_shop.findViewById(R.id.b3);
                    final Button b4_b = bDialog_menu_chat_no_shop.findViewById(R.id.b4);
                    final Button b5_b = bDialog_menu_chat_no_shop.findViewById(R.id.b5);
                    final Button b6_b = bDialog_menu_chat_no_shop.findViewById(R.id.b6);
                    final Button b7_b = bDialog_menu_chat_no_shop.findViewById(R.id.b7);
                    final Button b8_b = bDialog_menu_chat_no_shop.findViewById(R.id.b8);
                    final Button b9_b = bDialog_menu_chat_no_shop.findViewById(R.id.b9);



                    // The typeface is reloaded from assets on every click and overwrites the
                    // chat's field, so the chat always holds the one from the latest menu opened.
                    // A missing or unreadable font file throws here and ends in the toast.
                    chat.menuTypeface = Typeface.createFromAsset(chat.getAssets(), "Fonts/f5.ttf");
                    b0_b.setTypeface(chat.menuTypeface);
                    b1_b.setTypeface(chat.menuTypeface);
                    b2_b.setTypeface(chat.menuTypeface);
                    b3_b.setTypeface(chat.menuTypeface);
                    b4_b.setTypeface(chat.menuTypeface);
                    b5_b.setTypeface(chat.menuTypeface);
                    b6_b.setTypeface(chat.menuTypeface);
                    bghava_b.setTypeface(chat.menuTypeface);
                    b7_b.setTypeface(chat.menuTypeface);
                    b8_b.setTypeface(chat.menuTypeface);
                    b9_b.setTypeface(chat.menuTypeface);


                    // b0 gets its own listener class. Every other button gets a DialogNavigationClickListener built from this
                    // listener, the dialog and an int. The int is the only argument that differs
                    // between them, so reusing a value repeats another button's arguments.
                    b0_b.setOnClickListener(new ChatNoShopFirstOptionListener(this, bDialog_menu_chat_no_shop));

                    // The ints run 4 to 13 in button order, starting at bghava and then b1 through
                    // b9, with no gaps.
                    bghava_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 4));
                    b1_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 5));
                    b2_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 6));
                    b3_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 7));
                    b4_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 8));
                    b5_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 9));
                    b6_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 10));
                    b7_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 11));
                    b8_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 12));
                    b9_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat_no_shop, 13));
                    // show is the last step, so a failure at any earlier step leaves the dialog
                    // built but never shown.
                    bDialog_menu_chat_no_shop.show();
                } catch (Exception error_at_open_dialog) {
                    // All four branches show the same "chat_84" text, so the toast alone does not
                    // tell which dialog failed to open.
                    Toast.makeText(chat, "chat_84", Toast.LENGTH_LONG).show();
                }


            } else {
                try {
                    // The owner layout holds two more buttons than the non-owner one, b10 and
                    // bnazar, and both must exist in it or the lookups below feed null into
                    // setTypeface.
                    final Dialog bMessage_shop_no = new Dialog(chat);
                    bMessage_shop_no.setContentView(R.layout.dialog_menu_chat_m_no_shop);


                    Button bghava_b_m = bMessage_shop_no.findViewById(R.id.bghava);
                    final Button b0_b_m = bMessage_shop_no.findViewById(R.id.b0);
                    final Button b1_b_m = bMessage_shop_no.findViewById(R.id.b1);
                    final Button b2_b_m = bMessage_shop_no.findViewById(R.id.b2);
                    final Button b3_b_m = bMessage_shop_no.findViewById(R.id.b3);
                    final Button b4_b_m = bMessage_shop_no.findViewById(R.id.b4);
                    final Button b5_b_m = bMessage_shop_no.findViewById(R.id.b5);
                    final Button b6_b_m = bMessage_shop_no.findViewById(R.id.b6);
                    final Button b7_b_m = bMessage_shop_no.findViewById(R.id.b7);
                    final Button b8_b_m = bMessage_shop_no.findViewById(R.id.b8);
                    final Button b9_b_m = bMessage_shop_no.findViewById(R.id.b9);
                    final Button b10_b_m = bMessage_shop_no.findViewById(R.id.b10);
                    final Button bnazar_b_m = bMessage_shop_no.findViewById(R.id.bnazar);



                    // Same typeface load as in the other branches, again replacing the chat's
                    // shared field.
                    chat.menuTypeface = Typeface.createFromAsset(chat.getAssets(), "Fonts/f5.ttf");
                    b0_b_m.setTypeface(chat.menuTypeface);
                    b1_b_m.setTypeface(chat.menuTypeface);
                    b2_b_m.setTypeface(chat.menuTypeface);
                    b3_b_m.setTypeface(chat.menuTypeface);
                    b4_b_m.setTypeface(chat.menuTypeface);
                    b5_b_m.setTypeface(chat.menuTypeface);
                    b6_b_m.setTypeface(chat.menuTypeface);
                    b7_b_m.setTypeface(chat.menuTypeface);
                    b8_b_m.setTypeface(chat.menuTypeface);
                    b9_b_m.setTypeface(chat.menuTypeface);
                    b10_b_m.setTypeface(chat.menuTypeface);
                    bghava_b_m.setTypeface(chat.menuTypeface);
                    bnazar_b_m.setTypeface(chat.menuTypeface);



                    // Here b2 to b7 use MenuNavigationClickListener with ints 8 to 13, while the rest use DialogNavigationClickListener. The same ints
                    // 8 to 13 go to DialogNavigationClickListener in the non-owner dialog, so only the pair of class and int
                    // differs between the two.
                    b0_b_m.setOnClickListener(new ChatOwnerNoShopFirstOptionListener(this, bMessage_shop_no));


                    // The ints 18 and 28 appear only in this dialog among the four, on bghava and
                    // b1.
                    bghava_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop_no, 18));

                    b1_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop_no, 28));
                    // These six reuse 8 to 13, the same values b4 to b9 get in the non-owner
                    // dialog, but with the other listener class.
                    b2_b_m.setOnClickListener(new MenuNavigationClickListener(this, bMessage_shop_no, 8));
                    b3_b_m.setOnClickListener(new MenuNavigationClickListener(this, bMessage_shop_no, 9));
                    b4_b_m.setOnClickListener(new MenuNavigationClickListener(this, bMessage_shop_no, 10));
                    b5_b_m.setOnClickListener(new MenuNavigationClickListener(this, bMessage_shop_no, 11));
                    b6_b_m.setOnClickListener(new MenuNavigationClickListener(this, bMessage_shop_no, 12));
                    b7_b_m.setOnClickListener(new MenuNavigationClickListener(this, bMessage_shop_no, 13));


                    // In the DialogNavigationClickListener int order, bnazar sits between b8 and b9: b8 gets 0, bnazar 1, b9
                    // 2 and b10 3.
                    b8_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop_no, 0));
                    bnazar_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop_no, 1));
                    b9_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop_no, 2));
                    b10_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop_no, 3));

                    // Reached only when every lookup, typeface call and listener assignment above
                    // succeeded.
                    bMessage_shop_no.show();

                } catch (Exception error_at_open_dialog) {
                    // Same catch and toast as the non-owner branch, so a failure in either no-shop
                    // dialog looks identical to the user.
                    Toast.makeText(chat, "chat_84", Toast.LENGTH_LONG).show();
                }

            }
        } else {

            // Shop branch: the same owner test splits it into the non-owner menu and the owner
            // menu.
            if (!chat.currentUser.equals(chat.chatOwner)) {


                try {
                    // This layout has the same eleven buttons as the non-owner no-shop layout,
                    // without b10 or bnazar.
                    final Dialog bDialog_menu_chat = new Dialog(chat);
                    bDialog_menu_chat.setContentView(R.layout.dialog_menu_chat);
                    Button bghava_b = bDialog_menu_chat.findViewById(R.id.bghava);
                    final Button b0_b = bDialog_menu_chat.findViewById(R.id.b0);
                    final Button b1_b = bDialog_menu_chat.findViewById(R.id.b1);
                    final Button b2_b = bDialog_menu_chat.findViewById(R.id.b2);
                    final Button b3_b = bDialog_menu_chat.findViewById(R.id.b3);
                    final Button b4_b = bDialog_menu_chat.findViewById(R.id.b4);
                    final Button b5_b = bDialog_menu_chat.findViewById(R.id.b5);
                    final Button b6_b = bDialog_menu_chat.findViewById(R.id.b6);
                    final Button b7_b = bDialog_menu_chat.findViewById(R.id.b7);
                    final Button b8_b = bDialog_menu_chat.findViewById(R.id.b8);
                    final Button b9_b = bDialog_menu_chat.findViewById(R.id.b9);
                    // Three try blocks nest here, each with the same toast. An exception shows
                    // exactly one toast, from the innermost catch that surrounds the failing line.
                    try {
                        if (chat.shopStatus.equals("No")) {

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                            b0_b.setLayoutParams(params);
                            b3_b.setLayoutParams(params);
                            b4_b.setLayoutParams(params);
                            bghava_b.setLayoutParams(params);


                        }

                        // Same typeface load and shared-field overwrite as in the other three
                        // branches.
                        chat.menuTypeface = Typeface.createFromAsset(chat.getAssets(), "Fonts/f5.ttf");
                        b0_b.setTypeface(chat.menuTypeface);
                        b1_b.setTypeface(chat.menuTypeface);
                        b2_b.setTypeface(chat.menuTypeface);
                        b3_b.setTypeface(chat.menuTypeface);
                        b4_b.setTypeface(chat.menuTypeface);
                        b5_b.setTypeface(chat.menuTypeface);
                        b6_b.setTypeface(chat.menuTypeface);
                        b7_b.setTypeface(chat.menuTypeface);
                        bghava_b.setTypeface(chat.menuTypeface);
                        b8_b.setTypeface(chat.menuTypeface);
                        b9_b.setTypeface(chat.menuTypeface);
                        try {

                            // In this dialog b2 to b9 use MenuNavigationClickListener with ints 0 to 7, and bghava and b1
                            // use DialogNavigationClickListener with 27 and 29.
                            b0_b.setOnClickListener(new ChatFirstOptionListener(this, bDialog_menu_chat));

                            // 27 and 29 appear only in this dialog, and 28 between them belongs to
                            // the owner no-shop dialog.
                            bghava_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat, 27));
                            b1_b.setOnClickListener(new DialogNavigationClickListener(this, bDialog_menu_chat, 29));
                            // MenuNavigationClickListener 0 to 7 appear only in this dialog. The
                            // owner no-shop dialog uses the same class with 8 to 13, so across
                            // both dialogs that class takes 0 to 13 with no value used twice.
                            b2_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 0));
                            b3_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 1));
                            b4_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 2));
                            b5_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 3));
                            b6_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 4));
                            b7_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 5));
                            b8_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 6));
                            b9_b.setOnClickListener(new MenuNavigationClickListener(this, bDialog_menu_chat, 7));
                            // show is inside the innermost try, so its own failure is reported by
                            // the innermost catch.
                            bDialog_menu_chat.show();

                        } catch (Exception error_at_open_dialog) {
                            Toast.makeText(chat, "chat_84", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception error_at_open_dialog) {
                        Toast.makeText(chat, "chat_84", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception error_at_open_dialog) {
                    Toast.makeText(chat, "chat_84", Toast.LENGTH_LONG).show();
                }

            } else {
                try {
                    // Owner menu when a shop exists. Every button except b0 uses DialogNavigationClickListener, with ints 14
                    // to 17 and 19 to 26. 18 and 28 go to the owner no-shop dialog, and 27 and 29
                    // to the non-owner dialog.
                    final Dialog bMessage_shop = new Dialog(chat);
                    // This layout has the same thirteen buttons as the owner no-shop layout, b0 to
                    // b10 plus bghava and bnazar.
                    bMessage_shop.setContentView(R.layout.dialog_menu_chat_m);
                    Button bghava_b_m = bMessage_shop.findViewById(R.id.bghava);
                    final Button b0_b_m = bMessage_shop.findViewById(R.id.b0);
                    final Button b1_b_m = bMessage_shop.findViewById(R.id.b1);
                    final Button b2_b_m = bMessage_shop.findViewById(R.id.b2);
                    final Button b3_b_m = bMessage_shop.findViewById(R.id.b3);
                    final Button b4_b_m = bMessage_shop.findViewById(R.id.b4);
                    final Button b5_b_m = bMessage_shop.findViewById(R.id.b5);
                    final Button b6_b_m = bMessage_shop.findViewById(R.id.b6);
                    final Button b7_b_m = bMessage_shop.findViewById(R.id.b7);
                    final Button b8_b_m = bMessage_shop.findViewById(R.id.b8);
                    final Button b9_b_m = bMessage_shop.findViewById(R.id.b9);
                    final Button b10_b_m = bMessage_shop.findViewById(R.id.b10);
                    final Button bnazar_b_m = bMessage_shop.findViewById(R.id.bnazar);


                    // Same typeface load and shared-field overwrite as in the other branches.
                    chat.menuTypeface = Typeface.createFromAsset(chat.getAssets(), "Fonts/f5.ttf");
                    b0_b_m.setTypeface(chat.menuTypeface);
                    b1_b_m.setTypeface(chat.menuTypeface);
                    b2_b_m.setTypeface(chat.menuTypeface);
                    b3_b_m.setTypeface(chat.menuTypeface);
                    b4_b_m.setTypeface(chat.menuTypeface);
                    b5_b_m.setTypeface(chat.menuTypeface);
                    b6_b_m.setTypeface(chat.menuTypeface);
                    b7_b_m.setTypeface(chat.menuTypeface);
                    b8_b_m.setTypeface(chat.menuTypeface);
                    b9_b_m.setTypeface(chat.menuTypeface);
                    b10_b_m.setTypeface(chat.menuTypeface);
                    bghava_b_m.setTypeface(chat.menuTypeface);
                    bnazar_b_m.setTypeface(chat.menuTypeface);


                    // b0 gets ChatOwnerFirstOptionListener, so each of the four dialogs gives b0 a
                    // listener class of its own.
                    b0_b_m.setOnClickListener(new ChatOwnerFirstOptionListener(this, bMessage_shop));
                    // From here the ints run upward in button order: bghava 14, b1 15, b2 16, b3
                    // 17, then b4 picks up at 19.
                    bghava_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 14));

                    b1_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 15));
                    b2_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 16));
                    b3_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 17));

                    b4_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 19));
                    b5_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 20));
                    b6_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 21));
                    b7_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 22));
                    b8_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 23));
                    // bnazar again sits between b8 and b9 in the int order, as in the owner
                    // no-shop dialog: b8, bnazar, b9 and b10 take four numbers in a row, 23 to 26
                    // here and 0 to 3 there.
                    bnazar_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 24));
                    b9_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 25));
                    b10_b_m.setOnClickListener(new DialogNavigationClickListener(this, bMessage_shop, 26));


                    // Shown only when every step above succeeded. Otherwise the catch below shows
                    // the toast.
                    bMessage_shop.show();

                } catch (Exception error_at_open_dialog) {
                    // Same single toast text as the other branches.
                    Toast.makeText(chat, "chat_84", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}

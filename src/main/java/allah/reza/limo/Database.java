/*
 * Every screen calls open in onCreate, so the CREATE TABLE IF NOT EXISTS statements run on each
 * launch and create tables only on first use. Seeding is gated on TABLE_ATAN being empty, so rows
 * 1 to 20 and their starting values are written once; screens then read rows by ID through read or
 * change them with direct SQL.
 */
package allah.reza.limo;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.security.SecureRandom;

/**
 * Opens the app's one database, creating its tables and the 20 TABLE_ATAN rows on first use.
 * Row 4 s1 holds this device's user key, made once.
 */
public final class Database {
    public static SQLiteDatabase open(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("limo.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ATAN (ID INTEGER PRIMARY KEY, s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT, s5 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_OMOMI (s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_INBOX (s1 TEXT, s2 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_PM (s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT)");
        // Seeding depends on an empty TABLE_ATAN, not on the table having just been created, so
        // deleting all its rows would seed again and produce a new user key.
        if (DatabaseUtils.queryNumEntries(db, "TABLE_ATAN") == 0) {
            // IDs 1 to 20 are inserted with every column null; the UPDATEs below and all later
            // reads by ID rely on these rows existing.
            for (int id = 1; id <= 20; id++) {
                db.execSQL("INSERT INTO TABLE_ATAN (ID) VALUES (?)", new Object[]{id});
            }
            db.execSQL("UPDATE TABLE_ATAN SET s3 = '0' WHERE ID = '1'");
            db.execSQL("UPDATE TABLE_ATAN SET s2 = 'ding1' WHERE ID = '2'");
            db.execSQL("UPDATE TABLE_ATAN SET s1 = '100' WHERE ID = '3'");
            // The key is 100000000 plus nextInt(900000000), which ranges over 0 to 899999999, so
            // the result lies in 100000000..999999999 and always has nine digits.
            db.execSQL("UPDATE TABLE_ATAN SET s1 = ? WHERE ID = '4'", new Object[]{String.valueOf(100000000 + new SecureRandom().nextInt(900000000))});
            db.execSQL("UPDATE TABLE_ATAN SET s1 = '0' WHERE ID = '14'");
        }
        return db;
    }

    /** The value of column (s1..s5) in the TABLE_ATAN row id, or null. */
    public static String read(SQLiteDatabase db, int id, String column) {
        // column is placed into the SQL text rather than bound, so it must be one of s1..s5; id is
        // bound as text and compared with the INTEGER ID column through SQLite's affinity rules.
        try (Cursor cursor = db.rawQuery("SELECT " + column + " FROM TABLE_ATAN WHERE ID = ?", new String[]{String.valueOf(id)})) {
            // Null both when no row matches and when the column is null; for example read(db, 3,
            // "s2") on a fresh install gives null because seeding only sets row 3's s1. The cursor
            // is closed by try-with-resources.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

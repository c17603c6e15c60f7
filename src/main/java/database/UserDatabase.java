/*
 * Keeps username and password pairs in a one-table SQLite database. onCreate makes the users table
 * on first open; saveUser writes a pair and getAllUsers reads every stored pair back as
 * Credentials.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.adapter.Credentials;

/** The logins the user chose to remember on the login screen, offered again as they type. */
public final class UserDatabase extends SQLiteOpenHelper {

    public UserDatabase(Context context) {
        super(context, "users.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE username works with CONFLICT_REPLACE in saveUser: saving a name already
        // present deletes its old row and inserts a new one with a new id, so each name appears
        // once.
        db.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY, username TEXT UNIQUE, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Credentials> getAllUsers() {
        ArrayList<Credentials> users = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, username, password FROM users", null)) {
            while (cursor.moveToNext()) {
                // The id column is read as a string, and the three values are passed in id,
                // username, password order.
                users.add(new Credentials(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return users;
    }

    public void saveUser(String userName, String password) {
        ContentValues values = new ContentValues();
        values.put("username", userName);
        values.put("password", password);
        getWritableDatabase().insertWithOnConflict("users", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}

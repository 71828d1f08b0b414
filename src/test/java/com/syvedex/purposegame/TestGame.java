package com.syvedex.purposegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts a game as a player does, and reads and sets the save behind it. */
final class TestGame {

    private TestGame() {
    }

    static SQLiteDatabase db() {
        // Same name and mode as the game's own database. Each call opens a new handle on it.
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("DATABASE", Context.MODE_PRIVATE, null);
    }

    /** Runs the splash, which makes the tables, and the first-run form; returns the main screen. */
    static MainActivity newPlayer(String name, String age) {
        // The splash makes the tables. The screen it starts is not used.
        Robolectric.buildActivity(Main_Splash.class).setup();
        GetInfo info = Robolectric.buildActivity(GetInfo.class).setup().get();
        ((EditText) info.findViewById(R.id.getname)).setText(name);
        ((EditText) info.findViewById(R.id.getage)).setText(age);
        info.findViewById(R.id.saveget).performClick();
        started(info, MainActivity.class);
        // The main screen is built directly, not from the intent the form started.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A new player holding the given cash, on the main screen. */
    static MainActivity withCash(long cash) {
        MainActivity main = newPlayer("Sam", "20");
        setCash(cash);
        return main;
    }

    static void setCash(long cash) {
        // Only the player row with ID 1 is changed.
        db().execSQL("UPDATE Game SET Cash=? WHERE ID=1", new Object[]{cash});
    }

    static String value(String table, String column) {
        // column may be any SQL expression, such as several columns joined by ||. Only the first
        // row is read, as text.
        try (Cursor c = db().rawQuery("SELECT " + column + " FROM " + table, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** One flag in each table that a death resets, and the rentals' and the small car's. */
    private static final String[][] FLAGS = {{"Edu", "Basics"}, {"Skills", "Driving"}, {"SDF", "Streat"},
            {"Illegal", "Burglar"}, {"Resi", "Apartment"}, {"Trans", "Shoes"}, {"Weap", "Knife"}, {"Comp", "Store"},
            {"Resi", "Rentbase"}, {"Resi", "Renthouse"}, {"Trans", "SCar"}};

    static void ownOneOfEach() {
        for (String[] flag : FLAGS) {
            // Flags are written as the text '1', as the game's reads expect.
            db().execSQL("UPDATE " + flag[0] + " SET " + flag[1] + "='1'");
        }
    }

    /** Checks the death dialog and the reset save, then takes the dialog's way to the main screen, leaving the screen. */
    static void assertDied(Activity screen, String message, String startAge) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        for (String[] flag : FLAGS) {
            assertEquals(flag[0], "0", value(flag[0], flag[1]));
        }
        // A death sets cash and balance to 0 and AgeYears back to the starting age. Days go to 0,
        // and the bars return to 100, 80, 70 and 60.
        assertEquals("0|0|" + startAge + "|0|100|80|70|60",
                value("Game", "Cash||'|'||BCridet||'|'||AgeYears||'|'||AgeDays||'|'||Health||'|'||Hunger||'|'||Strength||'|'||Joy"));
        // The four joined name columns read "" only if every one is empty.
        assertEquals("", value("Game", "Residence||Trans||Edu||Comp"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work of the dialog's button run before the started screen is checked.
        idle();
        started(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started last, checked to be of the given class; no earlier start is kept. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Cleared so a later call cannot pick up an earlier start.
        shadowOf(from).clearNextStartedActivities();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a screen's back button, which goes to a new main screen and finishes the screen. */
    static void back(Activity screen, int button) {
        screen.findViewById(button).performClick();
        started(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    /** Taps a main screen button, then a tile of the menu it shows, and opens what the tile starts. */
    static <T extends Activity> T open(MainActivity main, int button, int tile, Class<T> screen) {
        main.findViewById(button).performClick();
        idle();
        main.findViewById(tile).performClick();
        // The screen is built from the tile's own intent, so any extras the tile set reach it.
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get();
    }
}

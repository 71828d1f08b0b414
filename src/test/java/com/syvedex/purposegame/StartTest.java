/*
 * Checks the first run. The splash makes the item tables and opens either the player form or the
 * main screen. The form refuses a blank name or age, and the main screen shows the new player and
 * each menu. splash() runs the splash's timed text and returns the screen it started, and the
 * database is read directly to check the tables.
 */
package com.syvedex.purposegame;

import static com.syvedex.purposegame.TestGame.db;
import static com.syvedex.purposegame.TestGame.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The eight item tables, each holding one row of flags.
     */
    private static final String[] TABLES = {"Edu", "Skills", "SDF", "Illegal", "Resi", "Trans", "Weap", "Comp"};

    /** Runs the splash until its last letter shows, and returns the screen it opens. */
    private static Class<?> splash() throws ClassNotFoundException {
        Main_Splash splash = Robolectric.buildActivity(Main_Splash.class).setup().get();
        // Seven steps of 350 ms run the timed text to its end before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7 * 350));
        assertEquals("NORTHEX", ((TextView) splash.findViewById(R.id.tv)).getText().toString());
        assertTrue(splash.isFinishing());
        // The started screen is resolved from its class name, so the tests can compare classes.
        return Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreshInstallMakesEveryTableAndAsksForThePlayer() throws Exception {
        // A fresh install has no Game row, so the splash opens the form.
        assertEquals(GetInfo.class, splash());
        for (String table : TABLES) {
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(db(), table));
            try (Cursor c = db().rawQuery("SELECT * FROM " + table, null)) {
                c.moveToFirst();
                // Column 0 is skipped, and every other column of the single row starts at 0.
                for (int i = 1; i < c.getColumnCount(); i++) {
                    assertEquals(table, 0, c.getInt(i));
                }
            }
        }
        assertEquals(0, DatabaseUtils.queryNumEntries(db(), "Game"));
    }

    @Test
    public void aPlayerRowLeadsStraightToTheMainScreenAndNoRowIsAddedAgain() throws Exception {
        TestGame.newPlayer("Sam", "20");
        // A Game row sends the splash to the main screen, and running it again adds no second row
        // to any table.
        assertEquals(MainActivity.class, splash());
        for (String table : TABLES) {
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(db(), table));
        }
    }

    @Test
    public void theFormNeedsANameAndAnAgeBeforeItMakesThePlayer() {
        // The splash must run first to make the tables the form writes to.
        Robolectric.buildActivity(Main_Splash.class).setup();
        GetInfo info = Robolectric.buildActivity(GetInfo.class).setup().get();
        TextView err = info.findViewById(R.id.errget);
        ((EditText) info.findViewById(R.id.getage)).setText("20");
        ((EditText) info.findViewById(R.id.getname)).setText("   ");
        info.findViewById(R.id.saveget).performClick();
        assertEquals(info.getString(R.string.enterName), err.getText().toString());
        ((EditText) info.findViewById(R.id.getname)).setText("Sam");
        ((EditText) info.findViewById(R.id.getage)).setText("");
        info.findViewById(R.id.saveget).performClick();
        assertEquals(info.getString(R.string.enterAge), err.getText().toString());
        // Neither refusal wrote a Game row.
        assertEquals(0, DatabaseUtils.queryNumEntries(db(), "Game"));

        ((EditText) info.findViewById(R.id.getname)).setText(" Sam ");
        ((EditText) info.findViewById(R.id.getage)).setText("20");
        info.findViewById(R.id.saveget).performClick();
        started(info, MainActivity.class);
        assertTrue(info.isFinishing());
        // The name is stored trimmed of its spaces, and Age and AgeYears both take 20. The bars
        // start at 100, 80, 70 and 60.
        assertEquals("Sam", TestGame.value("Game", "Name"));
        assertEquals("20|20|0|0|0|100|80|70|60", TestGame.value("Game",
                "Age||'|'||AgeYears||'|'||AgeDays||'|'||Cash||'|'||BCridet||'|'||Health||'|'||Hunger||'|'||Strength||'|'||Joy"));
    }

    @Test
    public void theMainScreenShowsTheProfileAndEachButtonItsMenu() {
        MainActivity main = TestGame.newPlayer("Sam", "20");
        assertEquals("Sam", ((TextView) main.findViewById(R.id.nameTV)).getText().toString());
        assertEquals("20", ((TextView) main.findViewById(R.id.AgeY)).getText().toString());
        assertEquals("0$", ((TextView) main.findViewById(R.id.cashTv)).getText().toString());
        assertEquals(100, ((ProgressBar) main.findViewById(R.id.healthbar)).getProgress());
        assertEquals(80, ((ProgressBar) main.findViewById(R.id.hungerbar)).getProgress());
        assertEquals(70, ((ProgressBar) main.findViewById(R.id.strengthbar)).getProgress());
        assertEquals(60, ((ProgressBar) main.findViewById(R.id.joybar)).getProgress());

        // Each pair holds a button and a view from the menu it shows, with the profile last to
        // show the container can return to it.
        int[][] menus = {{R.id.jobsbtn, R.id.Jobs_lay}, {R.id.edubtn, R.id.edu_lay}, {R.id.ownbtn, R.id.resi_list},
                {R.id.bankbtn, R.id.dep}, {R.id.profbtn, R.id.nameTV}};
        for (int[] menu : menus) {
            main.findViewById(menu[0]).performClick();
            // Runs the queued fragment commit before looking up the view.
            TestGame.idle();
            assertNotNull(main.findViewById(menu[1]));
        }
        main.findViewById(R.id.settingsbtn).performClick();
        // Settings opens as a separate started screen, not as a fragment in the container.
        started(main, Settings.class);
    }
}

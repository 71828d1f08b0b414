/*
 * Checks the education menu, where each of four lists opened from a main-screen tile sells its
 * first row and what is bought is kept. A purchase takes the price from cash and sets the item's
 * flag in its table at once. The back button then saves cash and the day count to Game and opens a
 * new main screen.
 */
package com.syvedex.purposegame;

import static com.syvedex.purposegame.TestGame.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EduTest {

    private static Edu open(MainActivity main, int tile) {
        return TestGame.open(main, R.id.edubtn, tile, Edu.class);
    }

    private static boolean ticked(Edu edu, int box) {
        return ((CheckBox) edu.findViewById(box)).isChecked();
    }

    @Test
    public void eachListSellsItsItemAndTheBackButtonSavesIt() {
        // tile, list, row, box, price, table, flag column
        Object[][] lists = {
                {R.id.edu_lay, R.id.edu_list, R.id.edu1, R.id.educhk1, 100, "Edu", "Basics"},
                {R.id.skills_lay, R.id.skills_list, R.id.skill1, R.id.chkskill1, 500, "Skills", "Driving"},
                {R.id.ill_lay, R.id.ill_list, R.id.ill1, R.id.chckill1, 350, "Illegal", "Burglar"},
                {R.id.sdf_lay, R.id.sdf_list, R.id.sdf1, R.id.chksdf1, 100, "SDF", "Streat"}};
        MainActivity main = TestGame.withCash(0);
        TestGame.db().execSQL("UPDATE Game SET AgeDays='364'");
        for (Object[] list : lists) {
            // Cash is set to the price plus 7, so each purchase leaves exactly "7$".
            TestGame.setCash((int) list[4] + 7);
            Edu edu = open(main, (int) list[0]);
            assertEquals(View.VISIBLE, edu.findViewById((int) list[1]).getVisibility());
            edu.findViewById((int) list[2]).performClick();
            assertEquals("7$", ((TextView) edu.findViewById(R.id.eduCash)).getText().toString());
            assertTrue(ticked(edu, (int) list[3]));
            assertEquals("1", value((String) list[5], (String) list[6]));
            TestGame.back(edu, R.id.eduback);
            assertEquals("7", value("Game", "Cash"));
            // Game.Edu reads Basics after every list, including the lists whose rows live in other
            // tables.
            assertEquals("Basics", value("Game", "Edu"));
        }
        // AgeDays starts at 364, and four back presses after purchases take it to 368, which
        // carries into a year: 21 years, 3 days.
        assertEquals("21", value("Game", "AgeYears"));
        assertEquals("3", value("Game", "AgeDays"));
    }

    @Test
    public void withTooLittleCashNothingIsLearnt() {
        Edu edu = open(TestGame.withCash(99), R.id.edu_lay);
        edu.findViewById(R.id.edu1).performClick();
        // 99 is one below the 100 price of edu1.
        assertEquals(edu.getString(R.string.noEnoughcash), ShadowToast.getTextOfLatestToast());
        assertEquals("99$", ((TextView) edu.findViewById(R.id.eduCash)).getText().toString());
        assertFalse(ticked(edu, R.id.educhk1));
        assertEquals("0", value("Edu", "Basics"));
        TestGame.back(edu, R.id.eduback);
        assertEquals("99", value("Game", "Cash"));
        // Without a purchase, this back press leaves AgeDays at 0.
        assertEquals("0", value("Game", "AgeDays"));
    }

    @Test
    public void reopeningTicksWhatIsLearnt() {
        MainActivity main = TestGame.withCash(15000);
        Edu edu = open(main, R.id.edu_lay);
        edu.findViewById(R.id.edu3).performClick();
        TestGame.back(edu, R.id.eduback);
        edu = open(main, R.id.edu_lay);
        // The ticks come from the stored flags when the screen is rebuilt, so edu3 is ticked and
        // edu1 is not.
        assertTrue(ticked(edu, R.id.educhk3));
        assertFalse(ticked(edu, R.id.educhk1));
        TestGame.back(edu, R.id.eduback);
        // Buying edu3 sets Game.Edu to School.
        assertEquals("School", value("Game", "Edu"));
    }
}

/*
 * Checks the needs screens opened from the profile tiles, where each item costs cash and moves the
 * four need bars. The back button saves the bars with cash and age. The tests trace how an item
 * raises one need and lowers others, what happens at the top of a bar, and a purchase that ends in
 * the dose death.
 */
package com.syvedex.purposegame;

import static com.syvedex.purposegame.TestGame.value;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NeedsTest {

    /**
     * Joins eight Game columns with bars, so one read compares them all.
     */
    private static final String GAME = "Cash||'|'||Age||'|'||AgeYears||'|'||AgeDays||'|'||Health||'|'||Hunger||'|'||Strength||'|'||Joy";

    private static Needs open(MainActivity main, int tile) {
        return TestGame.open(main, R.id.profbtn, tile, Needs.class);
    }

    private static String cash(Needs needs) {
        return ((TextView) needs.findViewById(R.id.needcash)).getText().toString();
    }

    private static int bar(Needs needs, int id) {
        return ((ProgressBar) needs.findViewById(id)).getProgress();
    }

    @Test
    public void eachPanelSellsItsItemAndTheBackButtonCarriesAYearOfDays() {
        MainActivity main = TestGame.withCash(1000);
        // AgeDays 362 plus four back presses gives 366, which reads as year 21, day 1. The bars
        // start at 50 so that every change shows.
        TestGame.db().execSQL("UPDATE Game SET AgeDays='362',Health='50',Hunger='50',Strength='50',Joy='50'");
        // tile, panel, item, cash after it
        int[][] panels = {{R.id.hunger, R.id.hungerfeeds, R.id.eat3, 995}, {R.id.health, R.id.healthfeeds, R.id.heal4, 955},
                {R.id.strength, R.id.strengthfeeds, R.id.streng3, 805}, {R.id.joy, R.id.enjoyfeeds, R.id.joy6, 355}};
        // The four prices are 5, 40, 150 and 450, taking 1000 down to 995, 955, 805 and 355.
        for (int[] panel : panels) {
            Needs needs = open(main, panel[0]);
            assertEquals(View.VISIBLE, needs.findViewById(panel[1]).getVisibility());
            needs.findViewById(panel[2]).performClick();
            assertEquals(panel[3] + "$", cash(needs));
            TestGame.back(needs, R.id.needsback);
        }
        // eat3: hunger +4, health -2, joy +1; heal4: health +10, hunger -5;
        // stren3: strength +9, hunger -2, joy +2; joy6: joy +20, strength -9
        assertEquals("355|20|21|1|58|47|50|73", value("Game", GAME));
    }

    @Test
    public void withTooLittleCashNothingChanges() {
        MainActivity main = TestGame.withCash(449);
        Needs needs = open(main, R.id.joy);
        needs.findViewById(R.id.joy6).performClick();
        assertEquals(needs.getString(R.string.noEnoughcash), ShadowToast.getTextOfLatestToast());
        assertEquals("449$", cash(needs));
        assertEquals(60, bar(needs, R.id.needjoybar));
        TestGame.back(needs, R.id.needsback);
        // 449 is one short of joy6's 450, so the save keeps the new player's values and AgeDays
        // stays 0.
        assertEquals("449|20|20|0|100|80|70|60", value("Game", GAME));
    }

    @Test
    public void aBarFilledToTheTopTakesItsPenaltyFromTheOthers() {
        Needs needs = open(TestGame.withCash(40), R.id.health);
        needs.findViewById(R.id.heal4).performClick();
        // Health is already 100, so heal4's +10 is capped at the top. Hunger falls by 10 and
        // strength and joy by 5 each.
        assertEquals(100, bar(needs, R.id.needhealthbar));
        assertEquals(70, bar(needs, R.id.needhungerbar));
        assertEquals(65, bar(needs, R.id.needstrengthbar));
        assertEquals(55, bar(needs, R.id.needjoybar));
    }

    @Test
    public void anOverdoseResetsEveryTableAndShowsTheDialog() {
        MainActivity main = TestGame.withCash(40);
        // With joy at 20 and a full health bar, heal4 ends in the dose death. AgeYears resets to
        // the starting 20, not 30.
        TestGame.db().execSQL("UPDATE Game SET AgeYears='30',BCridet='500',Joy='20'");
        TestGame.ownOneOfEach();
        Needs needs = open(main, R.id.health);
        needs.findViewById(R.id.heal4).performClick();
        TestGame.assertDied(needs, needs.getString(R.string.doseDeath), "20");
    }
}

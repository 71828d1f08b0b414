/*
 * Checks the work menu, where jobs and crimes pay into cash only once the items they need are
 * flagged in their tables. The back button then saves cash, balance, age and the four needs. The
 * tests set table values with SQL between taps to meet or break each requirement.
 */
package com.syvedex.purposegame;

import static com.syvedex.purposegame.TestGame.value;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static Jobs open(MainActivity main, int tile) {
        return TestGame.open(main, R.id.jobsbtn, tile, Jobs.class);
    }

    private static String cash(Jobs jobs) {
        return ((TextView) jobs.findViewById(R.id.jobsCash)).getText().toString();
    }

    @Test
    public void theFirstJobPaysAndTheBackButtonSavesWithInterest() {
        MainActivity main = TestGame.withCash(10);
        TestGame.db().execSQL("UPDATE Game SET BCridet='100.5'");
        Jobs jobs = open(main, R.id.Jobs_lay);
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.JobsList).getVisibility());
        assertEquals(View.GONE, jobs.findViewById(R.id.CrimesList).getVisibility());
        jobs.findViewById(R.id.job1).performClick();
        // job1 pays 5, so 10 becomes 15.
        assertEquals("15$", cash(jobs));
        TestGame.back(jobs, R.id.Jobsback);
        // After the back press, the balance has grown from 100.5 to 101.5 and one day has passed.
        // Health, Hunger, Strength and Joy have each fallen by 3 from 100, 80, 70 and 60.
        assertEquals("15|101.5|20|1|97|77|67|57",
                value("Game", "Cash||'|'||BCridet||'|'||AgeYears||'|'||AgeDays||'|'||Health||'|'||Hunger||'|'||Strength||'|'||Joy"));

        TestGame.db().execSQL("UPDATE Game SET BCridet='10000000'");
        TestGame.back(open(main, R.id.Jobs_lay), R.id.Jobsback);
        // With no work done, a back press still raises 10000000 by one per cent.
        assertEquals("10100000.0", value("Game", "BCridet"));
    }

    @Test
    public void aJobOrCrimePaysOnlyOnceItsRequirementsAreOwned() {
        MainActivity main = TestGame.withCash(0);
        Jobs jobs = open(main, R.id.Jobs_lay);
        jobs.findViewById(R.id.job2).performClick();
        // job2 needs Trans.Shoes, and until that flag is 1 the toast names it and nothing is paid.
        assertEquals("Must Have Shoes", ShadowToast.getTextOfLatestToast());
        assertEquals("0$", cash(jobs));
        TestGame.db().execSQL("UPDATE Trans SET Shoes='1'");
        jobs.findViewById(R.id.job2).performClick();
        assertEquals("15$", cash(jobs));

        jobs = open(main, R.id.Crime_lay);
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.CrimesList).getVisibility());
        jobs.findViewById(R.id.crim2).performClick();
        assertEquals("Must Have Street fight skills", ShadowToast.getTextOfLatestToast());
        TestGame.db().execSQL("UPDATE SDF SET Streat='1'");
        jobs.findViewById(R.id.crim2).performClick();
        // crim2 is refused for Streat before Colt, so each toast names the next missing item.
        assertEquals("Must Have a Gun", ShadowToast.getTextOfLatestToast());
        assertEquals("0$", cash(jobs));
        TestGame.db().execSQL("UPDATE Weap SET Colt='1'");
        jobs.findViewById(R.id.crim2).performClick();
        assertEquals("50$", cash(jobs));
    }

    @Test
    public void aDrainToFifteenEndsInAnOverloadDeath() {
        MainActivity main = TestGame.withCash(500);
        // Strength 18 minus the 3 that job1 takes reaches fifteen. ownOneOfEach sets flags so that
        // the reset can be checked.
        TestGame.db().execSQL("UPDATE Game SET AgeYears='33',BCridet='70',Strength='18'");
        TestGame.ownOneOfEach();
        Jobs jobs = open(main, R.id.Jobs_lay);
        jobs.findViewById(R.id.job1).performClick();
        // The death sets AgeYears back to the starting 20, not the 33 set here.
        TestGame.assertDied(jobs, "You Died Becouse Of : Overload", "20");
    }
}

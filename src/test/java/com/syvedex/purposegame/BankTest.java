/*
 * Drives the bank menu of the main screen and reads Cash and BCridet back after each tap. A move
 * that succeeds opens a new main screen and finishes the old one. A refused move leaves the save
 * and the screen as they were.
 */
package com.syvedex.purposegame;

import static com.syvedex.purposegame.TestGame.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankTest {

    /**
     * SQL expression that joins Cash and BCridet with a bar, so one read returns both, e.g.
     * "500|1000.0".
     */
    private static final String MONEY = "Cash||'|'||BCridet";

    /** The main screen showing the bank, for a player holding the given cash and balance. */
    private static MainActivity bank(long cash, String balance) {
        MainActivity main = TestGame.withCash(cash);
        TestGame.db().execSQL("UPDATE Game SET BCridet=?", new Object[]{balance});
        main.findViewById(R.id.bankbtn).performClick();
        // The fragment replace is committed asynchronously, so the looper must run before the
        // bank's views exist.
        TestGame.idle();
        return main;
    }

    private static void tap(MainActivity main, int button, String amount) {
        ((EditText) main.findViewById(R.id.cridetVal)).setText(amount);
        main.findViewById(button).performClick();
    }

    @Test
    public void openingAnAccountTakes1000FromCashAndGoesBackToTheMainScreen() {
        // A zero balance shows the create button and disables the amount field. 999 cash is one
        // short of the 1000 that opening costs, so only the toast appears.
        MainActivity main = bank(999, "0");
        assertEquals(View.VISIBLE, main.findViewById(R.id.create).getVisibility());
        assertFalse(main.findViewById(R.id.cridetVal).isEnabled());
        main.findViewById(R.id.create).performClick();
        assertEquals(main.getString(R.string.initialVal), ShadowToast.getTextOfLatestToast());
        assertEquals("999|0", value("Game", MONEY));
        assertFalse(main.isFinishing());

        main = bank(1500, "0");
        main.findViewById(R.id.create).performClick();
        // 1500 - 1000 leaves 500 cash, and the opened balance is stored as a decimal.
        assertEquals("500|1000.0", value("Game", MONEY));
        TestGame.started(main, MainActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void depositAndWithdrawMoveTheAmount() {
        MainActivity main = bank(500, "1000.0");
        assertEquals(View.GONE, main.findViewById(R.id.create).getVisibility());
        tap(main, R.id.dep, "250");
        assertEquals("250|1250.0", value("Game", MONEY));
        TestGame.started(main, MainActivity.class);
        assertTrue(main.isFinishing());

        main = bank(250, "1250.0");
        tap(main, R.id.wihdrow, "1250");
        // Withdrawing the whole 1250 balance onto 250 cash gives 1500 and 0.0.
        assertEquals("1500|0.0", value("Game", MONEY));
        TestGame.started(main, MainActivity.class);
    }

    @Test
    public void moreThanIsHeldOrNoWholeAmountMovesNothing() {
        MainActivity main = bank(500, "1000.0");
        tap(main, R.id.dep, "501");
        assertEquals("No Enough Value", ShadowToast.getTextOfLatestToast());
        tap(main, R.id.wihdrow, "1001");
        // 501 is more than the 500 cash and 1001 more than the 1000.0 balance, and each refusal
        // shows one toast.
        assertEquals(2, ShadowToast.shownToastCount());
        for (String amount : new String[]{"", "2.5", "-100"}) {
            tap(main, R.id.dep, amount);
            tap(main, R.id.wihdrow, amount);
        }
        // Empty, fractional and negative amounts show no further toast, change nothing and start
        // no screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("500|1000.0", value("Game", MONEY));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}

/*
 * Checks the buying menu's four lists: residences, transport, weapons and companies. With enough
 * cash, a tap on a row ticks its box, sets its flag in the item table and lowers cash at once. The
 * back button then saves cash, adds a day and writes the item's name into a Game column. Reopening
 * a list ticks what was bought.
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
public class OwningTest {

    private static Owning open(MainActivity main, int tile) {
        return TestGame.open(main, R.id.ownbtn, tile, Owning.class);
    }

    private static boolean ticked(Owning own, int box) {
        return ((CheckBox) own.findViewById(box)).isChecked();
    }

    @Test
    public void eachListSellsItsItemAndTheBackButtonSavesThePurchase() {
        // tile, row, box, price, table, flag column, Game column, name saved
        Object[][] lists = {
                {R.id.resi_list, R.id.resi4, R.id.chkresi4, 50000, "Resi", "Apartment", "Residence", "Apartment"},
                {R.id.tran_list, R.id.tran2, R.id.chktran2, 350, "Trans", "Bicycle", "Trans", "Bicycle"},
                {R.id.weap_list, R.id.weap1, R.id.chkweap1, 100, "Weap", "Knife", "Trans", "Bicycle"},
                {R.id.com_list, R.id.com1, R.id.chkcom1, 60000, "Comp", "Store", "Comp", "Store"}};
        MainActivity main = TestGame.withCash(0);
        int day = 0;
        for (Object[] list : lists) {
            // Price plus 7 leaves "7$" on the label after the purchase, before any back press.
            TestGame.setCash((int) list[3] + 7);
            Owning own = open(main, (int) list[0]);
            // The tile is the list's own id, which is both tapped and checked to be visible.
            assertEquals(View.VISIBLE, own.findViewById((int) list[0]).getVisibility());
            own.findViewById((int) list[1]).performClick();
            assertEquals("7$", ((TextView) own.findViewById(R.id.ownCash)).getText().toString());
            assertTrue(ticked(own, (int) list[2]));
            assertEquals("1", value((String) list[4], (String) list[5]));
            TestGame.back(own, R.id.ownback);
            // Each purchase visit adds one day, so AgeDays counts the rows done.
            day++;
            assertEquals("7", value("Game", "Cash"));
            assertEquals(String.valueOf(day), value("Game", "AgeDays"));
            // The weapon row reads Game.Trans, which still holds Bicycle from the row before.
            assertEquals(list[7], value("Game", (String) list[6]));
        }
    }

    @Test
    public void withTooLittleCashNothingIsBought() {
        MainActivity main = TestGame.withCash(49999);
        Owning own = open(main, R.id.resi_list);
        own.findViewById(R.id.resi4).performClick();
        // 49999 is one below the 50000 apartment.
        assertEquals(own.getString(R.string.noEnoughcash), ShadowToast.getTextOfLatestToast());
        assertEquals("49999$", ((TextView) own.findViewById(R.id.ownCash)).getText().toString());
        assertFalse(ticked(own, R.id.chkresi4));
        assertEquals("0", value("Resi", "Apartment"));
        TestGame.back(own, R.id.ownback);
        assertEquals("49999", value("Game", "Cash"));
        assertEquals("0", value("Game", "AgeDays"));
        // Residence stays empty because nothing was bought.
        assertEquals("", value("Game", "Residence"));
    }

    @Test
    public void reopeningTicksWhatIsOwnedAndAnotherVisitKeepsIt() {
        // 1250100 is spent in full by resi7, com4 and the 100 knife, as the final zero cash shows.
        MainActivity main = TestGame.withCash(1250100);
        Owning own = open(main, R.id.resi_list);
        own.findViewById(R.id.resi7).performClick();
        TestGame.back(own, R.id.ownback);
        own = open(main, R.id.com_list);
        own.findViewById(R.id.com4).performClick();
        TestGame.back(own, R.id.ownback);

        own = open(main, R.id.resi_list);
        assertTrue(ticked(own, R.id.chkresi7));
        // Only the bought row is ticked: resi7 is, while resi4 was never bought.
        assertFalse(ticked(own, R.id.chkresi4));
        TestGame.back(own, R.id.ownback);
        own = open(main, R.id.weap_list);
        own.findViewById(R.id.weap1).performClick();
        TestGame.back(own, R.id.ownback);
        // The later weapon visit keeps the Residence and Comp names saved before it.
        assertEquals("Mansion", value("Game", "Residence"));
        assertEquals("Train", value("Game", "Comp"));
        assertEquals("0", value("Game", "Cash"));
    }

    @Test
    public void theRentalsAndTheSmallCarAreBoughtAndTickedOnReopening() {
        MainActivity main = TestGame.withCash(5600);
        Owning own = open(main, R.id.tran_list);
        // The residence rows are tapped on the screen opened from the transport tile, so one visit
        // holds purchases across lists.
        own.findViewById(R.id.tran3).performClick();
        own.findViewById(R.id.resi2).performClick();
        own.findViewById(R.id.resi3).performClick();
        // Flags are set on each tap, before the back press.
        assertEquals("1", value("Trans", "SCar"));
        assertEquals("1", value("Resi", "Rentbase"));
        assertEquals("1", value("Resi", "Renthouse"));
        TestGame.back(own, R.id.ownback);
        assertEquals("0", value("Game", "Cash"));
        // 5600 covers all three items exactly, and of the two rentals Game.Residence ends as Rent
        // House.
        assertEquals("Rent House", value("Game", "Residence"));
        assertEquals("Small Car", value("Game", "Trans"));
        own = open(main, R.id.tran_list);
        assertTrue(ticked(own, R.id.chktran3));
        assertFalse(ticked(own, R.id.chktran4));
        own = open(main, R.id.resi_list);
        assertTrue(ticked(own, R.id.chkresi2));
        assertTrue(ticked(own, R.id.chkresi3));
    }
}

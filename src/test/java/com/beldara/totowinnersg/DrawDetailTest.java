/*
 * Robolectric tests for the single-draw screen and the per-year list. open passes a TotoDraw as
 * the "curItem" extra and takes TotoDrawDetail through setup, so onCreate reads the draw at once.
 * The first two tests then read text views by id through TestData.text. The year test saves draws
 * around the bounds of 2025, opens ViewYearActivity for 2025, and checks both the listed draws and
 * the intent a tap starts.
 */
package com.beldara.totowinnersg;

import static com.beldara.totowinnersg.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldara.totowinnersg.adapter.TotoListAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.TotoDraw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class DrawDetailTest {

    private static TotoDrawDetail open(TotoDraw draw) {
        Intent i = new Intent(TestData.app(), TotoDrawDetail.class);
        i.putExtra("curItem", draw);
        return Robolectric.buildActivity(TotoDrawDetail.class, i).setup().get();
    }

    @Test
    public void detailShowsNumbersPrizeGroupsAndOutlets() {
        TotoDraw draw = TestData.draw(4040, "20261217", "6,13,21,30,39,47,25");
        StringBuilder shares = new StringBuilder("{");
        // Builds the shares JSON. For g = 2 the entry is "Group 2":{"amount":"$20","num":"2"}, so
        // group g should show $ followed by g times 10, and g shares.
        for (int g = 1; g <= 7; g++) {
            shares.append(g > 1 ? "," : "").append("\"Group ").append(g)
                    .append("\":{\"amount\":\"$").append(g * 10).append("\",\"num\":\"").append(g).append("\"}");
        }
        draw.setWinningShares(shares.append('}').toString());
        // A JSON array, so the comma inside the first outlet's name stays part of that name.
        draw.setWinningOutlets("[\"Outlet A, 1 Main Road\",\"Outlet B\"]");
        TotoDrawDetail act = open(draw);

        assertEquals("Thu, 17 Dec 2026", act.getTitle().toString());
        assertEquals("6", text(act, R.id.n1));
        assertEquals("47", text(act, R.id.n6));
        assertEquals("25", text(act, R.id.n7));
        int[][] groups = { { R.id.group1Amount, R.id.group1Shares }, { R.id.group2Amount, R.id.group2Shares },
                { R.id.group3Amount, R.id.group3Shares }, { R.id.group4Amount, R.id.group4Shares },
                { R.id.group5Amount, R.id.group5Shares }, { R.id.group6Amount, R.id.group6Shares },
                { R.id.group7Amount, R.id.group7Shares } };
        for (int g = 1; g <= 7; g++) {
            assertEquals("$" + g * 10, text(act, groups[g - 1][0]));
            assertEquals(String.valueOf(g), text(act, groups[g - 1][1]));
        }
        // Each outlet is followed by a blank line, the last one too.
        assertEquals("Outlet A, 1 Main Road\n\nOutlet B\n\n", text(act, R.id.winningOutletsTV));
    }

    @Test
    public void drawWithoutAdditionalNumberOrSharesShowsADashAndNoAmounts() {
        // Six numbers and no winningShares: the seventh slot and the amounts have nothing to show.
        TotoDrawDetail act = open(TestData.draw(4040, "20261217", "6,13,21,30,39,47"));

        assertEquals("47", text(act, R.id.n6));
        assertEquals("-", text(act, R.id.n7));
        assertEquals("", text(act, R.id.group1Amount));
    }

    @Test
    public void yearListsThatYearsDrawsAndOpensOne() {
        DBHelper db = TestData.db();
        // Besides the two 2025 draws, one draw sits just after the end of the year and one just
        // before its start, and both must be left out.
        db.saveTotoDraw(TestData.draw(3950, "20251201", "1,2,3,4,5,6,7"));
        db.saveTotoDraw(TestData.draw(3960, "20251231", "1,2,3,4,5,6,7"));
        db.saveTotoDraw(TestData.draw(3961, "20260101", "1,2,3,4,5,6,7"));
        db.saveTotoDraw(TestData.draw(3900, "20241231", "1,2,3,4,5,6,7"));
        Intent i = new Intent(TestData.app(), ViewYearActivity.class);
        i.putExtra("year", 2025);
        ViewYearActivity act = Robolectric.buildActivity(ViewYearActivity.class, i).setup().get();

        assertEquals("2025 Draws", act.getTitle().toString());
        StickyListHeadersListView list = (StickyListHeadersListView) act.findViewById(R.id.list);
        TotoListAdapter adapter = (TotoListAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        // The later-dated draw comes first, so 3960 precedes 3950.
        assertEquals(3960, ((TotoDraw) adapter.getItem(0)).getDrawNo());
        assertEquals(3950, ((TotoDraw) adapter.getItem(1)).getDrawNo());

        // Clicks go to the ListView that StickyListHeadersListView wraps; position 1 is draw 3950.
        list.getWrappedList().performItemClick(null, 1, 1);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TotoDrawDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(3950, ((TotoDraw) next.getSerializableExtra("curItem")).getDrawNo());
    }
}

/*
 * Runs under Robolectric: setUp gives each test a fresh cache, inline tasks and the TestData
 * database, and saveDraws stores draws there. Screens are built with setup(), which takes them
 * through create, start and resume. The helpers then read the period lists, click a period to
 * capture the intent it starts, or read a report's rows from its llContainer. Each test saves its
 * draws, opens the screens and compares the strings the user would see.
 */
package com.beldara.totowinnersg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.totowinnersg.helper.DBHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Analysis tab, its period lists and the report screens. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    private DBHelper db;

    @Before
    public void setUp() {
        TestData.freshCache();
        TestData.runTasksInline();
        db = TestData.db();
    }

    private void saveDraws(String... numbers) {
        for (int i = 0; i < numbers.length; i++) {
            // Draw i gets number 4001 + i and a date string of "202612" followed by 10 + i, so the
            // draws are one day apart and later arguments are newer draws.
            db.saveTotoDraw(TestData.draw(4001 + i, "202612" + (10 + i), numbers[i]));
        }
    }

    private static ListView list(Activity act) {
        return (ListView) act.findViewById(android.R.id.list);
    }

    private static Intent clickPeriod(String report, int position) {
        Intent i = new Intent(TestData.app(), SelectPeriodActivity.class).putExtra("item", report);
        Activity act = Robolectric.buildActivity(SelectPeriodActivity.class, i).setup().get();
        list(act).performItemClick(null, position, position);
        // Returns the intent the tapped period would start, without running that screen.
        return shadowOf(act).getNextStartedActivity();
    }

    private static List<String> periods(String report) {
        Intent i = new Intent(TestData.app(), SelectPeriodActivity.class).putExtra("item", report);
        ListView list = list(Robolectric.buildActivity(SelectPeriodActivity.class, i).setup().get());
        List<String> labels = new ArrayList<String>();
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            labels.add((String) list.getAdapter().getItem(p));
        }
        return labels;
    }

    /** Opens a report as its period list does and returns its rows, each row's cells joined. */
    private static List<String> report(Class<? extends Activity> screen, String title, String periodKey, int period) {
        // The period goes under the key the report reads, "numOfMonths" or "numOfDraws"; title may
        // be null for the screen that sets its own header.
        Intent i = new Intent(TestData.app(), screen).putExtra(periodKey, period).putExtra("title", title);
        Activity act = Robolectric.buildActivity(screen, i).setup().get();
        TestData.idle();
        assertEquals(title == null ? "Numbers Not Drawn" : title, TestData.text(act, R.id.nameTV));
        ViewGroup container = (ViewGroup) act.findViewById(R.id.llContainer);
        List<String> rows = new ArrayList<String>();
        for (int c = 0; c < container.getChildCount(); c++) {
            // Rows are the inflated LinearLayouts; the gray dividers between them are plain Views
            // and are skipped.
            if (container.getChildAt(c) instanceof LinearLayout) {
                ViewGroup row = (ViewGroup) container.getChildAt(c);
                StringBuilder sb = new StringBuilder();
                for (int t = 0; t < row.getChildCount(); t++) {
                    String cell = ((TextView) row.getChildAt(t)).getText().toString();
                    // Cells are joined by one space and an empty cell adds nothing, so cells "1"
                    // and "3" give "1 3", while a row with an empty second cell gives just "8".
                    sb.append(t > 0 && cell.length() > 0 ? " " : "").append(cell);
                }
                rows.add(sb.toString());
            }
        }
        return rows;
    }

    @Test
    public void tabListsTheReportsAndOpensAReportsPeriods() {
        // Tab position 2 is the Analysis tab.
        MainActivity act = TestData.launch(2);
        ListView list = list(act);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Number Frequency", list.getAdapter().getItem(0));
        assertEquals("Most Common Consecutive Triplets", list.getAdapter().getItem(7));
        list.performItemClick(null, 3, 3);

        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SelectPeriodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Numbers Not Drawn", next.getStringExtra("item"));
    }

    @Test
    public void periodsAreMonthsThenWholeYearsOrFiveToTwentyDraws() {
        List<String> months = periods("Most Common Pairs");
        // Three month periods plus twenty year periods make 23.
        assertEquals(23, months.size());
        assertEquals(Arrays.asList("Last 3 Months", "Last 6 Months", "Last 9 Months", "Last 1 year", "Last 2 years"),
                months.subList(0, 5));
        assertEquals("Last 20 years", months.get(22));
        // Position 4, "Last 2 years", must arrive as 24 months.
        Intent pairs = clickPeriod("Most Common Pairs", 4);
        assertEquals(MostCommonPairsActivity.class.getName(), pairs.getComponent().getClassName());
        assertEquals(24, pairs.getIntExtra("numOfMonths", 0));
        assertEquals("Most Common Pairs", pairs.getStringExtra("title"));

        assertEquals(Arrays.asList("Last 5 draws", "Last 10 draws", "Last 15 draws", "Last 20 draws"),
                periods("Numbers Not Drawn"));
        // Draw periods step by 5, so position 1 means 10 draws.
        Intent notDrawn = clickPeriod("Numbers Not Drawn", 1);
        assertEquals(NumbersNotDrawnActivity.class.getName(), notDrawn.getComponent().getClassName());
        assertEquals(10, notDrawn.getIntExtra("numOfDraws", 0));

        Intent freq = clickPeriod("Least Often Picked Numbers", 0);
        assertEquals(NumFreqActivity.class.getName(), freq.getComponent().getClassName());
        assertEquals(3, freq.getIntExtra("numOfMonths", 0));
    }

    @Test
    public void numberReportsCountEachNumberInTheirOrder() {
        // Three saved draws, fewer than the 27 of three months.
        saveDraws("1,2,3,10,20,30,49", "1,2,3,11,21,31,48", "1,5,6,7,22,32,47");

        // Number 1 is in all three draws, 2 and 3 are in two, 4 is in none and 5 is in one, which
        // gives the first five rows.
        List<String> byNumber = report(NumFreqActivity.class, "Number Frequency", "numOfMonths", 3);
        assertEquals(49, byNumber.size());
        assertEquals(Arrays.asList("1 3", "2 2", "3 2", "4 0", "5 1"), byNumber.subList(0, 5));
        List<String> most = report(NumFreqActivity.class, "Most Common Numbers", "numOfMonths", 3);
        // After the counts of 3 and 2 come the numbers seen once, lowest first, so 5 leads them.
        assertEquals(Arrays.asList("1 3", "2 2", "3 2", "5 1"), most.subList(0, 4));
        List<String> least = report(NumFreqActivity.class, "Least Often Picked Numbers", "numOfMonths", 3);
        // Numbers never drawn lead, lowest first: 4 and then 8, since 5, 6 and 7 are in the third
        // draw; 1 with 3 ends the list.
        assertEquals(Arrays.asList("4 0", "8 0"), least.subList(0, 2));
        assertEquals("1 3", least.get(48));
    }

    @Test
    public void numbersNotDrawnSkipsEveryNumberOfTheLastDraws() {
        saveDraws("8,9,12,13,14,15,16", "1,2,3,4,5,6,7", "1,2,3,4,5,6,7", "1,2,3,4,5,6,7",
                "1,2,3,4,5,6,7", "10,11,17,18,19,20,49");

        // The latest five draws are the last five arguments. So 1 to 7 and 10, 11, 17 to 20 and 49
        // are drawn, while the first draw's 8, 9 and 12 to 16 are not; 49 less 14 leaves 35 rows.
        List<String> rows = report(NumbersNotDrawnActivity.class, null, "numOfDraws", 5);
        assertEquals(Arrays.asList("8", "9", "12", "13"), rows.subList(0, 4));
        assertEquals("48", rows.get(rows.size() - 1));
        assertEquals(49 - 7 - 7, rows.size());
    }

    @Test
    public void pairReportsCountPairsAndTheConsecutiveOneListsOnlyConsecutive() {
        saveDraws("1,2,3,10,20,30,49", "1,2,3,11,21,31,48", "1,5,6,7,22,32,47");

        List<String> all = report(MostCommonPairsActivity.class, "Most Common Pairs", "numOfMonths", 3);
        // Each draw gives 21 pairs, 63 in all, and 60 are distinct once draws 1 and 2 share 1-2,
        // 1-3 and 2-3; the report still lists 50 rows.
        assertEquals(50, all.size());
        assertTrue(all.get(0).endsWith(" 2"));
        List<String> consecutive = report(MostCommonPairsActivity.class, "Most Common Consecutive Pairs", "numOfMonths", 3);
        // 1-2 and 2-3 both count 2, so their order is not fixed and sets are compared; the same
        // holds for 5-6 and 6-7 with a count of 1.
        assertEquals(new HashSet<String>(Arrays.asList("1 2 2", "2 3 2")), new HashSet<String>(consecutive.subList(0, 2)));
        assertEquals(new HashSet<String>(Arrays.asList("5 6 1", "6 7 1")), new HashSet<String>(consecutive.subList(2, 4)));
        assertEquals(4, consecutive.size());
    }

    @Test
    public void tripletReportsCountTripletsAndTheConsecutiveOneListsOnlyConsecutive() {
        saveDraws("1,2,3,10,20,30,49", "1,2,3,11,21,31,48", "1,5,6,7,22,32,47");

        List<String> all = report(MostCommonTripletActivity.class, "Most Common Triplets", "numOfMonths", 3);
        assertEquals(50, all.size());
        // 1-2-3 is the only triplet in two draws, so it leads; the consecutive report holds only
        // it and 5-6-7.
        assertEquals("1 2 3 2", all.get(0));
        assertEquals(Arrays.asList("1 2 3 2", "5 6 7 1"),
                report(MostCommonTripletActivity.class, "Most Common Consecutive Triplets", "numOfMonths", 3));
    }
}

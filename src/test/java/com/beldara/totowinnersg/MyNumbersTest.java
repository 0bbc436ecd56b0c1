/*
 * Drives the My Numbers tab through MainActivity at tab 1 and follows each started activity by
 * hand: the intent one screen starts is used to build the next with Robolectric, since started
 * activities are only recorded. Sets are saved either straight into the database or by tapping the
 * number grid of EditMyNumberActivity and pressing save. The results are read back through
 * DBHelper and the tab's adapter. Each test begins with a fresh refresh stamp, so tab 0, which is
 * created first, does not call the web service.
 */
package com.beldara.totowinnersg;

import static com.beldara.totowinnersg.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.beldara.totowinnersg.adapter.MyNumbersAdapter;
import com.beldara.totowinnersg.constant.MyConstants;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.MyNumber;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The My Numbers tab: list, add, edit, delete and check saved sets. */
@RunWith(RobolectricTestRunner.class)
public class MyNumbersTest {

    private DBHelper db;

    @Before
    public void setUp() {
        TestData.freshCache();
        db = TestData.db();
    }

    private void saveSet(String name, String numbers) {
        MyNumber set = new MyNumber();
        set.setName(name);
        set.setNumbers(numbers);
        db.insertMyNumber(set);
    }

    private static StickyListHeadersListView list(Activity act) {
        return (StickyListHeadersListView) act.findViewById(R.id.list);
    }

    /** Taps the first set in the tab and picks one of its dialog's choices. */
    private static Intent pickForFirstSet(MainActivity act, int choice) {
        // Position 0 on the wrapped list is the first set. The tests use the dialog's choices by
        // index: 1 opens the check, 3 the edit and 4 the delete.
        list(act).getWrappedList().performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        // Idle lets the work posted by the click run before the next started activity is read.
        // When the choice starts nothing, the result is null.
        TestData.idle();
        return shadowOf(act).getNextStartedActivity();
    }

    /** The ticket type picked from SelectTicketTypeActivity, as the tab's Add starts it. */
    private static EditMyNumberActivity addOfType(MainActivity act, int type) {
        shadowOf(act).clickMenuItem(R.id.action_add);
        // Both the tab and the type list start their next screen for a result, so the intent is
        // taken from the for-result queue.
        Intent select = shadowOf(act).getNextStartedActivityForResult().intent;
        // The position picked selects the ticket type. In these tests, 0 is the six-number
        // ordinary entry, 2 a type that takes eight numbers and 7 the System Roll.
        Activity selectAct = Robolectric.buildActivity(SelectTicketTypeActivity.class, select).setup().get();
        ((ListView) selectAct.findViewById(android.R.id.list)).performItemClick(null, type, type);
        Intent edit = shadowOf(selectAct).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EditMyNumberActivity.class, edit).setup().get();
    }

    /**
     * Taps grid buttons by number, with seven buttons per row. Number 17 is row 16 / 7 = 2, column
     * 16 % 7 = 2, and 49 is row 6, column 6. Tapping a selected number again deselects it.
     */
    private static void tap(EditMyNumberActivity act, int... nums) {
        TableLayout table = (TableLayout) act.findViewById(R.id.numbersTable);
        for (int num : nums) {
            ((TableRow) table.getChildAt((num - 1) / 7)).getChildAt((num - 1) % 7).performClick();
        }
    }

    /**
     * Sets the name field, presses save and idles so the save's posted work finishes before the
     * assertions.
     */
    private static void save(EditMyNumberActivity act, String name) {
        ((EditText) act.findViewById(R.id.nameEditText)).setText(name);
        act.findViewById(R.id.saveBtn).performClick();
        TestData.idle();
    }

    @Test
    public void tabListsSavedSetsUnderTheirNames() {
        saveSet("Birthdays", "1,5,12,19,23,30");
        saveSet("Roll", "2,4,6,8,10");
        MainActivity act = TestData.launch(1);

        StickyListHeadersListView list = list(act);
        MyNumbersAdapter adapter = (MyNumbersAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("Birthdays", text(adapter.getHeaderView(0, null, list), R.id.sectionHeaderText));
        assertEquals("Roll", text(adapter.getHeaderView(1, null, list), R.id.sectionHeaderText));
        View roll = adapter.getView(1, null, list);
        assertEquals("10", text(roll, R.id.n5));
        // The Roll set has five numbers, so its sixth cell is hidden rather than left blank.
        assertEquals(View.GONE, roll.findViewById(R.id.n6).getVisibility());
    }

    @Test
    public void addSavesTheTappedNumbersAndTheListShowsThem() {
        ActivityController<MainActivity> main = TestData.start(1);
        EditMyNumberActivity edit = addOfType(main.get(), 0);
        assertEquals("Add Ordinary Entry", edit.getTitle().toString());
        // Numbers tapped out of order are saved sorted ascending, and the padded name below is
        // saved trimmed.
        tap(edit, 40, 3, 17, 22, 8, 49);
        assertEquals("6 numbers selected. Done.", text(edit, R.id.insTV));
        save(edit, " Lucky ");

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        List<MyNumber> sets = db.findAllMyNumbers();
        assertEquals(1, sets.size());
        assertEquals("Lucky", sets.get(0).getName());
        assertEquals("3,8,17,22,40,49", sets.get(0).getNumbers());

        // Pausing and resuming makes the tab reload its list, which is how the new set appears
        // without restarting the activity.
        main.pause().resume();
        assertEquals(1, list(main.get()).getAdapter().getCount());
    }

    @Test
    public void saveWithTheWrongCountIsRefused() {
        EditMyNumberActivity edit = addOfType(TestData.launch(1), 0);
        // Seven taps on a six-number type show the over-count hint. Tapping 7 and 6 again
        // deselects them, leaving five, so the save is refused.
        tap(edit, 1, 2, 3, 4, 5, 6, 7);
        assertEquals("Please select only 6 numbers.", text(edit, R.id.insTV));
        tap(edit, 7, 6);
        save(edit, "Short");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please select 6 numbers", shadowOf(alert).getMessage().toString());
        assertFalse(edit.isFinishing());
        assertEquals(0, db.findAllMyNumbers().size());
    }

    @Test
    public void blankNameSavesDateAndTicketType() {
        // Type 7 is the System Roll; five taps are enough for it to save.
        EditMyNumberActivity edit = addOfType(TestData.launch(1), 7);
        tap(edit, 9, 18, 27, 36, 45);
        save(edit, "  ");

        MyNumber set = db.findAllMyNumbers().get(0);
        // A blank name is replaced by today's date in the display format, followed by the ticket
        // type label.
        assertEquals(MyConstants.totoDisplayDateFmt.format(new Date()) + " - System Roll", set.getName());
        assertEquals("9,18,27,36,45", set.getNumbers());
    }

    @Test
    public void quickPickPicksTheTypesCountOfDistinctNumbers() {
        EditMyNumberActivity edit = addOfType(TestData.launch(1), 2);
        // Two numbers are tapped before quick pick, yet after confirming exactly eight are
        // selected, the count this type takes.
        tap(edit, 1, 2);
        shadowOf(edit).clickMenuItem(R.id.action_quick_pick);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestData.idle();
        assertEquals(8, edit.numOfSelectedNumbers());
        save(edit, "Quick");

        String[] nums = db.findAllMyNumbers().get(0).getNumbers().split(",");
        // Eight distinct values in 1 to 49 show the pick has no repeats and stays in range.
        assertEquals(8, new HashSet<String>(Arrays.asList(nums)).size());
        for (String n : nums) {
            assertTrue(Integer.parseInt(n) >= 1 && Integer.parseInt(n) <= 49);
        }
    }

    @Test
    public void editOpensTheSetWithItsNumbersAndSavesTheChange() {
        saveSet("Mine", "3,17,40,41,42,43");
        int id = db.findAllMyNumbers().get(0).getNumberId();
        MainActivity act = TestData.launch(1);
        // Choice 3 is edit; the intent carries the set's number count and ticket type label.
        Intent intent = pickForFirstSet(act, 3);

        assertEquals(EditMyNumberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("edit", intent.getStringExtra("cmd"));
        assertEquals(6, intent.getIntExtra("totalNumToBeSelected", 0));
        assertEquals("Ordinary Entry", intent.getStringExtra("ticketTypeLabel"));
        EditMyNumberActivity edit = Robolectric.buildActivity(EditMyNumberActivity.class, intent).setup().get();
        assertEquals("Mine", edit.getTitle().toString());
        assertEquals(6, edit.numOfSelectedNumbers());
        // Row 2, column 2 is number 17, part of the saved set, so its text is white to mark it
        // selected.
        assertEquals(Color.WHITE, ((Button) ((TableRow) ((TableLayout) edit.findViewById(R.id.numbersTable))
                .getChildAt(2)).getChildAt(2)).getCurrentTextColor());
        // Tapping 3 deselects it and tapping 4 selects it, giving 4,17,40,41,42,43. This is saved
        // over the same id rather than as a new set.
        tap(edit, 3, 4);
        save(edit, "Mine");

        assertEquals(1, db.findAllMyNumbers().size());
        assertEquals("4,17,40,41,42,43", db.findMyNumberByPK(id).getNumbers());
    }

    @Test
    public void deleteRemovesTheSetAfterConfirmation() {
        saveSet("Old", "1,2,3,4,5,6");
        MainActivity act = TestData.launch(1);
        pickForFirstSet(act, 4);
        // Delete asks for confirmation first; the positive button performs it, and the tab's list
        // is emptied too.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestData.idle();

        assertEquals(0, db.findAllMyNumbers().size());
        assertEquals(0, list(act).getAdapter().getCount());
    }

    @Test
    public void checkListsTheLastDrawsWithTheSetsMatchesHighlighted() {
        saveSet("Roll", "1,2,3,4,5");
        // Draws 4001 to 4011 share numbers 10 to 16, none of which is in the set 1 to 5.
        for (int no = 4001; no <= 4011; no++) {
            db.saveTotoDraw(TestData.draw(no, "202612" + (no - 3990), "10,11,12,13,14,15,16"));
        }
        // Draw 4012 is the newest and holds 1, 2 and 3 of the set, at its first, third and seventh
        // positions.
        db.saveTotoDraw(TestData.draw(4012, "20261222", "1,9,2,20,30,40,3"));
        Intent intent = pickForFirstSet(TestData.launch(1), 1);

        assertEquals(CheckResultsActivity.class.getName(), intent.getComponent().getClassName());
        // Only the last 10 of the 12 saved draws are checked, so draw 4001 is left out.
        assertEquals(10, intent.getIntExtra("pastDraws", 0));
        CheckResultsActivity check = Robolectric.buildActivity(CheckResultsActivity.class, intent).setup().get();
        assertEquals("Roll", text(check, R.id.nameTV));
        assertEquals("Results for Last 10 Draws", text(check, R.id.resultsLabelTV));
        assertEquals("1", text(check, R.id.n1));
        assertEquals("5", text(check, R.id.n5));
        // With only five numbers, the second row of the set's numbers is hidden.
        assertEquals(View.GONE, check.findViewById(R.id.secondRow).getVisibility());

        ListView results = (ListView) check.findViewById(R.id.listview);
        assertEquals(10, results.getAdapter().getCount());
        View latest = results.getAdapter().getView(0, null, results);
        assertEquals("Matched 3", text(latest, R.id.matchesTV));
        // Cell n3 of draw 4012 holds 2, a match, so it is white; n2 holds 9, which is not in the
        // set, so it stays black.
        assertEquals(Color.WHITE, ((TextView) latest.findViewById(R.id.n3)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) latest.findViewById(R.id.n2)).getCurrentTextColor());
        assertEquals("No Matches", text(results.getAdapter().getView(1, null, results), R.id.matchesTV));
    }
}

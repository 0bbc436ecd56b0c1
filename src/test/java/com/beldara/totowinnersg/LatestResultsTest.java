/*
 * Robolectric tests of the first tab and the main menu. Each test saves seven draws straight into
 * the database and marks the cached results as fresh, so launching MainActivity at tab 0 reads
 * only saved rows and never calls the web service. The tests read the tab's header texts and its
 * sticky-header list adapter, click list rows or menu items, and check the intent the activity
 * starts next.
 */
package com.beldara.totowinnersg;

import static com.beldara.totowinnersg.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.beldara.totowinnersg.adapter.TotoListAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.NextTotoDraw;
import com.beldara.totowinnersg.model.TotoDraw;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LatestResultsTest {

    private DBHelper db;

    @Before
    public void setUp() {
        // Without a fresh refresh stamp, the first tab would try the web service on launch.
        TestData.freshCache();
        db = TestData.db();
        // Saves draws 4000 to 4006, one for each day 10 to 16. Each draw's first number equals its
        // day, so draw 4006 starts with 16, and its seventh number is 43.
        for (int day = 10; day <= 16; day++) {
            db.saveTotoDraw(TestData.draw(3990 + day, "202612" + day, day + ",20,30,40,41,42,43"));
        }
    }

    /**
     * Stores the single next-draw row, id 1, that the tab's header reads. The prize is passed in
     * as given, so tests can check how the $ sign is added.
     */
    private void saveNextDraw(String prize) {
        NextTotoDraw next = new NextTotoDraw();
        next.setDrawId(1);
        next.setNextDrawNo(4007);
        next.setDrawDate("Mon, 21 Dec 2026");
        next.setPrize(prize);
        db.saveNextTotoDraw(next);
    }

    private StickyListHeadersListView list(MainActivity act) {
        return (StickyListHeadersListView) act.findViewById(R.id.list);
    }

    @Test
    public void firstScreenShowsNextDrawAndLatestFiveDrawsUnderTheirDates() {
        saveNextDraw("5,000");
        MainActivity act = TestData.launch(0);

        assertEquals("Next Draw: Mon, 21 Dec 2026", text(act, R.id.nextDrawTV));
        assertEquals("Next Jackpot: $5,000", text(act, R.id.nextJackpotTV));
        StickyListHeadersListView list = list(act);
        TotoListAdapter adapter = (TotoListAdapter) list.getAdapter();
        // Only five of the seven saved draws are listed, newest first: positions 0 to 4 hold draws
        // 4006 down to 4002.
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(4006 - i, ((TotoDraw) adapter.getItem(i)).getDrawNo());
        }
        assertEquals("Wed, 16 Dec 2026", text(adapter.getHeaderView(0, null, list), R.id.sectionHeaderText));
        assertEquals("16", text(adapter.getView(0, null, list), R.id.n1));
        assertEquals("43", text(adapter.getView(0, null, list), R.id.n7));
    }

    @Test
    public void aSixNumberDrawInARecycledRowShowsNoSeventhNumber() {
        // Draw 4007 has six numbers and becomes position 0; position 1 is draw 4006, which has
        // seven.
        db.saveTotoDraw(TestData.draw(4007, "20261217", "1,2,3,4,5,6"));
        StickyListHeadersListView list = list(TestData.launch(0));
        TotoListAdapter adapter = (TotoListAdapter) list.getAdapter();
        // Passing this seven-number row back as the recycled view checks that binding a shorter
        // draw clears the seventh cell instead of keeping 43.
        View sevenNumberRow = adapter.getView(1, null, list);

        assertEquals("", text(adapter.getView(0, sevenNumberRow, list), R.id.n7));
    }

    @Test
    public void jackpotStoredWithDollarSignIsNotDoubled() {
        saveNextDraw("$1,000,000");
        assertEquals("Next Jackpot: $1,000,000", text(TestData.launch(0), R.id.nextJackpotTV));
    }

    @Test
    public void tappingADrawOpensItsDetail() {
        MainActivity act = TestData.launch(0);
        // The click goes to the list wrapped inside the sticky-header view; position 1 is the
        // second newest draw, 4005.
        list(act).getWrappedList().performItemClick(null, 1, 1);

        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TotoDrawDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(4005, ((TotoDraw) next.getSerializableExtra("curItem")).getDrawNo());
    }

    @Test
    public void pastDrawsPicksAYearAndOpensItsDraws() {
        MainActivity act = TestData.launch(0);
        shadowOf(act).clickMenuItem(R.id.action_pastdraws);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please select a past year:", shadowOf(dialog).getTitle().toString());
        // Accepting without choosing takes the preselected year, which the last assertion expects
        // to be the year before the current one. Idle runs the work the click posts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestData.idle();

        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ViewYearActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1, next.getIntExtra("year", 0));
    }

    /**
     * Registers a fake app for a view intent on this address so the package manager resolves it.
     * With checkActivities on, starting an intent that nothing resolves throws instead of being
     * recorded.
     */
    private static void handledByAnApp(String uri) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "other.app";
        app.activityInfo.name = "other.app.Main";
        shadowOf(TestData.app().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), app);
    }

    @Test
    public void footballOddsOpensTheWebPageWithoutAStoreApp() {
        // Only the web address resolves here, so the store-scheme intent cannot start and the menu
        // falls back to the web page.
        shadowOf(TestData.app()).checkActivities(true);
        handledByAnApp("https://play.google.com/store/apps/details?id=com.example.sgfootball");
        MainActivity act = TestData.launch(0);
        shadowOf(act).clickMenuItem(R.id.action_football_odds);

        assertEquals("https://play.google.com/store/apps/details?id=com.example.sgfootball",
                shadowOf(act).getNextStartedActivity().getDataString());
    }

    @Test
    public void footballOddsOpensTheStoreAppWhenOneIsThere() {
        // When the store scheme resolves, that intent is the one started.
        shadowOf(TestData.app()).checkActivities(true);
        handledByAnApp("market://details?id=com.example.sgfootball");
        MainActivity act = TestData.launch(0);
        shadowOf(act).clickMenuItem(R.id.action_football_odds);

        assertEquals("market://details?id=com.example.sgfootball",
                shadowOf(act).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyOpensThePolicyPage() {
        MainActivity act = TestData.launch(0);
        shadowOf(act).clickMenuItem(R.id.action_privacy);

        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://privacy.example/pages/privacy-policy", next.getDataString());
    }
}

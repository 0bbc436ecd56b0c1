/*
 * Tests fetching results from the service. setUp writes a small pipe-separated data file, starts
 * the stub service on it and points WebserviceHelper at the stub through its system property. It
 * then backdates the refresh stamp so that launching tab 0 fetches. Each test checks what the
 * fetch saved through DBHelper and what the first tab lists. tearDown stops the server, clears the
 * property and deletes the file, so no later test reaches a stopped server.
 */
package com.beldara.totowinnersg;

import static com.beldara.totowinnersg.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.beldara.totowinnersg.adapter.TotoListAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.helper.PrefHelper;
import com.beldara.totowinnersg.helper.WebserviceHelper;
import com.beldara.totowinnersg.model.TotoDraw;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import stubs.ResultsStub;

/** The refresh from the results service, against the stub service on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

    private HttpServer server;
    private Path data;
    private DBHelper db;

    @Before
    public void setUp() throws IOException {
        // Draw lines give the draw number, a date code, the numbers, then a shares field and an
        // outlet field. Draw 4040 leaves the last two empty to test what is stored for them.
        data = Files.createTempFile("draws", ".txt");
        Files.write(data, ("next|Mon, 21 Dec 2026|$2,500,000\n"
                + "draw|4039|20261214|2,9,17,23,38,45,11|$1:1;$2:2;$3:3;$4:4;$5:5;$6:6;$7:7|Outlet A\n"
                + "draw|4040|20261217|6,13,21,30,39,47,25||\n").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which serve reads back from the server's
        // address.
        server = ResultsStub.start(0, data);
        serve(ResultsStub.PATH);
        db = TestData.db();
        // Fetched two hours ago: over the hour that the first tab waits.
        PrefHelper.saveString(PrefHelper.getPref(TestData.app()), PrefHelper.TOTO_CACHE_KEY,
                PrefHelper.DATE_FMT.format(new Date(System.currentTimeMillis() - 7200 * 1000L)));
    }

    @After
    public void tearDown() throws IOException {
        server.stop(0);
        System.clearProperty(WebserviceHelper.LATEST_TOTOS_URL_KEY);
        Files.delete(data);
    }

    private void serve(String path) {
        // WebserviceHelper reads this property on each call, so changing it redirects the next
        // fetch.
        System.setProperty(WebserviceHelper.LATEST_TOTOS_URL_KEY,
                "http://localhost:" + server.getAddress().getPort() + path);
    }

    private static TotoListAdapter listed(MainActivity act) {
        return (TotoListAdapter) ((StickyListHeadersListView) act.findViewById(R.id.list)).getAdapter();
    }

    @Test
    public void staleResultsAreFetchedOnStartAndAgainOnRefresh() throws IOException {
        MainActivity act = TestData.launch(0);

        // The loading dialog has been dismissed by the time the fetch's result is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Next Draw: Mon, 21 Dec 2026", text(act, R.id.nextDrawTV));
        assertEquals("Next Jackpot: $2,500,000", text(act, R.id.nextJackpotTV));
        // The next-draw line carries no number of its own; the saved next draw number is 4041, one
        // past the newest draw 4040.
        assertEquals(4041, db.findNextTotoDrawByPK(1).getNextDrawNo());
        assertEquals(2, listed(act).getCount());
        assertEquals(4040, ((TotoDraw) listed(act).getItem(0)).getDrawNo());
        TotoDraw saved = db.findTotoDrawByPK(4039);
        assertEquals("2,9,17,23,38,45,11", saved.getNumbers());
        // Outlets are stored as a JSON array, and an empty shares field as an empty JSON object.
        assertEquals("[\"Outlet A\"]", saved.getWinningOutlets());
        assertEquals("{}", db.findTotoDrawByPK(4040).getWinningShares());

        // The stub reads the file again on the next request, so the appended draw 4041 comes back
        // on refresh.
        Files.write(data, "draw|4041|20261221|1,2,3,4,5,6,7||\n".getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);
        shadowOf(act).clickMenuItem(R.id.action_refresh);
        TestData.idle();

        assertEquals(3, listed(act).getCount());
        assertEquals(4041, ((TotoDraw) listed(act).getItem(0)).getDrawNo());
    }

    @Test
    public void aRefreshThatEndsAfterTheScreenRotatesReachesTheNewScreen() {
        List<Runnable> fetches = new ArrayList<>();
        // Fetches are queued here instead of run, so the first screen is gone before any of them
        // finishes.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        // Running every queued fetch after the recreate, then idling to deliver the results,
        // checks that they reach the recreated activity's list.
        fetches.forEach(Runnable::run);
        TestData.idle();

        assertEquals(2, listed(controller.get()).getCount());
    }

    @Test
    public void recentResultsAreNotFetchedAgain() {
        // A fresh stamp replaces the backdated one from setUp, so no fetch happens and the
        // database stays empty.
        TestData.freshCache();
        TestData.launch(0);

        assertEquals(0, db.findAllTotoDraws().size());
    }

    @Test
    public void aReplyThatDoesNotParseLeavesTheSavedDraws() {
        db.saveTotoDraw(TestData.draw(4001, "20260105", "1,2,3,4,5,6,7"));
        // Pointing the service at another path gives a reply that does not parse as results. The
        // saved draw stays listed and no next-draw row is written.
        serve("/missing");
        MainActivity act = TestData.launch(0);

        assertEquals(1, db.findAllTotoDraws().size());
        assertEquals(1, listed(act).getCount());
        assertNull(db.findNextTotoDrawByPK(1));
    }

    @Test
    public void offlineShowsNoConnectionAndFetchesNothing() {
        ConnectivityManager cm = (ConnectivityManager) TestData.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tab shows the offline alert instead of calling the service.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestData.launch(0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("The Internet connection appears to be offline.", shadowOf(dialog).getMessage().toString());
        assertEquals(0, db.findAllTotoDraws().size());
    }
}

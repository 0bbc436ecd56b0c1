package com.beldara.totowinnersg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldara.totowinnersg.adapter.TotoListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The start command's host part (see README), not one of the tests: Robolectric creates, starts
 * and resumes MainActivity as Android would, and this prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The refresh runs on AsyncTask's own thread, as on a device; wait for its loading dialog.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                break;
            }
            Thread.sleep(100);
        }
        System.out.println(((TextView) activity.findViewById(R.id.nextDrawTV)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.nextJackpotTV)).getText());
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        TotoListAdapter adapter = (TotoListAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View header = adapter.getHeaderView(i, null, list);
            View row = adapter.getView(i, null, list);
            StringBuilder sb = new StringBuilder(
                    ((TextView) header.findViewById(R.id.sectionHeaderText)).getText() + ":");
            int[] ids = { R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7 };
            for (int id : ids) {
                sb.append(' ').append(((TextView) row.findViewById(id)).getText());
            }
            System.out.println(sb);
        }
    }
}

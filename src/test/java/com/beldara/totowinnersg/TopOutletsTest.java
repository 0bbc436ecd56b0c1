package com.beldara.totowinnersg;

import static com.beldara.totowinnersg.TestData.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopOutletsTest {

    @Test
    public void tabListsTheShippedOutletsMostWinsFirst() {
        TestData.freshCache();
        ListView list = (ListView) TestData.launch(3).findViewById(android.R.id.list);

        String[] names = {"Lucky Star Minimart", "Golden Corner Provision", "Harbour View Mart",
                "Green Park Stores", "Sunrise Newsagent"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list.getAdapter().getView(i, null, list), R.id.nameTV));
        }
        View top = list.getAdapter().getView(0, null, list);
        assertEquals("Winning Frequency in last 20 years: 38", text(top, R.id.winFreqTV));
        assertEquals("11 Sample Avenue 1, Singapore 100011", text(top, R.id.addrTV));
    }
}

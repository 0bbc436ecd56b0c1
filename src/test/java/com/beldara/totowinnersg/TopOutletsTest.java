package com.beldara.totowinnersg;

import static com.beldara.totowinnersg.TestData.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.Outlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopOutletsTest {

    @Test
    public void tabListsAtMostFiftyOutletsMostWinsFirst() {
        TestData.freshCache();
        DBHelper db = TestData.db();
        for (int wins = 1; wins <= 52; wins++) {
            Outlet outlet = new Outlet();
            outlet.setName("Outlet " + wins);
            outlet.setAddr(wins + " Main Road");
            outlet.setPostalCode("0100" + wins);
            outlet.setTotoWins(wins);
            db.saveOutlet(outlet);
        }
        ListView list = (ListView) TestData.launch(3).findViewById(android.R.id.list);

        assertEquals(50, list.getAdapter().getCount());
        View top = list.getAdapter().getView(0, null, list);
        assertEquals("Outlet 52", text(top, R.id.nameTV));
        assertEquals("Winning Frequency in last 20 years: 52", text(top, R.id.winFreqTV));
        assertEquals("52 Main Road, Singapore 010052", text(top, R.id.addrTV));
        assertEquals("Outlet 3", text(list.getAdapter().getView(49, null, list), R.id.nameTV));
    }
}

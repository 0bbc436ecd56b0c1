/*
 * Shows one draw received through the intent extra "curItem". onCreate finds the seven number
 * views, the amount and share views for seven groups, and an outlets view. It then fills them from
 * three parts of the draw: its comma-separated numbers, its winning-shares JSON object and its
 * winning-outlets JSON array. If no draw arrives, the title and views keep what the layout gives
 * them. A JSON error in either block is printed, and the views of that block that were not yet
 * filled stay as they were.
 */
package com.beldara.totowinnersg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.beldara.totowinnersg.model.TotoDraw;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotoDrawDetail extends Activity {

    TextView n1, n2,n3, n4, n5, n6, n7;
    TotoDraw item;
    TextView group1AmountTV, group1SharesTV;
    TextView group2AmountTV, group2SharesTV;
    TextView group3AmountTV, group3SharesTV;
    TextView group4AmountTV, group4SharesTV;
    TextView group5AmountTV, group5SharesTV;
    TextView group6AmountTV, group6SharesTV;
    TextView group7AmountTV, group7SharesTV;
    TextView winningOutletsTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toto_draw_detail);

        n1 = (TextView) findViewById(R.id.n1);
        n2 = (TextView) findViewById(R.id.n2);
        n3 = (TextView) findViewById(R.id.n3);
        n4 = (TextView) findViewById(R.id.n4);
        n5 = (TextView) findViewById(R.id.n5);
        n6 = (TextView) findViewById(R.id.n6);
        n7 = (TextView) findViewById(R.id.n7);

        group1AmountTV = (TextView) findViewById(R.id.group1Amount);
        group1SharesTV= (TextView) findViewById(R.id.group1Shares);
        group2AmountTV = (TextView) findViewById(R.id.group2Amount);
        group2SharesTV= (TextView) findViewById(R.id.group2Shares);
        group3AmountTV = (TextView) findViewById(R.id.group3Amount);
        group3SharesTV= (TextView) findViewById(R.id.group3Shares);
        group4AmountTV = (TextView) findViewById(R.id.group4Amount);
        group4SharesTV= (TextView) findViewById(R.id.group4Shares);
        group5AmountTV = (TextView) findViewById(R.id.group5Amount);
        group5SharesTV= (TextView) findViewById(R.id.group5Shares);
        group6AmountTV = (TextView) findViewById(R.id.group6Amount);
        group6SharesTV= (TextView) findViewById(R.id.group6Shares);
        group7AmountTV = (TextView) findViewById(R.id.group7Amount);
        group7SharesTV= (TextView) findViewById(R.id.group7Shares);

        winningOutletsTV = (TextView) findViewById(R.id.winningOutletsTV);

        // The draw is read with getSerializableExtra, matching ViewYearActivity's onItemClick,
        // which puts the tapped TotoDraw under this same key.
        item = (TotoDraw) getIntent().getSerializableExtra("curItem");

        // Returning here skips the title and all view filling, so a missing extra leaves the
        // layout's default texts.
        if (item == null) {
            return;
        }

        setTitle(item.getFriendlyDateStr());

        // Numbers are split on commas only, so any spaces stay inside the parts. For example,
        // "1,5,12,23,34,45,7" gives seven parts: n1 to n6 get the first six and n7 gets "7". With
        // fewer than six parts, n1 to n6 are left untouched.
        String[] nums =  item.getNumbers().split(",");
        if (nums.length > 5) {
            n1.setText(nums[0]);
            n2.setText(nums[1]);
            n3.setText(nums[2]);
            n4.setText(nums[3]);
            n5.setText(nums[4]);
            n6.setText(nums[5]);
        }

        // A draw with exactly six numbers, or fewer, shows "-" in place of the seventh.
        if (nums.length > 6) {
            n7.setText(nums[6]);
        } else {
            n7.setText("-");
        }

        // The shares text is parsed only when it is non-null and contains "group" in any letter
        // case. Other texts skip this block, and the group views keep their layout text.
        if (item.getWinningShares() != null && item.getWinningShares().toUpperCase().indexOf("GROUP") > -1) {
            try {
                JSONObject winningShareJson = new JSONObject(item.getWinningShares());
                // Keys "Group 1" to "Group 7" are read in order, each holding "amount" and "num"
                // strings. getJSONObject throws when a key is absent, which jumps to the catch.
                // Groups before the missing key are filled, and the ones after it stay unfilled.
                JSONObject group1 = winningShareJson.getJSONObject("Group 1");
                if (group1 != null) {
                    group1AmountTV.setText(group1.getString("amount"));
                    group1SharesTV.setText(group1.getString("num"));
                }
                JSONObject group2 = winningShareJson.getJSONObject("Group 2");
                if (group2 != null) {
                    group2AmountTV.setText(group2.getString("amount"));
                    group2SharesTV.setText(group2.getString("num"));
                }
                JSONObject group3 = winningShareJson.getJSONObject("Group 3");
                if (group3 != null) {
                    group3AmountTV.setText(group3.getString("amount"));
                    group3SharesTV.setText(group3.getString("num"));
                }

                JSONObject group4 = winningShareJson.getJSONObject("Group 4");
                if (group4 != null) {
                    group4AmountTV.setText(group4.getString("amount"));
                    group4SharesTV.setText(group4.getString("num"));
                }
                JSONObject group5 = winningShareJson.getJSONObject("Group 5");
                if (group5 != null) {
                    group5AmountTV.setText(group5.getString("amount"));
                    group5SharesTV.setText(group5.getString("num"));
                }
                JSONObject group6 = winningShareJson.getJSONObject("Group 6");
                if (group6 != null) {
                    group6AmountTV.setText(group6.getString("amount"));
                    group6SharesTV.setText(group6.getString("num"));
                }
                JSONObject group7 = winningShareJson.getJSONObject("Group 7");
                if (group7 != null) {
                    group7AmountTV.setText(group7.getString("amount"));
                    group7SharesTV.setText(group7.getString("num"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The outlets text must parse as a JSON array whose entries can be read as strings.
        if (item.getWinningOutlets() != null) {
            // Each outlet string is followed by a blank line, so ["A","B"] becomes "A\n\nB\n\n".
            // The view is set only after the whole array is read, so one bad entry leaves it
            // unchanged.
            StringBuffer sb = new StringBuffer();
            try {
                JSONArray arr = new JSONArray(item.getWinningOutlets());

                for (int i=0, length = arr.length(); i<length;i++) {
                    String s = arr.getString(i);
                    sb.append(s);
                    sb.append("\n\n");
                }
                winningOutletsTV.setText(sb.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}

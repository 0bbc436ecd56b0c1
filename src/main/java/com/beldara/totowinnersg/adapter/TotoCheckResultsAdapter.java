/*
 * Lists draws checked against one saved number set. Each row shows a draw's date and numbers,
 * highlights the numbers found in the set, and states how many matched. The saved set is fixed in
 * the constructor and compared with every draw. Each bind first resets all highlight styles,
 * because a recycled row may carry another draw's highlights.
 */
package com.beldara.totowinnersg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.totowinnersg.R;
import com.beldara.totowinnersg.model.MyNumber;
import com.beldara.totowinnersg.model.TotoDraw;

import java.util.List;

public class TotoCheckResultsAdapter extends ArrayAdapter<TotoDraw> {

    private List<TotoDraw> totos;
    private LayoutInflater inflater;
    /**
     * The saved set whose numbers are compared with every draw's numbers in getView.
     */
    private MyNumber myNumber;

    class TotoViewHolder {
        TextView n1;
        TextView n2;
        TextView n3;
        TextView n4;
        TextView n5;
        TextView n6;
        TextView n7;
        TextView drawDateTV;
        TextView matchesTV;
    }

    public TotoCheckResultsAdapter(Context context, int resource, List<TotoDraw> objects, MyNumber myNumber) {
        super(context, resource, objects);
        this.totos = objects;
        inflater = LayoutInflater.from(context);
        this.myNumber = myNumber;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {


        TotoDraw draw = totos.get(i);
        TotoViewHolder holder;
        if (convertView == null) {
            holder = new TotoViewHolder();
            convertView = inflater.inflate(R.layout.check_result_row, viewGroup, false);
            // The number views are found inside numContainer, so their ids need to be unique only
            // within that container.
            LinearLayout numContainer = (LinearLayout) convertView.findViewById(R.id.numContainer);
            holder.n1 = (TextView) numContainer.findViewById(R.id.n1);
            holder.n2 = (TextView) numContainer.findViewById(R.id.n2);
            holder.n3 = (TextView) numContainer.findViewById(R.id.n3);
            holder.n4 = (TextView) numContainer.findViewById(R.id.n4);
            holder.n5 = (TextView) numContainer.findViewById(R.id.n5);
            holder.n6 = (TextView) numContainer.findViewById(R.id.n6);
            holder.n7 = (TextView) numContainer.findViewById(R.id.n7);
            holder.drawDateTV = (TextView) convertView.findViewById(R.id.drawDateTV);
            holder.matchesTV = (TextView) convertView.findViewById(R.id.matchesTV);
            
            convertView.setTag(holder);
        } else {
            holder = (TotoViewHolder) convertView.getTag();
        }
        String[] nums =  draw.getNumbers().split(",");
        // With six or more entries, the first six are shown and reset to the unselected rounded
        // style. The matching loop below reads nums[0] to nums[5] without a length check, so each
        // draw must have at least six entries.
        if (nums.length > 5) {
            holder.n1.setText(nums[0]);
            holder.n2.setText(nums[1]);
            holder.n3.setText(nums[2]);
            holder.n4.setText(nums[3]);
            holder.n5.setText(nums[4]);
            holder.n6.setText(nums[5]);

            highlightSelect(holder.n1, false);
            highlightSelect(holder.n2, false);
            highlightSelect(holder.n3, false);
            highlightSelect(holder.n4, false);
            highlightSelect(holder.n5, false);
            highlightSelect(holder.n6, false);
        }
        // The seventh view uses the circle style. It is cleared when absent so a recycled row does
        // not keep another draw's value.
        if (nums.length > 6) {
            holder.n7.setText(nums[6]);

            highlightSelectCircle(holder.n7, false);

        } else {
            holder.n7.setText("");
            highlightSelectCircle(holder.n7, false);
        }

        holder.drawDateTV.setText(draw.getFriendlyDateStr());
        // Each saved number is tested against the draw positions in order and counts once, at the
        // first position it equals. Comparison is exact string equality, so "7" does not match
        // "07" or " 7". For example, the set "1,5,9" against the draw "1,2,3,4,5,6,9" highlights
        // n1, n5 and n7 and gives "Matched 3".
        String[] myNums = myNumber.getNumbers().split(",");
        int numOfMatches = 0;
        for (String myNum : myNums) {
            if (nums[0].equals(myNum)) {
                highlightSelect(holder.n1, true);
                numOfMatches++;
            } else if (nums[1].equals(myNum)) {
                highlightSelect(holder.n2, true);
                numOfMatches++;
            } else if (nums[2].equals(myNum)) {
                highlightSelect(holder.n3, true);
                numOfMatches++;
            } else if (nums[3].equals(myNum)) {
                highlightSelect(holder.n4, true);
                numOfMatches++;
            } else if (nums[4].equals(myNum)) {
                highlightSelect(holder.n5, true);
                numOfMatches++;
            } else if (nums[5].equals(myNum)) {
                highlightSelect(holder.n6, true);
                numOfMatches++;
            } else if (nums.length > 6 && nums[6].equals(myNum)) {
                highlightSelectCircle(holder.n7, true);
                numOfMatches++;
            }

            // The label is rewritten after each saved number, so the text left after the loop
            // reflects the full count.
            if (numOfMatches == 0) {
                holder.matchesTV.setText("No Matches");
            } else {
                holder.matchesTV.setText("Matched " + numOfMatches);
            }
        }

        return convertView;
    }


    /**
     * A matched number gets a black background with white text. The unselected state restores the
     * rounded_corner drawable with black text.
     */
    private void highlightSelect(TextView textView, boolean selected) {
        if (selected) {
            textView.setBackgroundColor(Color.BLACK);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.rounded_corner);
            textView.setTextColor(Color.BLACK);
        }
    }

    /**
     * Same as highlightSelect, except the unselected state uses circle_corner. It is applied only
     * to the seventh view.
     */
    private void highlightSelectCircle(TextView textView, boolean selected) {
        if (selected) {
            textView.setBackgroundColor(Color.BLACK);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.circle_corner);
            textView.setTextColor(Color.BLACK);
        }
    }
}

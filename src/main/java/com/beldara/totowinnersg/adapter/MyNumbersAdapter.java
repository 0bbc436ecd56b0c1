/*
 * Supplies rows and headers for a sticky-header list of saved number sets. Each row shows a set's
 * comma-separated numbers in up to seven views, and each row's header shows the set's name, keyed
 * by its number id. Row and header views are recycled through holders stored as view tags. Because
 * of that, each bind must overwrite the text, or hide a view, that an earlier set left behind.
 */
package com.beldara.totowinnersg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldara.totowinnersg.R;
import com.beldara.totowinnersg.model.MyNumber;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MyNumbersAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private List<MyNumber> numbers;
    private LayoutInflater inflater;

    /**
     * Caches a row's seven number views so a recycled row skips findViewById.
     */
    class TotoViewHolder {
        TextView n1;
        TextView n2;
        TextView n3;
        TextView n4;
        TextView n5;
        TextView n6;
        TextView n7;
    }
    public MyNumbersAdapter(Context context, List<MyNumber> numbers) {
        inflater = LayoutInflater.from(context);
        this.numbers = numbers;
    }
    @Override
    public int getCount() {
        return numbers.size();
    }

    @Override
    public Object getItem(int i) {
        return numbers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {


        MyNumber myNumber = numbers.get(i);
        TotoViewHolder holder;
        if (convertView == null) {
            holder = new TotoViewHolder();
            convertView = inflater.inflate(R.layout.my_numbers_row_layout, viewGroup, false);
            holder.n1 = (TextView) convertView.findViewById(R.id.n1);
            holder.n2 = (TextView) convertView.findViewById(R.id.n2);
            holder.n3 = (TextView) convertView.findViewById(R.id.n3);
            holder.n4 = (TextView) convertView.findViewById(R.id.n4);
            holder.n5 = (TextView) convertView.findViewById(R.id.n5);
            holder.n6 = (TextView) convertView.findViewById(R.id.n6);
            holder.n7 = (TextView) convertView.findViewById(R.id.n7);
            convertView.setTag(holder);
        } else {
            holder = (TotoViewHolder) convertView.getTag();
        }

        // At least five entries fill n1 to n5. The sixth and seventh are shown when present and
        // hidden otherwise. For example, "3,8,15,22,40" shows five numbers with n6 and n7 gone.
        // With four or fewer entries, n1 to n5 are not touched.
        String[] nums =  myNumber.getNumbers().split(",");
        if (nums.length > 4) {
            holder.n1.setText(nums[0]);
            holder.n2.setText(nums[1]);
            holder.n3.setText(nums[2]);
            holder.n4.setText(nums[3]);
            holder.n5.setText(nums[4]);
        }


        if (nums.length > 5) {
            holder.n6.setText(nums[5]);
            // Visibility is restored here because a recycled row may have hidden this view for a
            // shorter set.
            holder.n6.setVisibility(View.VISIBLE);
        } else  {
            holder.n6.setVisibility(View.GONE);
        }

        if (nums.length > 6) {
            holder.n7.setText(nums[6]);
            holder.n7.setVisibility(View.VISIBLE);
        } else {
            holder.n7.setVisibility(View.GONE);
        }

        return convertView;

    }


    @Override
    public View getHeaderView(int i, View convertView, ViewGroup viewGroup) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header, viewGroup, false);
            holder.text = (TextView) convertView.findViewById(R.id.sectionHeaderText);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as the number set's name
        MyNumber myNumber = numbers.get(i);
        holder.text.setText(myNumber.getName());

        return convertView;
    }

    @Override
    public long getHeaderId(int i) {
        //each number set gets its own header
        MyNumber myNumber = numbers.get(i);

        // StickyListHeaders puts adjacent rows with equal header ids under one header. The number
        // id therefore decides grouping, and adjacent sets sharing an id show a single header.
        return myNumber.getNumberId();
    }

    /**
     * Holds the header's text view so a recycled header view reuses it.
     */
    class HeaderViewHolder {
        TextView text;
    }
}

/*
 * Supplies rows and headers for the sticky-header list of one year's draws in ViewYearActivity.
 * Each row shows a draw's comma-separated numbers. Each row's header shows the draw's friendly
 * date, keyed by draw number. Row and header views are recycled through holders stored as view
 * tags, and getView rewrites every number view it can on each bind.
 */
package com.beldara.totowinnersg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldara.totowinnersg.R;
import com.beldara.totowinnersg.model.TotoDraw;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TotoListAdapter extends BaseAdapter implements  StickyListHeadersAdapter {

    private List<TotoDraw> totos;
    private LayoutInflater inflater;

    /**
     * Caches the seven number views. The holder is set as the row's tag on inflation and read back
     * when the row is reused.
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
    public TotoListAdapter(Context context, List<TotoDraw> totos) {
        inflater = LayoutInflater.from(context);
        this.totos = totos;
    }
    @Override
    public int getCount() {
        return totos.size();
    }

    @Override
    public Object getItem(int i) {
        return totos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row's position is returned as its id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {


        TotoDraw draw = totos.get(i);
        TotoViewHolder holder;
        if (convertView == null) {
            holder = new TotoViewHolder();
            convertView = inflater.inflate(R.layout.toto_draw_row, viewGroup, false);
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
        // At least six entries are needed to fill n1 to n6. The seventh is filled when present and
        // cleared otherwise, since a recycled row may still hold another draw's.
        String[] nums =  draw.getNumbers().split(",");
        if (nums.length > 5) {
            holder.n1.setText(nums[0]);
            holder.n2.setText(nums[1]);
            holder.n3.setText(nums[2]);
            holder.n4.setText(nums[3]);
            holder.n5.setText(nums[4]);
            holder.n6.setText(nums[5]);
        }
        if (nums.length > 6) {
            holder.n7.setText(nums[6]);
        } else {
            holder.n7.setText("");
        }

        return convertView;

    }


    @Override
    public View getHeaderView(int i, View convertView, ViewGroup viewGroup) {
        // Header views are recycled the same way as rows, with the holder kept in the tag.
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header, viewGroup, false);
            holder.text = (TextView) convertView.findViewById(R.id.sectionHeaderText);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as the draw date
        TotoDraw draw = totos.get(i);
        holder.text.setText(draw.getFriendlyDateStr());

        return convertView;
    }

    @Override
    public long getHeaderId(int i) {
        //each draw gets its own header
        TotoDraw draw = totos.get(i);

        // The draw number is widened to long as the header id. Adjacent rows with equal ids would
        // share one header, so distinct draw numbers keep headers separate.
        return draw.getDrawNo();
    }

    /**
     * Holds the header's text view so a recycled header view reuses it.
     */
    class HeaderViewHolder {
        TextView text;
    }
}

/*
 * Fills list rows for outlets using the layout resource given to the constructor, which must
 * contain nameTV, winFreqTV and addrTV. Each row shows the outlet's name, its win count and its
 * address joined with the postal code. Row views are reused through a holder kept as the view tag.
 */
package com.beldara.totowinnersg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beldara.totowinnersg.R;
import com.beldara.totowinnersg.model.Outlet;

import java.util.List;

public class OutletAdapter extends ArrayAdapter<Outlet> {

    List<Outlet> items;

    private int resource;
    private LayoutInflater inflater;

    class RowViewHolder {
        TextView nameTV;
        TextView winFreqTV;
        TextView addrTV;
    }

    public OutletAdapter(Context context, int resource, List<Outlet> objects) {
        super(context, resource, objects);
        // getView reads items from this reference, which is the same list the ArrayAdapter was
        // built with.
        items = objects;

        this.resource = resource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowViewHolder holder;
        if (convertView == null) {
            holder = new RowViewHolder();
            // The constructor's resource id is used here, so any layout passed in must define all
            // three ids, or the holder gets null views.
            convertView = inflater.inflate(resource, parent, false);
            holder.nameTV = (TextView) convertView.findViewById(R.id.nameTV);
            holder.winFreqTV = (TextView) convertView.findViewById(R.id.winFreqTV);
            holder.addrTV = (TextView) convertView.findViewById(R.id.addrTV);

            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }

        Outlet item = items.get(position);

        holder.nameTV.setText(item.getName());
        // %d needs an integral value from getTotoWins, otherwise String.format throws.
        holder.winFreqTV.setText(String.format("Winning Frequency in last 20 years: %d", item.getTotoWins()));
        // The address and postal code are joined as "<address>, Singapore <postal code>".
        holder.addrTV.setText(String.format("%s, Singapore %s", item.getAddr(), item.getPostalCode()));

        return convertView;
    }

}

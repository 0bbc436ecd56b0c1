/*
 * Asks MainActivity's shared DBHelper for outlets with a limit of 50 once the activity exists, and
 * shows each one through OutletAdapter with the toto_outlet_row layout.
 */
package com.beldara.totowinnersg;

import android.app.ListFragment;
import android.os.Bundle;

import com.beldara.totowinnersg.adapter.OutletAdapter;

/**
 * The outlets with the most Toto wins, at most 50.
 */
public class TopOutletsFragment extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MainActivity act = (MainActivity) getActivity();
		setListAdapter(new OutletAdapter(act, R.layout.toto_outlet_row,
				act.getDbHelper().findAllOutlets(50)));
	}
}

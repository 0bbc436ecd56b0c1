/*
 * Supplies the Analysis tab's menu of reports: an ArrayAdapter over REPORTS fills the list, and a
 * tap passes the tapped title, exactly as listed, to SelectPeriodActivity under the "item" extra;
 * the fragment keeps no other state.
 */
package com.beldara.totowinnersg;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the reports; a tap opens the report's period list in SelectPeriodActivity.
 */
public class AnalysisFragment extends ListFragment {

	// These titles must match the ones SelectPeriodActivity compares.
	static final String[] REPORTS = { "Number Frequency", "Most Common Numbers",
			"Least Often Picked Numbers", "Numbers Not Drawn", "Most Common Pairs",
			"Most Common Consecutive Pairs", "Most Common Triplets",
			"Most Common Consecutive Triplets" };

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, REPORTS));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(getActivity(), SelectPeriodActivity.class);
		// Reads the title from the list adapter by position rather than from REPORTS, and here
		// both hold the same strings.
		i.putExtra("item", (String) l.getItemAtPosition(position));
		startActivity(i);
	}
}

/*
 * Lets the user pick a time window for a statistics report, then opens the screen for that report.
 * onCreate reads the report name from the "item" extra and fills two parallel lists: listValues
 * holds the shown labels and periodList holds the counts, so a row's position indexes both.
 * onListItemClick checks reportTitle again to choose the target activity, then passes it the
 * tapped row's count and label.
 */
package com.beldara.totowinnersg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class SelectPeriodActivity extends ListActivity {
	/**
	 * Report name from the launching intent; it decides both which list onCreate builds and which
	 * screen a click opens.
	 */
	String reportTitle;
	/**
	 * Row labels; entry i goes with periodList entry i.
	 */
	ArrayList<String> listValues = new ArrayList<String>();
    /**
     * Draw or month count behind each label, read by position on click.
     */
    ArrayList<Integer> periodList = new ArrayList<Integer>();

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		this.reportTitle = intent.getStringExtra("item");

		if (this.reportTitle.equals("Numbers Not Drawn")) {
			//Numbers Not Drawn
			for (int i = 1; i < 5; ++i) {
				// As i runs from 1 to 4 this gives 5, 10, 15 and 20 draws.
				int numOfDraws = i * 5;
				listValues.add(String.format("Last %d draws", numOfDraws));
				periodList.add(numOfDraws);
			}
		}
		else {
			//# of months
			for (int i = 3; i < 241; i = i + 3) {
				String title = String.format("Last %d Months", i);
				// i steps by 3 from 3 to 240. Trace: 3, 6 and 9 keep month labels, 12 becomes
				// "Last 1 year", 15, 18 and 21 are skipped, 24 becomes "Last 2 years", and so on
				// up to 240, "Last 20 years".
				if (i % 12 == 0) {
					int year = i / 12;
					if (year == 1) {
						title = String.format("Last %d year", year);
					}
					else {
						title = String.format("Last %d years", year);
					}

				}
				else if (i > 12) {
					// After 12 months, only whole years are kept. Skipping before either list is
					// appended keeps the two lists aligned.
					continue;
				}

				// Both lists are appended together so their indices stay paired.
				listValues.add(title); 
				periodList.add(i);
			}

		}

	    ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(
	    		this, android.R.layout.simple_list_item_1, listValues 
	      );
	     setListAdapter(myAdapter);
	}
	
	@Override protected void onListItemClick(ListView l, View v, int position, long id) {
	     Intent intent = null;
	     
	     if (this.reportTitle.equals("Numbers Not Drawn")) {
		     intent = new Intent(this, NumbersNotDrawnActivity.class);
		     // Only this branch sends a draw count rather than months, and it sends no "title"
		     // extra.
		     intent.putExtra("numOfDraws", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
	     }
	     else if (this.reportTitle.equals("Number Frequency")) {
		     // Number Frequency, Most Common Numbers and Least Often Picked Numbers all open
		     // NumFreqActivity; the "title" extra tells it which report was chosen.
		     intent = new Intent(this, NumFreqActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }
	     else if (this.reportTitle.equals("Most Common Numbers")) {
		     intent = new Intent(this, NumFreqActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }
	     else if (this.reportTitle.equals("Least Often Picked Numbers")) {
		     intent = new Intent(this, NumFreqActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }
	     else if (this.reportTitle.equals("Most Common Pairs")) {
		     // Pairs and consecutive pairs share MostCommonPairsActivity, and the "title" extra
		     // tells them apart.
		     intent = new Intent(this, MostCommonPairsActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }
	     else if (this.reportTitle.equals("Most Common Triplets")) {
		     // Triplets and consecutive triplets share MostCommonTripletActivity, told apart the
		     // same way.
		     intent = new Intent(this, MostCommonTripletActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }
	     else if (this.reportTitle.equals("Most Common Consecutive Pairs")) {
		     intent = new Intent(this, MostCommonPairsActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }
	     else if (this.reportTitle.equals("Most Common Consecutive Triplets")) {
		     intent = new Intent(this, MostCommonTripletActivity.class);
		     intent.putExtra("numOfMonths", periodList.get(position).intValue());
		     intent.putExtra("reportTitle", listValues.get(position));
		     intent.putExtra("title", this.reportTitle);
	     }

	     // Unknown report titles open nothing
	     if (intent != null) {
		     startActivity(intent);
	     }
	}

}

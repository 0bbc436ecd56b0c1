/*
 * Counts how often each set of three numbers appears together across recent stored draws and lists
 * the most frequent triplets. onCreate reads the report title from the intent and starts an
 * AnalysisTask. In the background the task fetches draws and expands each draw's comma-separated
 * numbers into all of its triplets. It builds them recursively, using generatePairs for the tail,
 * then tallies them in a map and sorts by count, highest first. The UI step adds up to 50 rows,
 * keeping only consecutive triplets when the title asks for them.
 */
package com.beldara.totowinnersg;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldara.totowinnersg.model.TotoDraw;
import com.beldara.totowinnersg.model.TotoPair;
import com.beldara.totowinnersg.model.TotoTriplet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MostCommonTripletActivity extends BaseStatActivity {

	ScrollView scrollView;
	LinearLayout llContainer;
	/**
	 * Filled in doInBackground and read in onPostExecute, which AsyncTask runs after it on the UI
	 * thread.
	 */
	List<Map.Entry<TotoTriplet,Integer>> listData;
	TextView headerView;
	String reportType;
	
	/**
	 * Recursive pair builder: the pairs of the tail, then the head paired with each tail element.
	 * generateTriplets uses it to join a head number with every pair drawn from the rest. For
	 * ["2","3","4"] it returns (3,4), (2,3), (2,4).
	 */
	private ArrayList<TotoPair> generatePairs(String[] arr) {
		ArrayList<TotoPair> list = null;
		
		if (arr.length < 2) {
			list = null;
		}
		else {
			String firstItem = arr[0];
			String secondItem = arr[1];
			if (arr.length == 2) {
				list = new ArrayList<TotoPair>();
				TotoPair pair = new TotoPair(Integer.parseInt(firstItem), Integer.parseInt(secondItem));
				list.add(pair);
			}
			else {
				int subArrLength = arr.length - 1;
				String[] subArr = new String[subArrLength];
				System.arraycopy(arr, 1, subArr, 0, subArrLength);
				ArrayList<TotoPair> subResults = generatePairs(subArr);
				for (int i = 1; i < arr.length; i++) {
					TotoPair pair = new TotoPair(Integer.parseInt(firstItem), Integer.parseInt(arr[i]));
					subResults.add(pair);
				}			
				list = subResults;
			}
		}
		return list;
	}
	
	/**
	 * Builds every triplet by recursion: first the triplets of the tail, then the head joined with
	 * each pair of the tail. For ["1","2","3","4"] the tail gives (2,3,4), and its pairs (3,4),
	 * (2,3), (2,4) add (1,3,4), (1,2,3), (1,2,4). n numbers yield n(n-1)(n-2)/6 triplets, which is
	 * 20 for six. Fewer than three elements returns null.
	 */
	private ArrayList<TotoTriplet> generateTriplets(String[] arr) {
		ArrayList<TotoTriplet> list = null;		
		
		if (arr.length < 3) {
			// invalid
			list = null;
		}
		else {
			String firstItem = arr[0];
			String secondItem = arr[1];
			String thirdItem = arr[2];
			if (arr.length == 3) {
				TotoTriplet item = new TotoTriplet(Integer.parseInt(firstItem), Integer.parseInt(secondItem), Integer.parseInt(thirdItem));
				list = new ArrayList<TotoTriplet>();
				list.add(item);
			}
			else {
				int subArrLength = arr.length - 1;
				String[] subArr = new String[subArrLength];
				System.arraycopy(arr, 1, subArr, 0, subArrLength);
				ArrayList<TotoTriplet> subResults = generateTriplets(subArr);
				// subArr has at least three elements here, so generatePairs returns a list rather
				// than null.
				ArrayList<TotoPair> subPairs = generatePairs(subArr);
				int len = subPairs.size();
				TotoPair pair;
				for (int i = 0; i < len; i++) {
					pair = subPairs.get(i);
					// Values inside a triplet keep their draw order: the head first, then the
					// pair's num1 and num2.
					TotoTriplet item = new TotoTriplet(Integer.parseInt(firstItem), pair.num1, pair.num2);
					subResults.add(item);
				}
				
				list = subResults;
			}
		}
		return list;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_most_common_triplet);
		
		scrollView = (ScrollView) findViewById(R.id.list);
		llContainer = (LinearLayout) scrollView.findViewById(R.id.llContainer);
		headerView = (TextView) findViewById(R.id.nameTV);
		
		reportType = getIntent().getStringExtra("title");
		headerView.setText(reportType);
		
		new AnalysisTask().execute();
	}

	private class AnalysisTask extends AsyncTask<Void, Void, Integer> {

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}

		@Override
		protected Integer doInBackground(Void... params) {

			// numOfMonths comes from BaseStatActivity; for example, 6 passes 54 to
			// findLatestTotoDraws.
			List<TotoDraw> draws = dbHelper.findLatestTotoDraws(numOfMonths * 9);
			HashMap<TotoTriplet, Integer> map = new HashMap<TotoTriplet, Integer>();
			
			for (TotoDraw draw: draws) {
				String[] numArr = draw.getNumbers().split(",");
				ArrayList<TotoTriplet> triplets = generateTriplets(numArr);
				// Repeated triplets are merged by the HashMap, so the tally depends on
				// TotoTriplet's equals and hashCode.
				for (TotoTriplet triplet: triplets) {
					if (map.containsKey(triplet) == true) {
						Integer val = map.get(triplet);
						map.put(triplet, val + 1);
					}
					else {
						map.put(triplet, 1);
					}
				}
			}

			listData = new LinkedList<Map.Entry<TotoTriplet, Integer>>(map.entrySet());
			// Ties keep the map's iteration order, because Collections.sort is stable but HashMap
			// order is unspecified.
			Collections.sort(listData, new Comparator<Map.Entry<TotoTriplet, Integer>>() 
			{
			  	public int compare(Map.Entry<TotoTriplet, Integer> o1, Map.Entry<TotoTriplet, Integer> o2) 
			  	{
			  		// descending
			  		return (o2.getValue()).compareTo( o1.getValue() );
			  	}
			}); 
			
			return 0;
		}
		
		@Override
		protected void onPostExecute(Integer r) {
			LayoutInflater inflater = LayoutInflater.from(MostCommonTripletActivity.this);
			// 1dp converted to pixels for the divider height and truncated to int; for example, a
			// density of 3.0 gives 3.
			final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, 
					getResources().getDisplayMetrics());

			int i = 0;

			// Needs an exact title match; any other title lists all triplets.
			boolean checkConsecutive = reportType.equals("Most Common Consecutive Triplets");
			for (Map.Entry<TotoTriplet, Integer> e: listData) {
				
				// check consecutive (if needed)
				if (checkConsecutive == true && e.getKey().isConsecutive() == false) {
					continue;
				}
					
				LinearLayout row = (LinearLayout) inflater.inflate(R.layout.triplet_row, llContainer, false);
				TextView l1 = (TextView) row.findViewById(R.id.l1);
				TextView l2 = (TextView) row.findViewById(R.id.l2);
				TextView l3 = (TextView) row.findViewById(R.id.l3);
				TextView l4 = (TextView) row.findViewById(R.id.l4);

				l1.setText(String.valueOf(e.getKey().num1));
				l2.setText(String.valueOf(e.getKey().num2));
				l3.setText(String.valueOf(e.getKey().num3));
				l4.setText(String.valueOf(e.getValue()));

				llContainer.addView(row);
				
				// add a border
				View bottomBorder = new View(MostCommonTripletActivity.this);
				bottomBorder.setBackgroundColor(Color.GRAY);
				bottomBorder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				        height));
				llContainer.addView(bottomBorder);
				
				// Only displayed rows count toward the 50 limit, so skipped non-consecutive
				// triplets do not use it up.
				if (++i>= 50) {
					break;
				}
			}
			dismissLoadingDialog();
		}
	}
	
}

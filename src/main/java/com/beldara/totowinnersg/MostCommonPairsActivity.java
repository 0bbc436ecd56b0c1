/*
 * Counts how often each pair of numbers appears together across recent stored draws and lists the
 * most frequent pairs. onCreate reads the report title from the intent and starts an AnalysisTask.
 * In the background the task fetches draws, expands each draw's comma-separated numbers into all
 * of its pairs, tallies them in a map and sorts the entries by count, highest first. The UI step
 * then adds up to 50 rows, keeping only consecutive pairs when the title asks for them.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MostCommonPairsActivity extends BaseStatActivity {
	
	TextView headerView;
	ScrollView scrollView;
	LinearLayout llContainer;
	/**
	 * Filled in doInBackground and read in onPostExecute, which AsyncTask runs after it on the UI
	 * thread.
	 */
	List<Map.Entry<TotoPair,Integer>> listData;
	String reportType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_most_common_pairs);
	
		scrollView = (ScrollView) findViewById(R.id.list);
		llContainer = (LinearLayout) scrollView.findViewById(R.id.llContainer);
		headerView = (TextView) findViewById(R.id.nameTV);
		
		reportType = getIntent().getStringExtra("title");
		headerView.setText(reportType);
		
		new AnalysisTask().execute();
	}
	
	/**
	 * Builds every unordered pair by recursion: first the pairs of the tail, then the head paired
	 * with each tail element. For ["3","7","12"] the tail gives (7,12), then (3,7) and (3,12) are
	 * appended; n numbers yield n(n-1)/2 pairs, which is 15 for six. num1 always comes from the
	 * earlier position. Fewer than two elements returns null.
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
			HashMap<TotoPair, Integer> map = new HashMap<TotoPair, Integer>();
			for (TotoDraw draw: draws) {
				String[] numArr = draw.getNumbers().split(",");
				ArrayList<TotoPair> pairs = generatePairs(numArr);
				// Repeated pairs are merged by the HashMap, so the tally depends on TotoPair's
				// equals and hashCode.
				for (TotoPair pair: pairs) {
					if (map.containsKey(pair) == true) {
						Integer val = map.get(pair);
						map.put(pair, val + 1);
					}
					else {
						map.put(pair, 1);
					}
				}
			}

			listData = new LinkedList<Map.Entry<TotoPair, Integer>>(map.entrySet());
			// Ties keep the map's iteration order, because Collections.sort is stable but HashMap
			// order is unspecified.
			Collections.sort(listData, new Comparator<Map.Entry<TotoPair, Integer>>() 
			{
			  	public int compare(Map.Entry<TotoPair, Integer> o1, Map.Entry<TotoPair, Integer> o2) 
			  	{
			  		// descending
			  		return (o2.getValue()).compareTo( o1.getValue() );
			  	}
			}); 
			
			return 0;
		}
		
		@Override
		protected void onPostExecute(Integer r) {
			LayoutInflater inflater = LayoutInflater.from(MostCommonPairsActivity.this);
			// 1dp converted to pixels for the divider height and truncated to int; for example, a
			// density of 3.0 gives 3.
			final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, 
					getResources().getDisplayMetrics());

			int i = 0;
			// Needs an exact title match; any other title lists all pairs.
			boolean checkConsecutive = reportType.equals("Most Common Consecutive Pairs");
			for (Map.Entry<TotoPair, Integer> e: listData) {
				
				// check consecutive (if needed)
				if (checkConsecutive == true && e.getKey().isConsecutive() == false) {
					continue;
				}
				LinearLayout row = (LinearLayout) inflater.inflate(R.layout.pair_row, llContainer, false);
				TextView l1 = (TextView) row.findViewById(R.id.l1);
				TextView l2 = (TextView) row.findViewById(R.id.l2);
				TextView l3 = (TextView) row.findViewById(R.id.l3);

				l1.setText(String.valueOf(e.getKey().num1));
				l2.setText(String.valueOf(e.getKey().num2));
				l3.setText(String.valueOf(e.getValue()));

				llContainer.addView(row);
				
				// add a border
				View bottomBorder = new View(MostCommonPairsActivity.this);
				bottomBorder.setBackgroundColor(Color.GRAY);
				bottomBorder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				        height));
				llContainer.addView(bottomBorder);
				
				// Only displayed rows count toward the 50 limit, so skipped non-consecutive pairs
				// do not use it up.
				if (++i>= 50) {
					break;
				}
			}
			dismissLoadingDialog();
		}
	}
}

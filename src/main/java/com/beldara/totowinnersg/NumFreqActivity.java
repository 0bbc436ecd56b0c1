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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Counts in how many of the last numOfMonths * 9 draws each number 1 to 49 appears. "Number
 * Frequency" lists them in number order, "Most Common Numbers" highest count first and "Least
 * Often Picked Numbers" lowest count first.
 */
public class NumFreqActivity extends BaseStatActivity {

	TextView headerView;
	ScrollView scrollView;
	LinearLayout llContainer;
	int[] counts = new int[49];
	List<Integer> listData;
	String reportType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_num_freq);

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
			List<TotoDraw> draws = dbHelper.findLatestTotoDraws(numOfMonths * 9);
			// Every number of the draw counts, the additional number too, as in the pairs report.
			for (TotoDraw draw: draws) {
				for (String num: draw.getNumbers().split(",")) {
					counts[Integer.parseInt(num) - 1]++;
				}
			}

			listData = new ArrayList<Integer>();
			for (int num = 1; num < 50; num++) {
				listData.add(num);
			}
			// The sort is stable, so equal counts stay in number order.
			if (reportType.equals("Most Common Numbers")) {
				Collections.sort(listData, new Comparator<Integer>() {
					public int compare(Integer n1, Integer n2) {
						return counts[n2 - 1] - counts[n1 - 1];
					}
				});
			}
			else if (reportType.equals("Least Often Picked Numbers")) {
				Collections.sort(listData, new Comparator<Integer>() {
					public int compare(Integer n1, Integer n2) {
						return counts[n1 - 1] - counts[n2 - 1];
					}
				});
			}
			return 0;
		}

		@Override
		protected void onPostExecute(Integer r) {
			LayoutInflater inflater = LayoutInflater.from(NumFreqActivity.this);
			final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
					getResources().getDisplayMetrics());

			for (Integer num: listData) {
				LinearLayout row = (LinearLayout) inflater.inflate(R.layout.freq_row, llContainer, false);
				TextView l1 = (TextView) row.findViewById(R.id.l1);
				TextView l2 = (TextView) row.findViewById(R.id.l2);

				l1.setText(String.valueOf(num));
				l2.setText(String.valueOf(counts[num - 1]));

				llContainer.addView(row);

				// add a border
				View bottomBorder = new View(NumFreqActivity.this);
				bottomBorder.setBackgroundColor(Color.GRAY);
				bottomBorder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						height));
				llContainer.addView(bottomBorder);
			}
			dismissLoadingDialog();
		}
	}
}

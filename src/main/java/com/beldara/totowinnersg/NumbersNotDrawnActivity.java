/*
 * onCreate sets a fixed header and starts AnalysisTask, which uses the inherited dbHelper,
 * numOfDraws and loading-dialog methods. The background step marks every number found in the
 * latest numOfDraws draws and collects the unmarked ones into listData. onPostExecute then runs on
 * the UI thread, reads that list and adds one row and one gray 1dp divider per number before
 * closing the dialog.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists, in number order, the numbers 1 to 49 that appear in none of the last numOfDraws draws.
 */
public class NumbersNotDrawnActivity extends BaseStatActivity {

	TextView headerView;
	ScrollView scrollView;
	LinearLayout llContainer;
	List<Integer> listData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_numbers_not_drawn);

		scrollView = (ScrollView) findViewById(R.id.list);
		llContainer = (LinearLayout) scrollView.findViewById(R.id.llContainer);
		headerView = (TextView) findViewById(R.id.nameTV);
		headerView.setText("Numbers Not Drawn");

		new AnalysisTask().execute();
	}

	private class AnalysisTask extends AsyncTask<Void, Void, Integer> {

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}

		@Override
		protected Integer doInBackground(Void... params) {
			// Index num - 1 holds number num; a stored number outside 1 to 49 would throw
			// ArrayIndexOutOfBoundsException.
			boolean[] drawn = new boolean[49];
			for (TotoDraw draw: dbHelper.findLatestTotoDraws(numOfDraws)) {
				for (String num: draw.getNumbers().split(",")) {
					drawn[Integer.parseInt(num) - 1] = true;
				}
			}

			listData = new ArrayList<Integer>();
			// Counting up from 1 keeps the list in number order; if the draws hold only 1 to 7,
			// the list runs from 8 to 49.
			for (int num = 1; num < 50; num++) {
				if (!drawn[num - 1]) {
					listData.add(num);
				}
			}
			return 0;
		}

		@Override
		protected void onPostExecute(Integer r) {
			LayoutInflater inflater = LayoutInflater.from(NumbersNotDrawnActivity.this);
			final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
					getResources().getDisplayMetrics());

			for (Integer num: listData) {
				LinearLayout row = (LinearLayout) inflater.inflate(R.layout.freq_row, llContainer, false);
				TextView l1 = (TextView) row.findViewById(R.id.l1);
				// Only the first cell is set; the second keeps whatever freq_row gives it.
				l1.setText(String.valueOf(num));

				llContainer.addView(row);

				// add a border
				View bottomBorder = new View(NumbersNotDrawnActivity.this);
				bottomBorder.setBackgroundColor(Color.GRAY);
				bottomBorder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						height));
				llContainer.addView(bottomBorder);
			}
			dismissLoadingDialog();
		}
	}
}

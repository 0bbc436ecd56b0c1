/*
 * Base activity for statistics screens: it reads the month count, the draw count and the report
 * title from the launching intent, with defaults of 3 and 5 for the counts. It shows the title and
 * opens a DBHelper, which onDestroy closes. Subclasses can show and dismiss a progress dialog that
 * the user cannot cancel.
 */
package com.beldara.totowinnersg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.beldara.totowinnersg.helper.DBHelper;

public class BaseStatActivity extends Activity {
	
	protected int numOfMonths;
	protected int numOfDraws;
	protected String reportTitle;
	protected DBHelper dbHelper;
	protected ProgressDialog dialog;
	
	public void showLoadingDialog() {
		// Any dialog still showing is dismissed first, so repeated calls do not stack visible
		// dialogs.
		dismissLoadingDialog();
		dialog = new ProgressDialog(this);
    	dialog.setMessage("Analysing. Please wait...");
    	dialog.setCancelable(false);
    	dialog.show();
	}
	
	public void dismissLoadingDialog() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		numOfMonths = getIntent().getIntExtra("numOfMonths", 3);
		numOfDraws = getIntent().getIntExtra("numOfDraws", 5);
		reportTitle = getIntent().getStringExtra("reportTitle");
		setTitle(reportTitle);
		dbHelper = new DBHelper(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}
}

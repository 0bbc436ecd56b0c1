package com.beldara.totowinnersg;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;

import com.beldara.totowinnersg.helper.DBHelper;

/**
 * The launcher: four action-bar tabs, each showing its fragment in R.id.container. Owns the one
 * DBHelper that the fragments share, and the loading dialog of their web service calls.
 */
public class MainActivity extends Activity implements ActionBar.TabListener {

	private DBHelper dbHelper;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		dbHelper = new DBHelper(this);

		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Tab positions follow this order, and onTabSelected picks the fragment by position.
		int[] titles = { R.string.title_section1, R.string.title_section2,
				R.string.title_section3, R.string.title_section4 };
		for (int title : titles) {
			actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		}
	}

	public DBHelper getDbHelper() {
		return dbHelper;
	}

	/**
	 * Cancelling the dialog (back key) cancels the task that it waits for.
	 */
	public void showLoadingDialog(final AsyncTask task) {
		dismissLoadingDialog();
		dialog = new ProgressDialog(this);
		dialog.setMessage("Loading. Please wait...");
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				if (task != null) {
					task.cancel(true);
				}
			}
		});
		dialog.show();
	}

	public void dismissLoadingDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		Fragment fragment;
		switch (tab.getPosition()) {
		case 1:
			fragment = new MyNumbersFragment();
			break;
		case 2:
			fragment = new AnalysisFragment();
			break;
		case 3:
			fragment = new TopOutletsFragment();
			break;
		default:
			fragment = new LatestResultsFragment();
			break;
		}
		ft.replace(R.id.container, fragment);
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}
}

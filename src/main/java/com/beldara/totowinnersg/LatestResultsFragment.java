/*
 * Shows the latest stored draws and the next draw inside a MainActivity, reading them from the
 * local database and refreshing them from a web service. When the activity is created, the
 * fragment wires up its views and shows whatever DBHelper holds. On each resume it starts a
 * RetrieveTotoListingTask if the cached refresh time has expired. The task parses the service's
 * JSON on a background thread and saves the next draw and each listed draw through DBHelper; back
 * on the UI thread it stamps the refresh time, rereads the database and redraws. The options menu
 * opens a past-year picker, forces a refresh or opens external pages, and tapping a row opens that
 * draw's detail screen.
 */
package com.beldara.totowinnersg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.totowinnersg.adapter.TotoListAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.helper.InternetHelper;
import com.beldara.totowinnersg.helper.PrefHelper;
import com.beldara.totowinnersg.helper.WebserviceHelper;
import com.beldara.totowinnersg.model.NextTotoDraw;
import com.beldara.totowinnersg.model.TotoDraw;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LatestResultsFragment extends Fragment implements AdapterView.OnItemClickListener {

	StickyListHeadersListView totoListView;
	private TextView nextDrawTV, nextJackpotTV;
	/**
	 * Set in onActivityCreated; checkRefreshData reads the cache time from it and onPostExecute
	 * stamps it.
	 */
	protected SharedPreferences pref;
	private TotoListAdapter adapter;
	private NextTotoDraw nextDraw;
	private List<TotoDraw> totoArray;
	/**
	 * Borrowed from the hosting MainActivity in onActivityCreated. The background task and
	 * loadDataFromDB both use it, and onResume, which can start a refresh, runs only after that
	 * assignment.
	 */
	private DBHelper dbHelper;
	
	/**
	 * The most recently started refresh, kept so it can be handed to the loading dialog and
	 * cancelled in onDetach. Each doRefresh overwrites it.
	 */
	private RetrieveTotoListingTask curTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the framework never calls onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
	}

	public void viewFootballOdds() {
		// Tries the store app's listing first; if no activity handles that scheme, it falls back
		// to the web listing.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=com.example.sgfootball")));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.sgfootball")));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true for the four known items; any other id is passed to the superclass and
		// its result is returned instead.
		boolean handled = true;
		switch (item.getItemId()) {
		
		case R.id.action_pastdraws:
			goToPastDraws();
			break;
		case R.id.action_refresh:
			doRefresh();
			break;
		case R.id.action_football_odds:
			viewFootballOdds();
			break;
		
		case R.id.action_privacy:
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://privacy.example/pages/privacy-policy"));
			startActivity(browserIntent);
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}

		return handled;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_latest, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	public void goToPastDraws() {
		Context mContext = getActivity();
		RelativeLayout layout = new RelativeLayout(mContext);
		final NumberPicker aNumberPicker = new NumberPicker(mContext);
		Calendar now = Calendar.getInstance();
		// The range is 1995 through the current year, and the initial value is the year before the
		// current one.
		aNumberPicker.setMaxValue(now.get(Calendar.YEAR));
		aNumberPicker.setMinValue(1995);
		aNumberPicker.setValue(now.get(Calendar.YEAR) - 1);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams numPicerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		numPicerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.setLayoutParams(params);
		layout.addView(aNumberPicker, numPicerParams);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				mContext);
		alertDialogBuilder.setTitle("Please select a past year:");
		alertDialogBuilder.setView(layout);
		// Not cancelable, so back presses and outside taps do nothing. Only Ok, which starts
		// ViewYearActivity with the picked year as the int extra "year", or Cancel closes it.
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								int year = aNumberPicker.getValue();
								Intent i = new Intent(getActivity(),
										ViewYearActivity.class);
								i.putExtra("year", year);
								startActivity(i);
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

	}

	private void doRefresh() {
		// With no connection only the dialog is shown. No task starts and the refresh time stays
		// as it was, so the next resume tries again.
		if (!InternetHelper.checkInternetConnection(getActivity())) {
			InternetHelper.showNoConnectionDialog(getActivity());
		} else {
			curTask = new RetrieveTotoListingTask();
			curTask.execute();
		}
	}

	public void checkRefreshData() {
		// Refreshes only when PrefHelper judges the TOTO_CACHE_KEY time older than the 3600.0
		// threshold; onPostExecute rewrites that time.
		if (PrefHelper.shouldRefreshData(pref, PrefHelper.TOTO_CACHE_KEY,
				3600.0)) {
			doRefresh();
		}
	}

	public void showLoadingDialog() {
		// The cast means this fragment works only inside MainActivity; the dialog is given
		// curTask.
		MainActivity act = (MainActivity)getActivity();
		act.showLoadingDialog(curTask);
	}
	
	public void dismissLoadingDialog() {
		MainActivity act = (MainActivity)getActivity();
		act.dismissLoadingDialog();
	}

	private class RetrieveTotoListingTask extends AsyncTask<Void, Void, Integer> {

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread after doRefresh has assigned curTask, so the dialog receives
			// this very task.
			showLoadingDialog();
		}

		@Override
		protected Integer doInBackground(Void... params) {
			// Parsing and saving run off the UI thread. A JSONException stops the work where it
			// occurred, rows already saved stay saved, and the task still returns 0.
			String json = WebserviceHelper.getLatestTotosWS();
			try {
				JSONObject jsonObject = new JSONObject(json);
				// check next draw
				JSONObject nDrawJson = jsonObject.getJSONObject("nextDraw");
				if (nDrawJson != null) {
					NextTotoDraw ndraw = new NextTotoDraw();
					// The next draw is always written under key 1, the same key loadDataFromDB
					// reads back with findNextTotoDrawByPK(1).
					ndraw.setDrawId(1);
					ndraw.setDrawDate(nDrawJson.getString("drawDate"));
					ndraw.setPrize(nDrawJson.getString("prize"));
					ndraw.setNextDrawNo(nDrawJson.getInt("nextDrawNo"));
					dbHelper.saveNextTotoDraw(ndraw);
				}

				// check listing
				JSONArray arr = jsonObject.getJSONArray("latestToto");
				if (arr != null) {
					int len = arr.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = arr.getJSONObject(i);
						TotoDraw draw = new TotoDraw();
						draw.setDrawNo(item.getInt("drawNo"));
						draw.setDrawDateStr(item.getString("drawDateStr"));
						draw.setNumbers(item.getString("numbers"));

						// winning shares
						String wShares = item.getString("winningShares");
						String wOutlets = item.getString("winningOutlets");
						// Values of two characters or fewer, such as "" or "[]", are stored as
						// "{}"; longer values are stored unchanged.
						if (wShares != null && wShares.length() > 2) {
							draw.setWinningShares(wShares);
						}
						else {
							draw.setWinningShares("{}");
						}
						
						if (wOutlets != null) {
							draw.setWinningOutlets(wOutlets);
						}
						else {
							draw.setWinningOutlets("[]");
						}
						dbHelper.saveTotoDraw(draw);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return 0;
		}

		@Override
		protected void onPostExecute(Integer i) {
			// Stamped even when parsing failed, which restarts the refresh window. The screen is
			// then rebuilt from the database, and the dialog is closed last.
			PrefHelper.updateRefreshTime(pref, PrefHelper.TOTO_CACHE_KEY);
			loadDataFromDB();

			dismissLoadingDialog();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// TotoDraw must implement Serializable or Parcelable for this putExtra overload to
		// compile.
		Intent i = new Intent(getActivity(), TotoDrawDetail.class);
		TotoDraw item = (TotoDraw) parent.getItemAtPosition(position);
		i.putExtra("curItem", item);
		startActivity(i);
	}

	// ===========================================================
	// Methods
	// ===========================================================
	private void loadViewsData() {
		// A null next draw leaves both labels with whatever text they already had.
		if (nextDraw != null) {
			nextDrawTV.setText(String.format("Next Draw: %s", nextDraw.getDrawDate()));
			
			// Adds "$" only when it is missing: a prize of "1,000,000" shows "Next Jackpot:
			// $1,000,000", and "$1,000,000" is not doubled.
			if (nextDraw.getPrize().startsWith("$")) {
				nextJackpotTV.setText(String.format("Next Jackpot: %s", nextDraw.getPrize()));
			}
			else {
				nextJackpotTV.setText(String.format("Next Jackpot: $%s", nextDraw.getPrize()));
			}
		}
		if (totoArray != null) {
			// A new adapter is built on every load. A null list leaves the current adapter in
			// place.
			adapter = new TotoListAdapter(getActivity(), totoArray);
			totoListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}
	
	private void loadDataFromDB() {
		// Both callers, start-up and the end of a refresh, go through here, so the screen shows
		// database contents rather than the raw response.
		nextDraw = dbHelper.findNextTotoDrawByPK(1);
		totoArray = dbHelper.findLatestTotoDraws();
		loadViewsData();
	}

	// ===========================================================
	// Override Methods
	// ===========================================================
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		MainActivity act = (MainActivity)getActivity();
		dbHelper =  act.getDbHelper();
		
		// getView is non-null because onCreateView has already returned the inflated layout. The
		// views and dbHelper must be set before the loadDataFromDB call below.
		nextDrawTV = (TextView)getView().findViewById(R.id.nextDrawTV);
		nextJackpotTV = (TextView)getView().findViewById(R.id.nextJackpotTV);
		totoListView = (StickyListHeadersListView)getView().findViewById(R.id.list);
		totoListView.setOnItemClickListener(this);
		
		pref = PrefHelper.getPref(getActivity().getApplicationContext());
		
		loadDataFromDB();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs after onActivityCreated, so cached rows are already on screen when a refresh may
		// begin.
		checkRefreshData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the view to the container
		// itself.
		return inflater.inflate(R.layout.fragment_latest_results, container,
				false);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// A refresh still running must not reach this fragment once its activity is gone.
		if (curTask != null) {
			curTask.cancel(true);
		}
	}
}

/*
 * Shows the saved sets through MainActivity's shared DBHelper, which onActivityCreated casts out
 * of the host activity; the same helper serves both reading and deleting. Each onResume rebuilds
 * the adapter from findAllMyNumbers, and that is how sets added or edited in the other activities
 * appear once the user comes back. A tap opens a five-choice dialog whose index picks the action:
 * the first three check the set against PAST_DRAWS, the fourth edits it and the fifth asks before
 * deleting.
 */
package com.beldara.totowinnersg;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.beldara.totowinnersg.adapter.MyNumbersAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.MyNumber;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Lists the saved number sets. Add starts SelectTicketTypeActivity; a tap on a set offers to
 * check it, edit it or delete it. The list reloads on every resume.
 */
public class MyNumbersFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Indexed by the dialog choice: which values 0, 1 and 2 send 5, 10 and 20 as "pastDraws". This
	 * order must follow the first three labels in onItemClick, and the array's length fixes the
	 * index of Edit.
	 */
	static final int[] PAST_DRAWS = { 5, 10, 20 };

	StickyListHeadersListView listView;
	private DBHelper dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment's onCreateOptionsMenu is not called and the Add action never
		// shows.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_numbers, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		dbHelper = ((MainActivity) getActivity()).getDbHelper();
		listView = (StickyListHeadersListView) getView().findViewById(R.id.list);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	private void loadData() {
		listView.setAdapter(new MyNumbersAdapter(getActivity(), dbHelper.findAllMyNumbers()));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_mynumbers, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add) {
			// No result is read back here; the new set shows because onResume reloads the list on
			// return.
			startActivityForResult(new Intent(getActivity(), SelectTicketTypeActivity.class), 1);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The SelectTicketTypeActivity label for a set of this many numbers.
	 */
	static String ticketTypeLabel(int count) {
		// Five numbers map to "System Roll", six to "Ordinary Entry" and any other count to
		// "System " plus the count, so 7 gives "System 7".
		if (count == 5) {
			return "System Roll";
		} else if (count == 6) {
			return "Ordinary Entry";
		}
		return "System " + count;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final MyNumber item = (MyNumber) parent.getItemAtPosition(position);
		String[] choices = { "Check Last 5 Draws", "Check Last 10 Draws", "Check Last 20 Draws",
				"Edit", "Delete" };

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(item.getName());
		builder.setItems(choices, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which < PAST_DRAWS.length) {
					Intent i = new Intent(getActivity(), CheckResultsActivity.class);
					i.putExtra("item", item);
					i.putExtra("pastDraws", PAST_DRAWS[which]);
					startActivity(i);
				} else if (which == PAST_DRAWS.length) {
					// The count comes from the stored comma list, so "3,17,40" gives 3.
					int count = item.getNumbers().split(",").length;
					Intent i = new Intent(getActivity(), EditMyNumberActivity.class);
					i.putExtra("cmd", "edit");
					i.putExtra("curItem", item);
					i.putExtra("totalNumToBeSelected", count);
					i.putExtra("ticketTypeLabel", ticketTypeLabel(count));
					startActivity(i);
				} else {
					confirmDelete(item);
				}
			}
		});
		builder.show();
	}

	private void confirmDelete(final MyNumber item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Confirmation");
		builder.setMessage(String.format("Delete %s?", item.getName()));
		builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dbHelper.deleteMyNumberByPK(item.getNumberId());
				// A dialog does not pause the fragment, so onResume will not run; reloading here
				// removes the deleted row at once.
				loadData();
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
}

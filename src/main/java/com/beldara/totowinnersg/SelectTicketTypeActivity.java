/*
 * Lists ticket types and opens EditMyNumberActivity to enter a new number set of the size that the
 * tapped type needs. The tapped label is turned into a count and sent together with the label and
 * an "add" command, under request code 99. When that screen returns RESULT_OK, this screen passes
 * RESULT_OK on to its own caller and closes.
 */
package com.beldara.totowinnersg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class SelectTicketTypeActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    ArrayList<String> listValues = new ArrayList<String>();
	    listValues.add("Ordinary Entry");
	    listValues.add("System 7");
	    listValues.add("System 8");
	    listValues.add("System 9");
	    listValues.add("System 10");
	    listValues.add("System 11");
	    listValues.add("System 12");
	    listValues.add("System Roll");

	    ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(
	      this, android.R.layout.simple_list_item_1, listValues 
	      );
	    setListAdapter(myAdapter);
	}
	
	@Override protected void onListItemClick(ListView l, View v, int position, long id) {
	     // The label is read back from the list, so the comparisons below must match the strings
	     // added in onCreate exactly.
	     String selectedItem = (String) getListView().getItemAtPosition(position);
		// Starts at 6, so a label that matches no branch is handled as an ordinary entry.
		int totalNumToBeSelected = 6;
	     if (selectedItem.equals("Ordinary Entry")) {
	    	 totalNumToBeSelected = 6;
	     }
	     else if (selectedItem.equals("System 7")) {
	    	 totalNumToBeSelected = 7;
	     }
	     else if (selectedItem.equals("System 8")) {
	    	 totalNumToBeSelected = 8;
	     }
	     else if (selectedItem.equals("System 9")) {
	    	 totalNumToBeSelected = 9;
	     }
	     else if (selectedItem.equals("System 10")) {
	    	 totalNumToBeSelected = 10;
	     }
	     else if (selectedItem.equals("System 11")) {
	    	 totalNumToBeSelected = 11;
	     }
	     else if (selectedItem.equals("System 12")) {
	    	 totalNumToBeSelected = 12;
	     }
	     else if (selectedItem.equals("System Roll")) {
	    	 //SystemRoll has 5 numbers
	    	 totalNumToBeSelected = 5;
	     }
	     
	     Intent i = new Intent(this, EditMyNumberActivity.class);
	     i.putExtra("totalNumToBeSelected", totalNumToBeSelected);
	     i.putExtra("ticketTypeLabel", selectedItem);
	     i.putExtra("cmd", "add");
	     
	     // Request code 99 lets onActivityResult recognise the result of this launch.
	     startActivityForResult(i,99);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
    	//return from EditMyNumberActivity	
	    super.onActivityResult(requestCode, resultCode, data);
	    if( requestCode == 99 ) {
	        if( resultCode == RESULT_OK ){
	            //Number saved. Exit here
	        	setResult(RESULT_OK);
	        	// Any other result, such as a cancel, leaves this list open for another choice.
	        	finish();
	        }
	    }

    }
}

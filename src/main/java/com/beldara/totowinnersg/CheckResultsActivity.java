/*
 * Shows how one saved number set fared against recent draws. It reads a MyNumber and a draw count
 * from the intent, loads that many latest draws from DBHelper and gives them to
 * TotoCheckResultsAdapter for the list. It also lays the set's own numbers out in twelve header
 * TextViews, hiding whichever ones the set does not fill.
 */
package com.beldara.totowinnersg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.totowinnersg.adapter.TotoCheckResultsAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.MyNumber;
import com.beldara.totowinnersg.model.TotoDraw;

import java.util.List;

public class CheckResultsActivity extends Activity {
	
	ListView list;
	TotoCheckResultsAdapter adapter;
	TextView n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12;
	private DBHelper dbHelper;
	MyNumber item = null;	
	int pastDrawsToCheck = 5; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_results);	
		
		dbHelper = new DBHelper(this);		
	
		item = (MyNumber) getIntent().getSerializableExtra("item");
		// Five draws are checked unless the caller passes another count in "pastDraws".
		pastDrawsToCheck = getIntent().getIntExtra("pastDraws", 5);
		
		list = (ListView)findViewById(R.id.listview);
		
        // This list and the selected item both go to the adapter, which renders each row against
        // the item's numbers.
        List<TotoDraw> totos = dbHelper.findLatestTotoDraws(pastDrawsToCheck);
        adapter = new TotoCheckResultsAdapter(this,
                R.layout.check_result_row,
                totos, item); 
        list.setAdapter(adapter);
		
		TextView nameTV = (TextView)findViewById(R.id.nameTV);
		nameTV.setText(item.getName());
		
		TextView resultsLabelTV = (TextView)findViewById(R.id.resultsLabelTV);
		// The label uses the requested count, so it can name more draws than the database
		// returned.
		resultsLabelTV.setText(String.format("Results for Last %d Draws", pastDrawsToCheck));
		
		n1 = (TextView)findViewById(R.id.n1);
		n2 = (TextView)findViewById(R.id.n2);
		n3 = (TextView)findViewById(R.id.n3);
		n4 = (TextView)findViewById(R.id.n4);
		n5 = (TextView)findViewById(R.id.n5);
		n6 = (TextView)findViewById(R.id.n6);	
		n7 = (TextView)findViewById(R.id.n7);
		n8 = (TextView)findViewById(R.id.n8);
		n9 = (TextView)findViewById(R.id.n9);
		n10 = (TextView)findViewById(R.id.n10);
		n11 = (TextView)findViewById(R.id.n11);
		n12 = (TextView)findViewById(R.id.n12);
		
		// Stored numbers are comma-separated; for example, "3,10,22,31,40,45" gives six entries.
		String[] nums = item.getNumbers().split(",");
		
		// With fewer than five entries, n1 to n5 are left with whatever text the layout gives
		// them.
		if(nums.length > 4){
			n1.setText(nums[0]);
			n2.setText(nums[1]);
			n3.setText(nums[2]);
			n4.setText(nums[3]);
			n5.setText(nums[4]);
		}
		
		if(nums.length>5)
			n6.setText(nums[5]);
		else 
			n6.setVisibility(View.GONE);
		
		// A seventh entry or more means a larger set, so n7 to n12 are filled in turn and each
		// unfilled slot is hidden; eight numbers, for example, fill n7 and n8 and hide n9 to n12.
		if(nums.length>6){
			n7.setText(nums[6]);
			
			if(nums.length>7)
				n8.setText(nums[7]);
			else
				n8.setVisibility(View.GONE);
			
			if(nums.length>8)
				n9.setText(nums[8]);
			else
				n9.setVisibility(View.GONE);
			
			if(nums.length>9)
				n10.setText(nums[9]);
			else
				n10.setVisibility(View.GONE);
			
			if(nums.length>10)
				n11.setText(nums[10]);
			else
				n11.setVisibility(View.GONE);
				
			if(nums.length>11)
				n12.setText(nums[11]);
			else
				n12.setVisibility(View.GONE);
		}
		else{
			// Six numbers or fewer fit in the first row, so n7 and the whole second row are
			// hidden.
			n7.setVisibility(View.GONE);
			
			LinearLayout secondRow = (LinearLayout) findViewById(R.id.secondRow);
			secondRow.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper that onCreate opened for this activity.
		dbHelper.close();
	}
}

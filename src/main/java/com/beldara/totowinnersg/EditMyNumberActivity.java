/*
 * Lets the user pick numbers from 1 to 49 on a grid of toggle buttons and stores them as a
 * MyNumber, either a new one or an edited one depending on the "cmd" extra. onCreate builds a
 * 7-by-7 button grid; in edit mode it also marks the stored numbers as selected. Button taps and
 * the quick-pick menu action both write the shared selectedNumArr and restyle butArr, while insTV
 * reports progress toward totalNumToBeSelected. Saving accepts only exactly that many selections,
 * joins them into a comma-separated string, inserts or saves through DBHelper, and finishes with
 * RESULT_OK.
 */
package com.beldara.totowinnersg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.beldara.totowinnersg.constant.MyConstants;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.MyNumber;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class EditMyNumberActivity extends Activity {
	
	private DBHelper dbHelper;
	
	TableLayout tableLayout;
	MyNumber item = new MyNumber();
	EditText nameEditText;
	Button saveBtn;
	/**
	 * True when creating a new entry; this decides between insertMyNumber and saveMyNumber on
	 * save.
	 */
	boolean add = false;
	int totalNumToBeSelected;
	TextView insTV, nameLabelTV;
	String cmd;
	String ticketTypeLabel;
	
	/**
	 * Counts the true flags across all 49 slots; a tap handler and the save check both call it.
	 */
	public int numOfSelectedNumbers(){
		int count = 0;
		
            for(int i = 0;i < selectedNumArr.length; i++) {
                if(selectedNumArr[i]) {
                	count ++;
                }
            } 
            
         return count;  
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_my_number);

		dbHelper = new DBHelper(this);
		
		nameLabelTV = (TextView) findViewById(R.id.nameLabelTV);
		insTV = (TextView) findViewById(R.id.insTV);
		nameEditText = (EditText) findViewById(R.id.nameEditText);
		saveBtn = (Button) findViewById(R.id.saveBtn);
		tableLayout = (TableLayout) findViewById(R.id.numbersTable);

		totalNumToBeSelected = getIntent().getIntExtra("totalNumToBeSelected",
				6);

		ticketTypeLabel = getIntent().getStringExtra("ticketTypeLabel");
		cmd = getIntent().getStringExtra("cmd");
		item = (MyNumber) getIntent().getSerializableExtra("item");

		if (cmd.equals("add")) {
			setTitle("Add " + ticketTypeLabel);
			add = true;
			insTV.setText(String.format("Please tap to select %d numbers",
					totalNumToBeSelected));
		} else {
			// In edit mode, the entry being changed arrives as "curItem", which overrides the
			// "item" extra read above.
			item = (MyNumber) getIntent().getSerializableExtra("curItem");
			setTitle(item.getName());
			nameEditText.setText(item.getName());
			add = false;
		}

		TableRow row = null;
		// Converts 36 dp to pixels for this screen so the buttons stay the same physical size
		// across densities.
		int btnWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 36, getResources()
						.getDisplayMetrics());

		for (int num = 1; num < 50; num++) {
			selectedNumArr[num - 1] = false;

			// A new row starts at 1, 8, 15, 22, 29, 36 and 43, which gives seven rows of seven;
			// num 1 creates the first row before any button is added to it.
			if (num % 7 == 1) {
				row = new TableRow(this);
				row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
						TableRow.LayoutParams.WRAP_CONTENT));
				tableLayout.addView(row);
			}

			Button b = new Button(this);
			b.setText(String.valueOf(num));

			TableRow.LayoutParams bParams = new TableRow.LayoutParams(btnWidth,
					btnWidth);
			bParams.setMargins(5, 5, 5, 5);
			b.setLayoutParams(bParams);

			b.setBackgroundResource(R.drawable.rounded_corner);

			b.setOnClickListener(totoButtonClickListener);

			// Slot num - 1 links each button to its flag in selectedNumArr.
			butArr[num - 1] = b;

			row.addView(b);
		}
		
		if(!add) { // editing: initialize the button states from the current numbers
			String [] nums = item.getNumbers().split(",");
			int index = 0;
			
			for(String s: nums) {
				// Each stored number maps to its zero-based slot; for example, "7" gives index 6.
				index = Integer.parseInt(s) - 1;
				
				selectedNumArr[index] = true;
				butArr[index].setBackgroundColor(Color.BLACK);
				butArr[index].setTextColor(Color.WHITE);
			}
		}
		
		saveBtn.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View v) {
				int num = numOfSelectedNumbers();
				
				// Saving is refused unless the count matches exactly, whether too few or too many
				// are selected.
				if(num != totalNumToBeSelected) {
					AlertDialog.Builder alert = new AlertDialog.Builder(EditMyNumberActivity.this);
			   		alert.setTitle("Error");
			   		alert.setMessage(String.format("Please select %d numbers", totalNumToBeSelected));
			   		
			   		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog, int whichButton) {}});
			   		
			   		alert.show();					
				}
				else {
					ArrayList<Integer> arr = new ArrayList<Integer>();
					
					// Scanning slots in order gives an ascending list; for example, slots 2 and 9
					// give the string "3,10".
					for(int i=0; i<selectedNumArr.length; i++) {
						if(selectedNumArr[i] == true) {
							arr.add(i+1);
						}
					}					
					
				    String numbers = TextUtils.join(",", arr);
				    
				    // Used only when the name field is blank after trimming: today's date in
				    // MyConstants.totoDisplayDateFmt, then the ticket type label.
				    String defaultName = String.format("%s - %s", MyConstants.totoDisplayDateFmt.format(new Date()), ticketTypeLabel);
			         
					if(add) {
						item = new MyNumber();
						item.setNumbers(numbers);
						
						if(nameEditText.getText().toString().trim().length() == 0) {
							item.setName(defaultName);
						}
						else {
							item.setName(nameEditText.getText().toString().trim());
						}
						
						dbHelper.insertMyNumber(item);
					}	
					else {
						item.setNumbers(numbers);
						
						if(nameEditText.getText().toString().trim().length() == 0) {
							item.setName(defaultName);
						}
						else {
							item.setName(nameEditText.getText().toString().trim());
						}
						
						dbHelper.saveMyNumber(item);
					}
					
					// The caller sees RESULT_OK only after a successful insert or save; a failed
					// validation leaves the screen open.
					setResult(RESULT_OK);			
					finish();
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}
	
	/**
	 * Asks for confirmation, then replaces the whole selection with random distinct numbers.
	 */
	public void quickPick(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Confirmation");
		builder.setMessage("Would you like the system to generate random numbers? This will override your selection.");

		builder.setPositiveButton("Generate", new DialogInterface.OnClickListener() {
		  @Override
		  public void onClick(DialogInterface dialog, int which) {
			  Random r = new Random();
			  ArrayList<Integer> nums = new ArrayList<Integer>(totalNumToBeSelected);
			  int randNum = 0;
			  
			  do {
				  // nextInt(49) gives 0 to 48, which are slot indices rather than displayed
				  // numbers; slot 0 is number 1.
				  randNum = r.nextInt(49);
				  
				  if(!nums.contains(randNum)) {
					  nums.add(randNum);
				  }			  
			  }
			  while(nums.size() < totalNumToBeSelected);
			  
			  // Every button is restyled, which clears any earlier manual picks that were not
			  // drawn.
			  for(int i=0; i<49; i++) {
				  selectedNumArr[i] = false;
				  
				  if( nums.contains(i)) {
					  selectedNumArr[i] = true;
				  }				  
				  
				  if(selectedNumArr[i]) {
						butArr[i].setBackgroundColor(Color.BLACK);
						butArr[i].setTextColor(Color.WHITE);
					} else {
						butArr[i].setBackgroundResource(R.drawable.rounded_corner);
						butArr[i].setTextColor(Color.BLACK);
					}	
			  }
			  
			  insTV.setText(String.format("%d numbers selected. Done.", totalNumToBeSelected));
			  insTV.setTextColor(Color.BLACK);
			  
			  dialog.dismiss();
		  }
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		  @Override
		  public void onClick(DialogInterface dialog, int which) {
		    dialog.dismiss();
		  }
		});

		AlertDialog alert = builder.create();
		alert.show();	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_edit_my_number, menu);
		return true;
	}
	
	/**
	 * Flags per number, indexed by number - 1; as field initializers these are created before
	 * onCreate runs.
	 */
	boolean[] selectedNumArr = new boolean[49];
	Button[] butArr = new Button[49];
	
	private View.OnClickListener totoButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Button b = (Button)v;
			// The button's own label gives its slot; for example, a button showing "12" toggles
			// slot 11.
			int num = Integer.parseInt(b.getText().toString()) - 1;
			selectedNumArr[num] = !selectedNumArr[num];
			
			if(selectedNumArr[num]) {
				b.setBackgroundColor(Color.BLACK);
				b.setTextColor(Color.WHITE);
			}
			else {
				b.setBackgroundResource(R.drawable.rounded_corner);
				b.setTextColor(Color.BLACK);
			}
			
			int numOfSelected = numOfSelectedNumbers();
			// A negative value means too many are selected; for example, with 6 required and 7
			// picked it is -1, which shows the red warning.
			int numLeft = totalNumToBeSelected - numOfSelected;
			
			if(numLeft == 0) {
				insTV.setText(String.format("%d numbers selected. Done.", numOfSelected));
				insTV.setTextColor(Color.BLACK);
			}
			else if(numLeft > 0) {
				insTV.setText(String.format("%d numbers selected, %d left.", numOfSelected, numLeft));
				insTV.setTextColor(Color.BLACK);
			}
			else {
				insTV.setText(String.format("Please select only %d numbers.", totalNumToBeSelected));
				insTV.setTextColor(Color.RED);				
			}
		}
	};
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = false;
		
		// Only the quick-pick action is handled here; other items go to the default handling.
		switch (item.getItemId()) {
		case R.id.action_quick_pick:
			quickPick();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}

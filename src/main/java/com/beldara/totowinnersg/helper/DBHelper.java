/*
 * Stores and reads outlets, past draws, upcoming draws and saved number sets in a prepackaged
 * SQLite database, one table per model class. Each table has the same set of operations: insert
 * and update copy model getters into ContentValues, save checks for an existing row by key and
 * then updates or inserts, deletes remove all rows or one key, and finders run a query whose
 * cursor a private process method turns into model objects. The process methods read columns by
 * position, so each column array must list columns in the order those methods read them.
 */
package com.beldara.totowinnersg.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.beldara.totowinnersg.model.MyNumber;
import com.beldara.totowinnersg.model.NextTotoDraw;
import com.beldara.totowinnersg.model.Outlet;
import com.beldara.totowinnersg.model.TotoDraw;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DBHelper extends SQLiteAssetHelper {
	/**
	 * SQLiteAssetHelper opens a database shipped with the app's assets under this file name rather
	 * than building tables in code.
	 */
	private static final String DATABASE_NAME = "sgpool.db";
	private static final int DATABASE_VERSION = 1;
	
	private static final String OUTLET_TABLE_NAME = "Outlet";
	/**
	 * Order matters: processOutletCursor reads index 0 as name through index 5 as totoWins.
	 */
	private static final String[] OUTLET_TABLE_COLUMNS= {"name", "addr", "postalCode", "lat", "lng", "totoWins" };
	private static final String NAME = "name";
	private static final String ADDR = "addr";
	private static final String  POSTALCODE = "postalCode";
	private static final String  LAT = "lat";
	private static final String LNG = "lng";
	private static final String TOTOWINS = "totoWins";
	
	private static final String TOTODRAW_TABLE_NAME = "TotoDraw";
	/**
	 * Order matters: processTotoDrawCursor reads drawNo at 0 and winningOutlets at 4.
	 */
	private static final String[] TOTODRAW_TABLE_COLUMNS= {"drawNo", "drawDateStr", "numbers", "winningShares", "winningOutlets" };
	private static final String DRAWNO = "drawNo";
	private static final String DRAWDATESTR = "drawDateStr";
	private static final String NUMBERS = "numbers";
	private static final String WINNINGSHARES = "winningShares";
	private static final String WINNINGOUTLETS = "winningOutlets";
	
	private static final String NEXTTOTODRAW_TABLE_NAME = "NextTotoDraw";
	/**
	 * Order matters: processNextTotoDrawCursor reads drawId at 0 through prize at 3.
	 */
	private static final String[] NEXTTOTODRAW_TABLE_COLUMNS= {"drawId", "nextDrawNo", "drawDate", "prize", };
	private static final String DRAWID = "drawId";
	private static final String NEXTDRAWNO = "nextDrawNo";
	private static final String DRAWDATE = "drawDate";
	private static final String PRIZE = "prize";
	
	private static final String MYNUMBER_TABLE_NAME = "MyNumber";
	/**
	 * Order matters: processMyNumberCursor reads numberId at 0, name at 1, numbers at 2.
	 */
	private static final String[] MYNUMBER_TABLE_COLUMNS= {"numberId", "name", "numbers" };
	private static final String NUMBERID = "numberId";
	
	/**
	 * No cursor factory is passed, so queries return the platform's default cursor type.
	 */
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	//OUTLET
	//INSERTING ---------------------------------
	public boolean insertOutlet(Outlet entry) {
		// Returns false for a null entry without touching the database.
		boolean result=false;
		if(entry!=null) {
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column Name
			values.put(NAME,entry.getName());
	  
			// Column Addr
			values.put(ADDR,entry.getAddr());
	  
			// Column PostalCode
			values.put(POSTALCODE,entry.getPostalCode());
	  
			// Column Lat
			values.put(LAT,entry.getLat());
	  
			// Column Lng
			values.put(LNG,entry.getLng());
	  
			// Column TotoWins
			values.put(TOTOWINS,entry.getTotoWins());
  
			// Inserting Row
			long rowId = db.insert(OUTLET_TABLE_NAME, null, values);
			// SQLiteDatabase.insert returns -1 when the row could not be inserted, for example on
			// a constraint conflict, so only a real row id counts as success.
			if(rowId != -1) {
				result=true;
			}
		}
		return result;
	}
  
	//UPDATING ---------------------------------
	public boolean updateOutlet(Outlet entry){
		boolean result=false;
		if(entry!=null){
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column Name
			values.put(NAME,entry.getName());
			  
			// Column Addr
			values.put(ADDR,entry.getAddr());
			  
			// Column PostalCode
			values.put(POSTALCODE,entry.getPostalCode());
			  
			// Column Lat
			values.put(LAT,entry.getLat());
			  
			// Column Lng
			values.put(LNG,entry.getLng());
			  
			// Column TotoWins
			values.put(TOTOWINS,entry.getTotoWins());

			// Rows are matched by name, and name is also written back, so it never changes here.
			// The number of rows updated is not checked, so any non-null entry yields true even
			// when no row matched.
			db.update(OUTLET_TABLE_NAME, values, NAME + " = ?", new String[]{ String.valueOf(entry.getName()) });
			result=true;
		} 
		return result;
	}
	
	//SAVING ---------------------------------
	public boolean saveOutlet(Outlet entry){
	    boolean result = false;
	 
	    if (entry == null) {
	      result = false;
	    } else {
	      // Upsert by name: one lookup query decides between update and insert, so saving the same
	      // outlet twice leaves one row.
	      boolean isExisting = isOutletExist(entry.getName());
	     
	      if (isExisting) {
	        result = updateOutlet(entry);
	      } else {
	        result = insertOutlet(entry);
	      }
	    }
	 
	    return result;
	}
	
	//DELETING ---------------------------------
	public int deleteAllOutlets(){
	    SQLiteDatabase db = getWritableDatabase();
	    // A null where clause removes every outlet row.
	    int noOfRowsAffected = db.delete(OUTLET_TABLE_NAME, null, null);
	 
	    return noOfRowsAffected;
	}
	  
	public int deleteOutletByPK(String name){
	    SQLiteDatabase db = getWritableDatabase();
	    // String.valueOf turns a null name into the text "null", which then matches only a row
	    // whose name is that text.
	    int noOfRowsAffected = db.delete(OUTLET_TABLE_NAME, NAME + " = ?", new String[] { String.valueOf(name) });    
	 
	    return noOfRowsAffected;
	}
	
	//SELECTING ---------------------------------
	private List<Outlet> processOutletCursor(Cursor c){
	    // The list is never null; an empty cursor gives an empty list.
	    List<Outlet> results = new ArrayList<Outlet>();
	 	      		  
	    final int numRows = c.getCount();
	    // On an empty cursor moveToFirst does nothing useful, but numRows is 0 so the loop body
	    // never runs.
	    c.moveToFirst();

	    // The loop counts rows instead of testing moveToNext, so it relies on getCount matching
	    // the rows the cursor walks.
	    for (int i = 0; i < numRows; ++i) { 
	      Outlet entry = new Outlet();

	      // Column Name
	      String name = c.getString(0);
	      entry.setName(name);
	        	
	      // Column Addr
	      String addr = c.getString(1);
	      entry.setAddr(addr);
	        	
	      // Column PostalCode
	      String postalCode = c.getString(2);
	      entry.setPostalCode(postalCode);
	        	
	      // Column Lat
	      float lat = c.getFloat(3);
	      entry.setLat(lat);
	        	
	      // Column Lng
	      float lng = c.getFloat(4);
	      entry.setLng(lng);
	        	
	      // Column TotoWins
	      int totoWins = c.getInt(5);
	      entry.setTotoWins(totoWins);
	        		      		      
	      results.add(entry);
	        
	      c.moveToNext();
	    }
	 
	    // The cursor is closed here, so callers get plain objects and must not keep using the
	    // cursor.
	    c.close();  
	    return results;
	}
	  
	public List<Outlet> findAllOutlets(){
        SQLiteDatabase db = this.getReadableDatabase();
         
        Cursor c =  db.query(OUTLET_TABLE_NAME, OUTLET_TABLE_COLUMNS, null, null, null, null, null);
      
        return processOutletCursor(c);
    }
	  
	  public List<Outlet> findAllOutlets(int limit){
	        SQLiteDatabase db = this.getReadableDatabase();
	         
	        // Sorts by win count, highest first, and keeps the first limit rows; for limit 10, the
	        // ten outlets with most wins come back. SQLite treats a negative limit as no limit.
	        Cursor c =  db.query(OUTLET_TABLE_NAME, OUTLET_TABLE_COLUMNS, null, null, null, null, TOTOWINS + " DESC", String.valueOf(limit));
	      
	        return processOutletCursor(c);
	  }
	  
	  public Outlet findOutletByPK(String name){
	    SQLiteDatabase db = this.getReadableDatabase();
	 
	    // Name is the lookup key, so only the first match is returned even if several rows share a
	    // name.
	    Cursor c =  db.query(OUTLET_TABLE_NAME, OUTLET_TABLE_COLUMNS, NAME + " = ?", new String[] { String.valueOf(name) }, null, null, null);
	 
	    List<Outlet> results = processOutletCursor(c);
	 
	    if (results == null || results.size() == 0) {
	      return null;
	    } else {
	      Outlet entry = results.get(0);
	      return entry;      
	    }  
	  }
	
	public boolean isOutletExist(String name){
		boolean result= false;
    
		// Existence is tested by loading the full row through findOutletByPK.
		Outlet entry = findOutletByPK(name);
		if(entry != null) {
			result = true;
		}
		return result;
	}

//TOTODRAW
 //INSERTING ---------------------------------
 public boolean insertTotoDraw(TotoDraw entry) {
		boolean result=false;
		if(entry!=null) {
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column DrawNo
			values.put(DRAWNO,entry.getDrawNo());
	  
			// Column DrawDateStr
			values.put(DRAWDATESTR,entry.getDrawDateStr());
	  
			// Column Numbers
			values.put(NUMBERS,entry.getNumbers());
	  
			// Column WinningShares
			values.put(WINNINGSHARES,entry.getWinningShares());
	  
			// Column WinningOutlets
			values.put(WINNINGOUTLETS,entry.getWinningOutlets());
  
			// Inserting Row
			long rowId = db.insert(TOTODRAW_TABLE_NAME, null, values);
			if(rowId != -1) {
				result=true;
			}
		}
		return result;
 }
  
 //UPDATING ---------------------------------
 public boolean updateTotoDraw(TotoDraw entry){
		boolean result=false;
		if(entry!=null){
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column DrawNo
			values.put(DRAWNO,entry.getDrawNo());
			  
			// Column DrawDateStr
			values.put(DRAWDATESTR,entry.getDrawDateStr());
			  
			// Column Numbers
			values.put(NUMBERS,entry.getNumbers());
			  
			// Column WinningShares
			values.put(WINNINGSHARES,entry.getWinningShares());
			  
			// Column WinningOutlets
			values.put(WINNINGOUTLETS,entry.getWinningOutlets());

			// Rows are matched on drawNo, which is also rewritten with the same value, and true is
			// returned for any non-null entry whatever the update count.
			db.update(TOTODRAW_TABLE_NAME, values, DRAWNO + " = ?", new String[]{ String.valueOf(entry.getDrawNo()) });
			result=true;
		} 
		return result;
 }
	
	//SAVING ---------------------------------
 public boolean saveTotoDraw(TotoDraw entry){
	    boolean result = false;
	 
	    if (entry == null) {
	      result = false;
	    } else {
	      // Upsert by draw number, so reloading a draw replaces its stored numbers, shares and
	      // outlets.
	      boolean isExisting = isTotoDrawExist(entry.getDrawNo());
	     
	      if (isExisting) {
	        result = updateTotoDraw(entry);
	      } else {
	        result = insertTotoDraw(entry);
	      }
	    }
	 
	    return result;
 }
	
	//DELETING ---------------------------------
 public int deleteAllTotoDraws(){
	    SQLiteDatabase db = getWritableDatabase();
	    int noOfRowsAffected = db.delete(TOTODRAW_TABLE_NAME, null, null);
	 
	    return noOfRowsAffected;
 }
	  
 public int deleteTotoDrawByPK(int drawNo){
	    SQLiteDatabase db = getWritableDatabase();
	    int noOfRowsAffected = db.delete(TOTODRAW_TABLE_NAME, DRAWNO + " = ?", new String[] { String.valueOf(drawNo) });    
	 
	    return noOfRowsAffected;
 }
	
	//SELECTING ---------------------------------
 private List<TotoDraw> processTotoDrawCursor(Cursor c){
	    List<TotoDraw> results = new ArrayList<TotoDraw>();
	 	      		  
	    final int numRows = c.getCount();
	    // Same position-based read as the outlet version: drawNo is read as int and the other four
	    // columns as text.
	    c.moveToFirst();

	    for (int i = 0; i < numRows; ++i) { 
	      TotoDraw entry = new TotoDraw();

	      // Column DrawNo
	      int drawNo = c.getInt(0);
	      entry.setDrawNo(drawNo);
	        	
	      // Column DrawDateStr
	      String drawDateStr = c.getString(1);
	      entry.setDrawDateStr(drawDateStr);
	        	
	      // Column Numbers
	      String numbers = c.getString(2);
	      entry.setNumbers(numbers);
	        	
	      // Column WinningShares
	      String winningShares = c.getString(3);
	      entry.setWinningShares(winningShares);
	        	
	      // Column WinningOutlets
	      String winningOutlets = c.getString(4);
	      entry.setWinningOutlets(winningOutlets);
	        		      		      
	      results.add(entry);
	        
	      c.moveToNext();
	    }
	 
	    c.close();  
	    return results;
 }
	  
 public List<TotoDraw> findAllTotoDraws(){
     SQLiteDatabase db = this.getReadableDatabase();
      
     Cursor c =  db.query(TOTODRAW_TABLE_NAME, 
    		 					 TOTODRAW_TABLE_COLUMNS, 
    		 					 null, null, null, null, null);
   
     return processTotoDrawCursor(c);
 }

 public List<TotoDraw> findLatestTotoDraws() {
     SQLiteDatabase db = this.getReadableDatabase();
      
     // With no argument, the five draws with the highest draw numbers come back, newest first.
     int numOfLatestDraws = 5;
     
     Cursor c =  db.query(TOTODRAW_TABLE_NAME, 
	     				 TOTODRAW_TABLE_COLUMNS, 
	     				 null, 
	     				 null, 
	     				 null, 
	     				 null, 
	     				 DRAWNO + " DESC", 
	     				 String.valueOf(numOfLatestDraws));
   
     return processTotoDrawCursor(c);
 }

 public List<TotoDraw> findLatestTotoDraws(int numOfDraws) {
     SQLiteDatabase db = this.getReadableDatabase();
      
     // Same as the no-argument version but with a caller-chosen count; for 3, draws sorted by
     // drawNo descending are cut after three rows.
     Cursor c =  db.query(TOTODRAW_TABLE_NAME, 
	     				TOTODRAW_TABLE_COLUMNS, 
	     				null, 
	     				null, 
	     				null, 
	     				null, 
	     				DRAWNO + " DESC", 
	     				String.valueOf(numOfDraws));
    
     return processTotoDrawCursor(c);
 }

 public List<TotoDraw> findTotoDrawsByYear(int year) {
    SQLiteDatabase db = this.getReadableDatabase();
    
    // Plain text comparison on drawDateStr: for 2015 the filter is greater than '20150100' and
    // less than '20151300', which takes in every yyyyMMdd date from 20150101 to 20151231 because
    // month digits run from 01 to 12. Locale.US keeps the year in ASCII digits so the bounds
    // compare as intended.
    Cursor c =  db.query(TOTODRAW_TABLE_NAME, TOTODRAW_TABLE_COLUMNS, 
    					 String.format(Locale.US, "%s > '%d0100' AND %s < '%d1300'", DRAWDATESTR, year, DRAWDATESTR, year),
    					 null, 
    					 null,
    					 null,
    					 DRAWNO + " DESC");
  
    return processTotoDrawCursor(c);
}

 
 public TotoDraw findTotoDrawByPK(int drawNo) {
	 SQLiteDatabase db = this.getReadableDatabase();
	 
     // Draw number is the key, so at most the first matching row is returned and null means no
     // such draw is stored.
     Cursor c =  db.query(TOTODRAW_TABLE_NAME, TOTODRAW_TABLE_COLUMNS, DRAWNO + " = ?", new String[] { String.valueOf(drawNo) }, null, null, null);
  
     List<TotoDraw> results = processTotoDrawCursor(c);
  
     if (results == null || results.size() == 0) {
       return null;
     } else {
       TotoDraw entry = results.get(0);
       return entry;      
     }  
 }

 public boolean isTotoDrawExist(int drawNo){
	boolean result= false;
    
	// Existence is checked by loading the draw through findTotoDrawByPK.
	TotoDraw entry = findTotoDrawByPK(drawNo);
	if(entry != null) {
		result = true;
	}
	return result;
	  
 }

	
	//NEXTTOTODRAW
	//INSERTING ---------------------------------
	public boolean insertNextTotoDraw(NextTotoDraw entry) {
		// Unlike MyNumber, drawId is written explicitly, so the caller chooses the key.
		boolean result=false;
		if(entry!=null) {
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column DrawId
			values.put(DRAWID,entry.getDrawId());
	  
			// Column NextDrawNo
			values.put(NEXTDRAWNO,entry.getNextDrawNo());
	  
			// Column DrawDate
			values.put(DRAWDATE,entry.getDrawDate());
	  
			// Column Prize
			values.put(PRIZE,entry.getPrize());
  
			// Inserting Row
			long rowId = db.insert(NEXTTOTODRAW_TABLE_NAME, null, values);
			if(rowId != -1) {
				result=true;
			}
		}
			return result;
	}
  
	//UPDATING ---------------------------------
	public boolean updateNextTotoDraw(NextTotoDraw entry){
		boolean result=false;
		if(entry!=null){
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column DrawId
			values.put(DRAWID,entry.getDrawId());
			  
			// Column NextDrawNo
			values.put(NEXTDRAWNO,entry.getNextDrawNo());
			  
			// Column DrawDate
			values.put(DRAWDATE,entry.getDrawDate());
			  
			// Column Prize
			values.put(PRIZE,entry.getPrize());

			// Matches on drawId, and as with the other updates the result is true for any non-null
			// entry.
			db.update(NEXTTOTODRAW_TABLE_NAME, values, DRAWID + " = ?", new String[]{ String.valueOf(entry.getDrawId()) });
			result=true;
		} 
		return result;
	}
	
	//SAVING ---------------------------------
	public boolean saveNextTotoDraw(NextTotoDraw entry){
	    boolean result = false;
	 
	    if (entry == null) {
	      result = false;
	    } else {
	      // Upsert keyed on drawId, so repeated saves with the same id keep one row.
	      boolean isExisting = isNextTotoDrawExist(entry.getDrawId());
	     
	      if (isExisting) {
	        result = updateNextTotoDraw(entry);
	      } else {
	        result = insertNextTotoDraw(entry);
	      }
	    }
	 
	    return result;
	}
	
	//DELETING ---------------------------------
	public int deleteAllNextTotoDraws(){
	    SQLiteDatabase db = getWritableDatabase();
	    int noOfRowsAffected = db.delete(NEXTTOTODRAW_TABLE_NAME, null, null);
	 
	    return noOfRowsAffected;
	}
	  
	public int deleteNextTotoDrawByPK(int drawId){
	    SQLiteDatabase db = getWritableDatabase();
	    int noOfRowsAffected = db.delete(NEXTTOTODRAW_TABLE_NAME, DRAWID + " = ?", new String[] { String.valueOf(drawId) });    
	 
	    return noOfRowsAffected;
	}
	
	//SELECTING ---------------------------------
	private List<NextTotoDraw> processNextTotoDrawCursor(Cursor c){
	    List<NextTotoDraw> results = new ArrayList<NextTotoDraw>();
	 	      		  
	    final int numRows = c.getCount();
	    // Reads drawId and nextDrawNo as int, drawDate and prize as text, in column-array order.
	    c.moveToFirst();

	    for (int i = 0; i < numRows; ++i) { 
	      NextTotoDraw entry = new NextTotoDraw();

	      // Column DrawId
	      int drawId = c.getInt(0);
	      entry.setDrawId(drawId);
	        	
	      // Column NextDrawNo
	      int nextDrawNo = c.getInt(1);
	      entry.setNextDrawNo(nextDrawNo);
	        	
	      // Column DrawDate
	      String drawDate = c.getString(2);
	      entry.setDrawDate(drawDate);
	        	
	      // Column Prize
	      String prize = c.getString(3);
	      entry.setPrize(prize);
	        		      		      
	      results.add(entry);
	        
	      c.moveToNext();
	    }
	 
	    c.close();  
	    return results;
	}
	  
	public List<NextTotoDraw> findAllNextTotoDraws(){
	    SQLiteDatabase db = this.getReadableDatabase();
	     
	    Cursor c =  db.query(NEXTTOTODRAW_TABLE_NAME, NEXTTOTODRAW_TABLE_COLUMNS, null, null, null, null, null);
	  
	    return processNextTotoDrawCursor(c);
	}
	  
	public NextTotoDraw findNextTotoDrawByPK(int drawId){
		SQLiteDatabase db = this.getReadableDatabase();
	 
		// Returns the first row whose drawId matches, or null when none does.
		Cursor c =  db.query(NEXTTOTODRAW_TABLE_NAME, NEXTTOTODRAW_TABLE_COLUMNS, DRAWID + " = ?", new String[] { String.valueOf(drawId) }, null, null, null);
	 
		List<NextTotoDraw> results = processNextTotoDrawCursor(c);
	 
		if (results == null || results.size() == 0) {
			return null;
		} else {
			NextTotoDraw entry = results.get(0);
			return entry;      
		}  
	}
	  	
	public boolean isNextTotoDrawExist(int drawId){
		boolean result= false;
	    
		NextTotoDraw entry = findNextTotoDrawByPK(drawId);
		if(entry != null) {
			result = true;
		}
		return result;
	}
	
	//MYNUMBER
	//INSERTING ---------------------------------
	public boolean insertMyNumber(MyNumber entry) {
		boolean result=false;
		if(entry!=null) {
			SQLiteDatabase db = getWritableDatabase();
			// numberId is not put, so the new row's id is left to the table definition, not to the
			// entry.
			ContentValues values = new ContentValues();
			// Column Name
			values.put(NAME,entry.getName());
	  
			// Column Numbers
			values.put(NUMBERS,entry.getNumbers());
  
			// Inserting Row
			long rowId = db.insert(MYNUMBER_TABLE_NAME, null, values);
			if(rowId != -1) {
				result=true;
			}
		}
			return result;
	}
  
	//UPDATING ---------------------------------
	public boolean updateMyNumber(MyNumber entry){
		boolean result=false;
		if(entry!=null){
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			// Column NumberId
			values.put(NUMBERID,entry.getNumberId());
			
			// Column Name
			values.put(NAME,entry.getName());
			  
			// Column Numbers
			values.put(NUMBERS,entry.getNumbers());

			// Matched on numberId, which is also written with the same value; name and numbers are
			// replaced.
			db.update(MYNUMBER_TABLE_NAME, values, NUMBERID + " = ?", new String[]{ String.valueOf(entry.getNumberId()) });
			result=true;
		} 
		return result;
	}
	
	//SAVING ---------------------------------
	public boolean saveMyNumber(MyNumber entry){
		boolean result = false;
	 
		if (entry == null) {
			result = false;
		} else {
			// When the entry's numberId is not found, insertMyNumber runs, and it ignores that
			// numberId.
			boolean isExisting = isMyNumberExist(entry.getNumberId());
			
			if (isExisting) {
				result = updateMyNumber(entry);
			} else {
				result = insertMyNumber(entry);
			}
		}
		return result;
	}
	
	//DELETING ---------------------------------
	public int deleteAllMyNumbers(){
	    SQLiteDatabase db = getWritableDatabase();
	    int noOfRowsAffected = db.delete(MYNUMBER_TABLE_NAME, null, null);
	 
	    return noOfRowsAffected;
	}
	  
	public int deleteMyNumberByPK(int numberId){
	    SQLiteDatabase db = getWritableDatabase();
	    int noOfRowsAffected = db.delete(MYNUMBER_TABLE_NAME, NUMBERID + " = ?", new String[] { String.valueOf(numberId) });    
	 
	    return noOfRowsAffected;
	}
	
	//SELECTING ---------------------------------
	private List<MyNumber> processMyNumberCursor(Cursor c){
	    List<MyNumber> results = new ArrayList<MyNumber>();
	 	      		  
	    final int numRows = c.getCount();
	    // Reads numberId as int, name and numbers as text, in MYNUMBER_TABLE_COLUMNS order.
	    c.moveToFirst();

	    for (int i = 0; i < numRows; ++i) { 
	      MyNumber entry = new MyNumber();

	      // Column NumberId
	      int numberId = c.getInt(0);
	      entry.setNumberId(numberId);
	        	
	      // Column Name
	      String name = c.getString(1);
	      entry.setName(name);
	        	
	      // Column Numbers
	      String numbers = c.getString(2);
	      entry.setNumbers(numbers);
	        		      		      
	      results.add(entry);
	        
	      c.moveToNext();
	    }
	 
	    c.close();  
	    return results;
	}
	  
	public List<MyNumber> findAllMyNumbers(){
	    SQLiteDatabase db = this.getReadableDatabase();
	     
	    Cursor c =  db.query(MYNUMBER_TABLE_NAME, MYNUMBER_TABLE_COLUMNS, null, null, null, null, null);
	  
	    return processMyNumberCursor(c);
	}
	  
	public MyNumber findMyNumberByPK(int numberId){
		SQLiteDatabase db = this.getReadableDatabase();
	 
		// Returns the first row with this numberId, or null when none exists.
		Cursor c =  db.query(MYNUMBER_TABLE_NAME, MYNUMBER_TABLE_COLUMNS, NUMBERID + " = ?", new String[] { String.valueOf(numberId) }, null, null, null);
	 
		List<MyNumber> results = processMyNumberCursor(c);
	 
		if (results == null || results.size() == 0) {
			return null;
		} else {
			MyNumber entry = results.get(0);
			return entry;      
		}  
	}
 
	public boolean isMyNumberExist(int numberId){
		boolean result= false;
    
		// Existence is tested by fetching the row through findMyNumberByPK.
		MyNumber entry = findMyNumberByPK(numberId);
		if(entry != null) {
			result = true;
		}
		return result;
	}

}

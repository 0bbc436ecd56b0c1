/*
 * Keeps timestamped string values in one private preferences file to decide when cached data has
 * gone stale. updateRefreshTime stores the current time at minute precision under a key, and
 * shouldRefreshData later parses it and compares its age in seconds with a caller's interval.
 */
package com.beldara.totowinnersg.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrefHelper {
	public static final String TOTO_PREF = "totoPref";
	public static final String TOTO_CACHE_KEY = "totoCache";
	public static final String BLANK = "";
	/**
	 * Minute precision: seconds are dropped, so a stored time can be up to 59 seconds earlier than
	 * the real save.
	 */
	public static final SimpleDateFormat DATE_FMT = new SimpleDateFormat("yyyyMMddHHmm");
	
	public static SharedPreferences getPref(Context appContext) {
		SharedPreferences pref = appContext.getSharedPreferences(TOTO_PREF, Context.MODE_PRIVATE);
		 
		return pref;
	}
	
	
	public static void saveString(SharedPreferences pref, String key, String val) {
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, val);
		// commit writes synchronously; its boolean result is not used.
		editor.commit();
	}
	
	
	public static String getValueForKey(SharedPreferences pref, String key) {
		// A missing key reads as the empty string, never null.
		return pref.getString(key, BLANK);
	}
	
	
	public static void updateRefreshTime(SharedPreferences pref, String key) {
		Date now = new Date();
		saveString(pref, key, DATE_FMT.format(now));
	}
	
	
	public static boolean shouldRefreshData(SharedPreferences pref, String key, double cacheTimeInterval) {
		// Example: stored 201501011200, now 12:30 gives diff 1800 seconds; with interval 3600 this
		// returns false, with 600 it returns true.
		String val = getValueForKey(pref, key).trim();
		
		if(val.length()>0) {
			Date storeDate = null;
			try {
				storeDate = DATE_FMT.parse(val);
			} catch (ParseException e) {
				// A value that does not parse leaves storeDate null and falls through to the
				// refresh result.
				e.printStackTrace();
			}
			
			if(storeDate != null) {
				long timeInMillis = storeDate.getTime();
				long nowInMillis = new Date().getTime();
				
				double diff = (nowInMillis - timeInMillis) / 1000.0;
				
				return (diff > cacheTimeInterval);
			}
		}
		
		// An empty or unparsable value always asks for a refresh.
		return true;
	}
}

/*
 * Shared date formats: yyyyMMdd text for draw dates and a readable form for display.
 */
package com.beldara.totowinnersg.constant;

import java.text.SimpleDateFormat;

public class MyConstants {
	public static final SimpleDateFormat totoDateFmt = new SimpleDateFormat("yyyyMMdd");
	public static final SimpleDateFormat totoDisplayDateFmt = new SimpleDateFormat("EEE, d MMM yyyy");
}

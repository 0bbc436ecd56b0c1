/*
 * Reports whether the device has an active network and shows a fixed alert when it does not. Both
 * methods are static and need a Context.
 */
package com.beldara.totowinnersg.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetHelper {
	public static final String NO_CONNECTION = "No Connection";
	public static final String NO_CONNECTION_MSG = "The Internet connection appears to be offline.";
	
	public static void showNoConnectionDialog(Context ctx) {
		AlertDialog.Builder noConnectionAlert = new AlertDialog.Builder(ctx);
		noConnectionAlert.setTitle(NO_CONNECTION);
		noConnectionAlert.setMessage(NO_CONNECTION_MSG);
		// The listener does nothing, so pressing Ok only closes the dialog.
		noConnectionAlert.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		noConnectionAlert.show();
	}
	
	public static boolean checkInternetConnection(Context ctx) {
		// Uses the system connectivity service to look up the current default network.
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		// A null active network means no network at all, so the answer is false; a network that is
		// still connecting counts as connected.
		if (activeNetwork != null) {
			return activeNetwork.isConnectedOrConnecting();
		} else {
			return false;
		}
	}
}

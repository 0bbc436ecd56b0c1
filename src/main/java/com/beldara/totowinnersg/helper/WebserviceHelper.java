package com.beldara.totowinnersg.helper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebserviceHelper {
	/**
	 * The latest-results address, set with -Dtotowinnersg.ws.url. The default is the stub service
	 * in stubs/ on this machine.
	 */
	public static final String LATEST_TOTOS_URL_KEY = "totowinnersg.ws.url";
	public static final String LATEST_TOTOS_URL = "http://localhost:8765/latest";

	/**
	 * GETs the latest results and returns the reply body. Any failure (no server, an error status)
	 * gives "", which does not parse as JSON.
	 */
	public static String getLatestTotosWS() {
		try {
			URL url = new URL(System.getProperty(LATEST_TOTOS_URL_KEY, LATEST_TOTOS_URL));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			try {
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return "";
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
				in.close();
				return out.toString("UTF-8");
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}

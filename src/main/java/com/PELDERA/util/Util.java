package com.PELDERA.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers for the bundled assets, the app folder on external storage, the network state and the
 * calculator's alerts.
 */
public class Util {

	/**
	 * Copies the bundled asset DB_name into the cache directory, where DBHandler opens it.
	 */
	public static void copyDatabase(Context context, String DB_name) {
		try {
			InputStream in = context.getAssets().open(DB_name);
			OutputStream out = new FileOutputStream(new File(
					context.getCacheDir(), DB_name));
			copy(in, out);
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the text of the bundled asset fileName, or "" when it cannot be read.
	 */
	public static String LoadData(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copy(in, out);
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The app's folder on external storage, made if missing.
	 */
	public static File getAppFolder() {
		File folder = new File(Environment.getExternalStorageDirectory(),
				"PELDERA");
		folder.mkdirs();
		return folder;
	}

	public static File getTxtFileFromSdCard(File folder, String fileName) {
		return new File(folder, fileName);
	}

	public static void writeToFile(File folder, String fileName, String text) {
		try {
			OutputStream out = new FileOutputStream(getTxtFileFromSdCard(
					folder, fileName));
			out.write(text.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean getInternetStaus(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void mkAlertDialogCalculater(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	private static void copy(InputStream in, OutputStream out)
			throws IOException {
		byte[] buffer = new byte[4096];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
}

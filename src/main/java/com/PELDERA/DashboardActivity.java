/*
 * Starts the app's dashboard. First it places the three databases, then it checks which of fifteen
 * cached text files are present and non-empty. If the device is online, DownloadData starts a
 * download for each file that is missing or empty. The two dashboard buttons open MainActivity
 * with a type extra. checkFiles is shared by position: entry i comes from name i in
 * checkAllXMLDataIsValid, and case i in doInBackground must download that same name.
 */
package com.PELDERA;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PELDERA.asynctasks.DownloadCategaryDataAsynctask;
import com.PELDERA.asynctasks.DownloadSubCategaryDataAsynctask;
import com.PELDERA.util.Constants;
import com.PELDERA.util.Util;

import java.io.File;
import java.util.ArrayList;

public class DashboardActivity extends Activity implements View.OnClickListener {

	TextView txtTitle;
	TextView txtSubTitle;
	RelativeLayout btnSarthi;
	RelativeLayout btnNagrikanchiSand;

	/**
	 * There is one flag per cached file, in the same order as the name array below. The value is
	 * true when the file has content.
	 */
	ArrayList<Boolean> checkFiles = new ArrayList<Boolean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_dashboard);

		// This copies the three database files used by later screens, such as the two DBHandler
		// opens in DBThirdActivity.
		Util.copyDatabase(this, Constants.DB_Address);
		Util.copyDatabase(this, Constants.DB_NewContact);
		Util.copyDatabase(this, Constants.DB_calculator);
		checkAllXMLDataIsValid();

		txtTitle = (TextView) findViewById(R.id.txtDashboardTitle);
		txtSubTitle = (TextView) findViewById(R.id.txtDashboardSubTitle);

		btnSarthi = (RelativeLayout) findViewById(R.id.btnDashboardSarthi);
		btnNagrikanchiSand = (RelativeLayout) findViewById(R.id.btnDashboardNagrikanchiSand);

		btnSarthi.setOnClickListener(this);
		btnNagrikanchiSand.setOnClickListener(this);
	}

	private void checkAllXMLDataIsValid() {

		// The order here fixes the indexes 0 to 14 that the switch in DownloadData uses. Adding,
		// removing or moving a name requires the matching case to change too.
		String arr[] = { Constants.sarthi_gen_info_of_department,
				Constants.sarthi_doc_reg, Constants.sarthi_stamp_duty,
				Constants.sarthi_valuation, Constants.sarthi_e_payment,
				Constants.sarthi_e_service, Constants.sarthi_deemed_conveyance,
				Constants.sarthi_marrige_reg,
				Constants.sanad_duyam_nibhandak_karyalay,
				Constants.sanad_mudrank_dist_karyalay,
				Constants.sanad_saha_dist_nibhandak_karyalay,
				Constants.sanad_vivah_adhikari_karyalay,
				Constants.sanad_nondani_upnirikshak_karyalay,
				Constants.sanad_appar_mudrank,
				Constants.sanad_nondani_mahanirikshak };

		for (int i = 0; i < arr.length; i++) {
			String sdCardFileNameString = arr[i] + ".txt";

			File SDCardDir = Util.getAppFolder();
			File CategaryDataFile = Util.getTxtFileFromSdCard(SDCardDir,
					sdCardFileNameString);

			// File.length returns 0 for a file that does not exist, so a missing file and an empty
			// file both count as needing a download.
			if (CategaryDataFile.length() <= 0) {
				checkFiles.add(false);
			} else {
				checkFiles.add(true);
			}
		}

		// When the device is offline no download is tried, and missing files stay missing until a
		// later start of this activity.
		if (Util.getInternetStaus(DashboardActivity.this)) {
			new DownloadData().execute();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnDashboardSarthi:
			Intent intent1 = new Intent(DashboardActivity.this,
					MainActivity.class);
			// Both buttons open MainActivity, and only the "Type" extra tells it which menu to
			// show.
			intent1.putExtra("Type", Constants.dashBoardSarthi);
			startActivity(intent1);
			break;

		case R.id.btnDashboardNagrikanchiSand:
			Intent intent2 = new Intent(DashboardActivity.this,
					MainActivity.class);
			intent2.putExtra("Type", Constants.dashBoardNagrikanchiSand);
			startActivity(intent2);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// After the normal finish, the user is sent to the home screen. The home intent is started
		// with NEW_TASK.
		super.onBackPressed();

		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Shows a progress dialog while the loop starts one download task per missing file. For
	 * example, if only sarthi_stamp_duty.txt is empty, checkFiles.get(2) is false and only case 2
	 * runs, with stamp_duty_URL and sarthi_stamp_duty.
	 */
	class DownloadData extends AsyncTask<Void, Void, Void> {

		Dialog mDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mDialog = new Dialog(DashboardActivity.this);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = inflater.inflate(R.layout.progress_bar, null);

			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The transparent background leaves only the progress layout visible.
			mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mDialog.setContentView(view);
			// While the dialog is showing, the user cannot close it by back press.
			mDialog.setCancelable(false);
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			for (int i = 0; i < checkFiles.size(); i++) {
				if (!checkFiles.get(i)) {
					// The general info file (case 0) and the seven sanad files (cases 8 to 14) use
					// DownloadSubCategaryDataAsynctask. The other seven sarthi files use
					// DownloadCategaryDataAsynctask. Each task gets the URL first and then the
					// file name.
					switch (i) {
					case 0:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.gen_info_of_department_URL,
										Constants.sarthi_gen_info_of_department);
						break;
					case 1:
						new DownloadCategaryDataAsynctask().execute(
								Constants.doc_reg_URL,
								Constants.sarthi_doc_reg);
						break;
					case 2:
						new DownloadCategaryDataAsynctask().execute(
								Constants.stamp_duty_URL,
								Constants.sarthi_stamp_duty);
						break;
					case 3:
						new DownloadCategaryDataAsynctask().execute(
								Constants.valuation_URL,
								Constants.sarthi_valuation);
						break;
					case 4:
						new DownloadCategaryDataAsynctask().execute(
								Constants.e_payment_URL,
								Constants.sarthi_e_payment);
						break;
					case 5:
						new DownloadCategaryDataAsynctask().execute(
								Constants.e_service_URL,
								Constants.sarthi_e_service);
						break;
					case 6:
						new DownloadCategaryDataAsynctask()
								.execute(
										Constants.deemed_conveyance_URL,
										Constants.sarthi_deemed_conveyance);
						break;
					case 7:
						new DownloadCategaryDataAsynctask().execute(
								Constants.marrige_reg_URL,
								Constants.sarthi_marrige_reg);
						break;
					case 8:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_duyam_nibhandak_karyalay_URL,
										Constants.sanad_duyam_nibhandak_karyalay);
						break;
					case 9:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_mudrank_dist_karyalay_URL,
										Constants.sanad_mudrank_dist_karyalay);
						break;
					case 10:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_saha_dist_nibhandak_karyalay_URL,
										Constants.sanad_saha_dist_nibhandak_karyalay);
						break;
					case 11:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_vivah_adhikari_karyalay_URL,
										Constants.sanad_vivah_adhikari_karyalay);
						break;
					case 12:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_nondani_upnirikshak_karyalay_URL,
										Constants.sanad_nondani_upnirikshak_karyalay);
						break;
					case 13:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_appar_mudrank_URL,
										Constants.sanad_appar_mudrank);
						break;
					case 14:
						new DownloadSubCategaryDataAsynctask()
								.execute(
										Constants.sand_nondani_mahanirikshak_URL,
										Constants.sanad_nondani_mahanirikshak);
						break;
					}
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// execute returns without waiting for the task to finish, so the dialog closes once
			// the downloads have been started, not when they complete.
			mDialog.dismiss();
		}
	}
}

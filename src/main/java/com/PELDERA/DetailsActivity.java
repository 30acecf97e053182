/*
 * Shows a detail list for one entry chosen on earlier screens. onCreate calls init, which reads
 * five selection strings from the launching intent. It then calls setData, which uses them to pick
 * a database, a table and a query, turns the first returned row into label/value Details rows, and
 * hands them to a DetailsAdapter on the list. The first selection chooses the database and the
 * second chooses the query and table; the rest are query keys, or for one office type also the
 * table. init must run before setData because setData reads the fields init fills.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.adapters.DetailsAdapter;
import com.PELDERA.model.Bank_EPay_Frack;
import com.PELDERA.model.Details;
import com.PELDERA.model.Karyalay;
import com.PELDERA.model.Mudrank_Kagad_Vikreta;
import com.PELDERA.util.Constants;
import com.PELDERA.util.DBHandler;

import java.util.ArrayList;

public class DetailsActivity extends Activity {
	/**
	 * Filled by init from the intent extras; getString replaces these empty strings, with null for
	 * any key that is missing.
	 */
	String SelectedMainOption = "";
	String SelectedOption1 = "";
	String SelectedOption2 = "";
	String SelectedOption3 = "";
	String SelectedOption4 = "";

	TextView txtTitle;
	ListView list;
	ImageView btnBack, btnHome;
	/**
	 * Rows shown in the list; setData rebuilds it from scratch, so this allocation and the one in
	 * init are replaced before the adapter sees it.
	 */
	ArrayList<Details> arrDetails = new ArrayList<Details>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_details);

		// init fills the selection fields and view references that setData and both listeners
		// below rely on.
		init();
		setData();

		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(DetailsActivity.this,
						DashboardActivity.class);
				// NEW_TASK with CLEAR_TASK removes every activity of the current task, so the
				// dashboard becomes the only screen and Back from it does not return here.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// overridePendingTransition applies to the transition started by the finish call
				// just before it.
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
	}

	private void init() {
		txtTitle = (TextView) findViewById(R.id.txtTitle_DetailsActivity);
		list = (ListView) findViewById(R.id.listDetails_DetailsActivity);
		list.setVisibility(View.VISIBLE);
		btnBack = (ImageView) findViewById(R.id.imgBack_DetailsActivity);
		btnHome = (ImageView) findViewById(R.id.imgHome_CalDetailAct);

		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with all five selection keys; a null main option or second selection makes the equals
		// calls in setData throw NullPointerException.
		Intent i = getIntent();
		Bundle b = i.getExtras();
		SelectedMainOption = b.getString(Constants.ConSelected);
		SelectedOption1 = b.getString(Constants.SelAct1);
		SelectedOption2 = b.getString(Constants.SelAct2);
		SelectedOption3 = b.getString(Constants.SelAct3);
		SelectedOption4 = b.getString(Constants.SelAct4);
		// The title is the last selection level, not the main option.
		txtTitle.setText(SelectedOption4);
		arrDetails = new ArrayList<Details>();
	}

	private void setData() {
		arrDetails = new ArrayList<Details>();
		// If the main option matches neither branch, arrDetails stays empty and the list shows no
		// rows.
		if (SelectedMainOption.equals(Constants.ConMudrankBharnaVyavstha)) {
			DBHandler dbHandler = DBHandler.getInstance(this,
					Constants.DB_Address);
			// Each stamp branch passes the second to fourth selections as query keys and reads
			// only the first returned row, so an empty result throws IndexOutOfBoundsException at
			// get(0).
			if (SelectedOption1.equals(Constants.mudrankVyavatha_EPay)) {
				ArrayList<Bank_EPay_Frack> arr = dbHandler.getEPaySuEgtDetailsByDistrictTalukaBank(
						Constants.Tab_EPay_Sub_Agent_Banks, SelectedOption2,
						SelectedOption3, SelectedOption4);
				// Each Details pairs a Constants title with one column of the first row; the order
				// of these add calls is the order of rows on screen.
				arrDetails.add(new Details(Constants.tltEpaySugAgtBank,
						arr.get(0).Bank));
				arrDetails.add(new Details(Constants.tltBankAdd,
						arr.get(0).address));
				arrDetails.add(new Details(Constants.tltContactNo,
						arr.get(0).mobNo));
			} else if (SelectedOption1.equals(Constants.mudrankVyavatha_Franking)) {
				ArrayList<Bank_EPay_Frack> arr = dbHandler.getFracBankDetailsByDistrictTalukaBank(
						Constants.Tab_Franking_Vendor_Banks, SelectedOption2,
						SelectedOption3, SelectedOption4);
				arrDetails.add(new Details(Constants.tltFrakingVikretiBank,
						arr.get(0).Bank));
				arrDetails.add(new Details(Constants.tltBankAdd,
						arr.get(0).address));
				arrDetails.add(new Details(Constants.tltMachineNo,
						arr.get(0).machineNo));
			} else if (SelectedOption1.equals(Constants.mudrankVyavatha_Stamp)) {
				// The stamp-vendor row yields five entries, more than the three of the bank
				// branches.
				ArrayList<Mudrank_Kagad_Vikreta> arr = dbHandler.getStampVendorDetailsByDistrictTalukaBank(
						Constants.Tab_Stamp_Vendor, SelectedOption2,
						SelectedOption3, SelectedOption4);
				arrDetails.add(new Details(Constants.tltMudrankVikNav,
						arr.get(0).name));
				arrDetails.add(new Details(Constants.tltLicenceNo,
						arr.get(0).LicNo));
				arrDetails.add(new Details(Constants.tltMudrankVikriThikan,
						arr.get(0).place));
				arrDetails.add(new Details(Constants.tltJavalilThikan,
						arr.get(0).nearePlace));
				arrDetails.add(new Details(Constants.tltContactNo,
						arr.get(0).mobNo));
			}
		} else if (SelectedMainOption.equals(Constants.ConKaryalay)) {
			// Office details come from a different database than the stamp-payment details above.
			DBHandler dbHandler = DBHandler.getInstance(this,
					Constants.DB_NewContact);
			// Starts empty so that, in the IGR branch, a second selection matching none of the
			// three place types leaves it empty and get(0) below throws; callers must pass one of
			// those three types.
			ArrayList<Karyalay> arrKarlay = new ArrayList<Karyalay>();
			if (SelectedOption1.equals(Constants.karyalay_SubRegOfc)) {
				// Only the sub-registrar query takes three keys; the other office queries take two
				// or one.
				arrKarlay = dbHandler
						.getKaryalaySubRegistrarDetailsByDivisionDistrictOfcName(
								Constants.Tab_Sub_Registration, SelectedOption2,
								SelectedOption3, SelectedOption4);
				arrDetails.add(new Details(Constants.tltDistrictName,
						arrKarlay.get(0).disrict));
				arrDetails.add(new Details(Constants.tltTaluka,
						arrKarlay.get(0).taluka));
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			} else if (SelectedOption1.equals(Constants.karyalay_MarrigeOfc)) {
				// The marriage, joint-district and collector branches call the same query with
				// different tables and add the same four rows.
				arrKarlay = dbHandler.getKaryalayDetailsByDivisionDistrict(
						Constants.Tab_Marriage_Officer, SelectedOption2,
						SelectedOption3);
				arrDetails.add(new Details(Constants.tltDistrictName,
						arrKarlay.get(0).disrict));
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			} else if (SelectedOption1.equals(Constants.karyalay_JoinDistrictOfc)) {
				arrKarlay = dbHandler.getKaryalayDetailsByDivisionDistrict(
						Constants.Tab_Joint_District_Registration,
						SelectedOption2, SelectedOption3);
				arrDetails.add(new Details(Constants.tltDistrictName,
						arrKarlay.get(0).disrict));
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			} else if (SelectedOption1
					.equals(Constants.karyalay_CollectorStampOfc)) {
				arrKarlay = dbHandler.getKaryalayDetailsByDivisionDistrict(
						Constants.Tab_Collector_Stamps, SelectedOption2,
						SelectedOption3);
				arrDetails.add(new Details(Constants.tltDistrictName,
						arrKarlay.get(0).disrict));
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			} else if (SelectedOption1.equals(Constants.karyalay_DeputyIGROfc)) {
				// Deputy and valuation offices show three rows, without the district row.
				arrKarlay = dbHandler
						.getKaryalayDetailsByDivisionOfcName(
								Constants.Tab_Deputy_IGR, SelectedOption2,
								SelectedOption3);
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			} else if (SelectedOption1.equals(Constants.karyalay_ValuationOfc)) {
				arrKarlay = dbHandler.getKaryalayDetailsByDivisionOfcName(
						Constants.Tab_Valuation_Office, SelectedOption2,
						SelectedOption3);
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			} else if (SelectedOption1.equals(Constants.karyalay_IGROfc)) {
				// Here the second selection picks the table instead of being a query key, and only
				// the third is passed as the place name.
				if (SelectedOption2.equals(Constants.KarType_GSOmumbai)) {
					arrKarlay = dbHandler.getKaryalayDetailsByOfcPlaceName(
							Constants.Tab_GSO_Mumbai, SelectedOption3);
				} else if (SelectedOption2.equals(Constants.KarType_GPRpune)) {
					arrKarlay = dbHandler.getKaryalayDetailsByOfcPlaceName(
							Constants.Tab_GPR_Pune, SelectedOption3);
				} else if (SelectedOption2.equals(Constants.KarType_IGRoffice)) {
					arrKarlay = dbHandler.getKaryalayDetailsByOfcPlaceName(
							Constants.Tab_IGR_Office, SelectedOption3);
				}
				arrDetails.add(new Details(Constants.tltOfficeAdd,
						arrKarlay.get(0).offAdd));
				arrDetails.add(new Details(Constants.tltEmail,
						arrKarlay.get(0).email));
				arrDetails.add(new Details(Constants.tltPhoneNo,
						arrKarlay.get(0).mobNo));
			}

		}
		// The adapter is set even when arrDetails is empty, which gives an empty list.
		DetailsAdapter adapter = new DetailsAdapter(this,
				R.layout.view_delails_list_item, arrDetails);
		list.setAdapter(adapter);
	}
}

/*
 * Shows a list of choices for the third level of a menu and opens the next screen for the row that
 * is tapped. The three choices made on earlier screens arrive as intent extras, and the first two
 * of them pick which database table and query fill the list. init reads the views and extras,
 * setData fills arr and sometimes arrKaryalay, and only then does SettingAllListeners wire the
 * clicks. The click handler reads those same lists by row position, so it relies on setData having
 * run first.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.adapters.SimpleAdapter;
import com.PELDERA.model.Karyalay;
import com.PELDERA.util.Constants;
import com.PELDERA.util.DBHandler;

import java.util.ArrayList;

public class DBThirdActivity extends Activity {

	/**
	 * Shows SelectedOption2, which is the choice made on the screen before this one.
	 */
	TextView txtTitle;
	ListView list;
	ImageView btnBack;
	ImageView btnHome;

	/**
	 * These three hold the choices passed in under Constants.ConSelected, SelAct1 and SelAct2, and
	 * they are passed on unchanged to the next screen.
	 */
	String SelectedMainOption = "";
	String SelectedOption1 = "";
	String SelectedOption2 = "";

	/**
	 * arr holds the strings shown in the list. Row pos of the ListView is arr.get(pos).
	 */
	ArrayList<String> arr = new ArrayList<String>();
	/**
	 * arrKaryalay is filled only for the four office types that show district rows. In those cases
	 * its index i matches arr index i, because arr is built from it in order.
	 */
	ArrayList<Karyalay> arrKaryalay = new ArrayList<Karyalay>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_categery);

		init();
		setData();
		SettingAllListeners();
	}

	private void init() {
		txtTitle = (TextView) findViewById(R.id.txtCategeryTitle);
		list = (ListView) findViewById(R.id.listCategary);
		btnBack = (ImageView) findViewById(R.id.imgCategaryBack);
		btnHome = (ImageView) findViewById(R.id.imgHome_catmainAct);

		// The starting intent must carry all three keys. A missing key leaves its field null, and
		// the equals calls in setData would then fail on it.
		Intent i = getIntent();
		Bundle b = i.getExtras();
		SelectedMainOption = b.getString(Constants.ConSelected);
		SelectedOption1 = b.getString(Constants.SelAct1);
		SelectedOption2 = b.getString(Constants.SelAct2);

		txtTitle.setText(SelectedOption2);

		arr = new ArrayList<String>();
		arrKaryalay = new ArrayList<Karyalay>();
	}

	/**
	 * This picks the data source from the main option and then the sub-option. When no branch
	 * matches, arr stays empty and the list shows no rows.
	 */
	private void setData() {

		arr = new ArrayList<String>();
		// The stamp payment branches read from the DB_Address database. The office branches read
		// from DB_NewContact.
		if (SelectedMainOption.equals(Constants.ConMudrankBharnaVyavstha)) {
			DBHandler dbHandler = DBHandler.getInstance(this,
					Constants.DB_Address);

			if (SelectedOption1.equals(Constants.mudrankVyavatha_EPay)) {
				arr = dbHandler.getEPaySuEgtCityListByDistrict(
						Constants.Tab_EPay_Sub_Agent_Banks, SelectedOption2);
			} else if (SelectedOption1
					.equals(Constants.mudrankVyavatha_Franking)) {
				arr = dbHandler.getFracBankCityListByDistrict(
						Constants.Tab_Franking_Vendor_Banks, SelectedOption2);
			} else if (SelectedOption1
					.equals(Constants.mudrankVyavatha_Stamp)) {
				arr = dbHandler.getStampVendorCityListByDistrict(
						Constants.Tab_Stamp_Vendor, SelectedOption2);
			}
		} else if (SelectedMainOption.equals(Constants.ConKaryalay)) {

			arrKaryalay = new ArrayList<Karyalay>();
			DBHandler dbHandler = DBHandler.getInstance(this,
					Constants.DB_NewContact);

			// Sub-registrar rows join two fields as "district - office". For example, district "A"
			// and office "B" show as "A - B". The click handler reads the two fields back from
			// arrKaryalay rather than splitting this text.
			if (SelectedOption1.equals(Constants.karyalay_SubRegOfc)) {
				arrKaryalay = dbHandler.getKaryalayDistrictListByDivision(
						Constants.Tab_Sub_Registration, SelectedOption2);
				for (int i = 0; i < arrKaryalay.size(); i++) {
					arr.add(arrKaryalay.get(i).disrict + " - "
							+ arrKaryalay.get(i).offName);
				}

			} else if (SelectedOption1.equals(Constants.karyalay_MarrigeOfc)) {
				arrKaryalay = dbHandler.getKaryalayDistrictListByDivision(
						Constants.Tab_Marriage_Officer, SelectedOption2);
				for (int i = 0; i < arrKaryalay.size(); i++) {
					arr.add(arrKaryalay.get(i).disrict);
				}

			} else if (SelectedOption1.equals(Constants.karyalay_JoinDistrictOfc)) {
				arrKaryalay = dbHandler.getKaryalayDistrictListByDivision(
						Constants.Tab_Joint_District_Registration,
						SelectedOption2);
				for (int i = 0; i < arrKaryalay.size(); i++) {
					arr.add(arrKaryalay.get(i).disrict);
				}

			} else if (SelectedOption1.equals(Constants.karyalay_CollectorStampOfc)) {
				arrKaryalay = dbHandler.getKaryalayDistrictListByDivision(
						Constants.Tab_Collector_Stamps, SelectedOption2);
				for (int i = 0; i < arrKaryalay.size(); i++) {
					arr.add(arrKaryalay.get(i).disrict);
				}

			} else if (SelectedOption1.equals(Constants.karyalay_DeputyIGROfc)) {
				// These two office types get plain strings straight from the query, and
				// arrKaryalay stays empty. The click handler therefore reads arr for them.
				arr = dbHandler.getKaryalayOfficeListByDivision(
						Constants.Tab_Deputy_IGR, SelectedOption2);

			} else if (SelectedOption1.equals(Constants.karyalay_ValuationOfc)) {
				arr = dbHandler.getKaryalayOfficeListByDivision(
						Constants.Tab_Valuation_Office, SelectedOption2);

			} else if (SelectedOption1.equals(Constants.karyalay_IGROfc)) {
				// For the IGR office type, SelectedOption2 names the table itself rather than a
				// division to filter by.
				if (SelectedOption2.equals(Constants.KarType_GSOmumbai)) {
					arr = dbHandler.getKaryalayOfficePlaceList(Constants.Tab_GSO_Mumbai);

				} else if (SelectedOption2.equals(Constants.KarType_GPRpune)) {
					arr = dbHandler.getKaryalayOfficePlaceList(Constants.Tab_GPR_Pune);

				} else if (SelectedOption2.equals(Constants.KarType_IGRoffice)) {
					arr = dbHandler.getKaryalayOfficePlaceList(Constants.Tab_IGR_Office);
				}
			}

		} else if (SelectedMainOption.equals(Constants.ConCalculator)) {
			// The calculator option needs no query. It lists four fixed area types, in this order.
			arr.add(Constants.calDiv_MuncipalCorporation);
			arr.add(Constants.calDiv_MuncipalCouncil);
			arr.add(Constants.calDiv_Cantonment);
			arr.add(Constants.calDiv_GramPanchayat);
		}

		// The adapter takes the final arr, so any list a branch assigns to arr replaces the empty
		// list made above.
		SimpleAdapter adapter = new SimpleAdapter(this,
				R.layout.view_categery_list_item, arr);
		list.setAdapter(adapter);
	}

	private void SettingAllListeners() {

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				// The left and right slides reverse the forward animation used when screens are
				// opened.
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

		btnHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(DBThirdActivity.this,
						DashboardActivity.class);
				// NEW_TASK with CLEAR_TASK removes every activity in the task, this one included,
				// so the dashboard starts fresh as the only screen.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {

				// This forwards the three incoming choices, plus a fourth value taken from the
				// tapped row. Stamp payment and calculator rows go to DBFourthActivity, and office
				// rows go to DetailsActivity.
				if (SelectedMainOption.equals(Constants.ConMudrankBharnaVyavstha)) {
					Intent intent = new Intent(DBThirdActivity.this,
							DBFourthActivity.class);
					intent.putExtra(Constants.ConSelected,
							SelectedMainOption);
					intent.putExtra(Constants.SelAct1, SelectedOption1);
					intent.putExtra(Constants.SelAct2, SelectedOption2);
					intent.putExtra(Constants.SelAct3, arr.get(pos));

					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);

				} else if (SelectedMainOption.equals(Constants.ConKaryalay)) {
					Intent intent = new Intent(DBThirdActivity.this,
							DetailsActivity.class);
					intent.putExtra(Constants.ConSelected,
							SelectedMainOption);
					intent.putExtra(Constants.SelAct1, SelectedOption1);
					intent.putExtra(Constants.SelAct2, SelectedOption2);
					// These four types were built from arrKaryalay, so the same position gives
					// both district and office name.
					if (SelectedOption1.equals(Constants.karyalay_SubRegOfc) || SelectedOption1.equals(Constants.karyalay_MarrigeOfc) || SelectedOption1.equals(Constants.karyalay_JoinDistrictOfc) || SelectedOption1.equals(Constants.karyalay_CollectorStampOfc)) {
						intent.putExtra(Constants.SelAct3, arrKaryalay.get(pos).disrict);
						intent.putExtra(Constants.SelAct4, arrKaryalay.get(pos).offName);

					} else if (SelectedOption1.equals(Constants.karyalay_DeputyIGROfc) || SelectedOption1.equals(Constants.karyalay_ValuationOfc)) {
						// These types have only a single string per row, so the same value is sent
						// under both SelAct3 and SelAct4.
						intent.putExtra(Constants.SelAct3, arr.get(pos));
						intent.putExtra(Constants.SelAct4, arr.get(pos));

					} else if (SelectedOption1.equals(Constants.karyalay_IGROfc)){
						intent.putExtra(Constants.SelAct3, arr.get(pos));
						intent.putExtra(Constants.SelAct4, arr.get(pos));
					}

					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);

				} else if (SelectedMainOption.equals(Constants.ConCalculator)) {

					Intent intent = new Intent(DBThirdActivity.this,
							DBFourthActivity.class);
					intent.putExtra(Constants.ConSelected,
							SelectedMainOption);
					intent.putExtra(Constants.SelAct1, SelectedOption1);
					intent.putExtra(Constants.SelAct2, SelectedOption2);
					intent.putExtra(Constants.SelAct3, arr.get(pos));

					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
			}
		});
	}

}

/*
 * Shows the second level of a drill-down chosen by the ConSelected and SelAct1 extras. setData
 * fills the list from DBHandler queries for the two data options. It adds fixed Constants values
 * for the IGR office type and for the calculator types. init must run before setData, and setData
 * before SettingAllListeners, because each step uses the fields set by the one before it. A tap
 * sends the selections on to DBThirdActivity, or straight to CalculatorDetailsActivity for some
 * calculator rows.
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
import com.PELDERA.util.Constants;
import com.PELDERA.util.DBHandler;

import java.util.ArrayList;

public class DBSecondActivity extends Activity {

	TextView txtTitle;
	ListView list;
	ImageView btnBack,btnHome;
	
	/**
	 * Filled from the ConSelected and SelAct1 extras in init. SelectedOption is also the screen
	 * title.
	 */
	String SelectedMainOption = "";
	String SelectedOption = "";
	
	/**
	 * Rows shown in the list. onItemClick reads arr.get(pos), so the adapter must wrap this exact
	 * list.
	 */
	ArrayList<String> arr = new ArrayList<String>();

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
		
		final Intent i = getIntent();
		final Bundle b = i.getExtras();

		// ConSelected is required, because setData calls equals on SelectedMainOption without a
		// null check.
		SelectedMainOption = b.getString(Constants.ConSelected);
		SelectedOption = b.getString(Constants.SelAct1);
		
		txtTitle.setText(SelectedOption);

		arr = new ArrayList<String>();
	}

	private void setData() {
		// Reset so a second call starts empty. Branches that query reassign arr, and fixed-value
		// branches add to this fresh list.
		arr = new ArrayList<String>();
		if (SelectedMainOption.equals(Constants.ConMudrankBharnaVyavstha)) {
			// Uses the database named by DB_Address. The Karyalay branch below opens DB_NewContact
			// instead.
			final DBHandler dbHandler = DBHandler.getInstance(DBSecondActivity.this, Constants.DB_Address);
			if (SelectedOption.equals(Constants.mudrankVyavatha_EPay)) {
				arr=dbHandler.getEPaySuEgtCityList(Constants.Tab_EPay_Sub_Agent_Banks);
			} else if (SelectedOption.equals(Constants.mudrankVyavatha_Franking)) {
				arr=dbHandler.getFracBankDistrictList(Constants.Tab_Franking_Vendor_Banks);
			} else if (SelectedOption.equals(Constants.mudrankVyavatha_Stamp)) {
				arr=dbHandler.getStampVendorDistrictList(Constants.Tab_Stamp_Vendor);
			}	
		} else if (SelectedMainOption.equals(Constants.ConKaryalay)) {	
			// Six office types share getKaryalayDivisionList and differ only in the table passed.
			// karyalay_IGROfc does not query the database and lists three fixed office types.
			final DBHandler dbHandler = DBHandler.getInstance(DBSecondActivity.this, Constants.DB_NewContact);
			if (SelectedOption.equals(Constants.karyalay_SubRegOfc)) {
				arr=dbHandler.getKaryalayDivisionList(Constants.Tab_Sub_Registration);
			} else if (SelectedOption.equals(Constants.karyalay_MarrigeOfc)) {
				arr=dbHandler.getKaryalayDivisionList(Constants.Tab_Marriage_Officer);
			}else if (SelectedOption.equals(Constants.karyalay_JoinDistrictOfc)) {
				arr=dbHandler.getKaryalayDivisionList(Constants.Tab_Joint_District_Registration);
			}
			else if (SelectedOption.equals(Constants.karyalay_CollectorStampOfc)) {
				arr=dbHandler.getKaryalayDivisionList(Constants.Tab_Collector_Stamps);
			}
			else if (SelectedOption.equals(Constants.karyalay_DeputyIGROfc)) {
				arr=dbHandler.getKaryalayDivisionList(Constants.Tab_Deputy_IGR);
			}
			else if (SelectedOption.equals(Constants.karyalay_ValuationOfc)) {
				arr=dbHandler.getKaryalayDivisionList(Constants.Tab_Valuation_Office);
			}
			else if (SelectedOption.equals(Constants.karyalay_IGROfc)) {
				arr.add(Constants.KarType_GSOmumbai);
				arr.add(Constants.KarType_GPRpune);
				arr.add(Constants.KarType_IGRoffice);
			}			
		} else if (SelectedMainOption.equals(Constants.ConCalculator)){
			// Each calculator type maps to two fixed sub-options. A calculator option not listed
			// here adds no rows.
			if(SelectedOption.equals(Constants.Calculator_GiftDeed)) {
				arr.add(Constants.giftDeed_Family);
				arr.add(Constants.giftDeed_Other);
			}	
			else if(SelectedOption.equals(Constants.Calculator_SimpleMortgage)) {
				arr.add(Constants.simpleMortgage_withPossession);
				arr.add(Constants.simpleMortgage_withoutPossession);
			}
			else if(SelectedOption.equals(Constants.Calculator_LeaveLicense)) {
				arr.add(Constants.LeaveLicense_Fixed);
				arr.add(Constants.LeaveLicense_Variable);
			}
		}	
       
		final SimpleAdapter adapter = new SimpleAdapter(DBSecondActivity.this, R.layout.view_categery_list_item, arr);
		list.setAdapter(adapter);
	}

	private void SettingAllListeners() {
		// Back finishes this screen with the reverse slide.
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
			}
		});

		btnHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Intent i = new Intent(DBSecondActivity.this, DashboardActivity.class);
				// Clearing the task makes the dashboard the only activity left, so back cannot
				// return here.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
			}
		});
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
			
				// Only simpleMortgage_withPossession needs another level and goes to
				// DBThirdActivity. The other mortgage row skips ahead to the details screen.
				if(SelectedOption.equals(Constants.Calculator_SimpleMortgage)) {
					if(arr.get(pos).equals(Constants.simpleMortgage_withPossession)) {
						final Intent i = new Intent(DBSecondActivity.this, DBThirdActivity.class);
						i.putExtra(Constants.ConSelected, SelectedMainOption);
						i.putExtra(Constants.SelAct1, SelectedOption);
						i.putExtra(Constants.SelAct2, arr.get(pos));
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
					}else
					{
						final Intent i = new Intent(DBSecondActivity.this, CalculatorDetailsActivity.class);
						i.putExtra(Constants.ConSelected, SelectedMainOption);
						i.putExtra(Constants.SelAct1, SelectedOption);
						i.putExtra(Constants.SelAct2, arr.get(pos));
						// The tapped row fills SelAct2, SelAct3 and SelAct4, so the details screen
						// gets every key that DBFourthActivity sends. For example,
						// simpleMortgage_withoutPossession arrives three times.
						i.putExtra(Constants.SelAct3, arr.get(pos));
						i.putExtra(Constants.SelAct4, arr.get(pos));
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
					}
				}
				else if(SelectedOption.equals(Constants.Calculator_LeaveLicense)) {
					final Intent i = new Intent(DBSecondActivity.this, CalculatorDetailsActivity.class);
					i.putExtra(Constants.ConSelected, SelectedMainOption);
					i.putExtra(Constants.SelAct1, SelectedOption);
					i.putExtra(Constants.SelAct2, arr.get(pos));
					i.putExtra(Constants.SelAct3, arr.get(pos));
					i.putExtra(Constants.SelAct4, arr.get(pos));
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
				}
				else
				{
					final Intent i = new Intent(DBSecondActivity.this, DBThirdActivity.class);
					i.putExtra(Constants.ConSelected, SelectedMainOption);
					i.putExtra(Constants.SelAct1, SelectedOption);
					i.putExtra(Constants.SelAct2, arr.get(pos));
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
				}
			}
		});
	}

}

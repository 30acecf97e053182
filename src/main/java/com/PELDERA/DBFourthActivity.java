/*
 * Shows the last list in a drill-down built from four selections that arrive as intent extras.
 * onCreate runs init, then setData, then SettingAllListeners; each step reads the fields the one
 * before it set. setData either queries DBHandler or adds fixed Constants values, depending on the
 * main option and the sub-options. A tap passes all four selections, plus the tapped row under
 * SelAct4, to DetailsActivity or CalculatorDetailsActivity.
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

public class DBFourthActivity extends Activity {

	TextView txtTitle;
	ListView list;
	ImageView btnBack,btnHome;
	
	/**
	 * Selections read from the launching intent in init and passed on unchanged on item click.
	 * SelectedOption3 also serves as the screen title.
	 */
	String SelectedMainOption = "";
	String SelectedOption1 = "";
	String SelectedOption2 = "";
	String SelectedOption3 = "";
	
	/**
	 * Rows shown in the list. onItemClick indexes it by pos, so it must be the same list that
	 * setData gave the adapter.
	 */
	ArrayList<String> arr = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_categery);

		// init must run first because setData reads the selection fields and the ListView it sets.
		// The listeners capture those same fields.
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

		// ConSelected must be present, because setData calls equals on SelectedMainOption for
		// every main option.
		SelectedMainOption = b.getString(Constants.ConSelected);
		SelectedOption1 = b.getString(Constants.SelAct1);
		SelectedOption2 = b.getString(Constants.SelAct2);
		SelectedOption3 = b.getString(Constants.SelAct3);
		
		txtTitle.setText(SelectedOption3);

		arr = new ArrayList<String>();
	}

	private void setData() {
		arr = new ArrayList<String>();

		// For this option, SelectedOption1 picks the table and query method. SelectedOption2 and
		// SelectedOption3 go in as the two filter arguments, and the list is whatever the query
		// returns.
		if (SelectedMainOption.equals(Constants.ConMudrankBharnaVyavstha)) {
			final DBHandler dbHandler = DBHandler.getInstance(DBFourthActivity.this, Constants.DB_Address);
			if (SelectedOption1.equals(Constants.mudrankVyavatha_EPay)) {
				arr=dbHandler.getEPaySuEgtBankListByDistrictTaluka(Constants.Tab_EPay_Sub_Agent_Banks, SelectedOption2, SelectedOption3);
			} else if (SelectedOption1.equals(Constants.mudrankVyavatha_Franking)) {
				arr=dbHandler.getFracBankListByDistrictTaluka(Constants.Tab_Franking_Vendor_Banks, SelectedOption2, SelectedOption3);
			} else if (SelectedOption1.equals(Constants.mudrankVyavatha_Stamp)) {
				arr=dbHandler.getStampVendorListByDistrictTaluka(Constants.Tab_Stamp_Vendor, SelectedOption2, SelectedOption3);
			}	
		} else if (SelectedMainOption.equals(Constants.ConKaryalay)) {	
			
		} else if (SelectedMainOption.equals(Constants.ConCalculator)){
			// Calculator rows depend only on SelectedOption3. For example, calDiv_Cantonment
			// yields two rows, CantSubDiv_Corporation and CantSubDiv_council. An unmatched value
			// adds nothing.
			if(SelectedOption3.equals(Constants.calDiv_MuncipalCorporation)) {
				arr.add(Constants.munCorSubDiv_Mumbai);
				arr.add(Constants.munCorSubDiv_Nagpur);
				arr.add(Constants.munCorSubDiv_Other);
			}	
			else if(SelectedOption3.equals(Constants.calDiv_MuncipalCouncil)) {
				arr.add(Constants.munCounSubDiv_MunicipalCouncil);
			}
			else if(SelectedOption3.equals(Constants.calDiv_Cantonment)) {
				arr.add(Constants.CantSubDiv_Corporation);
				arr.add(Constants.CantSubDiv_council);
			}
			else if(SelectedOption3.equals(Constants.calDiv_GramPanchayat)) {
				arr.add(Constants.GramPanSubDiv_InInfluentialZoneMMRDA);
				arr.add(Constants.GramPanSubDiv_OutInfluentialZone);
				arr.add(Constants.GramPanSubDiv_InNagpurInfluentialZone);
				arr.add(Constants.GramPanSubDiv_OutNagpurInfluentialZone);
			}
		}	
       
		// The adapter is built after every branch has reassigned arr, so it wraps the final list,
		// not the one created in init.
		final SimpleAdapter adapter = new SimpleAdapter(DBFourthActivity.this, R.layout.view_categery_list_item, arr);
		list.setAdapter(adapter);
	}

	private void SettingAllListeners() {
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back closes only this screen, with the reverse slide animation.
				finish();
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
			}
		});

		btnHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Intent i = new Intent(DBFourthActivity.this, DashboardActivity.class);
				// NEW_TASK with CLEAR_TASK empties the current task, so the dashboard opens as a
				// fresh root and back does not return to this screen.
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
			
				
				// Both data options open DetailsActivity, and the calculator opens
				// CalculatorDetailsActivity. Any other main option ignores the tap.
				if(SelectedMainOption.equals(Constants.ConMudrankBharnaVyavstha) 
						|| SelectedMainOption.equals(Constants.ConKaryalay)) {
					final Intent i = new Intent(DBFourthActivity.this, DetailsActivity.class);
					i.putExtra(Constants.ConSelected, SelectedMainOption);
					i.putExtra(Constants.SelAct1, SelectedOption1);
					i.putExtra(Constants.SelAct2, SelectedOption2);
					i.putExtra(Constants.SelAct3, SelectedOption3);
					// SelAct4 carries the tapped row's text, not its position, so the next screen
					// receives the label itself.
					i.putExtra(Constants.SelAct4, arr.get(pos));
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
				}
				else if(SelectedMainOption.equals(Constants.ConCalculator)) {
					final Intent i = new Intent(DBFourthActivity.this, CalculatorDetailsActivity.class);
					i.putExtra(Constants.ConSelected, SelectedMainOption);
					i.putExtra(Constants.SelAct1, SelectedOption1);
					i.putExtra(Constants.SelAct2, SelectedOption2);
					i.putExtra(Constants.SelAct3, SelectedOption3);
					i.putExtra(Constants.SelAct4, arr.get(pos));
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
				}
			}
		});
	}

}

/*
 * Shows a first-level list of plain labels for one section and passes the tapped label on to
 * DBSecondActivity. It reuses the category layout and its view ids. init reads the selected option
 * and title from the launching intent, setData picks the labels for that option and binds them
 * through SimpleAdapter, and SettingAllListeners wires back, home and row taps. The three calls
 * must therefore run in that order, after setContentView.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.adapters.SimpleAdapter;
import com.PELDERA.util.Constants;

import java.util.ArrayList;

public class DBFirstActivity extends Activity {
	
	TextView txtTitle;
	ListView listMain;
	ImageView btnBack;
	ImageView btnHome;
	String SelectedOption="";
	/**
	 * Holds the labels currently shown. The row listener reads from it by position, so it must
	 * stay the same list the adapter was built over.
	 */
	ArrayList<String> arr=new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_categery);
		init();
		setData();
		SettingAllListeners();
	}
	
//	initialization
	private void init(){
		txtTitle=(TextView)findViewById(R.id.txtCategeryTitle);
		listMain=(ListView)findViewById(R.id.listCategary);
		btnBack=(ImageView)findViewById(R.id.imgCategaryBack);
		btnHome=(ImageView)findViewById(R.id.imgHome_catmainAct);		
		
		Intent i=getIntent();
		Bundle b=i.getExtras();
		SelectedOption=b.getString(Constants.ConSelected);
		txtTitle.setText(b.getString("title"));
		arr=new ArrayList<String>();
	}
	
	private void setData() {
		arr=new ArrayList<String>();
		arr.clear();
		// ConKaryalay gives seven karyalay labels and ConMudrankBharnaVyavstha gives three
		// mudrankVyavatha labels. Any other option leaves the list empty, and a missing option is
		// null and throws here.
		if(SelectedOption.equals(Constants.ConKaryalay)){
			arr.add(Constants.karyalay_SubRegOfc);
			arr.add(Constants.karyalay_MarrigeOfc);
			arr.add(Constants.karyalay_JoinDistrictOfc);
			arr.add(Constants.karyalay_CollectorStampOfc);
			arr.add(Constants.karyalay_DeputyIGROfc);
			arr.add(Constants.karyalay_ValuationOfc);
			arr.add(Constants.karyalay_IGROfc);
		}
		else if(SelectedOption.equals(Constants.ConMudrankBharnaVyavstha)){
			arr.add(Constants.mudrankVyavatha_EPay);
			arr.add(Constants.mudrankVyavatha_Franking);
			arr.add(Constants.mudrankVyavatha_Stamp);
		}
				
		SimpleAdapter adapter=new SimpleAdapter(this, R.layout.view_categery_list_item, arr);
		listMain.setAdapter(adapter);
		
	}
//	set all listeners
	private void SettingAllListeners(){
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DBFirstActivity.this.finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);	
			}
		});
		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(DBFirstActivity.this,DashboardActivity.class);
				// Clears the whole task, so the dashboard becomes the only screen in it.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
		
		listMain.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View clickedView,
					int pos, long id) {
				Intent intent=new Intent(DBFirstActivity.this,DBSecondActivity.class);
				intent.putExtra(Constants.ConSelected,SelectedOption);
				// The tapped label itself becomes SelAct1, and the section option is carried
				// forward unchanged.
				intent.putExtra(Constants.SelAct1, arr.get(pos));
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);	
			}
		});
	}

}

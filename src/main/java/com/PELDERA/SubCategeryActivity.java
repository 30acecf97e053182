/*
 * Lists the sub categories of one category, taken from the static CategoryActivity.arrCategeries
 * at the index given by the "CatPosition" extra. Tapping a row opens QuestionActivity with the row
 * index and the tag "SubCat". init must run before SetData, because SetData fills the views that
 * init looks up.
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

import com.PELDERA.adapters.SubCategeryAdapter;
import com.PELDERA.model.Categery;
import com.PELDERA.model.SubCategery;

import java.util.ArrayList;

public class SubCategeryActivity extends Activity {
	ListView listSubCat;
	ImageView btnBack, btnHome;
	TextView txtTitle;
	ArrayList<SubCategery> subCategeries;
	/**
	 * Public and static, so the value outlives this screen, and each onCreate overwrites it.
	 */
	public static int CatPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_subcategery);
		init();
		Intent i = getIntent();
		// A missing "CatPosition" key gives Bundle's default of 0, which selects the first
		// category.
		CatPosition = i.getExtras().getInt("CatPosition");
		SetData();

		listSubCat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(SubCategeryActivity.this,
						QuestionActivity.class);
				intent.putExtra("QuesPosition", position);
				intent.putExtra("From", "SubCat");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
			}
		});

		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SubCategeryActivity.this,
						DashboardActivity.class);
				// This clears the back stack, so the dashboard becomes the only activity.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
	}

	private void SetData() {
		// CatPosition must be a valid index into arrCategeries, or get throws
		// IndexOutOfBoundsException.
		Categery categery = CategoryActivity.arrCategeries.get(CatPosition);
		txtTitle.setText(categery.getName());
		// This replaces the empty list from init with the category's own list, so the adapter
		// shows that same list object.
		subCategeries = categery.getSubCats();
		SubCategeryAdapter adapter = new SubCategeryAdapter(this,
				R.layout.view_categery_list_item, subCategeries);
		listSubCat.setAdapter(adapter);
	}

	private void init() {
		subCategeries = new ArrayList<SubCategery>();
		listSubCat = (ListView) findViewById(R.id.listSubCategary);
		txtTitle = (TextView) findViewById(R.id.txtSubCategeryTitle);
		btnBack = (ImageView) findViewById(R.id.imgSubCategaryBack);
		btnHome = (ImageView) findViewById(R.id.imgHomeSubCat);
	}
}

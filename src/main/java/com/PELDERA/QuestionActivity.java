/*
 * Lists the question-and-answer pairs of one subcategory and opens ActivityAnswer with the pair
 * that was tapped. onCreate reads the "From" and "QuesPosition" extras, then setData() takes the
 * subcategory from static state held by other activities. For "SubCat" it uses
 * CategoryActivity.arrCategeries at SubCategeryActivity.CatPosition; for "GeneralInfo" it uses
 * SingleCategeryActivity.categery. Those screens must already have filled that state before this
 * one starts.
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

import com.PELDERA.adapters.QuestionAdapter;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;

import java.util.ArrayList;

public class QuestionActivity extends Activity {

	int SubCatPosition;
	String FromData = "";

	TextView txtTitle;
	ListView listQues;
	ImageView btnBack, btnHome;

	ArrayList<QueAnsSet> queAnsSets;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_question);

		// init() runs first so the views exist when setData() fills them.
		init();
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		FromData = extras.getString("From");
		// QuesPosition is the index of the subcategory within the chosen category's getSubCats()
		// list.
		SubCatPosition = extras.getInt("QuesPosition");

		setData();

		listQues.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes queAnsSets directly, which is the same list handed to the
				// adapter in setData().
				Intent intentAnsActivity = new Intent(QuestionActivity.this,
						ActivityAnswer.class);
				intentAnsActivity.putExtra("Que",
						queAnsSets.get(position).getQues());
				intentAnsActivity.putExtra("Ans",
						queAnsSets.get(position).getAns());

				startActivity(intentAnsActivity);

			}
		});
		btnHome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// CLEAR_TASK together with NEW_TASK starts DashboardActivity as the root of a
				// fresh task, so Back from the dashboard does not return to this screen.
				Intent intentHome = new Intent(QuestionActivity.this,
						DashboardActivity.class);
				// Clear All Opened Activity
				intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentHome);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
	}

	private void setData() {
		// For any "From" value other than the two handled, no adapter is bound, queAnsSets stays
		// the empty list from init(), and the title keeps its layout text.
		if (FromData.equals("SubCat")) {
			SubCategery subCategery = CategoryActivity.arrCategeries.get(
					SubCategeryActivity.CatPosition).getSubCats().get(
					SubCatPosition);

			System.out.println("Selected Sub cat : " + subCategery.getCatName());

			txtTitle.setText(subCategery.getCatName());
			// SubCategery Que Ans Sets
			queAnsSets = subCategery.getQues();
			QuestionAdapter adapter = new QuestionAdapter(this,
					R.layout.view_question_list_item, queAnsSets);
			listQues.setAdapter(adapter);
		} else if (FromData.equals("GeneralInfo")) {
			SubCategery subCategery = SingleCategeryActivity.categery
					.getSubCats().get(SubCatPosition);
			System.out.println("Selected Sub cat : " + subCategery.getCatName());
			txtTitle.setText(subCategery.getCatName());
			queAnsSets = subCategery.getQues();
			QuestionAdapter adapter = new QuestionAdapter(this,
					R.layout.view_question_list_item, queAnsSets);
			listQues.setAdapter(adapter);
		}

	}

	private void init() {
		// Starts with an empty list so queAnsSets is never null, even when setData() binds
		// nothing.
		queAnsSets = new ArrayList<QueAnsSet>();
		listQues = (ListView) findViewById(R.id.listQuestion);
		txtTitle = (TextView) findViewById(R.id.txtQuestionTitle);

		btnBack = (ImageView) findViewById(R.id.imgQuestionBack);
		btnHome = (ImageView) findViewById(R.id.imgHome_QueAct);
	}
}

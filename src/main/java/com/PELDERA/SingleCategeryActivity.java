/*
 * Shows the sub categories of one category as a list, read from a JSON file in local storage whose
 * name is the "FileName" intent extra plus ".txt". Tapping a row opens QuestionActivity with the
 * row index and the source tag "GeneralInfo". The static categery field holds the parsed data, so
 * it outlives this instance and can be read from other classes. The inner task downloads an XML
 * feed, builds a Categery from it, writes it back to that same file as pretty-printed Gson JSON,
 * replaces categery and rebuilds the list adapter. Home clears the task and opens the dashboard,
 * and back just finishes.
 */
package com.PELDERA;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.adapters.SubCategeryAdapter;
import com.PELDERA.model.Categery;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;
import com.PELDERA.util.Constants;
import com.PELDERA.util.ParseJsonObject;
import com.PELDERA.util.Util;
import com.PELDERA.xmlParse.XmlElement;
import com.PELDERA.xmlParse.XmlParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class SingleCategeryActivity extends Activity {

	String title;
	/**
	 * init replaces this with an empty Categery on every create, and the download task replaces it
	 * again once parsing succeeds.
	 */
	public static Categery categery;
	ListView listGenInfo;
	TextView txtTitle;
	ImageView btnBack, btnHome;
	/**
	 * sdCardFileNameString stays empty until doInBackground builds it from the intent.
	 */
	String url,sdCardFileNameString = "";
	File SDCardDir, CategaryDataFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_single_categery);
		// init must run first, because parseCategeryData writes into the categery it creates and
		// into the list view it looks up.
		init();
		
		Intent i = getIntent();
		// Assumes the intent carries the extras "title", "url" and "FileName"; with no extras at
		// all, b is null.
		Bundle b = i.getExtras();
		title = b.getString("title");
		txtTitle.setText(title);
		url = b.getString("url");

		// A "FileName" of "Sale" reads "Sale.txt", which is the same name the download task writes
		// to.
		String data=Util.LoadData(this, b.getString("FileName")+".txt");
		parseCategeryData(data);

			listGenInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(SingleCategeryActivity.this,
							QuestionActivity.class);
					// Only the tapped row index and the "GeneralInfo" tag are passed; the question
					// screen must resolve the index itself.
					intent.putExtra("QuesPosition", position);
					intent.putExtra("From", "GeneralInfo");
					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_left);
				}
			});

		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SingleCategeryActivity.this,
						DashboardActivity.class);
				// NEW_TASK with CLEAR_TASK empties the back stack, so the dashboard becomes the
				// only activity left.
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

	private void init() {
		categery = new Categery();
		listGenInfo = (ListView) findViewById(R.id.listGeneralInfoDept);
		txtTitle = (TextView) findViewById(R.id.txtGeneralInfoDeptTitle);
		btnBack = (ImageView) findViewById(R.id.imgGeneralInfoDeptBack);
		btnHome = (ImageView) findViewById(R.id.imgHome_SingleCatAct);
	}

	/**
	 * A missing "subCats" key yields an empty list. Malformed JSON only prints a stack trace, and
	 * then no adapter is set.
	 */
	private void parseCategeryData(String result) {
		try {
			ArrayList<SubCategery> subCategeries = new ArrayList<SubCategery>();
			JSONObject jsonObject = new JSONObject(result);

			if (jsonObject.has("subCats")) {
				JSONArray jsonArray = jsonObject.getJSONArray("subCats");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					SubCategery objSubCategery = ParseJsonObject
							.ParseSubCategary(object);
					subCategeries.add(objSubCategery);
				}
			}
			// The adapter is built on the list stored in categery, so both refer to the same sub
			// categories.
			categery.setSubCats(subCategeries);
			SubCategeryAdapter adapter = new SubCategeryAdapter(this,
					R.layout.view_categery_list_item, categery.getSubCats());
			listGenInfo.setAdapter(adapter);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread around doInBackground; the first of the
	 * urls passed to execute is the feed to fetch.
	 */
	class getSubCategaryData extends AsyncTask<String, Void, Void> {
		Dialog mDialog;
		/**
		 * The retry counter belongs to the task instance, so it is shared by the recursive retries
		 * in doInBackground.
		 */
		int retries;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mDialog = new Dialog(SingleCategeryActivity.this);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.progress_bar, null);
			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The transparent background leaves only the progress layout visible.
			mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mDialog.setContentView(layout);
			// Because the dialog cannot be cancelled, it blocks the screen until onPostExecute
			// dismisses it.
			mDialog.setCancelable(false);
			mDialog.show();
		}

		@Override
		protected Void doInBackground(String... urls) {
			Categery objCategery = new Categery();
			// The JSON is saved in the app folder under the "FileName" extra, as the dashboard saves it.
			sdCardFileNameString = getIntent().getStringExtra("FileName") + ".txt";
			SDCardDir = Util.getAppFolder();
			try {
				// Converting to a URL and then a URI rejects bad syntax early; either exception
				// ends the task without touching categery or the file.
				URL url = new URL(urls[0]);
				
				URI uri = url.toURI();

				XmlParser parser = new XmlParser();
				
				XmlElement XMLFileElement = parser.parse(uri.toString());

				// Any feed other than the general-info URL is read with the single-category layout
				// below.
				if(!urls[0].equals(Constants.gen_info_of_department_URL)&&urls[0]!=Constants.gen_info_of_department_URL)
				{
					// Single category: each child element is a sub category
					ArrayList<XmlElement> subCatArr = XMLFileElement.getElements();

					ArrayList<SubCategery> arrSubCategery=new ArrayList<SubCategery>();
					for (int j = 0; j < subCatArr.size(); j++) {
						SubCategery objSubCategery=new SubCategery();
						ArrayList<QueAnsSet> subCatQuesAnsSet=new  ArrayList<QueAnsSet>();
						XmlElement XmlsubCat = subCatArr.get(j);

						ArrayList<XmlElement> subCatData = XmlsubCat.getElements();

						// The first child is the name. The pairs follow it, e.g. a name plus 4
						// elements gives 2 pairs (k = 1, 3). A last question without answer is skipped.
						objSubCategery.setCatName(subCatData.get(0).getValue().toString());
						// Question and answer elements follow the name in pairs
						for (int k = 1; k + 1 < subCatData.size(); k=k+2) {
							QueAnsSet set = new QueAnsSet();
							set.setQuesAns(subCatData.get(k).getValue(), subCatData.get(k+1).getValue());
							subCatQuesAnsSet.add(set);
						}
						objSubCategery.setQues(subCatQuesAnsSet);

						arrSubCategery.add(objSubCategery);
					}
					// This branch sets only the sub categories, never the category name.
					objCategery.setSubCats(arrSubCategery);
				}
				else
				{
					// Here each top-level element is a category: child 0 is its name and children
					// 1 onward are sub categories. Those of all categories go into one list.
					ArrayList<XmlElement> CategoryArr = XMLFileElement.getElements();
					ArrayList<SubCategery> arrSubCategery=new ArrayList<SubCategery>();
					for (int i = 0; i < CategoryArr.size(); i++) {
						XmlElement Category = CategoryArr.get(i);
						ArrayList<XmlElement> subCatArr = Category.getElements();
						// The name is overwritten for each category, so with two categories the
						// second one's name is kept.
						objCategery.setName(subCatArr.get(0).getValue().toString());

						// Starting at 1 skips child 0, which holds the category name.
						for (int j = 1; j < subCatArr.size(); j++) {
							SubCategery objSubCategery=new SubCategery();
							ArrayList<QueAnsSet> subCatQuesAnsSet=new  ArrayList<QueAnsSet>();
							XmlElement XmlsubCat = subCatArr.get(j);

							ArrayList<XmlElement> subCatData = XmlsubCat.getElements();
							
							objSubCategery.setCatName(subCatData.get(0).getValue().toString());
							for (int k = 1; k + 1 < subCatData.size(); k=k+2) {
								QueAnsSet set = new QueAnsSet();
								set.setQuesAns(subCatData.get(k).getValue(), subCatData.get(k+1).getValue());
								subCatQuesAnsSet.add(set);
							}
							objSubCategery.setQues(subCatQuesAnsSet);

							arrSubCategery.add(objSubCategery);
						}
						// The same list is set again on each pass, so after the loop it holds the
						// sub categories of every category.
						objCategery.setSubCats(arrSubCategery);
					}
					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					String jsonOutput= gson.toJson(objCategery);
					Util.writeToFile(SDCardDir,sdCardFileNameString, jsonOutput);
				}

				// This line is reached only when parsing succeeded; any exception above leaves the
				// earlier categery in place.
				categery=objCategery;
				
				Gson gson = new GsonBuilder().setPrettyPrinting().create();

				String jsonOutput= gson.toJson(objCategery);
				// This writes the file that a later onCreate reads back through Util.LoadData.
				Util.writeToFile(SDCardDir, sdCardFileNameString, jsonOutput);
				

			} catch (MalformedURLException e) {
				System.out.println("MalformedURLException.........");
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				System.out.println("ParserConfigurationException.........");
				e.printStackTrace();
			} catch (SAXException e) {
				System.out.println("SAXException........");
				e.printStackTrace();
			} catch (IOException e) {
				// retries is compared before it is incremented, so values 0 to 2 pass and a
				// failing download is tried four times in all, each retry running on the same
				// background thread.
				System.out.println("IOException.........");
				e.printStackTrace();
				// Retry the download, at most three times
				if (retries++ < 3)
					doInBackground(urls[0]);
			} catch (URISyntaxException e) {
				System.out.println("URISyntaxException.........");
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The dialog is dismissed even when the download failed.
			mDialog.dismiss();
			try
			{
				// If building the adapter throws, the exception is swallowed and the list keeps
				// its previous adapter.
				SubCategeryAdapter adapter = new SubCategeryAdapter(SingleCategeryActivity.this,
						R.layout.view_categery_list_item, categery.getSubCats());
				listGenInfo.setAdapter(adapter);
			}
			catch(Exception ex)
			{

			}
		}

	}
}

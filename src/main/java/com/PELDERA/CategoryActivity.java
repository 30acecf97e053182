/*
 * Lists the categories of a question-and-answer section and opens the chosen one. onCreate loads
 * stored JSON text named by the FileName extra, and parseSarthiCategery turns it into Categery
 * objects in the static arrCategeries and binds them to the list. A row tap passes its position
 * on. getCategeryData is an AsyncTask that fetches an XML document from a URL, rebuilds the
 * category tree, saves it as pretty-printed JSON and appends the result to arrCategeries once the
 * download ends. init must run first, because it creates the list and finds the views that both
 * paths fill.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.adapters.CategeryAdapter;
import com.PELDERA.model.Categery;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;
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

public class CategoryActivity extends Activity {

	/**
	 * Public and static, so it outlives this activity instance. init replaces it with an empty
	 * list on every onCreate, which drops entries left by any earlier instance.
	 */
	public static ArrayList<Categery> arrCategeries;
	TextView txtTitle;
	String title = "";
	ImageView btnBack;
	ImageView btnHome;
	ListView listCategery;
	File SDCardDir;
	File CategaryDataFile;
	String sdCardFileNameString = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_categery);
		init();

		Intent i = getIntent();
		Bundle b = i.getExtras();
		title = b.getString("title");
		txtTitle.setText(title);

		// Parsing Sarthi Categeries Here
		String data = Util.LoadData(CategoryActivity.this,
				b.getString("FileName") + ".txt");

		// Runs synchronously on the UI thread within onCreate.
		parseSarthiCategery(data);
		
		listCategery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View clickedView, int position, long id) {

				Intent intent = new Intent(
						CategoryActivity.this,
						SubCategeryActivity.class);
				// Only the row position is sent. It matches an index in arrCategeries because the
				// adapter is built over that same list.
				intent.putExtra("CatPosition", position);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);

			}
		});

		btnHome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CategoryActivity.this,
						DashboardActivity.class);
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
				CategoryActivity.this.finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

	}

	// initialization
	private void init() {
		arrCategeries = new ArrayList<Categery>();
		txtTitle = (TextView) findViewById(R.id.txtCategeryTitle);
		listCategery = (ListView) findViewById(R.id.listCategary);
		btnBack = (ImageView) findViewById(R.id.imgCategaryBack);
		btnHome = (ImageView) findViewById(R.id.imgHome_catmainAct);
	}

	class getCategeryData extends AsyncTask<String, Void, Void> {
		/**
		 * Non-cancelable progress dialog, shown in onPreExecute and dismissed only in
		 * onPostExecute.
		 */
		Dialog mDialog;
		/**
		 * Counts IOException retries across recursive calls of doInBackground, starting at zero
		 * for each task instance.
		 */
		int retries;
		// Filled in the background and added to arrCategeries on the UI thread.
		ArrayList<Categery> arrDownloaded = new ArrayList<Categery>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mDialog = new Dialog(CategoryActivity.this);
			LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = mInflater.inflate(R.layout.progress_bar, null);

			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mDialog.setContentView(view);
			mDialog.setCancelable(false);
			mDialog.show();

		}

		@Override
		protected Void doInBackground(String... params) {
			// The JSON is saved in the app folder under the "FileName" extra, as the dashboard saves it.
			sdCardFileNameString = getIntent().getStringExtra("FileName") + ".txt";
			SDCardDir = Util.getAppFolder();
			try {

				// params[0] is the source URL. It passes through URI only to be turned back into a
				// string for the XML parser, so a URL that URI rejects ends in URISyntaxException
				// and nothing is written.
				URL url = new URL(params[0]);
				URI uri = url.toURI();
				XmlParser xmlParser = new XmlParser();
				XmlElement XMLFileElement = xmlParser.parse(uri.toString());

				// Getting all the Categeries
				ArrayList<XmlElement> CategoryArr = XMLFileElement
						.getElements();

				// Each top-level element is one category: its first child holds the category name
				// and each later child is a subcategory. For example, children name, subA and subB
				// give one Categery with two SubCategery entries.
				for (int i = 0; i < CategoryArr.size(); i++) {
					Categery objCategery = new Categery();
					XmlElement Category = CategoryArr.get(i);

					// Getting the all sub categery under single categery
					// (Categery include CategeryName and subcategery data )

					ArrayList<XmlElement> subCatArr = Category.getElements();
					// Getting the name of Categery
					objCategery.setName(subCatArr.get(0).getValue().toString());

					ArrayList<SubCategery> arrSubCategery = new ArrayList<SubCategery>();

					// Starts at 1 because index 0 held the category name. Each subcategory in turn
					// keeps its own name in child 0, with the question and answer elements after
					// it.
					for (int j = 1; j < subCatArr.size(); j++) {
						SubCategery objSubCategery = new SubCategery();
						ArrayList<QueAnsSet> subCatQuesAnsSet = new ArrayList<QueAnsSet>();

						XmlElement XmlsubCat = subCatArr.get(j);

						// Getting the sub categery array
						// (Categery include CategeryName and subcategery data )

						ArrayList<XmlElement> subCatData = XmlsubCat
								.getElements();

						// Getting the name of sub Categery
						objSubCategery.setCatName(subCatData.get(0).getValue()
								.toString());

						// Steps by two, pairing child k as the question with child k+1 as the
						// answer. For example, children name, Q1, A1, Q2, A2 give two pairs. An
						// unpaired last question is skipped.
						for (int k = 1; k + 1 < subCatData.size(); k = k + 2) {
							QueAnsSet e = new QueAnsSet();
							e.setQuesAns(subCatData.get(k).getValue(),
									subCatData.get(k + 1).getValue());
							subCatQuesAnsSet.add(e);
						}

						objSubCategery.setQues(subCatQuesAnsSet);
						arrSubCategery.add(objSubCategery);
					}

					objCategery.setSubCats(arrSubCategery);
					arrDownloaded.add(objCategery);

				}

				// Serialises only the downloaded tree, not the entries already in arrCategeries,
				// and hands it to Util.writeToFile with the app folder and the FileName extra plus
				// .txt.
				Gson gson = new GsonBuilder().setPrettyPrinting().create();
				String jsonOutput = gson.toJson(arrDownloaded);

				Util.writeToFile(SDCardDir, sdCardFileNameString, jsonOutput);

			} catch (MalformedURLException e) {
				// This catch and the others only log, though IOException may also retry. The task
				// still returns null, and onPostExecute adds whatever categories were built before
				// the exception.
				System.out.println("MalformedURLException.........");
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				System.out.println("ParserConfigurationException.........");
				e.printStackTrace();
			} catch (SAXException e) {
				System.out.println("SAXException........");
				e.printStackTrace();
			} catch (IOException e) {
				System.out.println("IOException.........");
				e.printStackTrace();
				// On an IOException the whole fetch runs again with the same URL on this
				// background thread, at most three times.
				if (retries++ < 3)
					doInBackground(params[0]);

			} catch (URISyntaxException e) {
				System.out.println("URISyntaxException.........");
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			mDialog.dismiss();

			// Appends rather than replaces, so the downloaded categories follow any that onCreate
			// already parsed. A new adapter is built each time over the same list.
			arrCategeries.addAll(arrDownloaded);
			CategeryAdapter adapter = new CategeryAdapter(
					CategoryActivity.this, R.layout.view_categery_list_item,
					arrCategeries);
			listCategery.setAdapter(adapter);

		}

	}

	/**
	 * Expects a JSON array of category objects. Each one is converted by
	 * ParseJsonObject.ParseCategary and appended to arrCategeries in array order.
	 */
	public void parseSarthiCategery(String result) {
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				arrCategeries
						.add(ParseJsonObject.ParseCategary(jsonObject));
			}

			CategeryAdapter adapter = new CategeryAdapter(
					CategoryActivity.this,
					R.layout.view_categery_list_item, arrCategeries);
			listCategery.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}

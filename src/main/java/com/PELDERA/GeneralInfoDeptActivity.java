/*
 * Downloads an XML document, turns it into one Categery whose subcategories each hold
 * question/answer pairs, and lists those subcategories; tapping one opens QuestionActivity at that
 * position. An AsyncTask splits the work. onPreExecute shows a non-cancelable progress dialog;
 * doInBackground fetches and parses off the UI thread and stores the result in the static
 * categery. onPostExecute dismisses the dialog and builds the adapter from categery on the UI
 * thread. init resets that static field before the task starts, and the click handler copies it to
 * SingleCategeryActivity for the next screen.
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

import com.PELDERA.adapters.SubCategeryAdapter;
import com.PELDERA.model.Categery;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;
import com.PELDERA.util.Constants;
import com.PELDERA.xmlParse.XmlElement;
import com.PELDERA.xmlParse.XmlParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GeneralInfoDeptActivity extends Activity {
	/**
	 * Static so the click handler and the task share one instance; each successful download
	 * replaces it and each onCreate resets it through init.
	 */
	public static Categery categery;
	ListView listGenInfo;
	TextView txtTitle;
	ImageView btnBack, btnHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_general_info_dept);

		init();
		// The task starts after init because init's empty categery is what onPostExecute shows if
		// the download fails.
		new getGeneralInfoDept().execute(Constants.gen_info_of_department_URL);

		listGenInfo.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(GeneralInfoDeptActivity.this,
						QuestionActivity.class);
				// The position indexes the flattened subcategory list, which spans every category
				// in the XML.
				intent.putExtra("QuesPosition", position);
				intent.putExtra("From", "GeneralInfo");
				// QuestionActivity reads the "GeneralInfo" sub-categories from SingleCategeryActivity.
				SingleCategeryActivity.categery = categery;
				startActivity(intent);
			}
		});

		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(GeneralInfoDeptActivity.this,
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
				// Back only finishes; unlike the home button it sets no slide animation.
				finish();
			}
		});
	}

	private void init() {
		categery = new Categery();
		// Empty until a download succeeds, so a failed one shows an empty list.
		categery.setSubCats(new ArrayList<SubCategery>());
		listGenInfo = (ListView) findViewById(R.id.listGeneralInfoDept);
		txtTitle = (TextView) findViewById(R.id.txtGeneralInfoDeptTitle);
		txtTitle.setText("\u00e0\u00a4\u00b5\u00e0\u00a4\u00bf\u00e0\u00a4\u00ad\u00e0\u00a4\u00be\u00e0\u00a4\u2014\u00e0\u00a4\u00be\u00e0\u00a4\u0161\u00e0\u00a5\u20ac \u00e0\u00a4\u00b8\u00e0\u00a4\u00b0\u00e0\u00a5\ufffd\u00e0\u00a4\u00b5\u00e0\u00a4\u00b8\u00e0\u00a4\u00be\u00e0\u00a4\u00a7\u00e0\u00a4\u00be\u00e0\u00a4\u00b0\u00e0\u00a4\u00a3 \u00e0\u00a4\u00ae\u00e0\u00a4\u00be\u00e0\u00a4\u00b9\u00e0\u00a4\u00bf\u00e0\u00a4\u00a4\u00e0\u00a5\u20ac");
		btnBack = (ImageView) findViewById(R.id.imgGeneralInfoDeptBack);
		btnHome = (ImageView) findViewById(R.id.imgHome_GeneralInfoDept);
	}

	class getGeneralInfoDept extends AsyncTask<String, Void, Void> {
		Dialog mDialog;
		/**
		 * Field, not local, so the count carries across the recursive doInBackground calls; it
		 * starts at 0 for each task instance.
		 */
		int retries;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mDialog = new Dialog(GeneralInfoDeptActivity.this);
			LayoutInflater inflater = (LayoutInflater) GeneralInfoDeptActivity.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.progress_bar, null);
			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialog.getWindow()
					.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mDialog.setContentView(view);
			// Not cancelable, so the user waits until onPostExecute dismisses it.
			mDialog.setCancelable(false);
			mDialog.show();
		}

		@Override
		protected Void doInBackground(String... urls) {
			XmlElement XMLFileElement;
			// One object is reused for every category, so after the loop it holds the last
			// category's name and the subcategories of all categories.
			Categery objCategery = new Categery();

			try {
				URL url = new URL(urls[0]);
				// Converting to a URI makes a badly formed address fail here with
				// MalformedURLException or URISyntaxException, before any parsing.
				URI uri = url.toURI();

				XmlParser parser = new XmlParser();
				XMLFileElement = parser.parse(uri.toString());

				System.out.println("File  : " + XMLFileElement.getKey());

				// Expected tree: the root's children are categories; each category's first child
				// is its name and later children are subcategories; each subcategory's first child
				// is its name, followed by question and answer elements.
				ArrayList<XmlElement> CategoryArr = XMLFileElement
						.getElements();
				ArrayList<SubCategery> arrSubCategery = new ArrayList<SubCategery>();
				for (int i = 0; i < CategoryArr.size(); i++) {
					XmlElement Category = CategoryArr.get(i);
					ArrayList<XmlElement> subCatArr = Category.getElements();

					objCategery.setName(subCatArr.get(0).getValue().toString());

					// j starts at 1 to skip the category-name element.
					for (int j = 1; j < subCatArr.size(); j++) {
						SubCategery objSubCategery = new SubCategery();
						ArrayList<QueAnsSet> subCatQuesAnsSet = new ArrayList<QueAnsSet>();

						XmlElement XmlsubCat = subCatArr.get(j);
						ArrayList<XmlElement> subCatData = XmlsubCat
								.getElements();

						objSubCategery.setCatName(subCatData.get(0).getValue()
								.toString());

						// After the name, elements come as question/answer pairs
						for (int k = 1; k + 1 < subCatData.size(); k = k + 2) {
							// A last question with no answer after it is skipped.
							QueAnsSet set = new QueAnsSet();
							// With six child elements (a name plus five), k takes 1 and 3, pairing
							// elements 1-2 and 3-4; at k = 5 the test 6 < 6 fails, so element 5 is
							// dropped.
							set.setQuesAns(subCatData.get(k).getValue(),
									subCatData.get(k + 1).getValue());
							subCatQuesAnsSet.add(set);
						}
						objSubCategery.setQues(subCatQuesAnsSet);
						arrSubCategery.add(objSubCategery);
					}
					objCategery.setSubCats(arrSubCategery);
				}
				// Assigned only after the whole tree parses, so a failure partway through leaves
				// the previous categery in place.
				categery = objCategery;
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
				// Only IOException retries, by calling doInBackground again, at most three times.
				// The other exceptions leave categery as it was.
				System.out.println("IOException.........");
				e.printStackTrace();
				// Retry the download
				if (retries++ < 3)
					doInBackground(urls[0]);
			} catch (URISyntaxException e) {
				System.out.println("URISyntaxException.........");
				e.printStackTrace();
			}

			// The result travels through the static field, not the Void return value.
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismissed before the adapter is built, so the dialog closes even if building the
			// adapter throws; that exception is caught and ignored below, leaving the list without
			// an adapter.
			mDialog.dismiss();
			try {
				SubCategeryAdapter adapter = new SubCategeryAdapter(
						GeneralInfoDeptActivity.this,
						R.layout.view_categery_list_item,
						GeneralInfoDeptActivity.categery.getSubCats());
				listGenInfo.setAdapter(adapter);
			} catch (Exception e) {

			}

		}
	};
}

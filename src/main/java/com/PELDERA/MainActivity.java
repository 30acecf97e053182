/*
 * Shows one of two dashboard menus, chosen by the "Type" extra of the launching intent, and opens
 * a detail screen for the tapped row. init() reads that extra into fromDashboardView and binds one
 * of two lists to listDashBoard: an eleven-entry list with icons, or a ten-entry list with
 * numbered labels. The click listener then tests the same field again to pick the switch that maps
 * the row position to a target activity. Each target gets a "title" from the same array the
 * adapter shows, so a row's array index, its list position and its case label must stay aligned.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.adapters.adapterDashboard;
import com.PELDERA.adapters.adapterSanadDashboard;
import com.PELDERA.util.Constants;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends Activity {

	/**
	 * Header views, filled with fixed text in init().
	 */
	TextView txtTitle, txtSubTitle;

	ListView listDashBoard;
	/**
	 * Dashboard type read from the "Type" extra in init(); both init() and the click listener
	 * compare it to Constants.dashBoardSarthi and Constants.dashBoardNagrikanchiSand, and any
	 * other value leaves the list without an adapter and makes clicks do nothing.
	 */
	String fromDashboardView;

	/**
	 * Icons for the first dashboard, paired by index with arrSarthiData; both hold eleven entries,
	 * and index i is shown at row i and handled by case i of the first switch.
	 */
	int arrSarthiImages[] = { R.drawable.information,
			R.drawable.document_reg, R.drawable.stamp_duty,
			R.drawable.valuation, R.drawable.e_payment, R.drawable.e_services,
			R.drawable.deemed_conv, R.drawable.marriage_reg,
			R.drawable.contact,R.drawable.calculator,R.drawable.contact };
	/**
	 * Row labels for the first dashboard; each entry is also sent as the "title" extra for its own
	 * row, e.g. a tap on row 3 sends arrSarthiData[3] to CategoryActivity.
	 */
	String arrSarthiData[] = { "विभागाची सर्वसाधारण माहिती",
			"दस्त नोंदणी", "मुद्रांक शुल्क",
			"मूल्यांकन","ई-पेमेंट", "ई-सर्व्हीसेस", "मानीवखरेदीखत",
			"विवाह नोंदणी","कार्यालये","मुद्रांक शुल्क कॅल्क्युलेटर","मुद्रांक भरणा व्यवस्था"};

	int arrNagSandImages[] = { R.drawable.main_igr, R.drawable.main_igr,
			R.drawable.main_igr, R.drawable.main_igr, R.drawable.main_igr,
			R.drawable.main_igr,R.drawable.main_igr,R.drawable.main_igr,
			R.drawable.main_igr,R.drawable.main_igr };

	/**
	 * Row labels for the second dashboard: ten entries matching cases 0 to 9 of its switch and the
	 * ten number labels built in init(). Rows 7 to 9 open the same screens as rows 8 to 10 of the
	 * first dashboard.
	 */
	String arrNagSandData[] = { "दुय्यम निबंधक कार्यालय",
			"मुद्रांक जिल्हाधिकारी कार्यालय",
			"सह जिल्हा निबंधक कार्यालय",
			"विवाह अधिकारी कार्यालय",
			"नोंदणी उपमहानिरीक्षक कार्यालय",
			"अपर मुद्रांक नियंत्रक कार्यालय, मुंबई",
			"नोंदणी महानिरीक्षक कार्यालय","कार्यालये","मुद्रांक शुल्क कॅल्क्युलेटर","मुद्रांक भरणा व्यवस्था"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Title removal and the fullscreen flag are set before setContentView, since
		// requestWindowFeature must be called before any content is added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
		// init() assigns listDashBoard and fromDashboardView, so it has to run before the listener
		// below is attached and before any click reads the field.
		init();

		listDashBoard.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The same test as in init() picks the switch, so the position is read against the
				// array that the bound adapter displays.
				if (fromDashboardView.equals(Constants.dashBoardSarthi)
						|| fromDashboardView == Constants.dashBoardSarthi) {
					// Cases 0 to 7 pass a "url" and a "FileName" constant to the detail screen.
					// Case 0 opens SingleCategeryActivity and cases 1 to 7 open CategoryActivity.
					// Cases 8 to 10 instead send a Constants.ConSelected value naming the section.
					switch (position) {
					case 0:

						Intent intent1 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent1.putExtra("url",
								Constants.gen_info_of_department_URL);
						intent1.putExtra("title", arrSarthiData[0]);
						intent1.putExtra("FileName",
								Constants.sarthi_gen_info_of_department);
						startActivity(intent1);
						// Slide-in-from-right is used for every forward move; the back and home
						// buttons in QuestionActivity use the reverse pair.
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						break;
					case 1:

						Intent intent2 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent2.putExtra("url", Constants.doc_reg_URL);
						intent2.putExtra("title", arrSarthiData[1]);
						intent2.putExtra("FileName", Constants.sarthi_doc_reg);
						startActivity(intent2);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						break;
					case 2:
						Intent intent3 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent3.putExtra("url", Constants.stamp_duty_URL);
						intent3.putExtra("title", arrSarthiData[2]);
						intent3.putExtra("FileName",
								Constants.sarthi_stamp_duty);
						startActivity(intent3);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						break;
					case 3:
						Intent intent4 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent4.putExtra("url", Constants.valuation_URL);
						intent4.putExtra("title", arrSarthiData[3]);
						intent4.putExtra("FileName", Constants.sarthi_valuation);
						startActivity(intent4);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 4:
						Intent intent5 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent5.putExtra("url", Constants.e_payment_URL);
						intent5.putExtra("title", arrSarthiData[4]);
						intent5.putExtra("FileName", Constants.sarthi_e_payment);
						startActivity(intent5);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 5:
						Intent intent6 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent6.putExtra("url", Constants.e_service_URL);
						intent6.putExtra("title", arrSarthiData[5]);
						intent6.putExtra("FileName", Constants.sarthi_e_service);
						startActivity(intent6);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 6:
						Intent intent7 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent7.putExtra("url",
								Constants.deemed_conveyance_URL);
						intent7.putExtra("title", arrSarthiData[6]);
						intent7.putExtra("FileName",
								Constants.sarthi_deemed_conveyance);
						startActivity(intent7);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 7:
						Intent intent8 = new Intent(MainActivity.this,
								CategoryActivity.class);

						intent8.putExtra("url", Constants.marrige_reg_URL);
						intent8.putExtra("title", arrSarthiData[7]);
						intent8.putExtra("FileName",
								Constants.sarthi_marrige_reg);
						startActivity(intent8);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 8:
						// Rows 8 and 10 both open DBFirstActivity and differ only in the
						// Constants.ConSelected value, which is how that screen tells the two
						// sections apart.
						Intent intentOffice = new Intent(MainActivity.this,
								DBFirstActivity.class);
						intentOffice.putExtra(Constants.ConSelected,
								Constants.ConKaryalay);
						intentOffice.putExtra("title", arrSarthiData[8]);
						startActivity(intentOffice);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 9:
						// The calculator screen also receives a ConSelected value,
						// Constants.ConCalculator, along with its title.
						Intent intentCal = new Intent(MainActivity.this,
								CalculatorActivity.class);
						intentCal.putExtra(Constants.ConSelected,
								Constants.ConCalculator);
						intentCal.putExtra("title", arrSarthiData[9]);
						startActivity(intentCal);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 10:
						Intent intentStamp = new Intent(MainActivity.this,
								DBFirstActivity.class);
						intentStamp.putExtra(Constants.ConSelected,
								Constants.ConMudrankBharnaVyavstha);
						intentStamp.putExtra("title", arrSarthiData[10]);
						startActivity(intentStamp);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					}

				} else if (fromDashboardView
						.equals(Constants.dashBoardNagrikanchiSand)
						|| fromDashboardView == Constants.dashBoardNagrikanchiSand) {

					// Rows 0 to 6 here each open SingleCategeryActivity with their own url and
					// FileName constants. Rows 7 to 9 repeat the office, calculator and stamp
					// screens of the first dashboard under lower indexes.
					switch (position) {
					case 0:

						Intent intent1 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent1.putExtra("url",
								Constants.sand_duyam_nibhandak_karyalay_URL);
						intent1.putExtra("title", arrNagSandData[0]);
						intent1.putExtra("FileName",
								Constants.sanad_duyam_nibhandak_karyalay);
						startActivity(intent1);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						break;
					case 1:

						Intent intent2 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent2.putExtra("url",
								Constants.sand_mudrank_dist_karyalay_URL);
						intent2.putExtra("title", arrNagSandData[1]);
						intent2.putExtra("FileName",
								Constants.sanad_mudrank_dist_karyalay);
						startActivity(intent2);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						break;
					case 2:
						Intent intent3 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent3.putExtra("url",
								Constants.sand_saha_dist_nibhandak_karyalay_URL);
						intent3.putExtra("title", arrNagSandData[2]);
						intent3.putExtra("FileName",
								Constants.sanad_saha_dist_nibhandak_karyalay);
						startActivity(intent3);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);

						break;
					case 3:
						Intent intent4 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent4.putExtra("url",
								Constants.sand_vivah_adhikari_karyalay_URL);
						intent4.putExtra("title", arrNagSandData[3]);
						intent4.putExtra("FileName",
								Constants.sanad_vivah_adhikari_karyalay);
						startActivity(intent4);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 4:
						Intent intent5 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent5.putExtra("url",
								Constants.sand_nondani_upnirikshak_karyalay_URL);
						intent5.putExtra("title", arrNagSandData[4]);
						intent5.putExtra("FileName",
								Constants.sanad_nondani_upnirikshak_karyalay);
						startActivity(intent5);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 5:
						Intent intent6 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent6.putExtra("url",
								Constants.sand_appar_mudrank_URL);
						intent6.putExtra("title", arrNagSandData[5]);
						intent6.putExtra("FileName",
								Constants.sanad_appar_mudrank);
						startActivity(intent6);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 6:
						Intent intent7 = new Intent(MainActivity.this,
								SingleCategeryActivity.class);

						intent7.putExtra("url",
								Constants.sand_nondani_mahanirikshak_URL);
						intent7.putExtra("title", arrNagSandData[6]);
						intent7.putExtra("FileName",
								Constants.sanad_nondani_mahanirikshak);
						startActivity(intent7);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;

					case 7:
						Intent intentOffice = new Intent(MainActivity.this,
								DBFirstActivity.class);
						intentOffice.putExtra(Constants.ConSelected,
								Constants.ConKaryalay);
						intentOffice.putExtra("title", arrNagSandData[7]);
						startActivity(intentOffice);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 8:
						Intent intentCal = new Intent(MainActivity.this,
								CalculatorActivity.class);
						intentCal.putExtra(Constants.ConSelected,
								Constants.ConCalculator);
						intentCal.putExtra("title", arrNagSandData[8]);
						startActivity(intentCal);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;
					case 9:
						Intent intentStamp = new Intent(MainActivity.this,
								DBFirstActivity.class);
						intentStamp.putExtra(Constants.ConSelected,
								Constants.ConMudrankBharnaVyavstha);
						intentStamp.putExtra("title", arrNagSandData[9]);
						startActivity(intentStamp);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
						break;

					}

				}
			}
		});
	}

	/**
	 * Finds the views, sets the fixed header text, and binds the list adapter for the dashboard
	 * type named by the "Type" extra.
	 */
	private void init() {

		txtTitle = (TextView) findViewById(R.id.txtDashboardTitle);
		txtTitle.setText("नोंदणी व मुद्रांक विभाग");

		txtSubTitle = (TextView) findViewById(R.id.txtDashboardSubTitle);
		txtSubTitle.setText("महाराष्ट्र शासन");

		listDashBoard = (ListView) findViewById(R.id.listDashBoard);
		// getExtras() returns null when the launcher adds no extras, and getString returns null
		// for a missing "Type" key; the equals call below then throws, so every caller must pass a
		// "Type" string.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		// populating dashboards
		String numbers[] = { "१)", "२)", "३)", "४)", "५)", "६)", "७)", "८)",
				"९)", "१०)" };

		// The ten number labels, one per entry of arrNagSandData. Arrays.asList wraps the array as
		// a fixed-size list, so the adapter cannot add or remove items from it.
		List<String> list = Arrays.asList(numbers);
		fromDashboardView = extras.getString("Type");
		if (fromDashboardView.equals(Constants.dashBoardSarthi)
				|| fromDashboardView == Constants.dashBoardSarthi) {
			// The first dashboard's adapter takes icons and labels as two parallel arrays of equal
			// length.
			adapterDashboard adapterDashboard1 = new adapterDashboard(
					MainActivity.this, R.layout.view_dashboard_list,
					arrSarthiImages, arrSarthiData);
			listDashBoard.setAdapter(adapterDashboard1);
		} else if (fromDashboardView
				.equals(Constants.dashBoardNagrikanchiSand)
				|| fromDashboardView == Constants.dashBoardNagrikanchiSand) {
			// The second dashboard's adapter takes the number labels in place of icons and uses
			// its own row layout.
			adapterSanadDashboard adapterSanad = new adapterSanadDashboard(
					MainActivity.this, R.layout.view_nagarikanchisanad_list_item,list,
					arrNagSandData);
			listDashBoard.setAdapter(adapterSanad);
		}

	}
}

/*
 * Starts the app from its launcher intent and checks that the three bundled databases are copied
 * into the cache directory. Then it checks that the two dashboard buttons open the menus with
 * their Type extras. For each menu it checks the row texts, icons, and the screen and extras every
 * row starts. Topic rows carry a FileName extra, and the office and payment rows carry a
 * ConSelected value.
 */
package com.PELDERA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.PELDERA.util.Constants;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenusTest {

	@Test
	public void launcherCopiesTheDatabasesAndOpensBothSections() throws Exception {
		DashboardActivity dashboard = Screens.launch();

		for (String db : new String[] { Constants.DB_Address,
				Constants.DB_NewContact, Constants.DB_calculator }) {
			// A non-zero length shows the asset was copied into the cache directory, where the app
			// opens its databases.
			assertTrue(db, new File(dashboard.getCacheDir(), db).length() > 0);
		}
		Activity sarthi = Screens.click(dashboard, R.id.btnDashboardSarthi);
		assertEquals(Constants.dashBoardSarthi, sarthi.getIntent().getStringExtra("Type"));
		Activity charter = Screens.click(dashboard, R.id.btnDashboardNagrikanchiSand);
		assertEquals(Constants.dashBoardNagrikanchiSand, charter.getIntent().getStringExtra("Type"));
	}

	@Test
	public void sarthiMenuShowsElevenRowsWithIconsAndOpensTheirScreens() throws Exception {
		Activity menu = Screens.click(Screens.launch(), R.id.btnDashboardSarthi);
		ListView list = Screens.list(menu, R.id.listDashBoard);

		// Eleven rows in this fixed order; the later taps choose rows by these positions.
		Screens.assertRows(list, R.id.txtDashBoardData, "विभागाची सर्वसाधारण माहिती",
				"दस्त नोंदणी", "मुद्रांक शुल्क", "मूल्यांकन", "ई-पेमेंट", "ई-सर्व्हीसेस",
				"मानीवखरेदीखत", "विवाह नोंदणी", "कार्यालये",
				"मुद्रांक शुल्क कॅल्क्युलेटर", "मुद्रांक भरणा व्यवस्था");
		int[] icons = { R.drawable.information, R.drawable.document_reg,
				R.drawable.stamp_duty, R.drawable.valuation, R.drawable.e_payment,
				R.drawable.e_services, R.drawable.deemed_conv, R.drawable.marriage_reg,
				R.drawable.contact, R.drawable.calculator, R.drawable.contact };
		for (int i = 0; i < icons.length; i++) {
			ImageView icon = (ImageView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.imgDashBoardView);
			// Compares the resource each icon was made from; rows 8 and 10 share the contact icon.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}

		String[] files = { Constants.sarthi_gen_info_of_department,
				Constants.sarthi_doc_reg, Constants.sarthi_stamp_duty,
				Constants.sarthi_valuation, Constants.sarthi_e_payment,
				Constants.sarthi_e_service, Constants.sarthi_deemed_conveyance,
				Constants.sarthi_marrige_reg };
		// Rows 0 to 7 open topic screens: row 0 opens SingleCategeryActivity and the rest open
		// CategoryActivity, each with its file name.
		for (int i = 0; i < files.length; i++) {
			Activity topic = Screens.tap(menu, R.id.listDashBoard, i);
			assertEquals(i == 0 ? SingleCategeryActivity.class : CategoryActivity.class,
					topic.getClass());
			assertEquals(files[i], topic.getIntent().getStringExtra("FileName"));
		}
		// Row 8 opens with ConKaryalay, and row 10 opens DBFirstActivity with
		// ConMudrankBharnaVyavstha.
		Intent offices = Screens.tap(menu, R.id.listDashBoard, 8).getIntent();
		assertEquals(Constants.ConKaryalay, offices.getStringExtra(Constants.ConSelected));
		Activity calculator = Screens.tap(menu, R.id.listDashBoard, 9);
		assertEquals(CalculatorActivity.class, calculator.getClass());
		Intent stamps = Screens.tap(menu, R.id.listDashBoard, 10).getIntent();
		assertEquals(Constants.ConMudrankBharnaVyavstha, stamps.getStringExtra(Constants.ConSelected));
		assertEquals(DBFirstActivity.class.getName(), stamps.getComponent().getClassName());
	}

	@Test
	public void charterMenuShowsTenNumberedRowsAndOpensTheirScreens() throws Exception {
		Activity menu = Screens.click(Screens.launch(), R.id.btnDashboardNagrikanchiSand);

		// Ten rows numbered with Devanagari digits, in this order.
		Screens.assertRows(Screens.list(menu, R.id.listDashBoard), R.id.txtDashBoardData,
				"१)  दुय्यम निबंधक कार्यालय", "२)  मुद्रांक जिल्हाधिकारी कार्यालय",
				"३)  सह जिल्हा निबंधक कार्यालय", "४)  विवाह अधिकारी कार्यालय",
				"५)  नोंदणी उपमहानिरीक्षक कार्यालय",
				"६)  अपर मुद्रांक नियंत्रक कार्यालय, मुंबई",
				"७)  नोंदणी महानिरीक्षक कार्यालय", "८)  कार्यालये",
				"९)  मुद्रांक शुल्क कॅल्क्युलेटर", "१०)  मुद्रांक भरणा व्यवस्था");
		String[] files = { Constants.sanad_duyam_nibhandak_karyalay,
				Constants.sanad_mudrank_dist_karyalay,
				Constants.sanad_saha_dist_nibhandak_karyalay,
				Constants.sanad_vivah_adhikari_karyalay,
				Constants.sanad_nondani_upnirikshak_karyalay,
				Constants.sanad_appar_mudrank, Constants.sanad_nondani_mahanirikshak };
		// The first seven rows all open SingleCategeryActivity, each with its own sanad file name.
		for (int i = 0; i < files.length; i++) {
			Activity office = Screens.tap(menu, R.id.listDashBoard, i);
			assertEquals(SingleCategeryActivity.class, office.getClass());
			assertEquals(files[i], office.getIntent().getStringExtra("FileName"));
		}
		// Rows 7 to 9 open the same targets as the Sarthi menu's rows 8 to 10.
		assertEquals(Constants.ConKaryalay, Screens.tap(menu, R.id.listDashBoard, 7)
				.getIntent().getStringExtra(Constants.ConSelected));
		assertEquals(CalculatorActivity.class, Screens.tap(menu, R.id.listDashBoard, 8).getClass());
		assertEquals(Constants.ConMudrankBharnaVyavstha, Screens.tap(menu, R.id.listDashBoard, 9)
				.getIntent().getStringExtra(Constants.ConSelected));
	}
}

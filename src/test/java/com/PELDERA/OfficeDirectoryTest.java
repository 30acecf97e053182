/*
 * Walks the office directory and the stamp payment screens down their lists to a details screen.
 * It checks the rows at each level against the bundled database contents. The office screens start
 * at Sarthi row 8 and the payment screens at row 10. The last test opens both sections and closes
 * one database handle between walks, to check that each screen queries the database it names.
 */
package com.PELDERA;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.PELDERA.util.Constants;
import com.PELDERA.util.DBHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfficeDirectoryTest {

	static final int LIST = R.id.listCategary;

	/**
	 * Opens the Sarthi menu from an offline launch and taps the given row.
	 */
	static Activity sarthiRow(int row) throws Exception {
		return Screens.tap(Screens.click(Screens.launch(), R.id.btnDashboardSarthi),
				R.id.listDashBoard, row);
	}

	/**
	 * Checks the detail rows in order; their number differs by screen.
	 */
	static void assertDetails(Activity details, String... rows) {
		Screens.assertRows(Screens.list(details, R.id.listDetails_DetailsActivity),
				R.id.txtData_DeatailsActivity, rows);
	}

	@Test
	public void eachOfficeTypeReachesItsDetails() throws Exception {
		Activity types = sarthiRow(8);
		// The seven office types appear in this order, and walks below pick them by position.
		Screens.assertRows(Screens.list(types, LIST), R.id.txtCategeryViewData,
				Constants.karyalay_SubRegOfc, Constants.karyalay_MarrigeOfc,
				Constants.karyalay_JoinDistrictOfc, Constants.karyalay_CollectorStampOfc,
				Constants.karyalay_DeputyIGROfc, Constants.karyalay_ValuationOfc,
				Constants.karyalay_IGROfc);

		Activity divisions = Screens.tap(types, LIST, 0);
		Screens.assertRows(Screens.list(divisions, LIST), R.id.txtCategeryViewData, "Konkan", "Pune");
		Activity offices = Screens.tap(divisions, LIST, 1);
		Screens.assertRows(Screens.list(offices, LIST), R.id.txtCategeryViewData,
				"Pune - Haveli 1", "Pune - Haveli 2", "Satara - Karad", "Satara - Wai");
		// Offices row 1 is "Pune - Haveli 2", and its details screen shows "Haveli 2" as the
		// title.
		Activity details = Screens.tap(offices, LIST, 1);
		assertEquals("Haveli 2", ((TextView) details
				.findViewById(R.id.txtTitle_DetailsActivity)).getText().toString());
		assertDetails(details, "Pune", "Haveli",
				"Sub Registrar Office Haveli 2, Shivajinagar, Pune", "haveli2@igr.example",
				"020-25510002");
		Screens.assertBackAndHome(details, R.id.imgBack_DetailsActivity, R.id.imgHome_CalDetailAct);
		Screens.assertBackAndHome(offices, R.id.imgCategaryBack, R.id.imgHome_catmainAct);

		// Each walk picks a type, a division and an office. Types 1 to 5 each give a shorter
		// detail list than the sub registrar one.
		assertDetails(Screens.walk(types, LIST, 1, 1, 1), "Satara",
				"Marriage Officer, Collector Office Campus, Satara", "marriage.satara@igr.example",
				"02162-2550002");
		assertDetails(Screens.walk(types, LIST, 2, 0, 0), "Raigad",
				"Joint District Registrar, Collector Office Campus, Raigad",
				"jdr.raigad@igr.example", "02141-2550014");
		assertDetails(Screens.walk(types, LIST, 3, 0, 1), "Thane",
				"Collector of Stamps, Collector Office Campus, Thane", "cos.thane@igr.example",
				"022-2550023");
		assertDetails(Screens.walk(types, LIST, 4, 1, 1),
				"Deputy IGR Office, Pune Division, Central Building, Pune",
				"digr1.pune@igr.example", "020-26120001");
		assertDetails(Screens.walk(types, LIST, 5, 0, 0),
				"Valuation Office, Konkan City, New Administrative Building, Thane",
				"valuation2.konkan@igr.example", "022-26120002");

		// Type 6 opens a fixed list of three offices, each with one more row before its details.
		Activity igrOffices = Screens.tap(types, LIST, 6);
		Screens.assertRows(Screens.list(igrOffices, LIST), R.id.txtCategeryViewData,
				Constants.KarType_GSOmumbai, Constants.KarType_GPRpune, Constants.KarType_IGRoffice);
		assertDetails(Screens.walk(igrOffices, LIST, 0, 0),
				"Town Hall Building, Fort, Mumbai 400001", "gso@igr.example", "022-22620001");
		assertDetails(Screens.walk(igrOffices, LIST, 1, 0),
				"Central Building, Pune 411001", "gpr@igr.example", "020-26130001");
		assertDetails(Screens.walk(igrOffices, LIST, 2, 0),
				"Old Custom House, Fort, Mumbai 400001", "cos@igr.example", "022-22660001");
	}

	@Test
	public void eachStampPaymentKindReachesItsDetails() throws Exception {
		Activity kinds = sarthiRow(10);
		// Kind 0 goes through districts, talukas and banks before its details.
		Activity districts = Screens.tap(kinds, LIST, 0);
		Screens.assertRows(Screens.list(districts, LIST), R.id.txtCategeryViewData, "Pune", "Thane");
		Activity talukas = Screens.tap(districts, LIST, 1);
		Screens.assertRows(Screens.list(talukas, LIST), R.id.txtCategeryViewData, "Kalyan", "Thane");
		Activity banks = Screens.tap(talukas, LIST, 0);
		Screens.assertRows(Screens.list(banks, LIST), R.id.txtCategeryViewData,
				"District Co-operative Bank", "Urban Co-operative Bank");
		assertDetails(Screens.tap(banks, LIST, 1), "Urban Co-operative Bank",
				"Urban Co-operative Bank, Main Road, Kalyan", "0251-240031");
		Screens.assertBackAndHome(banks, R.id.imgCategaryBack, R.id.imgHome_catmainAct);

		// Kinds 1 and 2 also take four taps to reach details. Kind 2 shows five rows, kind 1
		// three.
		assertDetails(Screens.walk(kinds, LIST, 1, 0, 0, 0), "City Sahakari Bank",
				"City Sahakari Bank, Station Road, Haveli", "FM-0007");
		assertDetails(Screens.walk(kinds, LIST, 2, 0, 1, 1), "Sunita Jadhav", "SV/MUL/111",
				"Tahsil Office, Mulshi", "Bus Stand, Mulshi", "020-241011");
	}

	@Test
	public void eachScreenQueriesTheDatabaseItNames() throws Exception {
		// Both sections are opened before any query, so their screens run side by side.
		Activity offices = sarthiRow(8);
		Activity stamps = sarthiRow(10);

		assertDetails(Screens.walk(offices, LIST, 0, 0, 1), "Thane", "Thane",
				"Sub Registrar Office Thane 1, Court Naka, Thane", "thane1@igr.example",
				"022-25340001");
		assertDetails(Screens.walk(stamps, LIST, 0, 0, 0, 0), "District Co-operative Bank",
				"District Co-operative Bank, Main Road, Haveli", "020-240000");
		// Closes the DB_NewContact handle that getInstance returns. The office walk after it must
		// still show its details.
		DBHandler.getInstance(offices, Constants.DB_NewContact).DBclose();
		assertDetails(Screens.walk(offices, LIST, 1, 0, 1), "Thane",
				"Marriage Officer, Collector Office Campus, Thane", "marriage.thane@igr.example",
				"022-2550003");
	}
}

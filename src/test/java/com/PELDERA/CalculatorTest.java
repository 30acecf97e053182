/*
 * Drives the stamp duty calculator screens the way taps reach them and checks each result sentence
 * or alert message. calculator() opens the calculator from the menu, and form() taps a tile and
 * then list rows to reach a form. submit() fills EditTexts, presses submit and reads the result
 * view, while alert() reads the newest dialog. A form activity is reused across several submits,
 * so fields left out of a later submit keep their earlier text.
 */
package com.PELDERA;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.PELDERA.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/**
	 * Every list screen below a calculator tile uses this same list id, so one constant serves
	 * each level of walk().
	 */
	static final int LIST = R.id.listCategary;

	/**
	 * Launches offline, opens the Sarthi menu and taps its row 9, which is the calculator row.
	 */
	static Activity calculator() throws Exception {
		return Screens.tap(Screens.click(Screens.launch(), R.id.btnDashboardSarthi),
				R.id.listDashBoard, 9);
	}

	/** Taps a tile of the calculator, then the rows at these positions of each list. */
	static Activity form(Activity calculator, int tile, int... rows) throws Exception {
		// For example, form(calculator, R.id.laySaleDeed_calculatorAct, 0, 0) taps the sale deed
		// tile, then row 0 of the divisions list, then row 0 of the list that opens next.
		return Screens.walk(Screens.click(calculator, tile), LIST, rows);
	}

	/** Enters the values in the fields (id, text, id, text...), submits and returns the result. */
	static String submit(Activity form, Object... fields) {
		// Ids and texts alternate, so an odd count throws at fields[i + 1], and the casts need an
		// Integer, then a String, at each pair.
		for (int i = 0; i < fields.length; i += 2) {
			((EditText) form.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
		}
		form.findViewById(R.id.btnSubmit__CalDetails).performClick();
		TextView result = (TextView) form.findViewById(R.id.txtResult__CalDetails);
		// A null result means the form stayed hidden, which is how the tests see that a submit was
		// rejected.
		return result.getVisibility() == View.VISIBLE ? result.getText().toString() : null;
	}

	static String alert() {
		// Returns the newest dialog in the run, so each call checks the alert raised by the submit
		// just before it.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static final int CONSIDERATION = R.id.edtConsiderationAmt_CalDetails,
			MARKET = R.id.edtMarketVal_CalDetails, GIFT = R.id.edtGiftDeedMarketVal_CalDetails,
			LOAN = R.id.edtSimpleEqitableMortgageLoan_CalDetails,
			PERIOD = R.id.edtLeaveAndLicensePeriod_CalDetails,
			REFUNDABLE = R.id.edtLeaveAndLicenseRefundableDeposite_CalDetails,
			NON_REFUNDABLE = R.id.edtLeaveAndLicenseNonRefundableDeposite_CalDetails,
			FIXED_FEE = R.id.edtLeaveAndLicenseLicenseFeeFixed_CalDetails,
			MONTH1 = R.id.edtLeaveAndLicenseLicenseMonth1_CalDetails,
			FEE1 = R.id.edtLeaveAndLicenseLicenseFee1_CalDetails,
			MONTH2 = R.id.edtLeaveAndLicenseLicenseMonth2_CalDetails,
			FEE2 = R.id.edtLeaveAndLicenseLicenseFee2_CalDetails;

	@Test
	public void saleDeedAndAgreementToSaleUseTheAreaRateOnTheLargerValue() throws Exception {
		Activity calculator = calculator();
		Activity divisions = Screens.click(calculator, R.id.laySaleDeed_calculatorAct);
		// The four divisions must appear in this order, because the later walks pick rows by
		// position.
		Screens.assertRows(Screens.list(divisions, LIST), R.id.txtCategeryViewData,
				Constants.calDiv_MuncipalCorporation, Constants.calDiv_MuncipalCouncil,
				Constants.calDiv_Cantonment, Constants.calDiv_GramPanchayat);
		// Market value 1000000 is larger than consideration 900000, and the duty of 50000 is 5
		// percent of the larger one.
		Activity saleDeed = Screens.walk(divisions, LIST, 0, 0);
		assertEquals("As per Article 25(b) of the Maharashtra Stamp Act, Sale Deed of property in "
				+ "the limits of Mumbai Municipal Corporation, having Market Value 1000000.0 and "
				+ "Consideration of Rs.900000.0,Total Stamp Duty including  Local Body Taxes is "
				+ "Rs.50000", submit(saleDeed, CONSIDERATION, "900000", MARKET, "1000000"));
		Screens.assertBackAndHome(saleDeed, R.id.imgBack_DetailsActivity, R.id.imgHome_CalDetailAct);
		Screens.assertBackAndHome(calculator, R.id.imgCalculatorBack, R.id.imgHome_CalAct);

		// Rows 3 and 1 reach the Gram Panchayat case outside the influential zone. There
		// consideration 250000 is the larger value, and 10000 is 4 percent of it.
		Activity agreement = form(calculator, R.id.layAgreementToSale_calculatorAct, 3, 1);
		assertEquals("As per Article 25(b) of the Maharashtra Stamp Act, Agreement to sale of "
				+ "property in the limits of Gram Panchayat out of Influential zone, having Market "
				+ "Value 246900.0 and Consideration of Rs.250000.0,Total Stamp Duty including  Local "
				+ "Body Taxes is Rs.10000",
				submit(agreement, CONSIDERATION, "250000", MARKET, "246900"));
	}

	@Test
	public void giftDeedUsesTheGiftRateForFamilyAndTheSaleRateForOthers() throws Exception {
		Activity calculator = calculator();
		// Rows 0,1,0 choose a family member and 1,1,0 choose anyone else, both in a Municipal
		// Council. On 500000 the duty is 20000 (4 percent) for family and 30000 (6 percent) for
		// others.
		assertEquals("As per Article 34 of the Maharashtra Stamp Act, for Gift Deed to family member "
				+ "of property in the limits of Municipal Council, having Market Value 500000.0, "
				+ "total Stamp Duty including  Local Taxes is Rs.20000",
				submit(form(calculator, R.id.layGiftDeed_calculatorAct, 0, 1, 0), GIFT, "500000"));
		assertEquals("As per Article 34 with 25(b) of the Maharashtra Stamp Act, for Gift Deed to "
				+ "other than family member of property situated in the limits of Municipal Council, "
				+ "having Market Value 500000.0, total Stamp Duty including Local Taxes is Rs.30000",
				submit(form(calculator, R.id.layGiftDeed_calculatorAct, 1, 1, 0), GIFT, "500000"));
	}

	@Test
	public void leaveAndLicenseWithFixedAndVariableFees() throws Exception {
		Activity calculator = calculator();
		// The double space after 36A is part of the expected text.
		String duty = "As per Article 36A  of the Maharashtra Stamp Act, for the leave and licenses "
				+ "of the submitted period and licensed fees Stamp Duty is Rs.";
		Activity fixed = form(calculator, R.id.layLeaveAndLicense_calculatorAct, 0);
		assertEquals(duty + "300", submit(fixed, PERIOD, "11", REFUNDABLE, "100000",
				NON_REFUNDABLE, "0", FIXED_FEE, "10000"));
		// The fee 3000000000 is above the int maximum 2147483647, so the form must take amounts
		// past the int range. The non-refundable deposit keeps its 0 from the submit before.
		assertEquals(duty + "7500000", submit(fixed, PERIOD, "1", REFUNDABLE, "0",
				FIXED_FEE, "3000000000"));

		Activity variable = form(calculator, R.id.layLeaveAndLicense_calculatorAct, 1);
		// Months 5 and 6 add up to the period of 11, which the variable form requires.
		assertEquals(duty + "400", submit(variable, PERIOD, "11", REFUNDABLE, "0",
				NON_REFUNDABLE, "30000", MONTH1, "5", FEE1, "10000", MONTH2, "6", FEE2, "12000"));
	}

	@Test
	public void mortgagesWithAndWithoutPossessionAndEquitable() throws Exception {
		Activity calculator = calculator();
		// Row 1 is the mortgage without possession under 40(b). The path 0,2,0 chooses possession
		// and then the Cantonment area, where 200000 gives 12000.
		assertEquals("As per Article 40(b) of the Maharashtra Stamp Act, for the Simple Mortgage Deed "
				+ "of Loan Amount of Rs.50000.0, Stamp Duty is Rs.300",
				submit(form(calculator, R.id.laySimpleMortage_calculatorAct, 1), LOAN, "50000"));
		assertEquals("As per Article 40(a) of the Maharashtra Stamp Act, for the Simple Mortgage Deed "
				+ "of Loan Amount of Rs.200000.0, with possession of property situated in the limits "
				+ "of Cantonment Annexed to Corporation, Stamp Duty is Rs.12000",
				submit(form(calculator, R.id.laySimpleMortage_calculatorAct, 0, 2, 0), LOAN, "200000"));
		// The equitable mortgage tile opens its form directly, with no list rows.
		assertEquals("As per Article 6(1) of the Maharashtra Stamp Act, for the Equitable Mortgage of "
				+ "Loan Amount of Rs.2000000,Stamp Duty is Rs.4000",
				submit(form(calculator, R.id.layEquitableMortage_calculatorAct), LOAN, "2000000"));
	}

	@Test
	public void emptyOrWrongInputShowsItsAlert() throws Exception {
		Activity calculator = calculator();
		// Only the consideration is filled and the market value is left empty, so no result shows.
		assertEquals(null, submit(form(calculator, R.id.laySaleDeed_calculatorAct, 0, 0),
				CONSIDERATION, "100"));
		assertEquals("Please enter valid amount", alert());
		// This submit fills no fields at all.
		submit(form(calculator, R.id.layGiftDeed_calculatorAct, 0, 0, 0));
		assertEquals("Please enter valid Market Value", alert());
		submit(form(calculator, R.id.layEquitableMortage_calculatorAct));
		assertEquals("Please enter Loan amount", alert());

		Activity fixed = form(calculator, R.id.layLeaveAndLicense_calculatorAct, 0);
		// A period of 61 is over the 60 month limit.
		assertEquals(null, submit(fixed, PERIOD, "61", REFUNDABLE, "0", NON_REFUNDABLE, "0",
				FIXED_FEE, "1000"));
		assertEquals("Period can not exceed  60 months", alert());
		// The period of 61 and the other fields stay from the submit before. Blanking only the
		// fixed fee makes the newest alert the all-fields one.
		assertEquals(null, submit(fixed, FIXED_FEE, ""));
		assertEquals("Please enter all the fields", alert());
		Activity variable = form(calculator, R.id.layLeaveAndLicense_calculatorAct, 1);
		// Months 5 and 5 add up to 10, which is not the period of 11.
		assertEquals(null, submit(variable, PERIOD, "11", REFUNDABLE, "0", NON_REFUNDABLE, "0",
				MONTH1, "5", FEE1, "100", MONTH2, "5", FEE2, "100"));
		assertEquals("Total of entered months does not match with Period", alert());
	}

	@Test
	public void resultsRoundToHundredsTensOrWholeRupees() throws Exception {
		Activity saleDeed = form(calculator(), R.id.laySaleDeed_calculatorAct, 0, 0);
		String[][] valueAndDuty = { { "246900", "12300" }, { "247500", "12400" },
				{ "1070", "50" }, { "1130", "60" }, { "69", "3" }, { "73", "4" } };
		for (String[] c : valueAndDuty) {
			String result = submit(saleDeed, CONSIDERATION, c[0], MARKET, c[0]);
			// The input value is the assert message, so a failure names its case. The text after
			// the last "Rs." is the duty.
			assertEquals(c[0], c[1], result.substring(result.lastIndexOf("Rs.") + 3));
		}
	}

	@Test
	public void linkOpensTheCalculatorPageInABrowser() throws Exception {
		Activity giftDeed = form(calculator(), R.id.layGiftDeed_calculatorAct, 0, 0, 0);
		giftDeed.findViewById(R.id.txtURLGiftDeed__CalDetails).performClick();
		Intent browser = shadowOf(giftDeed).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://" + giftDeed.getString(R.string.cal_igr_url),
				browser.getData().toString());
	}
}

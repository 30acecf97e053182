/*
 * Shows one stamp-duty calculator screen and computes the duty for the options picked on earlier
 * screens, which arrive as Intent extras. onCreate calls init to read the extras and bind the
 * shared views, then setData to reveal the input layout for SelectedOption1 and bind only that
 * layout's fields. The submit listener dispatches on the same option strings to one calculation
 * method, so setData and the listener must agree on them. Sale, gift and with-possession mortgage
 * rates come from DBHandler by table and SelectedOption4, while the other mortgage and licence
 * rates are fixed in code. Each calculation rounds with the same three-tier rule and writes a
 * sentence into txtResult, or shows an alert when a field is empty.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.PELDERA.model.SaleGiftDeed;
import com.PELDERA.util.Constants;
import com.PELDERA.util.DBHandler;
import com.PELDERA.util.Util;

public class CalculatorDetailsActivity extends Activity
{

	/**
	 * Widgets are bound by init and setData; fields that belong to a calculator other than the
	 * selected one are never bound and stay null, so each calculation reads only the fields of its
	 * own option.
	 */
	TextView txtTitle, txtURL, txtCalSubTitle, txtGiftDeedURL, txtResult;
	ListView list;
	ImageView btnHome, btnBack;
	EditText edtConsiderationAmt, edtMarketVal, edtGiftDeedMarketVal,
			edtSimpleEquitableMartgage_loanAmt, edtPeriod,
			edtReFundableDeposide, edtNonReFundableDeposite, edtFixedFee,
			edtVariableMonth1, edtVariableFee1, edtVariableMonth2,
			edtVariableFee2;
	Button btnSubmit;
	LinearLayout laySaledeedAndAgreementsale, layCalculator, layGiftDeed,
			laySimpleEquitableMartgage, layLeaveAndLicense,
			layLeaveLicenseVariable;
	/**
	 * Holds the last sentence shown in txtResult; each successful calculation overwrites it before
	 * display.
	 */
	String ResultText = "";
	/**
	 * Options copied from Intent extras in init. SelectedOption1 picks the calculator,
	 * SelectedOption2 its variant and SelectedOption3 the title. SelectedOption4 is both the
	 * sub-title and the row title used for rate lookups.
	 */
	String SelectedMainOption = "", SelectedOption1 = "",
			SelectedOption2 = "", SelectedOption3 = "", SelectedOption4 = "";
	/**
	 * Not set in onCreate; each branch that looks up a rate fetches it through
	 * DBHandler.getInstance first.
	 */
	DBHandler dbHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, because a window feature cannot be
		// requested once the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_details);
		// Keeps the keyboard closed when the screen opens, although it holds text fields.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// init must run first: setData reads the option strings and txtTitle that init sets, and
		// the listeners below are attached to buttons that init binds.
		init();
		setData();
		// Application on Home Button Click
		btnHome.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(CalculatorDetailsActivity.this,
						DashboardActivity.class);
				// NEW_TASK together with CLEAR_TASK drops the activities in the current task, so
				// the dashboard starts as the root of a fresh task.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
		// Application on Back Button Click
		btnBack.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
				// Called after finish, so the slide animation is used for this exit.
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
		btnSubmit.setOnClickListener(new OnSubmitButtonClickListener());
	}

	/**
	 * Binds the views common to every calculator and copies the five option extras into fields.
	 * The starting Intent must carry extras; otherwise getExtras gives null and the getString
	 * calls throw.
	 */
	private void init()
	{

		txtTitle = (TextView) findViewById(R.id.txtTitle_DetailsActivity);
		list = (ListView) findViewById(R.id.listDetails_DetailsActivity);
		// The shared layout also holds a list, which stays hidden on the calculator screen.
		list.setVisibility(View.GONE);
		btnBack = (ImageView) findViewById(R.id.imgBack_DetailsActivity);
		btnHome = (ImageView) findViewById(R.id.imgHome_CalDetailAct);

		// Options selected on the previous screens
		Intent i = getIntent();
		Bundle b = i.getExtras();
		SelectedMainOption = b.getString(Constants.ConSelected);
		SelectedOption1 = b.getString(Constants.SelAct1);
		SelectedOption2 = b.getString(Constants.SelAct2);
		SelectedOption3 = b.getString(Constants.SelAct3);
		SelectedOption4 = b.getString(Constants.SelAct4);
		// setData may later replace this title with SelectedOption1 for some calculators.
		txtTitle.setText(SelectedOption3);

		layCalculator = (LinearLayout) findViewById(R.id.layCalDetails_CalDetails);
		layCalculator.setVisibility(View.VISIBLE);
		txtCalSubTitle = (TextView) findViewById(R.id.txtSubTitle_CalDetails);
		txtCalSubTitle.setText(SelectedOption4);
		btnSubmit = (Button) findViewById(R.id.btnSubmit__CalDetails);
		txtResult = (TextView) findViewById(R.id.txtResult__CalDetails);
		// The result stays hidden until a calculation succeeds.
		txtResult.setVisibility(View.GONE);

	}

	/**
	 * Reveals the input layout that matches SelectedOption1 and binds its fields. An option that
	 * matches no branch leaves only the shared calculator layout visible, with no inputs bound.
	 */
	private void setData()
	{
		// On Android, System.out goes to the system log, so these lines only trace the received
		// options.
		System.out.println("Selected MAin : " + SelectedMainOption);
		System.out.println("Selected Op1 : " + SelectedOption1);
		System.out.println("Selected Op2 : " + SelectedOption2);
		System.out.println("Selected Op3 : " + SelectedOption3);
		System.out.println("Selected Op4 : " + SelectedOption4);

		// Calculate Sale Deed and Agreement
		if (SelectedOption1
				.equals(Constants.Calculator_SaleDeed)
				|| SelectedOption1.equals(Constants.Calculator_AgreementToSale))
		{

			// Sale deed and agreement to sale share one layout and one pair of inputs.
			laySaledeedAndAgreementsale = (LinearLayout) findViewById(R.id.laySaledeedAndAgreementsale_CalDetails);
			laySaledeedAndAgreementsale.setVisibility(View.VISIBLE);
			edtConsiderationAmt = (EditText) findViewById(R.id.edtConsiderationAmt_CalDetails);
			edtMarketVal = (EditText) findViewById(R.id.edtMarketVal_CalDetails);
			txtURL = (TextView) findViewById(R.id.txtURLsaleDeedAgreementSale__CalDetails);
			txtURL.setOnClickListener(new OnLinkClickListener());
		}
		// Calculate Gift Deed
		else if (SelectedOption1.equals(Constants.Calculator_GiftDeed))
		{
			layGiftDeed = (LinearLayout) findViewById(R.id.layGiftDeed_CalDetails);
			layGiftDeed.setVisibility(View.VISIBLE);
			edtGiftDeedMarketVal = (EditText) findViewById(R.id.edtGiftDeedMarketVal_CalDetails);
			txtGiftDeedURL = (TextView) findViewById(R.id.txtURLGiftDeed__CalDetails);
			txtGiftDeedURL.setOnClickListener(new OnLinkClickListener());
		}
		// Calculate Equitable Martgage
		else if (SelectedOption1.equals(Constants.Calculator_EquitableMortgage))
		{
			// Equitable and simple mortgage share this layout and loan field; both
			// CalEquitableMortgage and CalSimpleMortgage read edtSimpleEquitableMartgage_loanAmt.
			laySimpleEquitableMartgage = (LinearLayout) findViewById(R.id.laySimpleEqitableMortgage_CalDetails);
			laySimpleEquitableMartgage.setVisibility(View.VISIBLE);
			edtSimpleEquitableMartgage_loanAmt = (EditText) findViewById(R.id.edtSimpleEqitableMortgageLoan_CalDetails);
		}

		// Calculate Simple Martgage
		else if (SelectedOption1.equals(Constants.Calculator_SimpleMortgage))
		{
			laySimpleEquitableMartgage = (LinearLayout) findViewById(R.id.laySimpleEqitableMortgage_CalDetails);
			laySimpleEquitableMartgage.setVisibility(View.VISIBLE);
			edtSimpleEquitableMartgage_loanAmt = (EditText) findViewById(R.id.edtSimpleEqitableMortgageLoan_CalDetails);
			if (SelectedOption2.equals(Constants.simpleMortgage_withoutPossession))
			{
				txtTitle.setText(SelectedOption1);
			}
		}
		// Calculate Leave and License
		else if (SelectedOption1.equals(Constants.Calculator_LeaveLicense))
		{
			layLeaveAndLicense = (LinearLayout) findViewById(R.id.layLeaveAndLicense_CalDetails);
			layLeaveAndLicense.setVisibility(View.VISIBLE);
			txtTitle.setText(SelectedOption1);

			edtPeriod = (EditText) findViewById(R.id.edtLeaveAndLicensePeriod_CalDetails);
			edtReFundableDeposide = (EditText) findViewById(R.id.edtLeaveAndLicenseRefundableDeposite_CalDetails);
			edtNonReFundableDeposite = (EditText) findViewById(R.id.edtLeaveAndLicenseNonRefundableDeposite_CalDetails);
			// The period and both deposits are bound for either fee variant. The fixed-fee field
			// and the variable layout are shown one at a time, according to SelectedOption2.
			edtFixedFee = (EditText) findViewById(R.id.edtLeaveAndLicenseLicenseFeeFixed_CalDetails);
			layLeaveLicenseVariable = (LinearLayout) findViewById(R.id.layLeaveAndLicenseVariable_CalDetails);
			if (SelectedOption2.equals(Constants.LeaveLicense_Fixed))
			{
				edtFixedFee.setVisibility(View.VISIBLE);
				// If SelectedOption2 is neither variant, both stay at their layout defaults and
				// the month fields are not bound.
				layLeaveLicenseVariable.setVisibility(View.GONE);
			}
			else if (SelectedOption2.equals(Constants.LeaveLicense_Variable))
			{
				edtFixedFee.setVisibility(View.GONE);
				layLeaveLicenseVariable.setVisibility(View.VISIBLE);
				// VariableDetail
				edtVariableMonth1 = (EditText) findViewById(R.id.edtLeaveAndLicenseLicenseMonth1_CalDetails);
				edtVariableFee1 = (EditText) findViewById(R.id.edtLeaveAndLicenseLicenseFee1_CalDetails);
				edtVariableMonth2 = (EditText) findViewById(R.id.edtLeaveAndLicenseLicenseMonth2_CalDetails);
				edtVariableFee2 = (EditText) findViewById(R.id.edtLeaveAndLicenseLicenseFee2_CalDetails);
			}

		}
	}

	// ----------------------------------------------------------------------------------------------//
	// When the link is pressed, open the calculator page in a browser
	class OnLinkClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// A scheme is put in front of the resource string, so the string must hold the address
			// without a scheme of its own.
			intent.setData(Uri.parse("http://"
					+ getResources().getString(R.string.cal_igr_url)));
			// ACTION_VIEW with an http URI is handed to whatever app the system picks to view it,
			// usually a browser.
			startActivity(intent);
		}
	}

	// ----------------------------------------------------------------------------------------------//
	// Submit Button: run the calculation for the selected option
	class OnSubmitButtonClickListener implements OnClickListener
	{
		/**
		 * Holds the sale-deed duty while it is computed and rounded. Only
		 * CalculateSaleDeedAndAgreementToSale uses it, and each call overwrites it.
		 */
		double result;

		@Override
		public void onClick(View v)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard with the tapped button's window token, so the result text is not
			// covered.
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (SelectedOption1.equals(Constants.Calculator_SaleDeed)
					|| SelectedOption1
							.equals(Constants.Calculator_AgreementToSale))
			{
				// The sale-deed calculation reads the dbHandler field, so it is fetched here
				// before the call.
				dbHandler = DBHandler.getInstance(CalculatorDetailsActivity.this,
						Constants.DB_calculator);
				String cAmt = edtConsiderationAmt.getText().toString(), mVal = edtMarketVal
						.getText().toString();
				if ((!cAmt.equals("") && !cAmt.equals(null))
						&& (!mVal.equals("") && !mVal.equals(null)))
				{
					// Duty is charged on the greater of consideration and market value. For
					// example, consideration 2,500,000 and market value 3,000,000 give a base of
					// 3,000,000.
					double considerationAmt = Double.parseDouble(cAmt), marketVal = Double
							.parseDouble(mVal), MainValue = Math.max(
							considerationAmt, marketVal);

					CalculateSaleDeedAndAgreementToSale(considerationAmt,
							marketVal, MainValue);
				}
				else
				{
					Util.mkAlertDialogCalculater(
							CalculatorDetailsActivity.this,
							"Please enter valid amount");
				}
			}
			// CalculateGiftDeed
			else if (SelectedOption1.equals(Constants.Calculator_GiftDeed))
			{
				CalGiftDeed();
			}

			// CalculateLicenseFees
			else if (SelectedOption1.equals(Constants.Calculator_LeaveLicense))
			{

				// A leave-and-license option whose variant is neither fixed nor variable does
				// nothing on submit.
				if (SelectedOption2.equals(Constants.LeaveLicense_Fixed))
				{
					CalLicenseFixedFee();
				}
				else if (SelectedOption2
						.equals(Constants.LeaveLicense_Variable))
				{
					CalLicenseVariableFee();
				}
			}
			// Calculate simple Martgage
			else if (SelectedOption1
					.equals(Constants.Calculator_SimpleMortgage))
			{
				CalSimpleMortgage();
			}
			// Calculate Equitable Martgage
			else if (SelectedOption1
					.equals(Constants.Calculator_EquitableMortgage))
			{
				CalEquitableMortgage();

			}

		}

		// ----------------------------------------------------------------------------------------------//
		// Calculate Sale Deed and Agreement to Sale

		private void CalculateSaleDeedAndAgreementToSale(
				double considerationAmt, double marketVal, double mainValue)
		{
			// Looks up the row titled SelectedOption4 in the sale-deed table. Its total is a
			// percentage held as a string, and it is applied to mainValue before rounding. Sale
			// deed and agreement to sale both use this table.
			txtResult.setVisibility(View.VISIBLE);
			SaleGiftDeed obj = dbHandler.getSaleGiftDeedByTitle(
					Constants.Tab_SaleDeed, SelectedOption4);
			// For example, total "5" on a base of 1,234,567 gives 61,728.35.
			result = Double.parseDouble(obj.total) * (mainValue) / 100;

			// The rounding rule is shared by every calculation. Above 99 it rounds to the nearest
			// hundred, with 50 going up. Above 10 it rounds to the nearest ten, with 5 going up.
			// Otherwise it rounds by the first decimal digit. Only the integer part of the
			// remainder is tested, so the fraction survives until the int cast in the text:
			// 61,728.35 gives mod 28 and becomes 61,700.35, shown as 61700.
			if (result > 99)
			{
				int mod = (int) (result % 100);
				if (mod > 0 && mod <= 49)
				{
					result -= mod;
				}
				else if (mod > 49 && mod <= 99)
				{
					// For example, 1,250 gives mod 50, so 50 is added to give 1,300.
					result += (100 - mod);
				}
			}
			else if (result > 10)
			{
				// For example, 47.3 gives mod 7, so 3 is added to give 50.3, shown as 50.
				int mod = (int) (result % 10);
				if (mod > 0 && mod <= 4)
				{
					result -= mod;
				}
				else if (mod > 4 && mod <= 9)
				{
					result += (10 - mod);
				}
			}
			else
			{
				// At 10 or below, mod is the first decimal digit. For example, 3.47 gives num 34
				// and mod 4, so 0.4 is subtracted to give 3.07, shown as 3. 3.67 gives mod 6, so 0.4
				// is added to give 4.07, shown as 4.
				int num = (int) (result * 10);
				int mod = num % 10;
				if (mod > 0 && mod <= 4)
				{
					float d = (float) mod / 10;
					result = (float) result - d;
				}
				else if (mod > 4 && mod <= 9)
				{
					double e = 1 - (float) mod / 10;
					result += e;
				}
			}

			// The int cast drops any fraction left by rounding. The entered amounts are printed as
			// doubles, for example 3000000.0.
			ResultText = "As per Article " + obj.article
					+ " of the Maharashtra Stamp Act, " + SelectedOption1
					+ " of property in the limits of " + obj.title
					+ ", having Market Value " + marketVal + " and Consideration of Rs."
					+ considerationAmt
					+ ",Total Stamp Duty including  Local Body Taxes is Rs."
					+ (int) result;
			txtResult.setText(ResultText);
		}

		// ----------------------------------------------------------------------------------------------//
		// Calculate Equitable Mortgage
		private void CalEquitableMortgage()
		{
			// Duty uses slab rates on the loan: 0.1% up to 500,000 with a floor of 100, and 0.2%
			// above that with a cap of 1,000,000. For example, 300,000 gives 300 and 800,000 gives
			// 1,600.
			String lAmt = edtSimpleEquitableMartgage_loanAmt.getText()
					.toString();
			if (!lAmt.equals("") && !lAmt.equals(null))
			{
				txtResult.setVisibility(View.VISIBLE);
				double loan = Double.parseDouble(lAmt);
				// A whole-rupee copy of the entered loan, kept for the result text because loan is
				// reused below to hold the duty.
				int preAmt = (int) loan;
				if (loan > 0 && loan <= 500000)
				{
					loan = ((0.10 * loan) / 100);
					if (loan < 100)
					{
						loan = 100;
					}
				}

				else if (loan > 500000)
				{
					loan = ((0.20 * loan) / 100);
					if (loan > 1000000)
					{
						loan = 1000000;
					}
				}
				// Any positive loan leaves at least 100 here, so the lower tiers are reached only
				// when the entered amount is zero or below. For example, 123,456 gives 123.456,
				// mod 23, and is shown as 100.
				if (loan > 99)
				{
					int mod = ((int) loan % 100);
					if (mod > 0 && mod <= 49)
					{
						loan -= mod;
					}
					else if (mod > 49 && mod <= 99)
					{
						loan += (100 - mod);
					}
				}
				else if (loan > 10)
				{
					int mod = (int) (loan % 10);
					if (mod > 0 && mod <= 4)
					{
						loan -= mod;
					}
					else if (mod > 4 && mod <= 9)
					{
						loan += (10 - mod);
					}
				}
				else
				{
					int num = (int) (loan * 10);
					int mod = num % 10;
					if (mod > 0 && mod <= 4)
					{
						loan -= mod / 10;
					}
					else if (mod > 4 && mod <= 9)
					{
						loan += (1 - mod / 10);
					}
				}
				ResultText = "As per Article 6(1) of the Maharashtra Stamp Act, for the Equitable Mortgage of Loan Amount of Rs."
						+ preAmt + ",Stamp Duty is Rs." + (int) loan;
				txtResult.setText(ResultText);
			}
			else
			{
				Util.mkAlertDialogCalculater(CalculatorDetailsActivity.this,
						"Please enter Loan amount");
				// Hides any earlier result, so a stale figure is not left beside the alert.
				txtResult.setVisibility(View.GONE);
			}
		}

		// ----------------------------------------------------------------------------------------------//
		// Calculate Simple Mortgage
		private void CalSimpleMortgage()
		{
			String lAmt = edtSimpleEquitableMartgage_loanAmt.getText()
					.toString();
			// There are two variants on SelectedOption2. Without possession, the duty is a flat
			// 0.5% of the loan. With possession, it uses the sale-deed table rate for
			// SelectedOption4.
			if (!lAmt.equals("") && !lAmt.equals(null))
			{
				txtResult.setVisibility(View.VISIBLE);
				double loanAmt = Double.parseDouble(lAmt);
				// Without Possesion
				if (SelectedOption2
						.equals(Constants.simpleMortgage_withoutPossession))
				{
					// For example, a loan of 250,000 gives 1,250, and mod 50 rounds it up to
					// 1,300.
					double loan = (0.5 * loanAmt) / 100;

					// After this clamp the duty is at least 100, so only the hundreds tier of the
					// rounding below can apply.
					if (loan < 100)
					{
						loan = 100;
					}
					else if (loan > 1000000)
					{
						loan = 1000000;
					}

					if (loan > 99)
					{
						int mod = (int) (loan % 100);
						if (mod > 0 && mod <= 49)
						{
							loan -= mod;
						}
						else if (mod > 49 && mod <= 99)
						{
							loan += (100 - mod);
						}

					}
					else if (loan > 10)
					{
						int mod = (int) (loan % 10);
						if (mod > 0 && mod <= 4)
						{
							loan -= mod;
						}
						else if (mod > 4 && mod <= 9)
						{
							loan += (10 - mod);
						}
					}
					else
					{
						int num = (int) (loan * 10);
						int mod = num % 10;
						if (mod > 0 && mod <= 4)
						{
							float d = (float) mod / 10;
							loan = (float) loan - d;
						}
						else if (mod > 4 && mod <= 9)
						{
							double e = 1 - (float) mod / 10;
							loan += e;
						}
					}

					// loanAmt is printed as a double, for example 250000.0.
					ResultText = "As per Article 40(b) of the Maharashtra Stamp Act, for the Simple Mortgage Deed of Loan Amount of Rs."
							+ loanAmt + ", Stamp Duty is Rs." + (int) loan;

					txtResult.setText(ResultText);
				}
				// With Possesion
				else if (SelectedOption2
						.equals(Constants.simpleMortgage_withPossession))
				{
					dbHandler = DBHandler.getInstance(CalculatorDetailsActivity.this,
							Constants.DB_calculator);
					SaleGiftDeed obj = dbHandler.getSaleGiftDeedByTitle(
							Constants.Tab_SaleDeed, SelectedOption4);

					// For example, a table total of "5" on a loan of 400,000 gives 20,000, which
					// needs no rounding.
					double loan = Double.parseDouble(obj.total) * (loanAmt)
							/ 100;

					if (loan > 99)
					{
						int mod = (int) (loan % 100);
						if (mod > 0 && mod <= 49)
						{
							loan -= mod;
						}
						else if (mod > 49 && mod <= 99)
						{
							loan += (100 - mod);
						}
					}
					else if (loan > 10)
					{
						int mod = (int) (loan % 10);
						if (mod > 0 && mod <= 4)
						{
							loan -= mod;
						}
						else if (mod > 4 && mod <= 9)
						{
							loan += (10 - mod);
						}
					}
					else
					{
						int num = (int) (loan * 10);
						int mod = num % 10;
						if (mod > 0 && mod <= 4)
						{
							float d = (float) mod / 10;
							loan = (float) loan - d;
						}
						else if (mod > 4 && mod <= 9)
						{
							double e = 1 - (float) mod / 10;
							loan += e;
						}
					}

					ResultText = "As per Article 40(a) of the Maharashtra Stamp Act, for the Simple Mortgage Deed of Loan Amount of Rs."
							+ loanAmt
							+ ", with possession of property situated in the limits of "
							+ obj.title + ", Stamp Duty is Rs." + (int) loan;

					txtResult.setText(ResultText);

				}

			}
			else
			{
				Util.mkAlertDialogCalculater(CalculatorDetailsActivity.this,
						"Please enter Loan amount");
				txtResult.setVisibility(View.GONE);
			}

		}

		// ----------------------------------------------------------------------------------------------//
		// Calculate GiftDeed
		private void CalGiftDeed()
		{

			// Family gifts take their rate from the gift-deed table and gifts to others from the
			// sale-deed table, both looked up by SelectedOption4. The rate is a percentage of the
			// market value.
			String mVal = edtGiftDeedMarketVal.getText().toString();

			if (!mVal.equals("") && !mVal.equals(null))
			{
				txtResult.setVisibility(View.VISIBLE);
				double marketVal = Double.parseDouble(mVal);
				dbHandler = DBHandler.getInstance(CalculatorDetailsActivity.this,
						Constants.DB_calculator);
				// This default is replaced by a table row in either known variant before total is
				// read.
				SaleGiftDeed obj = new SaleGiftDeed();
				if (SelectedOption2.equals(Constants.giftDeed_Family))
				{
					obj = dbHandler.getSaleGiftDeedByTitle(
							Constants.Tab_GiftDeed, SelectedOption4);
				}
				else if (SelectedOption2.equals(Constants.giftDeed_Other))
				{
					obj = dbHandler.getSaleGiftDeedByTitle(
							Constants.Tab_SaleDeed, SelectedOption4);
				}
				// For example, a rate of "3" on a market value of 1,000,000 gives 30,000.
				double total = Double.parseDouble(obj.total) * (marketVal)
						/ 100;
				if (total > 99)
				{
					int mod = (int) (total % 100);
					if (mod > 0 && mod <= 49)
					{

						total -= mod;
					}
					else if (mod > 49 && mod <= 99)
					{

						total += (100 - mod);
					}
				}

				else if (total > 10)
				{
					int mod = (int) (total % 10);

					if (mod > 0 && mod <= 4)
					{

						total -= mod;
					}
					else if (mod > 4 && mod <= 9)
					{

						total += (10 - mod);
					}

				}
				else
				{
					int num = (int) (total * 10);
					int mod = num % 10;
					if (mod > 0 && mod <= 4)
					{
						float d = (float) mod / 10;
						total = (float) total - d;
					}
					else if (mod > 4 && mod <= 9)
					{
						double e = 1 - (float) mod / 10;
						total += e;
					}

				}

				if (SelectedOption2.equals(Constants.giftDeed_Family))
				{
					ResultText = "As per Article 34 of the Maharashtra Stamp Act, for Gift Deed to family member of property in the limits of "
							+ obj.title
							+ ", having Market Value "
							+ marketVal
							+ ", total Stamp Duty including  Local Taxes is Rs."
							+ (int) total;

				}

				else if (SelectedOption2.equals(Constants.giftDeed_Other))
				{
					// For gifts outside the family, the text also cites the article stored in the
					// sale-deed row.
					ResultText = "As per Article 34 with "
							+ obj.article
							+ " of the Maharashtra Stamp Act, for Gift Deed to other than family member of property situated in the limits of "
							+ obj.title
							+ ", having Market Value "
							+ marketVal
							+ ", total Stamp Duty including Local Taxes is Rs."
							+ (int) total;

				}
				txtResult.setText(ResultText);
			}
			else
			{
				Util.mkAlertDialogCalculater(CalculatorDetailsActivity.this,
						"Please enter valid Market Value");
				txtResult.setVisibility(View.GONE);
			}

		}

		// ----------------------------------------------------------------------------
		// CalculateLicenseDetails

		// Fixed Licence Fees
		private void CalLicenseFixedFee()
		{
			// All four fields are required. Stamp duty is 0.25% of the sum of three parts: the
			// licence fee for the whole period, a share of the refundable deposit (0.833% of it
			// per month), and the non-refundable deposit.
			String sPeriod = edtPeriod.getText().toString(), sReFundAmt = edtReFundableDeposide
					.getText().toString(), sNonReFundAmt = edtNonReFundableDeposite
					.getText().toString(), fixedF = edtFixedFee.getText()
					.toString();
			if (!sPeriod.equals("") && !sPeriod.equals(null)
					&& !sReFundAmt.equals("") && !sReFundAmt.equals(null)
					&& !sNonReFundAmt.equals("") && !sNonReFundAmt.equals(null)
					&& !fixedF.equals("") && !fixedF.equals(null))
			{
				txtResult.setVisibility(View.VISIBLE);
				double periodVal = Double.parseDouble(sPeriod), reFundAmt = Double
						.parseDouble(sReFundAmt), nonReFundAmt = Double
						.parseDouble(sNonReFundAmt);
				// The fixed fee is read like the other amounts, so a decimal or a large fee is
				// accepted.
				double FixFee = Double.parseDouble(fixedF);

				// The period is in months and must be above 0 and below 61, so a fractional value
				// such as 0.5 also passes.
				if (periodVal < 61 && periodVal > 0)
				{
					txtResult.setVisibility(View.VISIBLE);
					// Example: period 11, fee 20,000, refundable deposit 100,000, non-refundable
					// 0. The fees are 220,000, the deposit share is 9,163 and the sum is 229,163.
					// The duty is 572.9075, which rounds to 600.9075 and is shown as 600.
					double fees = periodVal * FixFee;
					// The deposit is replaced by its chargeable share; the entered amount is not
					// needed after this.
					reFundAmt = (0.833 * reFundAmt * periodVal) / 100;
					double stampDuty = ((fees + reFundAmt + nonReFundAmt) * 0.25) / 100;
					if (stampDuty > 99)
					{
						int mod = (int) (stampDuty % 100);
						if (mod > 0 && mod <= 49)
						{

							stampDuty -= mod;
						}
						else if (mod > 49 && mod <= 99)
						{

							stampDuty += (100 - mod);
						}
					}

					else if (stampDuty > 10)
					{
						int mod = (int) (stampDuty % 10);

						if (mod > 0 && mod <= 4)
						{

							stampDuty -= mod;
						}
						else if (mod > 4 && mod <= 9)
						{

							stampDuty += (10 - mod);
						}

					}
					else
					{
						int num = (int) (stampDuty * 10);
						int mod = num % 10;
						if (mod > 0 && mod <= 4)
						{
							float d = (float) mod / 10;
							stampDuty = (float) stampDuty - d;
						}
						else if (mod > 4 && mod <= 9)
						{
							double e = 1 - (float) mod / 10;
							stampDuty += e;
						}

					}
					// The sentence gives only the duty; the entered period and fees are not
					// repeated.
					ResultText = "As per Article 36A  of the Maharashtra Stamp Act, for the leave and licenses of the submitted period and licensed fees Stamp Duty is Rs."
							+ (int) stampDuty;
					txtResult.setText(ResultText);

				}
				else
				{
					Util.mkAlertDialogCalculater(
							CalculatorDetailsActivity.this,
							"Period can not exceed  60 months");
					// Clears and hides the result, so a figure from an earlier valid period is not
					// left on screen.
					txtResult.setText("");
					txtResult.setVisibility(View.GONE);
				}

			}
			else
			{
				Util.mkAlertDialogCalculater(CalculatorDetailsActivity.this, "Please enter all the fields");
				txtResult.setVisibility(View.GONE);
			}

		}

		// ----------------------------------------------------------------------------
		// Variable Rate Licence Fees
		private void CalLicenseVariableFee()
		{

			// Uses the same formula as the fixed fee, except that the fees come from two month and
			// fee pairs. All seven fields are required.
			String sPeriod = edtPeriod.getText().toString(), sReFundAmt = edtReFundableDeposide
					.getText().toString(), sNonReFundAmt = edtNonReFundableDeposite
					.getText().toString(), m1 = edtVariableMonth1.getText()
					.toString(), f1 = edtVariableFee1.getText().toString(), m2 = edtVariableMonth2
					.getText().toString(), f2 = edtVariableFee2.getText()
					.toString();
			if (!sPeriod.equals("") && !sPeriod.equals(null)
					&& !sReFundAmt.equals("") && !sReFundAmt.equals(null)
					&& !sNonReFundAmt.equals("") && !sNonReFundAmt.equals(null)
					&& !m1.equals("") && !m1.equals(null) && !f1.equals("")
					&& !f1.equals(null) && !m2.equals("") && !m2.equals(null)
					&& !f2.equals("") && !f2.equals(null))
			{
				double periodVal = Double.parseDouble(sPeriod), reFundAmt = Double
						.parseDouble(sReFundAmt), nonReFundAmt = Double
						.parseDouble(sNonReFundAmt);
				double fee1Val = Double.parseDouble(f1), month1Val = Double
						.parseDouble(m1), fee2Val = Double.parseDouble(f2), month2Val = Double
						.parseDouble(m2);
				if (periodVal < 61 && periodVal > 0)
				{
					// The two month counts must add up exactly to the period. For example, period
					// 11 with 6 and 5 passes, while 6 and 6 shows the mismatch alert.
					if (periodVal == (month1Val + month2Val))
					{
						txtResult.setVisibility(View.VISIBLE);
						// For example, 6 months at 20,000 and 5 months at 22,000 give 120,000 +
						// 110,000 = 230,000.
						double fees = (month1Val * fee1Val)
								+ (month2Val * fee2Val);
						// The deposit share grows with the total period, not with either month
						// count alone.
						reFundAmt = (0.833 * reFundAmt * periodVal) / 100;
						double stampDuty = ((fees + reFundAmt + nonReFundAmt) * 0.25) / 100;
						if (stampDuty > 99)
						{
							int mod = (int) (stampDuty % 100);
							if (mod > 0 && mod <= 49)
							{

								stampDuty -= mod;
							}
							else if (mod > 49 && mod <= 99)
							{

								stampDuty += (100 - mod);
							}
						}

						else if (stampDuty > 10)
						{
							int mod = (int) (stampDuty % 10);

							if (mod > 0 && mod <= 4)
							{

								stampDuty -= mod;
							}
							else if (mod > 4 && mod <= 9)
							{

								stampDuty += (10 - mod);
							}

						}
						else
						{
							int num = (int) (stampDuty * 10);
							int mod = num % 10;
							if (mod > 0 && mod <= 4)
							{
								float d = (float) mod / 10;
								stampDuty = (float) stampDuty - d;
							}
							else if (mod > 4 && mod <= 9)
							{
								double e = 1 - (float) mod / 10;
								stampDuty += e;
							}

						}
						ResultText = "As per Article 36A  of the Maharashtra Stamp Act, for the leave and licenses of the submitted period and licensed fees Stamp Duty is Rs."
								+ (int) stampDuty;
						txtResult.setText(ResultText);
					}
					else
					{
						Util.mkAlertDialogCalculater(
								CalculatorDetailsActivity.this,
								"Total of entered months does not match with Period");
						txtResult.setText("");
						txtResult.setVisibility(View.GONE);
					}
				}
				else
				{
					// Reached for a period of zero or below as well as above 60, since the same
					// range test guards both.
					Util.mkAlertDialogCalculater(
							CalculatorDetailsActivity.this,
							"Period can not exceed  60 months");
					txtResult.setText("");
					txtResult.setVisibility(View.GONE);
				}
			}
			else
			{
				Util.mkAlertDialogCalculater(
						CalculatorDetailsActivity.this,
						"Please enter all the fields");
				txtResult.setVisibility(View.GONE);
			}

		}
	}

}

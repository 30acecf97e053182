/*
 * Presents six calculator tiles and forwards the user to the screen that handles each one.
 * onCreate builds a full-screen layout, init looks up the views and reads the selected option and
 * title from the launching intent, and SettingAllListeners wires them up. The six tiles share this
 * activity's own onClick, while back and home use separate listeners. Every forward intent carries
 * the selected option on, so the next screen knows which section it came from.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PELDERA.util.Constants;

public class CalculatorActivity extends Activity implements OnClickListener {
	
	TextView txtTitle;
	ImageView btnBack;
	ImageView btnHome;
	RelativeLayout btnSaleDeed;
	RelativeLayout btnAgreementToSale;
	RelativeLayout btnGiftDeed;
	RelativeLayout btnLeaveLicense;
	RelativeLayout btnSimpleMortage;
	RelativeLayout btnEquitableMortage;
	/**
	 * Option chosen on the previous screen, passed through unchanged in every intent that onClick
	 * builds.
	 */
	String SelectedOption="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_calculator);
		init();
		SettingAllListeners();
	}
//	initialization
	private void init(){
		txtTitle=(TextView)findViewById(R.id.txtCalculatorTitle);
		btnBack=(ImageView)findViewById(R.id.imgCalculatorBack);
		btnHome=(ImageView)findViewById(R.id.imgHome_CalAct);
		
		// These reads run after setContentView, so txtTitle already exists. The intent must carry
		// extras, or getExtras() returns null and the next lines throw.
		Intent i=getIntent();
		Bundle b=i.getExtras();
		SelectedOption=b.getString(Constants.ConSelected);
		txtTitle.setText(b.getString("title"));
		
		btnSaleDeed=(RelativeLayout)findViewById(R.id.laySaleDeed_calculatorAct);
		btnAgreementToSale=(RelativeLayout)findViewById(R.id.layAgreementToSale_calculatorAct);
		btnGiftDeed=(RelativeLayout)findViewById(R.id.layGiftDeed_calculatorAct);
		btnLeaveLicense=(RelativeLayout)findViewById(R.id.layLeaveAndLicense_calculatorAct);
		btnSimpleMortage=(RelativeLayout)findViewById(R.id.laySimpleMortage_calculatorAct);
		btnEquitableMortage=(RelativeLayout)findViewById(R.id.layEquitableMortage_calculatorAct);
		
		
		
	}
//	function to set all listeners
	private void SettingAllListeners(){
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CalculatorActivity.this.finish();
				// finish() closes only this screen and returns to whatever started it.
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(CalculatorActivity.this,DashboardActivity.class);
				// NEW_TASK together with CLEAR_TASK removes every activity in the current task
				// before the dashboard starts, so pressing back from the dashboard does not return
				// here.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);	
			}
		});
		// The six tiles share the onClick below, which tells them apart by view id.
		btnSaleDeed.setOnClickListener(this);
		btnAgreementToSale.setOnClickListener(this);
		btnGiftDeed.setOnClickListener(this);
		btnLeaveLicense.setOnClickListener(this);
		btnSimpleMortage.setOnClickListener(this);
		btnEquitableMortage.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		Intent i1;
		// Sale deed and agreement to sale open DBThirdActivity with the same constant in SelAct1
		// and SelAct2. Gift deed, leave and license, and simple mortgage open DBSecondActivity
		// with SelAct1 only. Equitable mortgage opens CalculatorDetailsActivity with the same
		// constant in SelAct1 through SelAct4.
		switch(v.getId()){
		case R.id.laySaleDeed_calculatorAct:
			i1=new Intent(CalculatorActivity.this,DBThirdActivity.class);
			i1.putExtra(Constants.ConSelected, SelectedOption);
			i1.putExtra(Constants.SelAct1, Constants.Calculator_SaleDeed);
			i1.putExtra(Constants.SelAct2, Constants.Calculator_SaleDeed);
			startActivity(i1);
			// Forward moves slide in from the right, the reverse of the back and home transitions.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case R.id.layAgreementToSale_calculatorAct:
			i1=new Intent(CalculatorActivity.this,DBThirdActivity.class);
			i1.putExtra(Constants.ConSelected, SelectedOption);
			i1.putExtra(Constants.SelAct1, Constants.Calculator_AgreementToSale);
			i1.putExtra(Constants.SelAct2, Constants.Calculator_AgreementToSale);
			startActivity(i1);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case R.id.layGiftDeed_calculatorAct:
			i1=new Intent(CalculatorActivity.this,DBSecondActivity.class);
			i1.putExtra(Constants.ConSelected, SelectedOption);
			i1.putExtra(Constants.SelAct1, Constants.Calculator_GiftDeed);
			startActivity(i1);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case R.id.layLeaveAndLicense_calculatorAct:
			i1=new Intent(CalculatorActivity.this,DBSecondActivity.class);
			i1.putExtra(Constants.ConSelected, SelectedOption);
			i1.putExtra(Constants.SelAct1, Constants.Calculator_LeaveLicense);
			startActivity(i1);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case R.id.laySimpleMortage_calculatorAct:
			i1=new Intent(CalculatorActivity.this,DBSecondActivity.class);
			i1.putExtra(Constants.ConSelected, SelectedOption);
			i1.putExtra(Constants.SelAct1, Constants.Calculator_SimpleMortgage);
			startActivity(i1);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		case R.id.layEquitableMortage_calculatorAct:
			i1=new Intent(CalculatorActivity.this,CalculatorDetailsActivity.class);
			i1.putExtra(Constants.ConSelected, SelectedOption);
			i1.putExtra(Constants.SelAct1, Constants.Calculator_EquitableMortgage);
			i1.putExtra(Constants.SelAct2, Constants.Calculator_EquitableMortgage);
			i1.putExtra(Constants.SelAct3, Constants.Calculator_EquitableMortgage);
			i1.putExtra(Constants.SelAct4, Constants.Calculator_EquitableMortgage);
			startActivity(i1);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);	
			break;
		// Any other view id leaves the screen as it is.
		default:
			break;
		}
			
	}

}

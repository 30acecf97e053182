/*
 * Shows one question and its answer full screen. onCreate finds the views, reads the question and
 * the HTML answer from the launching intent's extras and fills a text view and a web view. It then
 * wires a back button that finishes this screen and a home button that restarts the dashboard in a
 * fresh task.
 */
package com.PELDERA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityAnswer extends Activity {
	TextView txtQuestion;
	WebView webAns;
	String que="",ans="";

	ImageView btnBack;
	ImageView btnHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_answer);
		init();
		Intent i=getIntent();
		// The launching intent must carry extras, since getExtras() returns null when there are
		// none and the next lines would then throw.
		Bundle b=i.getExtras();
		que=b.getString("Que");
		ans=b.getString("Ans");
		setData();
		btnHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(ActivityAnswer.this,DashboardActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);	
			}
		});
		
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityAnswer.this.finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);	
			}
		});
		
		
	}
//	function to show data
	private void setData() {
		txtQuestion.setText(que);
		// The answer is rendered as UTF-8 HTML, and with a null base URL any relative links or
		// images in it have no page address to resolve against.
		webAns.loadDataWithBaseURL(null, ans, "text/html", "utf-8", null);	
	}
	
//	initialization
	private void init() {
		txtQuestion=(TextView)findViewById(R.id.txtAnsActQuestion);
		webAns=(WebView)findViewById(R.id.webViewAnsActAnswer);
		btnBack=(ImageView)findViewById(R.id.imgAnsActBack);
		btnHome=(ImageView)findViewById(R.id.imgHome_AnswerAct);
	}
}

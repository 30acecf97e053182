package com.PELDERA.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.PELDERA.ActivityAnswer;
import com.PELDERA.R;
import com.PELDERA.model.QueAnsSet;

import java.util.ArrayList;

/**
 * 
 * @description THIS ADAPTER SHOWS A LIST OF QUESTIONS AND OPENS THE ANSWER ON CLICK
 * 
 */
public class QuestionAdapter extends ArrayAdapter<QueAnsSet> {
	private Context context; // Context of the adapter
	private LayoutInflater inflater; // For Inflate Layout for QuestionView
	private int resource; // For Layout File name
	private ArrayList<QueAnsSet> quesAns; // For list of Questions and Answers
	private QueAnsSet obj; // Temp Object for QueAnsSet Model
	private View view = null; // View Model

	/**
	 * 
	 * @description CONSTRUCTOR
	 * @param context
	 * @param resource
	 * @param objs
	 */
	public QuestionAdapter(Context context, int resource,
			ArrayList<QueAnsSet> objs) {
		// No list is passed to the base adapter. getCount and getItem are overridden below to read
		// from quesAns.
		super(context, resource);
		this.context = context;
		this.quesAns = objs;
		this.resource = resource;
		inflater = (LayoutInflater) this.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressLint("NewApi") 
	@Override
	public View getView(int position, View convertView, android.view.ViewGroup parent) {
		View view = null;
		obj = quesAns.get(position); // get question instance at position
		QuesViewHolder holder = new QuesViewHolder(); // create Model
		// view is always null here, so every row is inflated fresh and gets its own click
		// listener.
		if (view == null) {
			view = inflater.inflate(resource, null); // Inflate layout for content view and get its elements
			holder.txtQues = (TextView) view.findViewById(R.id.txtQuestion);
			view.setTag(holder); // Set a tag
		} else {
			holder = (QuesViewHolder) view.getTag(); // get holder
		}
		holder.txtQues.setText(obj.getQues()); // set data of field
		// Set OnClickListener From Calling Every Item
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The question is looked up again by position at click time instead of through
				// obj. obj is a shared field that holds whichever row was bound last.
				// Call Answer Activity
				Intent i = new Intent(context, ActivityAnswer.class);
				// The extra keys "Que" and "Ans" must match the keys the answer screen reads.
				i.putExtra("Que", quesAns.get(position).getQues()); // send Question
				i.putExtra("Ans", quesAns.get(position).getAns()); // send Answer
				// The constructor's context should be an Activity. Starting an activity from a
				// non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
				context.startActivity(i);
			}
		});
		return view;
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getCount()
	 */
	@Override
	public int getCount() {
		return quesAns.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getItem(int)
	 */
	@Override
	public QueAnsSet getItem(int position) {
		return quesAns.get(position);
	}

	class QuesViewHolder {
		TextView txtQues;
		TextView txtAns;
	}
}

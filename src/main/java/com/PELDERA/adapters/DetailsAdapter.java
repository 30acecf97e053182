package com.PELDERA.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.PELDERA.R;
import com.PELDERA.model.Details;

import java.util.ArrayList;

/**
 * 
 * @description THIS ADAPTER SHOWS TITLE AND VALUE OF A LIST OF DETAILS
 * 
 */
public class DetailsAdapter extends ArrayAdapter<Details> {
	private Context context; // Context of the adapter
	private LayoutInflater inflater; // For Inflate Layout for DetailsView
	private int resource; // For Layout File name
	private ArrayList<Details> arr; // For list of Details
	Details obj = new Details(); // Temp Object for Details Model
	private View view = null; // View Model

	/**
	 * 
	 * @des CONSTRUCTOR
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public DetailsAdapter(Context context, int resource,
			ArrayList<Details> objects) {
		// Unlike the category adapter, the list is handed to the base adapter, so the inherited
		// count and getItem read the same list.
		super(context, resource, objects);
		this.context = context;
		arr = objects;
		this.resource = resource;
		inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		obj = arr.get(position); // get Details instance at position
		DetailsViewHolder holder = new DetailsViewHolder(); // create Model
		// view is always null here, so every call inflates a fresh row.
		if (view == null) {
			view = inflater.inflate(resource, null); // Inflate layout for content view and get its elements
			// The layout passed as resource must contain both ids. findViewById returns null
			// otherwise, and the setText calls below then throw.
			holder.txtTitle = (TextView) view
					.findViewById(R.id.txtTitle_DeatailsActivity);
			holder.txtData = (TextView) view
					.findViewById(R.id.txtData_DeatailsActivity);
			view.setTag(holder); // Set a tag
		} else {
			holder = (DetailsViewHolder) view.getTag(); // get holder
		}
		// Title and Value are read as fields straight from the Details object.
		holder.txtTitle.setText(obj.Title); // set data of field
		holder.txtData.setText(obj.Value); // set data of field
		return view; // return view model
	}

	class DetailsViewHolder {
		TextView txtTitle;
		TextView txtData;
	}
}

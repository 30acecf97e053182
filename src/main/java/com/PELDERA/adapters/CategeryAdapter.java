package com.PELDERA.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.PELDERA.R;
import com.PELDERA.model.Categery;

import java.util.ArrayList;

/**
 * 
 * @description THIS ADAPTER SHOWS THE NAMES OF A LIST OF CATEGERIES
 * 
 */
public class CategeryAdapter extends ArrayAdapter<Categery> {
	private Context context; // Context of the adapter
	private LayoutInflater inflater; // For Inflate Layout for CategaryView
	private int resource; // For Layout File name
	private ArrayList<Categery> categeries; // For list of Categeries
	private Categery obj; // Temp Object for Categery Model
	private View view = null; // View Model

	/**
	 * 
	 * @description CONSTRUCTOR 
	 * @param context
	 * @param resource
	 * @param objs
	 */
	public CategeryAdapter(Context context, int resource,
			ArrayList<Categery> objs) {
		// No list is passed to the base adapter, so it holds nothing. getCount and getItem are
		// overridden below to read from categeries instead.
		super(context, resource);
		this.context = context;
		this.categeries = objs;
		this.resource = resource;
		inflater = (LayoutInflater) this.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 
	 * @description FOR LOADING DATA OF PERTICULAR LAYOUT AND 
	 * 				RETURN REPECTIVE VIEW ACC TO TAG.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, android.view.ViewGroup parent) {
		View view = null;
		// position must lie in 0..getCount()-1. The list is read directly, so an index past its
		// size throws IndexOutOfBoundsException.
		obj = categeries.get(position); // get categery instance at position
		CategeryViewHolder holder = new CategeryViewHolder(); // create Model

		// view was set to null just above, so this branch always runs and a new row is inflated on
		// every call.
		if (view == null) {
			view = inflater.inflate(resource, null); // Inflate layout for
														// content view
														// and get its elements
			holder.txtdata = (TextView) view
					.findViewById(R.id.txtCategeryViewData);
			view.setTag(holder); // Set a tag
		} else {
			holder = (CategeryViewHolder) view.getTag(); // get holder
		}
		// obj is a shared field and is overwritten on each call, so only use it within this call.
		holder.txtdata.setText(obj.getName()); // set data of field
		return view; // return view model
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getCount()
	 */
	@Override
	public int getCount() {
		return categeries.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getItem(int)
	 */
	@Override
	public Categery getItem(int position) {
		return categeries.get(position);
	}

	class CategeryViewHolder {
		TextView txtdata;
	}
}

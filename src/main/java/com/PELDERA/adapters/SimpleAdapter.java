/*
 * Shows a list of strings, one string per row, in the text view of an inflated row layout. The
 * same list is also passed to the ArrayAdapter base class, so the base class supplies the row
 * count and the items from it.
 */
package com.PELDERA.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.PELDERA.R;

import java.util.ArrayList;

public class SimpleAdapter extends ArrayAdapter<String> {
	private Context context;
	private LayoutInflater inflater;
	private int resource;
	private ArrayList<String> arr;
	String obj = "";
	private View view = null;

	public SimpleAdapter(Context context, int resource, ArrayList<String> objects) {
		super(context, resource, objects);
		this.context = context;
		arr = objects;
		this.resource = resource;
		inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Each call inflates a new row from resource, then looks up its text view, stores it in a
	 * holder tag and sets it to the string at position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		obj = arr.get(position);
		SimpleViewHolder holder = new SimpleViewHolder();

		if (view == null) {
			view = inflater.inflate(resource, null);
			holder.txtTitle = (TextView) view.findViewById(R.id.txtCategeryViewData);
			view.setTag(holder);
		} else {
			holder = (SimpleViewHolder) view.getTag();
		}
		holder.txtTitle.setText(obj);
		return view;
	}

	class SimpleViewHolder {
		TextView txtTitle;
	}
}

/*
 * Shows a list of sub-categories by name, one row per entry, using the same row text view id as
 * the category rows. The list is held only in this class, so getCount and getItem are overridden
 * to read it directly.
 */
package com.PELDERA.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.PELDERA.R;
import com.PELDERA.model.SubCategery;

import java.util.ArrayList;

public class SubCategeryAdapter extends ArrayAdapter<SubCategery> {
	private Context context;
	private LayoutInflater inflater;
	private int resource;
	private ArrayList<SubCategery> subCategeries;
	private SubCategery obj;
	private View view = null;

	public SubCategeryAdapter(Context context, int resource,
			ArrayList<SubCategery> objs) {
		// The base adapter is built without the list and holds no items, so the getCount and
		// getItem overrides below are what make any rows appear.
		super(context, resource);
		this.context = context;
		this.subCategeries = objs;
		this.resource = resource;
		inflater = (LayoutInflater) this.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, android.view.ViewGroup parent) {
		View view = null;
		obj = subCategeries.get(position);
		SubCategeryViewHolder holder = new SubCategeryViewHolder();

		if (view == null) {
			view = inflater.inflate(resource, null);
			holder.txtdata = (TextView) view.findViewById(R.id.txtCategeryViewData);
			view.setTag(holder);
		} else {
			holder = (SubCategeryViewHolder) view.getTag();
		}
		// The row text comes from getCatName of the entry at position.
		holder.txtdata.setText(obj.getCatName());
		return view;
	}

	@Override
	public int getCount() {
		// An empty list gives zero rows, so getView is not called at all.
		return subCategeries.size();
	}

	@Override
	public SubCategery getItem(int position) {
		return subCategeries.get(position);
	}

	class SubCategeryViewHolder {
		TextView txtdata;
	}
}

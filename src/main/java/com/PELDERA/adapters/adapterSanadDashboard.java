/*
 * Shows one text row per menu string, with the entry at the same index in a parallel list placed
 * in front of it. Rows are inflated from a fixed layout, and getItem and getItemId return null and
 * zero.
 */
package com.PELDERA.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PELDERA.R;

import java.util.ArrayList;
import java.util.List;

public class adapterSanadDashboard extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private int resource;
	/**
	 * A raw list whose entries become text through string concatenation, so any element type
	 * works, and a null entry prints as "null".
	 */
	List arrayList = new ArrayList();
	private String[] Data;
	private View view = null;
	
	public adapterSanadDashboard(Context context, int resource,
			List rowNumbers, String[] txtMenu) {
		this.context = context;
		Data = txtMenu;
		this.resource = resource;
		arrayList = rowNumbers;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		// The row count follows the menu array, so the list must have at least as many entries.
		// For example, entry 3 with menu text Fees shows "3  Fees".
		return Data.length;
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		DashboardViewHolder holder = new DashboardViewHolder();
		if (view == null) {
			view = inflater.inflate(R.layout.view_nagarikanchisanad_list_item,
					null);
			holder.txtdata = (TextView) view
					.findViewById(R.id.txtDashBoardData);
			
			view.setTag(holder);
		} else {
			holder = (DashboardViewHolder) view.getTag();
		}
		
		// show the list entry in front of the menu text
		holder.txtdata.setText(arrayList.get(position)+"  "+ Data[position]	);
		
		return view;
	} 

	class DashboardViewHolder {
		TextView txtdata;
		TextView txtSanadCount;
	}
}

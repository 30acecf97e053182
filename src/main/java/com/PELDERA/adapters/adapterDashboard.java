/*
 * Shows menu entries as rows, each with a text from one array and an image resource id from a
 * parallel array at the same index. No item objects are kept: getItem returns null and every item
 * id is zero.
 */
package com.PELDERA.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PELDERA.R;

public class adapterDashboard extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private int resource;
	private int[] Images;
	private String[] Data;
	private View view = null;
	TextView txtView;
	ImageView imgView;

	public adapterDashboard(Context context, int resource, int[] image,
			String[] txtMenu) {
		this.context = context;
		Images = image;
		Data = txtMenu;
		this.resource = resource;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The row count follows the image array, so the text array must be at least as long, or
		// getView throws an index-out-of-range error for the later positions.
		return Images.length;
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
			view = inflater.inflate(resource, null);
			holder.txtdata = (TextView) view
					.findViewById(R.id.txtDashBoardData);
			holder.imgDash = (ImageView) view
					.findViewById(R.id.imgDashBoardView);
			view.setTag(holder);
		} else {
			holder = (DashboardViewHolder) view.getTag();
		}
		holder.txtdata.setText(Data[position]);
		// An image id of 0 means no image is set, so the row keeps whatever image its layout
		// declares.
		if(Images[position] != 0){
			holder.imgDash.setImageResource(Images[position]);
		}
		return view;
	}

	class DashboardViewHolder {
		TextView txtdata;
		ImageView imgDash;
	}
}

/*
 * Opens a prebuilt SQLite file from the app's cache directory and answers lookup queries behind
 * step-by-step choices. E-payment sub-agent banks, franking vendors and stamp vendors are narrowed
 * by district, then taluka, then name, then detail rows. Sub-registrar offices are narrowed by
 * division, district and office name, and sale/gift deed rows are looked up by title. Callers get
 * a handler from getInstance, which keeps one open connection in a static field. Each query copies
 * its cursor rows into new plain objects and closes the cursor before returning, so results stay
 * usable after DBclose.
 */
package com.PELDERA.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.PELDERA.model.Bank_EPay_Frack;
import com.PELDERA.model.Karyalay;
import com.PELDERA.model.Mudrank_Kagad_Vikreta;
import com.PELDERA.model.SaleGiftDeed;

import java.util.ArrayList;

public class DBHandler 
{
	/**
	 * The one connection this handler owns. Every query method reads through it, and getInstance
	 * compares its path to decide whether the shared handler can be reused.
	 */
	private SQLiteDatabase db ;
	/**
	 * This is the shared instance handed out by getInstance, replaced when a call names another
	 * database. DBclose resets it.
	 */
	static DBHandler dBhandler = null;
	/**
	 * Being public, this also lets a caller open a separate connection outside the shared
	 * instance. Such a handler is never stored in dBhandler, so DBclose on it leaves the shared
	 * connection open.
	 */
	public DBHandler(Context context, String DB_name) 
	{
		
		// OPEN_READWRITE comes without CREATE_IF_NECESSARY, so the file must already exist in
		// the cache directory or openDatabase throws. For DB_name "a.db" the path is getCacheDir()
		// + "/a.db".
		db = SQLiteDatabase.openDatabase(context.getCacheDir().getAbsolutePath()+"/"+DB_name, null, SQLiteDatabase.OPEN_READWRITE);
	}
	
	/**
	 * This closes the shared connection that getInstance hands out and clears the static field,
	 * so the next getInstance call opens the database again.
	 */
	public void DBclose() 
	{
		db.close();
		// The identity check stops the closing of a separately built handler from clearing a
		// shared reference that still points at a different, open connection.
		if(dBhandler == this)
			dBhandler = null;
	}
	
	/**
	 * Returns the shared handler when it is on the database that DB_name names in this
	 * context's cache directory. Otherwise it closes the old one and opens that database.
	 */
	public static DBHandler getInstance(Context context,String DB_name)
	{
		// The path is built the same way as in the constructor, so that asking again for the same
		// DB_name matches the open connection.
		String path = context.getCacheDir().getAbsolutePath()+"/"+DB_name;
		// Example: after getInstance(ctx, "a.db"), a second call with "a.db" returns the same
		// object, while a call with "b.db" closes a.db and opens b.db.
		if(dBhandler == null || !dBhandler.db.getPath().equals(path))
		{
			// On the very first call there is nothing to close, so the null check keeps DBclose
			// from running on a missing handler.
			if(dBhandler != null)
				dBhandler.DBclose();
			dBhandler = new DBHandler(context,DB_name);
		}
		return dBhandler;
	}
	
	
	//=======================E-Payment ==============================================//
	public ArrayList<String> getEPaySuEgtCityList(String DB_TableName)
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		// The column is qualified with EPayment_Sub_Agent_Banks, so DB_TableName has to name that
		// table for SQLite to resolve it.
		String[] selection = new String[] {
				"EPayment_Sub_Agent_Banks.District"
		};
		
		// Grouping on District gives one row per distinct district. No orderBy is passed, so the
		// order of the names is left to SQLite.
		Cursor cursor = db.query(DB_TableName, selection,
				null, null, "EPayment_Sub_Agent_Banks.District", null, null);
		
		// moveToFirst is false on an empty result, so the method then returns an empty list, never
		// null.
		if(cursor.moveToFirst()) {
			do{
				// The lookup uses the bare name "District", the name SQLite reports for a
				// table-qualified result column.
				String d =cursor.getString(cursor.getColumnIndex("District"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	public ArrayList<String> getEPaySuEgtCityListByDistrict(String DB_TableName, String District) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String whereClause =    "EPayment_Sub_Agent_Banks.District=?";
		// A null District becomes the text "null" through String.valueOf. The query then matches
		// only rows holding that literal text instead of failing.
		String[] whereArgs = new String[] {String.valueOf(District)};
		
		String[] selectionCol = new String[] {
				"EPayment_Sub_Agent_Banks.Taluka"
		};
		
		// Grouping on Taluka gives each taluka of the chosen district once.
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, "EPayment_Sub_Agent_Banks.Taluka", null, null);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Taluka"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	public ArrayList<String> getEPaySuEgtBankListByDistrictTaluka(String DB_TableName, String District, String Taluka) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String whereClause = 
				"EPayment_Sub_Agent_Banks.District=?"
				+" AND EPayment_Sub_Agent_Banks.Taluka=?"; 
		String[] whereArgs = new String[] {String.valueOf(District), String.valueOf(Taluka)};
		
		// Rows are sorted by bank name but not grouped, so a bank with several branch rows in one
		// taluka appears once per row.
		String OrderCol =     "EPayment_Sub_Agent_Banks.Bank_Name";
		String[] selectionCol = new String[] {"EPayment_Sub_Agent_Banks.Bank_Name"}; 
		
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, null, null, OrderCol);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Bank_Name"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<Bank_EPay_Frack> getEPaySuEgtDetailsByDistrictTalukaBank(String DB_TableName, String District, String Taluka, String bank) 
	{
		
		ArrayList<Bank_EPay_Frack> new_return_List = new ArrayList<Bank_EPay_Frack>();		
		
		String whereClause = 
				"EPayment_Sub_Agent_Banks.District=?"
				+" AND EPayment_Sub_Agent_Banks.Taluka=?"
				+" AND EPayment_Sub_Agent_Banks.Bank_Name=?"; 
		String[] whereArgs = new String[] {String.valueOf(District), String.valueOf(Taluka), String.valueOf(bank)};
		
		// A null projection fetches every column, so the named fields below can be read. Each
		// matching row becomes its own Bank_EPay_Frack, so several branches of one bank give
		// several entries.
		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Bank_EPay_Frack obj = new Bank_EPay_Frack();
				// Every name passed to getColumnIndex must match the table's column spelling
				// exactly, since getString is called on whatever index comes back.
				obj.Bank =cursor.getString(cursor.getColumnIndex("Bank_Name"));
				obj.address =cursor.getString(cursor.getColumnIndex("Branch_Adress"));
				obj.mobNo =cursor.getString(cursor.getColumnIndex("Phone_No"));
				
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	//=======================Franking  ==============================================//

	public ArrayList<String> getFracBankDistrictList(String DB_TableName)
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		// Same distinct-district query as the e-payment one, but qualified with
		// Franking_Vendor_Banks, so DB_TableName must name that table.
		String[] selection = new String[] {
				"Franking_Vendor_Banks.District"
		};
		
		Cursor cursor = db.query(DB_TableName, selection,
				null, null, "Franking_Vendor_Banks.District", null, null);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("District"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	public ArrayList<String> getFracBankCityListByDistrict(String DB_TableName, String District) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String whereClause =    "Franking_Vendor_Banks.District=?";
		String[] whereArgs = new String[] {String.valueOf(District)};
		
		String[] selectionCol = new String[] {
				"Franking_Vendor_Banks.Taluka"
		};
		
		// Grouping on Taluka gives each taluka of the district once, in the order SQLite produces.
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, "Franking_Vendor_Banks.Taluka", null, null);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Taluka"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<String> getFracBankListByDistrictTaluka(String DB_TableName, String District, String Taluka) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String whereClause = "Franking_Vendor_Banks.District=?"
				+" AND Franking_Vendor_Banks.Taluka=?"; 
		String[] whereArgs = new String[] {String.valueOf(District), String.valueOf(Taluka)};
		
		// Ordered by vendor name without grouping, so a vendor listed on several rows of one
		// taluka appears several times.
		String OrderCol =     "Franking_Vendor_Banks.Franking_Vendor";
		String[] selectionCol = new String[] {"Franking_Vendor_Banks.Franking_Vendor"}; 
		
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, null, null, OrderCol);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Franking_Vendor"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<Bank_EPay_Frack> getFracBankDetailsByDistrictTalukaBank(String DB_TableName, String District, String Taluka, String bank) 
	{
		
		ArrayList<Bank_EPay_Frack> new_return_List = new ArrayList<Bank_EPay_Frack>();		
		
		String whereClause = 
				"Franking_Vendor_Banks.District=?"
				+" AND Franking_Vendor_Banks.Taluka=?"
				+" AND Franking_Vendor_Banks.Franking_Vendor=?"; 
		String[] whereArgs = new String[] {String.valueOf(District), String.valueOf(Taluka), String.valueOf(bank)};
		
		// All columns are fetched. Each matching row fills a Bank_EPay_Frack with machineNo
		// instead of the mobNo that the e-payment detail query sets.
		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Bank_EPay_Frack obj = new Bank_EPay_Frack();
				obj.Bank =cursor.getString(cursor.getColumnIndex("Franking_Vendor"));
				obj.address =cursor.getString(cursor.getColumnIndex("Branch_Address"));
				// The Franking_Vendor column is stored in the object's Bank field, so screens
				// built for banks can show franking vendors too.
				obj.machineNo =cursor.getString(cursor.getColumnIndex("Machine_No"));
				
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	//=======================Stamp Vendor ==============================================//

	public ArrayList<String> getStampVendorDistrictList(String DB_TableName)
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String[] selection = new String[] {
				"Stamp_Vendor.District"
		};
		
		// Grouping on Stamp_Vendor.District lists each district once. The qualified column ties
		// DB_TableName to the Stamp_Vendor table.
		Cursor cursor = db.query(DB_TableName, selection,
				null, null, "Stamp_Vendor.District", null, null);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("District"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	public ArrayList<String> getStampVendorCityListByDistrict(String DB_TableName, String District) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String whereClause =    "Stamp_Vendor.District=?";
		String[] whereArgs = new String[] {String.valueOf(District)};
		
		String[] selectionCol = new String[] {
				"Stamp_Vendor.Taluka"
		};
		
		// Grouping on Taluka lists each taluka of the given district once.
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, "Stamp_Vendor.Taluka", null, null);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Taluka"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<String> getStampVendorListByDistrictTaluka(String DB_TableName, String District, String Taluka) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String whereClause = "Stamp_Vendor.District=?"
				+" AND Stamp_Vendor.Taluka=?"; 
		String[] whereArgs = new String[] {String.valueOf(District), String.valueOf(Taluka)};
		
		// Sorted by vendor name with no grouping, so duplicate vendor names within a taluka are
		// kept.
		String OrderCol =     "Stamp_Vendor.Vendor_Name";
		String[] selectionCol = new String[] {"Stamp_Vendor.Vendor_Name"}; 
		
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, null, null, OrderCol);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Vendor_Name"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<Mudrank_Kagad_Vikreta> getStampVendorDetailsByDistrictTalukaBank(String DB_TableName, String District, String Taluka, String vendor) 
	{
		
		ArrayList<Mudrank_Kagad_Vikreta> new_return_List = new ArrayList<Mudrank_Kagad_Vikreta>();		
		
		String whereClause = 
				"Stamp_Vendor.District=?"
				+" AND Stamp_Vendor.Taluka=?"
				+" AND Stamp_Vendor.Vendor_Name=?"; 
		String[] whereArgs = new String[] {String.valueOf(District), String.valueOf(Taluka), String.valueOf(vendor)};
		
		// The full row is read so that name, license, place, nearby place and phone can all be
		// copied. One object is made per matching row.
		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Mudrank_Kagad_Vikreta obj = new Mudrank_Kagad_Vikreta();
				obj.name =cursor.getString(cursor.getColumnIndex("Vendor_Name"));
				obj.LicNo =cursor.getString(cursor.getColumnIndex("License"));
				obj.place =cursor.getString(cursor.getColumnIndex("Vendor_Place"));
				obj.nearePlace =cursor.getString(cursor.getColumnIndex("Near_Place"));
				obj.mobNo =cursor.getString(cursor.getColumnIndex("Phone_No"));
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	//======================= Sub Registator ==============================================//

	public ArrayList<String> getKaryalayDivisionList(String DB_TableName)
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		// Unlike the vendor queries, the column is qualified with DB_TableName itself, so this
		// query works against whatever table the caller names.
		String[] selection = new String[] {
				DB_TableName+".Division"
		};
		
		// Grouping on Division lists each division once.
		Cursor cursor = db.query(DB_TableName, selection,
				null, null, DB_TableName+".Division", null, null);
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Division"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	public ArrayList<Karyalay> getKaryalayDistrictListByDivision(String DB_TableName, String Division) 
	{
		
		ArrayList<Karyalay> new_return_List = new ArrayList<Karyalay>();		
		
		String whereClause =    
				DB_TableName+".Division=?";
		String[] whereArgs = new String[] {String.valueOf(Division)};
		
		String[] selectionCol = new String[] {
				DB_TableName+".District_Name",
				DB_TableName+".Office_Name"
		};
		
		// Two columns, sorted by district and not grouped, so a district with several offices
		// appears once per office. Each entry pairs the district with one office name.
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, null, null, DB_TableName+".District_Name");
		
		if(cursor.moveToFirst()) {
			do{
				Karyalay obj= new Karyalay();
				obj.disrict=cursor.getString(cursor.getColumnIndex("District_Name"));
				obj.offName=cursor.getString(cursor.getColumnIndex("Office_Name"));
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<Karyalay> getKaryalaySubRegistrarDetailsByDivisionDistrictOfcName(String DB_TableName, String Division, String District, String ofcName) 
	{
		ArrayList<Karyalay> new_return_List = new ArrayList<Karyalay>();		
		
		// These columns are qualified with the fixed name Sub_Registration rather than
		// DB_TableName, so the caller must pass that table for the query to resolve.
		String whereClause =    
				"Sub_Registration.Division=?"
				+" AND Sub_Registration.District_Name=?"
				+" AND Sub_Registration.Office_Name=?"; 
		String[] whereArgs = new String[] {String.valueOf(Division), String.valueOf(District), String.valueOf(ofcName)};

		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Karyalay obj= new Karyalay();
				obj.disrict=cursor.getString(cursor.getColumnIndex("District_Name"));
				obj.offName=cursor.getString(cursor.getColumnIndex("Office_Name"));
				obj.offAdd=cursor.getString(cursor.getColumnIndex("Office_Details"));
				// Only this detail query fills taluka. The other Karyalay detail methods leave it
				// unset.
				obj.taluka=cursor.getString(cursor.getColumnIndex("Taluka_Name"));
				obj.email=cursor.getString(cursor.getColumnIndex("Email_Address"));
				obj.mobNo=cursor.getString(cursor.getColumnIndex("Phone_No"));
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}

	public ArrayList<Karyalay> getKaryalayDetailsByDivisionDistrict(String DB_TableName, String Division, String District) 
	{
		
		ArrayList<Karyalay> new_return_List = new ArrayList<Karyalay>();		
				
		// Filters on division and district together and returns every office row in that district,
		// each copied with address, email and phone.
		String whereClause =    
				DB_TableName+".Division=?"
				+" AND "+DB_TableName+".District_Name=?"; 
		String[] whereArgs = new String[] {String.valueOf(Division), String.valueOf(District)};

		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Karyalay obj= new Karyalay();
				obj.disrict=cursor.getString(cursor.getColumnIndex("District_Name"));
				obj.offName=cursor.getString(cursor.getColumnIndex("Office_Name"));
				obj.offAdd=cursor.getString(cursor.getColumnIndex("Office_Details"));
				obj.email=cursor.getString(cursor.getColumnIndex("Email_Address"));
				obj.mobNo=cursor.getString(cursor.getColumnIndex("Phone_No"));
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<String> getKaryalayOfficeListByDivision(String DB_TableName, String Division) 
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		// Office names of one division, sorted and not grouped, so a name shared by two rows shows
		// up twice.
		String whereClause =    
				DB_TableName+".Division=?";
		String[] whereArgs = new String[] {String.valueOf(Division)};
		
		String[] selectionCol = new String[] {
				DB_TableName+".Office_Name"
		};
		
		Cursor cursor = db.query(DB_TableName, selectionCol,
				whereClause, whereArgs, null, null, DB_TableName+".Office_Name");
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Office_Name"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}	
	
	public ArrayList<Karyalay> getKaryalayDetailsByDivisionOfcName(String DB_TableName, String Division, String ofcName) 
	{
		
		ArrayList<Karyalay> new_return_List = new ArrayList<Karyalay>();		
				
		// Division and office name together select the rows. The district field is not filled
		// here, unlike in the division-and-district query.
		String whereClause =    
				DB_TableName+".Division=?"
				+" AND "+DB_TableName+".Office_Name=?"; 
		String[] whereArgs = new String[] {String.valueOf(Division), String.valueOf(ofcName)};

		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Karyalay obj= new Karyalay();
				obj.offName=cursor.getString(cursor.getColumnIndex("Office_Name"));
				obj.offAdd=cursor.getString(cursor.getColumnIndex("Office_Details"));
				obj.email=cursor.getString(cursor.getColumnIndex("Email_Address"));
				obj.mobNo=cursor.getString(cursor.getColumnIndex("Phone_No"));
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<String> getKaryalayOfficePlaceList(String DB_TableName)
	{
		
		ArrayList<String> new_return_List = new ArrayList<String>();		
		
		String[] selection = new String[] {
				DB_TableName+".Office_Name"
		};
		
		// No filter and no grouping, so this is every office name in the table, sorted. Duplicate
		// names are kept.
		Cursor cursor = db.query(DB_TableName, selection,
				null, null, null, null, DB_TableName+".Office_Name");
		
		if(cursor.moveToFirst()) {
			do{
				String d =cursor.getString(cursor.getColumnIndex("Office_Name"));
				new_return_List.add(d);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	
	public ArrayList<Karyalay> getKaryalayDetailsByOfcPlaceName(String DB_TableName, String ofc) 
	{
		
		ArrayList<Karyalay> new_return_List = new ArrayList<Karyalay>();		
				
		// Matches on office name alone, across all divisions. Offices sharing a name in different
		// divisions all come back.
		String whereClause =    
				DB_TableName+".Office_Name=?"; 
		String[] whereArgs = new String[] {String.valueOf(ofc)};

		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		if(cursor.moveToFirst()) {
			do{
				Karyalay obj= new Karyalay();
				obj.offName=cursor.getString(cursor.getColumnIndex("Office_Name"));
				obj.offAdd=cursor.getString(cursor.getColumnIndex("Office_Details"));
				obj.email=cursor.getString(cursor.getColumnIndex("Email_Address"));
				obj.mobNo=cursor.getString(cursor.getColumnIndex("Phone_No"));
				new_return_List.add(obj);
			} while(cursor.moveToNext());

		}
		cursor.close();
		return new_return_List;
	}
	

	
	/** Sale Gift Deeds **/
	
	public SaleGiftDeed getSaleGiftDeedByTitle(String DB_TableName, String title) 
	{
		// A SaleGiftDeed is always returned. When no row has the title, its fields keep whatever
		// values a new SaleGiftDeed starts with.
		SaleGiftDeed obj = new SaleGiftDeed();		
				
		String whereClause =    
				DB_TableName+".title=?"; 
		String[] whereArgs = new String[] {String.valueOf(title)};

		Cursor cursor = db.query(DB_TableName, null,
				whereClause, whereArgs, null, null, null);
		
		// Each matching row overwrites the same object, so with two rows titled alike the values
		// of the last one read are returned.
		if(cursor.moveToFirst()) {
			do{
				obj.title=cursor.getString(cursor.getColumnIndex("title"));
				obj.total=cursor.getString(cursor.getColumnIndex("total"));
				obj.article=cursor.getString(cursor.getColumnIndex("article"));
				
			} while(cursor.moveToNext());

		}
		cursor.close();
		return obj;
	}
}

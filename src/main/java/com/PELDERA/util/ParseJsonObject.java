/*
 * Builds model objects from a JSON tree in which a category has a "name" and a "subCats" array.
 * Each sub-category has a "catName" and a "Ques" array, and each question element carries "Ques"
 * and "Ans" strings. ParseCategary calls ParseSubCategary for each array element, which calls
 * ParseQueAnsSet for each of its own. Missing keys leave fields unset, and a JSONException is
 * printed while the partly filled object is still returned.
 */
package com.PELDERA.util;

import com.PELDERA.model.Categery;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonObject {

	public static QueAnsSet ParseQueAnsSet(JSONObject j) {

		QueAnsSet obj = new QueAnsSet();
		try {

			// Both keys must be present. An element with only "Ques" or only "Ans" yields a
			// QueAnsSet with nothing set.
			if (j.has("Ques") && j.has("Ans")) {
				obj.setQuesAns(j.getString("Ques"), j.getString("Ans"));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	public static SubCategery ParseSubCategary(JSONObject j) {

		SubCategery obj = new SubCategery();
		if(j.has("catName"))
		{
		try {
				obj.setCatName(j.getString("catName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		}
		
		if(j.has("Ques"))
		{
			try {
			
				ArrayList<QueAnsSet> sets = new ArrayList<QueAnsSet>();
				// If any element is not an object, getJSONObject throws and the loop stops before
				// setQues. All questions of that sub-category are then dropped, not just the bad
				// one.
				JSONArray array = j.getJSONArray("Ques");
			
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject QueObject = array.getJSONObject(i);
				QueAnsSet queAnsSet = ParseQueAnsSet(QueObject);
				sets.add(queAnsSet);
			}
			
			obj.setQues(sets);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		}
		return obj;
	}

	public static Categery ParseCategary(JSONObject j) {

		Categery obj = new Categery();
		if(j.has("name"))
		{
		try {
				obj.setName(j.getString("name"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		}
		
		if(j.has("subCats"))
		{
			try {
			
				ArrayList<SubCategery> sets = new ArrayList<SubCategery>();
				// As with questions, one malformed element skips setSubCats, so the category ends
				// up with no sub-categories at all.
				JSONArray array = j.getJSONArray("subCats");
			
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject SubCatObject = array.getJSONObject(i);
				SubCategery SubCatSet = ParseSubCategary(SubCatObject);
				sets.add(SubCatSet);
			}
			
			obj.setSubCats(sets);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		}
		return obj;
	}
	
}

package com.PELDERA.model;

import java.util.ArrayList;

/**
 * A sub-category's name and its question and answer pairs. The field names are the JSON keys
 * that Gson writes and ParseJsonObject reads back.
 */
public class SubCategery {
	String catName;
	ArrayList<QueAnsSet> Ques;

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public String getCatName() {
		return catName;
	}

	public void setQues(ArrayList<QueAnsSet> ques) {
		Ques = ques;
	}

	public ArrayList<QueAnsSet> getQues() {
		return Ques;
	}
}

/*
 * Category name plus SubCategery list; setSubCats keeps the caller's list rather than a copy, and
 * both fields start null.
 */
package com.PELDERA.model;

import java.util.ArrayList;

public class Categery {
	String name;
	ArrayList<SubCategery> subCats;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setSubCats(ArrayList<SubCategery> subCats) {
		this.subCats = subCats;
	}

	public ArrayList<SubCategery> getSubCats() {
		return subCats;
	}
}

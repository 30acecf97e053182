/*
 * Holder of five public strings, name, LicNo, place, nearePlace and mobNo, each set empty by the
 * constructor.
 */
package com.PELDERA.model;

public class Mudrank_Kagad_Vikreta {
	public String name = "", LicNo = "", place = "", nearePlace = "", mobNo = "";

	public Mudrank_Kagad_Vikreta() {
		name = "";
		LicNo = "";
		place = "";
		nearePlace = "";
		mobNo = "";
	}
}

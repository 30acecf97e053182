/*
 * Holder of six public office-detail strings, each set to empty by the constructor.
 */
package com.PELDERA.model;

public class Karyalay {
	public String disrict="",taluka="",offName="",offAdd="",email="",mobNo="";
	public Karyalay()
	{
		disrict="";taluka="";offName="";offAdd="";email="";mobNo="";
	}

}

/*
 * Title and value string pair; the no-argument constructor leaves both empty, and the other stores
 * the given strings.
 */
package com.PELDERA.model;

public class Details {
	public String Title="",Value="";
	public Details()
	{
		Title="";Value="";
	}
	public Details(String tlt,String val)
	{
	Title=tlt;Value=val;	
	}
}

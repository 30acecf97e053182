/*
 * Plain holder of four public strings, each reset to empty in the constructor.
 */
package com.PELDERA.model;

public class Bank_EPay_Frack {
	public String Bank="",address="",mobNo="",machineNo="";
	public Bank_EPay_Frack()
	{
		Bank="";address="";mobNo="";machineNo="";
	}

}

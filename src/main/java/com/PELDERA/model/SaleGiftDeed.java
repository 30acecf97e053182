/*
 * Three public strings, title, total and article, whose toString joins them as title:x --- total:y
 * --- article:z.
 */
package com.PELDERA.model;

public class SaleGiftDeed 
{
public String title="",total="",article="";
	@Override
	public String toString() {
	return "title:" + title + " --- total:" + total + " --- article:" + article;

	}
}

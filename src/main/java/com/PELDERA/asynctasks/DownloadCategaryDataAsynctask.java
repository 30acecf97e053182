package com.PELDERA.asynctasks;

import android.app.Dialog;
import android.os.AsyncTask;

import com.PELDERA.model.Categery;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;
import com.PELDERA.util.Util;
import com.PELDERA.xmlParse.XmlElement;
import com.PELDERA.xmlParse.XmlParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * 
 * @description THIS ASYNCTASK CLASS DOWNLOAD DATA FROM SERVER AND STORE ON
 *              PARTICULAR FOLDER ON SDCARD IN STRING FORM
 *
 */
public class DownloadCategaryDataAsynctask extends
		AsyncTask<String, Void, Void> {

	File SDCardDir; // FOR Folder Destination
	File CategaryDataFile; // FOR text file
	String sdCardFileNameString = ""; // FOR text file name
	Dialog mDialog;
	ArrayList<Categery> arrCategeries; // FOR LIST OF Categeries
	int retries; // FOR failed downloads retried so far

	/**
	 * 
	 * @description INITIALIZE ATRIBUTS IN OnPreExecute() Method
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Created on the UI thread before doInBackground, so parsing always adds to a fresh empty
		// list.
		arrCategeries = new ArrayList<Categery>();
	}

	/**
	 * @description Logic performs in BackGround Thread
	 * @return Void
	 */
	@Override
	protected Void doInBackground(String... params) {
		// params[0] is the XML URL and params[1] the base file name, e.g. "faq" becomes "faq.txt".
		// At least two params are required.
		sdCardFileNameString = params[1] + ".txt";
		SDCardDir = Util.getAppFolder(); // To get Folder Dir.
		CategaryDataFile = Util.getTxtFileFromSdCard(SDCardDir, sdCardFileNameString); // get file if exists
		try {
			URL sourceUrl = new URL(params[0]); // Passing URL here
			URI xmlURI = sourceUrl.toURI(); // converting Url to URI to pass
											// parser
			// Parse the downloaded XML
			XmlParser ParserObject = new XmlParser();
			XmlElement XMLFileElement = ParserObject.parse(xmlURI.toString());
			// Expected layout: root children are categories. A category's first child is its name
			// and the rest are sub-categories. A sub-category's first child is its name, followed
			// by question/answer pairs.
			ArrayList<XmlElement> CategoryArr = XMLFileElement.getElements(); // get complete file to xmlElement
			for (int i = 0; i < CategoryArr.size(); i++) {
				Categery objCategery = new Categery(); // allocate Categery pointer
				XmlElement Category = CategoryArr.get(i); // get Single Category in xmlElement
				ArrayList<XmlElement> subCatArr = Category.getElements(); // get elements of the Category
				// A category with no children throws IndexOutOfBoundsException on get(0).
				objCategery.setName(subCatArr.get(0).getValue().toString()); // set Categery Name
				ArrayList<SubCategery> arrSubCategery = new ArrayList<SubCategery>(); // create array list of SubCategery				
				for (int j = 1; j < subCatArr.size(); j++) {
					SubCategery objSubCategery = new SubCategery(); // new SubCategery
					ArrayList<QueAnsSet> subCatQuesAnsSet = new ArrayList<QueAnsSet>(); // create QuesAnsSet arrayList
					XmlElement XmlsubCat = subCatArr.get(j); // get SubCategery element
					ArrayList<XmlElement> subCatData = XmlsubCat.getElements(); // get SubCategery data
					objSubCategery.setCatName(subCatData.get(0).getValue().toString()); // set SubCategery Name
					// k starts at 1 and steps by 2. Five children (name, Q1, A1, Q2, A2) give the
					// pairs (1,2) and (3,4). An even child count leaves a question without an
					// answer, and it is skipped.
					for (int k = 1; k + 1 < subCatData.size(); k += 2) {
						QueAnsSet set = new QueAnsSet();
						// get Question and answer
						set.setQuesAns(subCatData.get(k).getValue(),subCatData.get(k + 1).getValue()); // fill QuesAnsSet class
						subCatQuesAnsSet.add(set);
					}
					objSubCategery.setQues(subCatQuesAnsSet); // set QuesAnsSet ArrayList to according SubCategery
					arrSubCategery.add(objSubCategery); // Add according SubCategery to SubCategery ArrayList
				}
				objCategery.setSubCats(arrSubCategery); // Set SubCategery ArrayList to according Categery
				arrCategeries.add(objCategery); // Add Categery to Categery arrayList
			}
			
			/**
			 * For Converting JavaObject to JSON String
			 */
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			// The whole list is serialized as one pretty-printed JSON array, which becomes the
			// file's content.
			String jsonOutput = gson.toJson(arrCategeries);
			Util.writeToFile(SDCardDir, sdCardFileNameString, jsonOutput); // Write Data to text file

		} catch (MalformedURLException e) {
			System.out.println("MalformedURLException.........");
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			System.out.println("ParserConfigurationException.........");
			e.printStackTrace();
		} catch (SAXException e) {
			System.out.println("SAXException........");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("IOException.........");
			e.printStackTrace();
			// The download is tried again, at most three times.
			if (retries++ < 3)
				doInBackground(params);
		} catch (URISyntaxException e) {
			System.out.println("URISyntaxException.........");
			e.printStackTrace();
		}
		// The result is always null. The parsed data reaches callers only through the file.
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}

package com.PELDERA.asynctasks;

import android.app.Dialog;
import android.os.AsyncTask;

import com.PELDERA.model.Categery;
import com.PELDERA.model.QueAnsSet;
import com.PELDERA.model.SubCategery;
import com.PELDERA.util.Constants;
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
 * PARTICULAR FOLDER ON SDCARD IN STRING FORM
 *
 */
public class DownloadSubCategaryDataAsynctask extends
AsyncTask<String, Void, Void> {

	File SDCardDir;
	File CategaryDataFile;
	String sdCardFileNameString = "";
	Dialog mDialog;
	Categery categery;
	int retries;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Reset on the UI thread. After a successful run it holds the parsed object; after an
		// exception it stays this empty instance.
		categery = new Categery();
	}

	@Override
	protected Void doInBackground(String... params) {
		// One Categery receives all parsed data. In the department branch the sub-categories of
		// every category are kept in one list, and the last category's name is the one kept.
		Categery objCategery = new Categery();
		// params[0] is the XML URL and params[1] the base name of the .txt output file.
		sdCardFileNameString = params[1] + ".txt";
		SDCardDir = Util.getAppFolder(); // To get Folder Dir.
		CategaryDataFile = Util.getTxtFileFromSdCard(SDCardDir,sdCardFileNameString); // get file if exists
		try {
			URL sourceUrl = new URL(params[0]); // Passing URL here
			URI xmlURI = sourceUrl.toURI(); // converting Url to URI to pass
											// parser

			// Parse the downloaded XML
			XmlParser ParserObject = new XmlParser();
			XmlElement XMLFileElement = ParserObject.parse(xmlURI.toString());

			// Only the department general-info URL has a category level. Any other URL is parsed
			// as a flat list of sub-categories. params[0] must not be null, because equals is
			// called on it.
			if (params[0].equals(Constants.gen_info_of_department_URL) || params[0] == Constants.gen_info_of_department_URL) {
				ArrayList<XmlElement> CategoryArr = XMLFileElement
						.getElements(); // get complete file to xmlElement
				ArrayList<SubCategery> arrSubCategery = new ArrayList<SubCategery>();
				for (int i = 0; i < CategoryArr.size(); i++) {
					XmlElement Category = CategoryArr.get(i); // get Single Category in xmlElement
					ArrayList<XmlElement> subCatArr = Category.getElements(); // get elements of the Category
					objCategery.setName(subCatArr.get(0).getValue().toString()); 
					for (int j = 1; j < subCatArr.size(); j++) {
						SubCategery objSubCategery = new SubCategery();
						ArrayList<QueAnsSet> subCatQuesAnsSet = new ArrayList<QueAnsSet>();
						XmlElement XmlsubCat = subCatArr.get(j);
						ArrayList<XmlElement> subCatData = XmlsubCat.getElements();
						objSubCategery.setCatName(subCatData.get(0).getValue().toString());
						// Children after the name are read as question/answer pairs. With an even
						// child count the last question has no answer and is skipped.
						for (int k = 1; k + 1 < subCatData.size(); k += 2) {
							QueAnsSet set = new QueAnsSet();
							set.setQuesAns(subCatData.get(k).getValue(),
									subCatData.get(k + 1).getValue());
							subCatQuesAnsSet.add(set);
						}
						objSubCategery.setQues(subCatQuesAnsSet);
						arrSubCategery.add(objSubCategery);
					}
					objCategery.setSubCats(arrSubCategery);
				}
				Gson gson = new GsonBuilder().setPrettyPrinting().create();
				String jsonOutput = gson.toJson(objCategery);
				Util.writeToFile(SDCardDir, sdCardFileNameString, jsonOutput);// Write Data to text file
			} else {
				// Here the root children are sub-categories themselves, so j starts at 0 and
				// objCategery's name is never set.
				ArrayList<XmlElement> subCatArr = XMLFileElement.getElements();// get SubCategery elements
				ArrayList<SubCategery> arrSubCategery = new ArrayList<SubCategery>();
				for (int j = 0; j < subCatArr.size(); j++) {
					SubCategery objSubCategery = new SubCategery();
					ArrayList<QueAnsSet> subCatQuesAnsSet = new ArrayList<QueAnsSet>();
					XmlElement XmlsubCat = subCatArr.get(j);
					ArrayList<XmlElement> subCatData = XmlsubCat.getElements();
					objSubCategery.setCatName(subCatData.get(0).getValue().toString());
					for (int k = 1; k + 1 < subCatData.size(); k += 2) {
						QueAnsSet set = new QueAnsSet();
						set.setQuesAns(subCatData.get(k).getValue(),
								subCatData.get(k + 1).getValue());
						subCatQuesAnsSet.add(set);
					}
					objSubCategery.setQues(subCatQuesAnsSet);
					arrSubCategery.add(objSubCategery);
				}
				objCategery.setSubCats(arrSubCategery);
			}

			// Stored only after parsing succeeds, so readers of categery never see a half-built
			// object.
			categery = objCategery;

			/**
			 * convert java object to JSON format, and returned as JSON formatted string
			 */
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			// A single JSON object is written, not an array as in the category task. Readers of
			// this file must expect that shape.
			String jsonOutput = gson.toJson(objCategery);
			Util.writeToFile(SDCardDir, sdCardFileNameString, jsonOutput);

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
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}

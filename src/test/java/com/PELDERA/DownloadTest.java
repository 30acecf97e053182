/*
 * Runs the dashboard and topic screens against a local HTTP server and checks the JSON text files
 * they write into the app folder. Some files are read back through ParseJsonObject. Before each
 * test the server starts on a free port, and every public Constants field ending in _URL is
 * pointed at it. AsyncTask work then runs inline. Names added to failOnce or failAlways turn those
 * paths into server errors, so tests can check retries and missing files.
 */
package com.PELDERA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.PELDERA.model.Categery;
import com.PELDERA.model.SubCategery;
import com.PELDERA.util.Constants;
import com.PELDERA.util.ParseJsonObject;
import com.PELDERA.util.Util;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The content server is a local one: it serves /<field>.xml for each Constants.*_URL field, in
 * the layout that the parsing code reads (root, categories of a name then sub-categories, each a
 * name then question and answer pairs; for the sanad files the root holds the sub-categories).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	HttpServer server;
	/** Paths whose first request, or every request, fails with a server error. */
	Set<String> failOnce = new HashSet<String>(), failAlways = new HashSet<String>();

	/**
	 * Each sub-category has three questions, and the third has no answer. The answers sit in
	 * CDATA, so their HTML tags arrive as plain text.
	 */
	static String subCategory(String name) {
		return "<subcat><name>" + name + "</name><q>" + name + " Q1</q><a><![CDATA[<p>" + name
				+ " A1</p>]]></a><q>" + name + " Q2</q><a><![CDATA[<b>" + name
				+ " A2</b>]]></a><q>" + name + " Q3 without an answer</q></subcat>";
	}

	static String xml(String field) {
		// Fields whose names start with "sand_" get two sub-categories directly under the root.
		// Every other field gets two categories of two sub-categories each, four sub-categories in
		// all.
		if (field.startsWith("sand_")) {
			return "<root>" + subCategory(field + " S1") + subCategory(field + " S2") + "</root>";
		}
		StringBuilder xml = new StringBuilder("<root>");
		for (String category : new String[] { field + " C1", field + " C2" }) {
			xml.append("<category><name>").append(category).append("</name>")
					.append(subCategory(category + " S1")).append(subCategory(category + " S2"))
					.append("</category>");
		}
		return xml.append("</root>").toString();
	}

	@Before
	public void startServerAndPointTheAddressesAtIt() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// remove() is true only on the first request, so a failOnce path fails once and is
			// served after that. A failAlways path fails every time.
			if (failOnce.remove(path) || failAlways.contains(path)) {
				exchange.sendResponseHeaders(500, -1);
				exchange.close();
				return;
			}
			// A path such as /stamp_duty_URL.xml becomes stamp_duty_URL, and xml() puts that in
			// every name. This lets the tests see which URL was fetched.
			byte[] body = xml(path.substring(1, path.length() - ".xml".length()))
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// field.set(null, ...) writes the static fields, so the code under test fetches from this
		// server.
		for (Field field : Constants.class.getFields()) {
			if (field.getName().endsWith("_URL")) {
				field.set(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/"
						+ field.getName() + ".xml");
			}
		}
		// InlineExecutorService runs each AsyncTask's background work at once on the calling
		// thread.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	static String read(String tag) throws Exception {
		// Throws if the file is missing, so a read also shows that the file was written.
		return new String(Files.readAllBytes(new File(Util.getAppFolder(), tag + ".txt").toPath()),
				StandardCharsets.UTF_8);
	}

	@Test
	public void dashboardDownloadsTheMissingTopicFilesOnly() throws Exception {
		// A file written before the dashboard starts is still "[]" afterwards, so an existing
		// topic file is not downloaded again.
		Util.writeToFile(Util.getAppFolder(), Constants.sarthi_doc_reg + ".txt", "[]");

		// The dashboard is built directly rather than through Screens.launch, which would set the
		// network offline and stop the downloads.
		Robolectric.buildActivity(DashboardActivity.class).setup();

		assertEquals("[]", read(Constants.sarthi_doc_reg));
		JSONArray stampDuty = new JSONArray(read(Constants.sarthi_stamp_duty));
		// Topic files are a JSON array with one object per category, here C1 and C2.
		assertEquals(2, stampDuty.length());
		Categery second = ParseJsonObject.ParseCategary(stampDuty.getJSONObject(1));
		assertEquals("stamp_duty_URL C2", second.getName());
		SubCategery sub = second.getSubCats().get(1);
		assertEquals("stamp_duty_URL C2 S2", sub.getCatName());
		assertEquals("<b>stamp_duty_URL C2 S2 A2</b>", sub.getQues().get(1).getAns());

		JSONObject charter = new JSONObject(read(Constants.sanad_appar_mudrank));
		SubCategery first = ParseJsonObject.ParseSubCategary(
				charter.getJSONArray("subCats").getJSONObject(0));
		assertEquals("sand_appar_mudrank_URL S1", first.getCatName());
		assertEquals("sand_appar_mudrank_URL S1 Q1", first.getQues().get(0).getQues());

		// The general information file is one object carrying the last category's name and all
		// four sub-categories of both categories.
		JSONObject info = new JSONObject(read(Constants.sarthi_gen_info_of_department));
		assertEquals("gen_info_of_department_URL C2", info.getString("name"));
		assertEquals(4, info.getJSONArray("subCats").length());
		for (String tag : new String[] { Constants.sarthi_valuation, Constants.sarthi_e_payment,
				Constants.sarthi_e_service, Constants.sarthi_deemed_conveyance,
				Constants.sarthi_marrige_reg }) {
			assertEquals(2, new JSONArray(read(tag)).length());
		}
		for (String tag : new String[] { Constants.sanad_duyam_nibhandak_karyalay,
				Constants.sanad_mudrank_dist_karyalay, Constants.sanad_saha_dist_nibhandak_karyalay,
				Constants.sanad_vivah_adhikari_karyalay,
				Constants.sanad_nondani_upnirikshak_karyalay, Constants.sanad_nondani_mahanirikshak }) {
			assertTrue(tag, new JSONObject(read(tag)).getJSONArray("subCats").length() == 2);
		}
	}

	@Test
	public void aFailedDownloadIsRetried() throws Exception {
		// One path of each layout fails once.
		failOnce.add("/e_payment_URL.xml");
		failOnce.add("/sand_appar_mudrank_URL.xml");

		Robolectric.buildActivity(DashboardActivity.class).setup();

		assertEquals(2, new JSONArray(read(Constants.sarthi_e_payment)).length());
		assertEquals(2, new JSONObject(read(Constants.sanad_appar_mudrank))
				.getJSONArray("subCats").length());
		// Both paths were requested and their files exist, so each failed download was asked for
		// again.
		assertTrue(failOnce.isEmpty());
	}

	@Test
	public void aDownloadThatKeepsFailingEndsWithoutItsFile() throws Exception {
		failAlways.add("/e_payment_URL.xml");
		failAlways.add("/gen_info_of_department_URL.xml");

		Robolectric.buildActivity(DashboardActivity.class).setup();

		// Only the always-failing topic has no file, and other topics are still saved.
		assertFalse(new File(Util.getAppFolder(), Constants.sarthi_e_payment + ".txt").exists());
		assertEquals(2, new JSONArray(read(Constants.sarthi_valuation)).length());
		// With its file missing, the general information screen shows an empty list.
		Activity info = Robolectric.buildActivity(GeneralInfoDeptActivity.class, new Intent())
				.setup().get();
		assertEquals(0, Screens.list(info, R.id.listGeneralInfoDept).getCount());
	}

	@Test
	public void topicScreensSaveWhatTheyDownloadInTheAppFolder() throws Exception {
		// Screens.launch is offline, so nothing downloads until the tasks are started by hand
		// below.
		Activity sarthi = Screens.click(Screens.launch(), R.id.btnDashboardSarthi);
		CategoryActivity topic = (CategoryActivity) Screens.tap(sarthi, R.id.listDashBoard, 2);
		topic.new getCategeryData().execute(Constants.stamp_duty_URL);
		// Runs the work the task posted back to the main thread before the checks.
		ShadowLooper.idleMainLooper();
		assertEquals(2, new JSONArray(read(Constants.sarthi_stamp_duty)).length());
		// The list has four rows, and the static arrCategeries holds C2 at index 3.
		assertEquals(4, Screens.list(topic, R.id.listCategary).getCount());
		assertEquals("stamp_duty_URL C2", CategoryActivity.arrCategeries.get(3).getName());

		SingleCategeryActivity single = (SingleCategeryActivity) Screens.tap(sarthi,
				R.id.listDashBoard, 0);
		single.new getSubCategaryData().execute(Constants.gen_info_of_department_URL);
		ShadowLooper.idleMainLooper();
		assertEquals(4, new JSONObject(read(Constants.sarthi_gen_info_of_department))
				.getJSONArray("subCats").length());
		// The single-category screen lists all four sub-categories, in category order.
		Screens.assertRows(Screens.list(single, R.id.listGeneralInfoDept),
				R.id.txtCategeryViewData, "gen_info_of_department_URL C1 S1",
				"gen_info_of_department_URL C1 S2", "gen_info_of_department_URL C2 S1",
				"gen_info_of_department_URL C2 S2");
	}

	@Test
	public void generalInfoListsTheDownloadedSubCategoriesAndOpensTheirQuestions() throws Exception {
		Activity info = Robolectric.buildActivity(GeneralInfoDeptActivity.class, new Intent())
				.setup().get();

		Screens.assertRows(Screens.list(info, R.id.listGeneralInfoDept), R.id.txtCategeryViewData,
				"gen_info_of_department_URL C1 S1", "gen_info_of_department_URL C1 S2",
				"gen_info_of_department_URL C2 S1", "gen_info_of_department_URL C2 S2");
		// Row 3 is C2 S2. Its question list shows only Q1 and Q2, leaving out the question that
		// has no answer.
		Activity questions = Screens.tap(info, R.id.listGeneralInfoDept, 3);
		Screens.assertRows(Screens.list(questions, R.id.listQuestion), R.id.txtQuestion,
				"gen_info_of_department_URL C2 S2 Q1", "gen_info_of_department_URL C2 S2 Q2");
		Screens.assertBackAndHome(info, R.id.imgGeneralInfoDeptBack, R.id.imgHome_GeneralInfoDept);
	}
}

/*
 * Robolectric tests drive the app from its launch screen through dashboard menus and category,
 * sub-category and question lists to an answer screen, checking the rows each list shows and the
 * question and HTML the answer screen loads. Each Screens call returns the Activity it opens, so
 * every step feeds the next. A third test passes small JSON objects straight to ParseJsonObject to
 * check how it handles missing keys and lists with non-object entries.
 */
package com.PELDERA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.PELDERA.model.Categery;
import com.PELDERA.model.SubCategery;
import com.PELDERA.util.ParseJsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

	/**
	 * Launches the app and clicks the given dashboard button, returning the Activity that click
	 * opens, where each test's navigation begins.
	 */
	static Activity menu(int button) throws Exception {
		return Screens.click(Screens.launch(), button);
	}

	/**
	 * The HTML is checked through the Robolectric WebView shadow, which records the data of the
	 * last loadDataWithBaseURL call.
	 */
	static void assertAnswer(Activity answer, String question, String html) {
		assertEquals(question, ((TextView) answer.findViewById(R.id.txtAnsActQuestion))
				.getText().toString());
		WebView web = (WebView) answer.findViewById(R.id.webViewAnsActAnswer);
		assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void sarthiTopicListsCategoriesSubCategoriesQuestionsAndTheAnswer() throws Exception {
		// Row indexes are zero-based, so 1 opens the second dashboard entry, whose category list
		// is checked against these two row texts.
		Activity categories = Screens.tap(menu(R.id.btnDashboardSarthi), R.id.listDashBoard, 1);
		Screens.assertRows(Screens.list(categories, R.id.listCategary), R.id.txtCategeryViewData,
				"दस्त नोंदणीची माहिती", "आवश्यक कागदपत्रे");

		Activity subCategories = Screens.tap(categories, R.id.listCategary, 1);
		Screens.assertRows(Screens.list(subCategories, R.id.listSubCategary),
				R.id.txtCategeryViewData, "ओळखपत्र", "साक्षीदार");
		Activity questions = Screens.tap(subCategories, R.id.listSubCategary, 1);
		assertEquals("साक्षीदार", ((TextView) questions.findViewById(R.id.txtQuestionTitle))
				.getText().toString());
		Screens.assertRows(Screens.list(questions, R.id.listQuestion), R.id.txtQuestion,
				"साक्षीदार किती लागतात?", "साक्षीदारांनी काय आणावे?");
		Activity answer = Screens.tap(questions, R.id.listQuestion, 0);
		assertAnswer(answer, "साक्षीदार किती लागतात?",
				"<p>पक्षकारांना ओळखणारे <b>दोन साक्षीदार</b> हजर असावेत.</p>");

		// Each screen uses its own ids for the back and home images, so each one is checked with
		// its own pair, from the deepest screen outward.
		Screens.assertBackAndHome(answer, R.id.imgAnsActBack, R.id.imgHome_AnswerAct);
		Screens.assertBackAndHome(questions, R.id.imgQuestionBack, R.id.imgHome_QueAct);
		Screens.assertBackAndHome(subCategories, R.id.imgSubCategaryBack, R.id.imgHomeSubCat);
		Screens.assertBackAndHome(categories, R.id.imgCategaryBack, R.id.imgHome_catmainAct);
	}

	@Test
	public void singleTopicsListSubCategoriesQuestionsAndTheAnswer() throws Exception {
		Activity info = Screens.tap(menu(R.id.btnDashboardSarthi), R.id.listDashBoard, 0);
		Screens.assertRows(Screens.list(info, R.id.listGeneralInfoDept), R.id.txtCategeryViewData,
				"विभागाची रचना", "विभागाची कामे");
		Activity infoQuestions = Screens.tap(info, R.id.listGeneralInfoDept, 1);
		assertAnswer(Screens.tap(infoQuestions, R.id.listQuestion, 1),
				"विभाग कोणत्या कायद्यांनुसार काम करतो?",
				"<ul><li>नोंदणी अधिनियम, १९०८</li><li>महाराष्ट्र मुद्रांक अधिनियम</li></ul>");
		Screens.assertBackAndHome(info, R.id.imgGeneralInfoDeptBack, R.id.imgHome_SingleCatAct);

		Activity charter = menu(R.id.btnDashboardNagrikanchiSand);
		// Each of the first seven charter rows must lead to two sub-categories, the first of which
		// holds two questions.
		for (int office = 0; office < 7; office++) {
			Activity subCategories = Screens.tap(charter, R.id.listDashBoard, office);
			assertEquals(2, Screens.list(subCategories, R.id.listGeneralInfoDept).getCount());
			Activity questions = Screens.tap(subCategories, R.id.listGeneralInfoDept, 0);
			assertEquals(2, Screens.list(questions, R.id.listQuestion).getCount());
			Activity answer = Screens.tap(questions, R.id.listQuestion, 0);
			// The expected HTML is read from the static SingleCategeryActivity.categery, so it
			// matches whatever data that screen holds after the current tap.
			assertEquals(SingleCategeryActivity.categery.getSubCats().get(0).getQues().get(0)
					.getAns(), shadowOf((WebView) answer.findViewById(R.id.webViewAnsActAnswer))
					.getLastLoadDataWithBaseURL().data);
		}
	}

	@Test
	public void parserLeavesMissingKeysUnsetAndDropsAListWithANonObject() throws Exception {
		// With no catName key the name stays null, yet the question list is still built, and the
		// second question's Ans is read.
		SubCategery noName = ParseJsonObject.ParseSubCategary(new JSONObject(
				"{\"Ques\":[{\"Ques\":\"q\"},{\"Ques\":\"q2\",\"Ans\":\"a2\"}]}"));
		assertNull(noName.getCatName());
		assertNull(noName.getQues().get(0).getQues());
		assertEquals("a2", noName.getQues().get(1).getAns());

		// One plain string among the question objects makes the whole question list null, while
		// catName is still set.
		SubCategery badQuestion = ParseJsonObject.ParseSubCategary(new JSONObject(
				"{\"catName\":\"c\",\"Ques\":[{\"Ques\":\"q\",\"Ans\":\"a\"},\"text\"]}"));
		assertEquals("c", badQuestion.getCatName());
		assertNull(badQuestion.getQues());

		// The same rule holds one level up: a number in subCats leaves the sub-category list null,
		// and an empty object gives a null name.
		Categery badSubCategory = ParseJsonObject.ParseCategary(new JSONObject(
				"{\"name\":\"n\",\"subCats\":[{\"catName\":\"c\"},7]}"));
		assertEquals("n", badSubCategory.getName());
		assertNull(badSubCategory.getSubCats());
		assertNull(ParseJsonObject.ParseCategary(new JSONObject("{}")).getName());
	}
}

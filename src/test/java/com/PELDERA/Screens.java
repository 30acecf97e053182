package com.PELDERA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts the screens as a user's taps start them.
 */
class Screens {

	/** Starts the launcher activity of the manifest, offline so that no download begins. */
	static DashboardActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Intent launcher = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		return (DashboardActivity) start(launcher);
	}

	static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(
				intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the screen that the last tap on {@code from} asked for. */
	static Activity next(Activity from) throws Exception {
		return start(shadowOf(from).getNextStartedActivity());
	}

	static Activity click(Activity on, int id) throws Exception {
		on.findViewById(id).performClick();
		return next(on);
	}

	static ListView list(Activity on, int id) {
		ListView list = (ListView) on.findViewById(id);
		shadowOf(list).populateItems();
		return list;
	}

	static String rowText(ListView list, int position, int textId) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(textId)).getText().toString();
	}

	static Activity tap(Activity on, int listId, int position) throws Exception {
		ListView list = list(on, listId);
		list.performItemClick(list.getAdapter().getView(position, null, list),
				position, list.getAdapter().getItemId(position));
		return next(on);
	}

	/** Taps the rows at these positions on the list {@code listId} of each screen in turn. */
	static Activity walk(Activity from, int listId, int... positions) throws Exception {
		for (int position : positions) {
			from = tap(from, listId, position);
		}
		return from;
	}

	/** Home opens the dashboard on a cleared task; back finishes the screen. */
	static void assertBackAndHome(Activity screen, int backId, int homeId) {
		screen.findViewById(homeId).performClick();
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
				home.getFlags());
		screen.findViewById(backId).performClick();
		assertTrue(screen.isFinishing());
	}

	static void assertRows(ListView list, int textId, String... rows) {
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], rowText(list, i, textId));
		}
	}
}

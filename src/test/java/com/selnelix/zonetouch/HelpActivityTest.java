/*
 * Starts HelpActivity under Robolectric and checks that its text mentions the AC, long press and
 * System Parameters. The text view is taken as the first child of the first view under the content
 * root, so the check depends on the help layout's nesting.
 */
package com.selnelix.zonetouch;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void helpShowsHowToUseTheMainScreen() {
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		String help = text.getText().toString();
		// The whole text is the failure message, so a failed run shows what the screen said.
		assertTrue(help, help.contains("AC") && help.contains("Long press") && help.contains("System Parameters"));
	}
}

/*
 * Checks the program list and program details screens, reached the way a user would: the main
 * screen draws a frame from FakeController, its menu popup starts ProgramActivity, and tapping a
 * group's program starts ProgramInfoActivity. The @Before method does this for every test, so each
 * test opens port 8899 and tearDown must close it.
 */
package com.selnelix.zonetouch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {
	FakeController controller;
	ProgramActivity programs;

	@After
	public void tearDown() throws Exception {
		controller.close();
	}

	/**
	 * Master on program 1, Dining on none, Living on program 4, the AC on program 2; program 1
	 * on 13:05, off disabled (17:30), Saturday on 0:00, Sunday on 12:30.
	 */
	@Before
	public void openProgramsFromTheMainScreen() throws Exception {
		// Zone bits carry the program number shifted left by 3, so 1 << 3 is program 1 and 4 << 3
		// is program 4. Bytes 7 to 10 hold program 1's weekday on and off hour and minute, and the
		// Saturday and Sunday entries sit 8 and 16 bytes further on.
		Frame frame = new Frame(3, "Master", "Dining", "Living").set(2, 0x82)
				.zone(0, 1 << 3).zone(1, 0x80).zone(2, 4 << 3)
				.set(7, 13).set(8, 5).set(9, 0x80 | 17).set(10, 30)
				.set(7 + 8, 0).set(8 + 8, 0).set(7 + 16, 12).set(8 + 16, 30);
		controller = new FakeController(frame.bytes());
		WifiMainActivity main = Phone.startAndDraw();
		Intent intent = Phone.openFromMenu(main, R.id.program);
		// Built from the intent that the popup's program item started, so it gets whatever the
		// main screen put into that intent.
		programs = Robolectric.buildActivity(ProgramActivity.class, intent).setup().get();
	}

	@Test
	public void programListShowsEachGroupsProgram() {
		assertEquals("Master  ", Phone.text(programs, R.id.imageMasterProg));
		assertEquals("Program1", Phone.text(programs, R.id.imageMasterProgNo));
		assertEquals("Program4", Phone.text(programs, R.id.imageLivingProgNo));
		assertEquals("Program2", Phone.text(programs, R.id.acStatus));
		assertEquals(View.VISIBLE, programs.findViewById(R.id.imageMasterProgNot).getVisibility());
		// a group without a program: NO and nothing to tap
		assertEquals("NO", Phone.text(programs, R.id.imageDiningProgNo));
		assertEquals(View.GONE, programs.findViewById(R.id.imageDiningProgNot).getVisibility());
		assertEquals(View.VISIBLE, programs.findViewById(R.id.tableRow4).getVisibility());
		assertEquals(View.GONE, programs.findViewById(R.id.tableRow5).getVisibility());
		assertEquals(View.GONE, programs.findViewById(R.id.tableRow17).getVisibility());
	}

	@Test
	public void detailsShowTheProgramsTimes() {
		// The tap only records the started intent, so the details activity is built from that
		// intent by hand.
		programs.findViewById(R.id.imageMasterProgNot).performClick();
		Intent intent = shadowOf(programs).getNextStartedActivity();
		ProgramInfoActivity info = Robolectric.buildActivity(ProgramInfoActivity.class, intent).setup().get();
		assertEquals("Program1", Phone.text(info, R.id.programno));
		// Times show on a 12-hour clock, so 13:05 becomes 01:05PM.
		assertEquals("01:05PM", Phone.text(info, R.id.mtftime1ontime));
		// Midnight shows as 00:00AM, not 12:00AM, while 12:30 keeps 12 and takes PM.
		assertEquals("00:00AM", Phone.text(info, R.id.sattime1ontime));
		assertEquals("12:30PM", Phone.text(info, R.id.suntime1ontime));
		// a disabled time shows Disable and hides its time
		assertEquals("Disable", Phone.text(info, R.id.mtftime1offstatus));
		assertEquals(View.INVISIBLE, info.findViewById(R.id.mtftime1offtime).getVisibility());
	}

	@Test
	public void detailsWithoutAProgramShowNoData() {
		// Built with no intent, so no program is given.
		ProgramInfoActivity info = Robolectric.buildActivity(ProgramInfoActivity.class).setup().get();
		assertEquals("NO DATA !!!!!!", Phone.text(info, R.id.programno));
		// Only rows 2 to 16 are checked.
		for (int row = 2; row <= 16; row++) {
			int id = info.getResources().getIdentifier("tableRow" + row, "id", info.getPackageName());
			assertEquals(View.GONE, info.findViewById(id).getVisibility());
		}
	}
}

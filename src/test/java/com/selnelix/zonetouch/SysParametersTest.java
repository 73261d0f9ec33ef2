/*
 * Checks the System, Grouping, Balance and Service tabs of System Parameters against values set in
 * the frame. open starts FakeController with a frame, waits for the main screen to draw it and
 * opens System Parameters from the menu popup. tab then reads one tab's content intent from the
 * TabHost and builds that tab's activity on its own. A test that needs another frame calls open
 * itself before tab, because tab opens the default frame only while no TabHost exists yet.
 */
package com.selnelix.zonetouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TabHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SysParametersTest {
	FakeController controller;
	WifiMainActivity main;
	TabHost tabs;

	/**
	 * Three groups: Master zones 1-2, Dining zones 4-6, Living zone 10; limits 18 and 28,
	 * safety bypass at 30%, turbo on Dining; installer "COOL AIR", phone 0298765432, half-year
	 * reminder on, two-year off, 5 days.
	 */
	static Frame frame() {
		// A group's start zone index and zone count show as zones counted from 1, so group(1, 3,
		// 3) reads Z4-Z6. Bytes 281 to 284 hold the low and high limits, the safety byte and the
		// turbo group counted from 1 (2 is Dining). The bytes from 263 on hold each zone's balance
		// in tenths.
		return new Frame(3, "Master", "Dining", "Living")
				.group(0, 0, 2).group(1, 3, 3).group(2, 9, 1)
				.set(281, 18, 28, 0x83, 2).set(263, 5, 10)
				.text(286, 10, "COOL AIR").set(296, 0, 2, 9, 8, 7, 6, 5, 4, 3, 2, 10, 10).set(308, 0x45);
	}

	@Before
	public void setUp() {
		WifiMainActivity.playSound = false;
	}

	/** The main screen draws the frame, then its popup opens System Parameters. */
	void open(Frame frame) throws Exception {
		controller = new FakeController(frame.bytes());
		main = Phone.startAndDraw();
		Intent intent = Phone.openFromMenu(main, R.id.obssysparameters);
		tabs = Robolectric.buildActivity(SysParametersActivity.class, intent).setup().get().getTabHost();
	}

	@After
	public void tearDown() throws Exception {
		controller.close();
	}

	Activity tab(String tag, Class<? extends Activity> type) throws Exception {
		if (tabs == null) {
			open(frame());
		}
		// The class check makes a renamed or swapped tab fail here, before its views are read.
		Intent intent = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void systemTabShowsCountLimitsSafetyAndTurbo() throws Exception {
		Activity system = tab("System", SystemActivity.class);
		assertEquals("3", Phone.text(system, R.id.groupnumber));
		assertEquals("18°C", Phone.text(system, R.id.lowlimit));
		assertEquals("28°C", Phone.text(system, R.id.highlimit));
		assertEquals("Safety bypass", Phone.text(system, R.id.lzone5));
		assertEquals("30%", Phone.text(system, R.id.bypassorspill));
		assertEquals("Dining  ", Phone.text(system, R.id.turbozone));
	}

	@Test
	public void systemTabShowsDisabledLimitsSpillAndNoTurbo() throws Exception {
		// 0x80 on the high limit alone makes both limits read Disable. 0x05 in the safety byte
		// reads as spill at 50%, and a turbo group of 0 reads as None.
		open(frame().set(282, 0x80 | 28).set(283, 0x05).set(284, 0));
		Activity system = tab("System", SystemActivity.class);
		assertEquals("Disable", Phone.text(system, R.id.lowlimit));
		assertEquals("Disable", Phone.text(system, R.id.highlimit));
		assertEquals("Safety spill", Phone.text(system, R.id.lzone5));
		assertEquals("50%", Phone.text(system, R.id.bypassorspill));
		assertEquals("None", Phone.text(system, R.id.turbozone));
	}

	@Test
	public void groupingTabShowsZoneRangesForTheGroupsOnly() throws Exception {
		Activity grouping = tab("Grouping", GroupingActivity.class);
		assertEquals("Master  ", Phone.text(grouping, R.id.lgroup1));
		assertEquals("Z1-Z2", Phone.text(grouping, R.id.group1));
		assertEquals("Z4-Z6", Phone.text(grouping, R.id.group2));
		// Group 3 has one zone, at index 9, shown as a single label with the tenth zone written as
		// A.
		assertEquals("ZA", Phone.text(grouping, R.id.group3));
		assertEquals(View.VISIBLE, grouping.findViewById(R.id.r3).getVisibility());
		// Rows past the group count are gone.
		assertEquals(View.GONE, grouping.findViewById(R.id.r4).getVisibility());
	}

	@Test
	public void balanceTabShowsEachZonesPercentage() throws Exception {
		Activity balance = tab("Balance", BalanceActivity.class);
		// Balance bytes 5 and 10 show as 50% and 100%.
		assertEquals("50%", Phone.text(balance, R.id.zone1));
		assertEquals("100%", Phone.text(balance, R.id.zone2));
	}

	@Test
	public void serviceTabShowsInstallerPhoneAndReminders() throws Exception {
		Activity service = tab("Service", ServiceActivity.class);
		// Both fields are shown at full width, so the trailing padding is part of the text.
		assertEquals("COOL AIR  ", Phone.text(service, R.id.installer));
		assertEquals("0298765432  ", Phone.text(service, R.id.telnumber));
		assertEquals("5 Days", Phone.text(service, R.id.reminder));
		assertEquals("Enable", Phone.text(service, R.id.halfyear));
		assertEquals("Disable", Phone.text(service, R.id.twoyear));
	}

	@Test
	public void soundSwitchIsSavedAndMakesTapsPlay() throws Exception {
		Activity system = tab("System", SystemActivity.class);
		View slip = system.findViewById(R.id.slipButton);
		// Each click writes ring.txt at once. The main screen started by open is still alive, and
		// its next tap plays the key sound even though setUp cleared playSound.
		slip.performClick();
		assertEquals("true", new FileHelper().readFromSDCard("/zonetouch/ring.txt"));
		main.findViewById(R.id.firstbtn).performClick();
		SoundPool soundPool = ReflectionHelpers.getField(main, "soundPool");
		assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.keypressstandard));
		// A second click writes false.
		slip.performClick();
		assertEquals("false", new FileHelper().readFromSDCard("/zonetouch/ring.txt"));
	}
}

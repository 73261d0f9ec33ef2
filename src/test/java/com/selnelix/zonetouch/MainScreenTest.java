/*
 * Drives the main screen under Robolectric against a FakeController on port 8899, checking the
 * views drawn from status frames and the requests the app sends, compared as hex. Each test builds
 * its frame with Frame and starts the fake controller before the activity. It then either waits on
 * the main looper through Phone or taps views and reads the next 13-byte request. A test that taps
 * first drains the status request the app sends on connecting, so that nextRequest returns the
 * tap's request. tearDown closes the controller so the next test can bind the port again.
 */
package com.selnelix.zonetouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.Permission;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Stays null in the test that never starts one, which is why tearDown checks it.
	 */
	FakeController controller;
	WifiMainActivity activity;

	@Before
	public void setUp() {
		WifiMainActivity.playSound = false;
	}

	@After
	public void tearDown() throws Exception {
		if (controller != null) {
			controller.close();
		}
	}

	/**
	 * Three groups, each on its own zone: Master on at 7 tenths, Dining off at 3, Living on at 10.
	 * The fourth name fills Theatre's name bytes, but the count of 3 keeps its row hidden.
	 */
	static Frame threeGroups() {
		return new Frame(3, "Master", "Dining", "Living", "Theatre")
				.zone(0, 0x80).percent(0, 7)
				.zone(1, 0x00).percent(1, 3)
				.zone(2, 0x80).percent(2, 10);
	}

	String text(int id) {
		return Phone.text(activity, id);
	}

	void waitForText(int id, String expected) throws Exception {
		Phone.waitForText(activity, id, expected);
	}

	void startAndDraw(Frame frame) throws Exception {
		controller = new FakeController(frame.bytes());
		activity = Phone.startAndDraw();
	}

	/** Lets the app take in whatever came, then checks that the screen still shows Master. */
	void assertIgnored(byte[] bytes) throws Exception {
		// Sent unasked, then the main looper is idled 25 times with 20 ms sleeps, about half a
		// second. The frames passed here carry other names, so Master still showing means the
		// bytes were dropped.
		controller.send(bytes);
		for (int i = 0; i < 25; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals("Master  ", text(R.id.imageMaster));
	}

	void tapAndExpect(View view, String request) throws Exception {
		view.performClick();
		assertEquals(request, hex(controller.nextRequest()));
	}

	static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xFF keeps each byte to two digits, so (byte) 0xe2 prints e2 rather
			// than ffffffe2.
			sb.append(sb.length() > 0 ? " " : "").append(String.format("%02x", b & 0xFF));
		}
		return sb.toString();
	}

	boolean shows(View view, int drawable) {
		// Icons show their state as an ImageView drawable, while group buttons and the top bar
		// show it as their background. Either way the check compares the resource id the drawable
		// was loaded from.
		Drawable d = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
		return shadowOf(d).getCreatedFromResId() == drawable;
	}

	@Test
	public void startWithSavedAddressDrawsTheFrame() throws Exception {
		startAndDraw(threeGroups());
		// The status request the app sends first. In every expected request here the last byte is
		// the low byte of the sum of the twelve before it: 0x55 + 0x0c = 0x61.
		assertEquals("55 00 0c 00 00 00 00 00 00 00 00 00 61", hex(controller.nextRequest()));
		assertEquals("Dining  ", text(R.id.imageDining));
		assertEquals("Living  ", text(R.id.imageLiving));
		// A zone's tenths are shown times ten, so 7 gives 70% and 10 gives 100%.
		assertEquals("70%", text(R.id.masterValue));
		// Dining's zone is off, so it shows 0% even though its byte holds 3.
		assertEquals("0%", text(R.id.diningValue));
		assertEquals("100%", text(R.id.livingValue));
		// Group g sits in tableRow g+2. With a count of 3, Living's row 4 shows, while Theatre's
		// row 5 and the sixteenth group's row 17 are gone.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tableRow4).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tableRow5).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tableRow17).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.toplayout).getVisibility());
		// Master's and Living's zones have the 0x80 bit set and Dining's does not, which gives 2.
		assertEquals("2 GROUPS ON", text(R.id.topspill));
		assertTrue(shows(activity.findViewById(R.id.imageMasterStatus), R.drawable.on));
		assertTrue(shows(activity.findViewById(R.id.imageDiningStatus), R.drawable.off));
		// The Please Wait dialog is the last one created, and it has been dismissed by the time
		// Master is drawn.
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait instanceof CustomProgressDialog);
		assertEquals("Please Wait...", ((TextView) wait.findViewById(android.R.id.message)).getText().toString());
		assertFalse(wait.isShowing());
	}

	@Test
	public void discoveryWithNoSavedAddressFindsAndSavesTheController() throws Exception {
		controller = new FakeController(threeGroups().bytes());
		activity = Phone.start(null);
		final DatagramSocket socket = new DatagramSocket();
		// Both datagrams are resent on every poll until Master shows, so the test does not depend
		// on when the app starts listening on 48899.
		final byte[] other = "127.0.0.2,ACCF23000002,HF-LPT100".getBytes("UTF-8");
		final byte[] reply = "127.0.0.1,ACCF23000001,Zonetouch".getBytes("UTF-8");
		// another module of the family answers first; the app waits on for the controller
		Phone.waitUntil(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				socket.send(new DatagramPacket(other, other.length, InetAddress.getByName("127.0.0.1"), 48899));
				socket.send(new DatagramPacket(reply, reply.length, InetAddress.getByName("127.0.0.1"), 48899));
				return "Master  ".equals(text(R.id.imageMaster));
			}
		});
		socket.close();
		// The address from the controller's reply is written to the same ip.txt that Phone.start
		// writes for the saved-address tests.
		assertEquals("127.0.0.1", new FileHelper().readFromSDCard("/zonetouch/ip.txt"));
	}

	@Test
	public void wifiOffShowsTheErrorLayout() throws Exception {
		Phone.wifi().setWifiEnabled(false);
		activity = Phone.start(null);
		Phone.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return activity.findViewById(R.id.errorlayout).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals(View.GONE, activity.findViewById(R.id.scrollview).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.toplayout).getVisibility());
		// Read by reflection and closed when set, so the activity's UDP socket does not stay open
		// after the test.
		DatagramSocket broadcastListener = ReflectionHelpers.getField(activity, "broadRecvSocket");
		if (broadcastListener != null) {
			broadcastListener.close();
		}
	}

	@Test
	public void acButtonSwitchesTheAc() throws Exception {
		startAndDraw(threeGroups());
		// Drains the status request sent on connecting.
		controller.nextRequest();
		// 0x55 + 0x01 + 0x0c + 0x80 = 0xe2, the trailing sum byte.
		tapAndExpect(activity.findViewById(R.id.firstbtn), "55 01 0c 00 00 00 00 00 00 00 00 80 e2");
	}

	@Test
	public void groupButtonOrIconSwitchesTheGroup() throws Exception {
		startAndDraw(threeGroups());
		controller.nextRequest();
		// Tapping a group's name button and tapping its status icon both switch the group.
		// Bedroom7 is the eleventh group, and its row is hidden with a count of 3, yet
		// performClick still sends its request.
		tapAndExpect(activity.findViewById(R.id.imageDining), "55 01 0c 08 00 00 00 00 00 00 00 00 6a");
		tapAndExpect(activity.findViewById(R.id.imageBedroom7Status), "55 01 0c 00 00 00 00 00 80 00 00 00 e2");
	}

	@Test
	public void arrowsChangeTheGroupPercentage() throws Exception {
		startAndDraw(threeGroups());
		controller.nextRequest();
		// Arrows of hidden groups also send: Bedroom5 is the ninth group and Theatre the fourth.
		tapAndExpect(activity.findViewById(R.id.imageBedroom5Up), "55 01 0c 00 00 00 00 10 00 00 00 00 72");
		tapAndExpect(activity.findViewById(R.id.imageTheatreDown), "55 01 0c 00 02 00 00 00 00 00 00 00 64");
	}

	@Test
	public void longPressSendsTheGroupsLongPressCommand() throws Exception {
		startAndDraw(threeGroups());
		controller.nextRequest();
		// Bedroom12 is the sixteenth and last group.
		activity.findViewById(R.id.imageBedroom12).performLongClick();
		assertEquals("55 01 0c 00 00 00 00 00 00 00 04 00 66", hex(controller.nextRequest()));
	}

	@Test
	public void savedSoundSettingMakesTapsPlayTheKeySound() throws Exception {
		// Saved before the activity starts; the tap below then plays the key sound even though
		// setUp cleared playSound.
		Phone.save("ring.txt", "true");
		startAndDraw(threeGroups());
		activity.findViewById(R.id.imageMasterUp).performClick();
		Object soundPool = ReflectionHelpers.getField(activity, "soundPool");
		// The activity's own SoundPool is fetched by reflection, and its shadow records which raw
		// resources were played.
		assertTrue(shadowOf((android.media.SoundPool) soundPool).wasResourcePlayed(R.raw.keypressstandard));
	}

	@Test
	public void menuKeyShowsThePopupWhoseHelpOpensHelp() throws Exception {
		startAndDraw(threeGroups());
		assertEquals(HelpActivity.class.getName(),
				Phone.openFromMenu(activity, R.id.help).getComponent().getClassName());
	}

	@Test
	public void backLeavesTheApp() throws Exception {
		startAndDraw(threeGroups());
		final int[] status = {-1};
		// Intercepts System.exit: checkExit records the code and throws, so the JVM keeps running
		// and the exception reaches the catch below.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}

			// Left empty so every other permission check passes, including the one that
			// setSecurityManager(null) makes in the finally block.
			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			fail("no exit");
		} catch (SecurityException e) {
			// Back must both finish the activity and exit with status 0.
			assertEquals(0, status[0]);
			assertTrue(activity.isFinishing());
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void framesWithBadChecksumOrTooShortAreIgnored() throws Exception {
		byte[] bad = threeGroups().bytes();
		// The checksum byte is off by one, so the frame the controller answers with is wrong.
		bad[325]++;
		controller = new FakeController(bad);
		activity = Phone.start("127.0.0.1");
		// Only the top layout is awaited, because the bad frame must not draw the groups.
		Phone.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return activity.findViewById(R.id.toplayout).getVisibility() == View.VISIBLE;
			}
		});
		// Sent unasked with a correct checksum, so it is drawn and names Master.
		controller.send(threeGroups().bytes());
		waitForText(R.id.imageMaster, "Master  ");
		// 325 bytes, with the checksum byte left off.
		byte[] shortFrame = new byte[325];
		System.arraycopy(new Frame(3, "Short").bytes(), 0, shortFrame, 0, 325);
		assertIgnored(shortFrame);
		byte[] badChecksum = new Frame(3, "Bad").bytes();
		// A full frame whose checksum no longer matches. Both rejected frames give group 0 another
		// name, so drawing either would replace Master.
		badChecksum[325]++;
		assertIgnored(badChecksum);
	}

	@Test
	public void topBarTellsServiceSpillBypassSafetyAndAcError() throws Exception {
		startAndDraw(threeGroups());
		View top = activity.findViewById(R.id.topspill);
		assertTrue(shows(top, R.drawable.topnormalbutton_style));
		// installer "COOL AIR", phone 02 9876 5432
		Frame service = threeGroups().set(285, 0x40).text(286, 10, "COOL AIR")
				.set(296, 0, 2, 10, 9, 8, 7, 6, 10, 5, 4, 3, 2);
		// 0x40 in byte 285, with the installer name from 286 and the phone bytes from 296, gives
		// the service message on the spill background.
		controller.send(service.bytes());
		waitForText(R.id.topspill, "AC SERVICE DUE, Please call: COOL AIR    02 9876 5432");
		assertTrue(shows(top, R.drawable.topspillbutton_style));
		// 0x10 in byte 285 gives the spill message.
		controller.send(threeGroups().set(285, 0x10).bytes());
		waitForText(R.id.topspill, "Spill, turning on more zones will resolve the issue");
		assertTrue(shows(top, R.drawable.topspillbutton_style));
		// The same flag with 0x83 in byte 283 turns the message to Bypass; the System tab tests
		// read 0x83 there as a safety bypass of 30%.
		controller.send(threeGroups().set(285, 0x10).set(283, 0x83).bytes());
		waitForText(R.id.topspill, "Bypass, turning on more zones will resolve the issue");
		// 0x08 gives the safety message on its own background.
		controller.send(threeGroups().set(285, 0x08).bytes());
		waitForText(R.id.topspill, "Safety Control triggered, please check AC unit");
		assertTrue(shows(top, R.drawable.topsafetybutton_style));
		// 0x40 in byte 2 gives the AC error: the bar says so and the AC icon shows err.
		controller.send(threeGroups().set(2, 0x40).bytes());
		waitForText(R.id.topspill, "AC UNIT ERROR, please check AC unit");
		assertTrue(shows(activity.findViewById(R.id.firstbtnStatus), R.drawable.err));
		// A plain frame brings back the group count and the normal background, so no message stays
		// on screen.
		controller.send(threeGroups().bytes());
		waitForText(R.id.topspill, "2 GROUPS ON");
		assertTrue(shows(top, R.drawable.topnormalbutton_style));
	}

	@Test
	public void acIconShowsOnOffOrNoAc() throws Exception {
		startAndDraw(threeGroups());
		final ImageView ac = (ImageView) activity.findViewById(R.id.firstbtnStatus);
		assertTrue(shows(ac, R.drawable.off));
		// 0x80 in byte 2 turns the AC icon on; the test waits because the frame arrives on another
		// thread.
		controller.send(threeGroups().set(2, 0x80).bytes());
		Phone.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shows(ac, R.drawable.on);
			}
		});
		// With byte 3 cleared (Frame otherwise sets it to 1), the icon shows na even though byte 2
		// still says on.
		controller.send(threeGroups().set(2, 0x80).set(3, 0).bytes());
		Phone.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return shows(ac, R.drawable.na);
			}
		});
	}

	@Test
	public void turboAndSpillGroupsLookApart() throws Exception {
		String[] names = new String[16];
		for (int g = 0; g < 16; g++) {
			names[g] = "G" + g;
		}
		names[0] = "Master";
		// system turbo and spill, turbo group 16 (the last bedroom), Living's zone on and spilling
		startAndDraw(new Frame(16, names).set(285, 0x30).set(284, 16).zone(2, 0xC0).zone(15, 0x80).percent(15, 2));
		// Byte 284 names the turbo group counting from 1, so 16 is Bedroom12. It shows the turbo
		// background and 100% even though its zone holds 2 tenths.
		assertTrue(shows(activity.findViewById(R.id.imageBedroom12), R.drawable.turbo));
		assertEquals("100%", text(R.id.bedroom12Value));
		// Living's zone holds 0xC0, on plus spill, so it draws the spill background.
		assertTrue(shows(activity.findViewById(R.id.imageLiving), R.drawable.spill));
		// Dining's zone is off and not spilling, so it keeps the plain button style.
		assertTrue(shows(activity.findViewById(R.id.imageDining), R.drawable.button_style));
		// All 16 rows show with a count of 16.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tableRow17).getVisibility());
	}
}

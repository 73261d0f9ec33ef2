package com.selnelix.zonetouch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The phone's part for tests: its WiFi address, the app's files, and waiting while the app's
 * threads talk to the controller.
 */
class Phone {

	static WifiManager wifi() {
		return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
	}

	static void setAddress(String address) throws IOException {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName(address));
		shadowOf(wifi()).setConnectionInfo(info);
	}

	static File file(String name) {
		// The same folder as FileHelper's "/zonetouch/..." paths.
		return new File(Environment.getExternalStorageDirectory(), "zonetouch/" + name);
	}

	static void save(String name, String text) throws IOException {
		// A fresh test environment may not have the folder yet.
		file(name).getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file(name));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	/** Starts the app with the controller's address saved, as after an earlier discovery. */
	static WifiMainActivity start(String savedAddress) throws IOException {
		setAddress("127.0.0.1");
		if (savedAddress != null) {
			save("ip.txt", savedAddress);
		}
		// setup runs create, start and resume, so the app begins talking to the controller from
		// here on.
		return Robolectric.buildActivity(WifiMainActivity.class).setup().get();
	}

	/** Starts the app against a controller on this machine and waits until it shows Master. */
	static WifiMainActivity startAndDraw() throws Exception {
		WifiMainActivity activity = start("127.0.0.1");
		// The test frame must name group 0 Master, padded to 8 characters.
		waitForText(activity, R.id.imageMaster, "Master  ");
		return activity;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void waitForText(final Activity activity, final int id, final String expected) throws Exception {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return expected.equals(text(activity, id));
			}
		});
	}

	/** Presses Menu, taps the popup's item and returns the intent it started. */
	static Intent openFromMenu(WifiMainActivity activity, int item) {
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// This is the latest popup of the whole app, so the Menu key must have opened one just
		// now.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		if (!pop.isShowing()) {
			fail("no popup");
		}
		// The item is looked up in the popup's own view, not in the activity's.
		pop.getContentView().findViewById(item).performClick();
		// Only returns the intent; callers build the started activity themselves.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Runs the main looper until the condition holds, for at most 15 seconds. */
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		// Measured on the wall clock, because the app's socket threads run in real time while the
		// looper is idled by hand.
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			// Main-thread work posted meanwhile runs only when idled here.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			// A short pause between checks lets the other threads make progress.
			Thread.sleep(20);
		}
		fail("timed out");
	}
}

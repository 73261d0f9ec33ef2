package com.selnelix.zonetouch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;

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
		return new File(Environment.getExternalStorageDirectory(), "zonetouch/" + name);
	}

	static void save(String name, String text) throws IOException {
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
		return Robolectric.buildActivity(WifiMainActivity.class).setup().get();
	}

	/** Runs the main looper until the condition holds, for at most 15 seconds. */
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}
}

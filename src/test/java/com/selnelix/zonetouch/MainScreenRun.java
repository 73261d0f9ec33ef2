package com.selnelix.zonetouch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the phone's part of a run against a controller that is already up.
 * The phone's WiFi address is 127.0.0.1 and the controller's address (-Dcontroller, default
 * 127.0.0.1) is saved as the app's setting. Prints the main screen and saves it as
 * target/main-screen.png. Not a test: the plain test run skips it, and it never destroys the
 * activity, which would call System.exit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class MainScreenRun {

	@Test
	public void run() throws Exception {
		final WifiMainActivity activity = Phone.start(System.getProperty("controller", "127.0.0.1"));
		try {
			// Stops at whichever comes first: Master's name drawn or the error layout shown.
			Phone.waitUntil(new Callable<Boolean>() {
				public Boolean call() {
					return ((TextView) activity.findViewById(R.id.imageMaster)).getText().length() > 0
							|| activity.findViewById(R.id.errorlayout).getVisibility() == View.VISIBLE;
				}
			});
		} catch (AssertionError e) {
			// A timeout only prints; the screen is still listed and saved as it is.
			System.out.println("No status frame within 15 seconds");
		}
		if (activity.findViewById(R.id.errorlayout).getVisibility() == View.VISIBLE) {
			System.out.println("Error layout: the controller cannot be reached");
		}
		System.out.println("Top bar: " + ((TextView) activity.findViewById(R.id.topspill)).getText());
		System.out.println("AC: " + icon(activity, R.id.firstbtnStatus));
		String[] groups = {"Master", "Dining", "Living", "Theatre"};
		// Rows tableRow2 to tableRow17 hold groups 0 to 15; rows beyond the frame's group count
		// are hidden and skipped.
		for (int g = 0; g < 16; g++) {
			// Ids use Master, Dining, Living and Theatre for the first four groups and Bedroom1 to
			// Bedroom12 for the rest.
			String name = g < 4 ? groups[g] : "Bedroom" + (g - 3);
			int row = id(activity, "tableRow" + (g + 2));
			if (!activity.findViewById(row).isShown()) {
				continue;
			}
			// Value ids start lower case: masterValue for a named group, bedroom1Value for the
			// bedrooms.
			TextView value = (TextView) activity.findViewById(id(activity,
					g < 4 ? name.toLowerCase() + "Value" : "bedroom" + (g - 3) + "Value"));
			System.out.println("  " + ((TextView) activity.findViewById(id(activity, "image" + name))).getText()
					+ " " + icon(activity, id(activity, "image" + name + "Status")) + " " + value.getText());
		}
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the laid-out window's size, set by the w360dp-h800dp qualifiers.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Relative to the working directory; the target folder must exist, or FileOutputStream
		// throws.
		File png = new File("target/main-screen.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Saved " + png.getAbsolutePath());
	}

	static int id(WifiMainActivity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	/** The name of the drawable an icon shows: on, off, err or na. */
	static String icon(WifiMainActivity activity, int id) {
		Drawable d = ((ImageView) activity.findViewById(id)).getDrawable();
		// Works only for drawables Robolectric created from a resource id.
		return activity.getResources().getResourceEntryName(Shadows.shadowOf(d).getCreatedFromResId());
	}
}

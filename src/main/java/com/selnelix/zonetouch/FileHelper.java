package com.selnelix.zonetouch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import android.os.Environment;
import android.util.Log;

/**
 * Small text files on the SD card. Paths are taken below the SD card's root, so
 * "zonetouch" and "/zonetouch/ip.txt" name the same folder.
 */
public class FileHelper {

	private File sdFile(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	public boolean isFileExist(String path) {
		return sdFile(path).exists();
	}

	public void createSDDir(String dir) {
		// Creates missing parent folders too; an existing folder is left as it is.
		sdFile(dir).mkdirs();
	}

	public void createSDFile(String path) throws IOException {
		sdFile(path).createNewFile();
	}

	// Replaces the file's text
	public void writeToSDCard(String path, String text) {
		FileOutputStream out = null;
		try {
			// FileOutputStream creates a missing file and truncates an existing one, but its
			// folder must already exist.
			out = new FileOutputStream(sdFile(path));
			out.write(text.getBytes("UTF-8"));
		} catch (IOException e) {
			Log.e("FileHelper", "write " + path + ": " + e.getMessage());
		} finally {
			close(out);
		}
	}

	// The file's text, "" when the file is empty or can't be read
	public String readFromSDCard(String path) {
		FileInputStream in = null;
		try {
			File file = sdFile(path);
			in = new FileInputStream(file);
			byte[] bytes = new byte[(int) file.length()];
			// Only the n bytes read are decoded; -1 or 0 gives "".
			int n = in.read(bytes);
			// trim drops a trailing newline, so a saved "true\n" reads back as "true".
			return n <= 0 ? "" : new String(bytes, 0, n, "UTF-8").trim();
		} catch (IOException e) {
			Log.e("FileHelper", "read " + path + ": " + e.getMessage());
			return "";
		} finally {
			close(in);
		}
	}

	/**
	 * Errors on close are dropped; read and write errors are already logged.
	 */
	private void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
}

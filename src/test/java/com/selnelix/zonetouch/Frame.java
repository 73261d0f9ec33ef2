package com.selnelix.zonetouch;

/**
 * Builds a 326-byte status frame as the controller sends it (see PROJECT.md's protocol).
 */
class Frame {
	final byte[] bytes = new byte[326];

	/** Each group on its own zone, with its name, all off, AC present and off. */
	Frame(int groupCount, String... names) {
		// 0x55 opens every frame, as it opens each request.
		bytes[0] = 0x55;
		set(3, 1);
		set(279, groupCount);
		// All 16 groups get a zone and a name; only groupCount decides how many the app shows.
		for (int g = 0; g < 16; g++) {
			group(g, g, 1);
			name(g, g < names.length ? names[g] : "");
		}
	}

	/** Sets bytes from index on. */
	Frame set(int index, int... values) {
		for (int i = 0; i < values.length; i++) {
			bytes[index + i] = (byte) values[i];
		}
		return this;
	}

	Frame name(int group, String name) {
		// Eight codes per name from 103, so group 15 ends at 103 + 15 * 8 + 7 = 230, just before
		// the zone bytes at 231.
		return text(103 + group * 8, 8, name);
	}

	/** Characters as MetaData's codes: 0 space, 1..10 digits, 11.. A-Z, 37.. a-z. */
	Frame text(int index, int length, String text) {
		for (int i = 0; i < length; i++) {
			char c = i < text.length() ? text.charAt(i) : ' ';
			int code = c == ' ' ? 0 : Character.isDigit(c) ? c - '0' + 1
					: Character.isUpperCase(c) ? c - 'A' + 11 : c - 'a' + 37;
			set(index + i, code);
		}
		return this;
	}

	Frame group(int group, int startZone, int zoneCount) {
		// Start zone in the high nibble, zone count in the low: group(2, 9, 1) gives 0x91.
		return set(247 + group, startZone << 4 | zoneCount);
	}

	/** bits: 0x80 on, 0x40 spill, program number << 3 */
	Frame zone(int zone, int bits) {
		return set(231 + zone, bits);
	}

	Frame percent(int zone, int tenths) {
		return set(309 + zone, tenths);
	}

	byte[] bytes() {
		int sum = 0;
		// The last byte is the low 8 bits of the sum of bytes 0 to 324.
		for (int i = 0; i < 325; i++) {
			sum += bytes[i] & 0xFF;
		}
		bytes[325] = (byte) sum;
		// A copy, so later edits to this Frame leave bytes already handed out unchanged.
		return bytes.clone();
	}
}

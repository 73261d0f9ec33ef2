/*
 * Shows which of four schedule programs the AC row and each of sixteen zone rows use, and opens a
 * program's details on tap. onCreate decodes 96 binary strings from the launching intent into four
 * Program objects, 24 strings each. Each Program gets weekday, Saturday and Sunday slots of two
 * on/off times. Every time is an hour string, whose leading "1" marks the slot "Disable", plus a
 * minute string, shown as 12-hour text such as "07:45AM". onCreate then inflates the layout,
 * labels the rows, shows as many rows as the sent count, and calls setProgNo for each row. The
 * Programs must be filled before setProgNo hands them to click listeners.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Activity that does all its work in onCreate. It keeps the four decoded programs and the views of
 * the AC row and sixteen zone rows as fields, so setProgNo can reach them after onCreate has
 * parsed the intent.
 */
public class ProgramActivity extends Activity {

	/**
	 * Intent that launched the activity, stored at the start of onCreate. The click listener in
	 * setProgNo builds its own local Intent, which shadows this field.
	 */
	private Intent intent;
	/**
	 * Decoded schedules, one for each 24-entry slice of the programs extra: 0 to 23, 24 to 47, 48
	 * to 71 and 72 to 95. setProgNo picks one of them by number and passes it to
	 * ProgramInfoActivity.
	 */
	private Program program1,program2,program3,program4;
	private TextView ACBtn;
	/**
	 * AC row button. It is labelled "Program1" to "Program4" or "NO" from the part of ACStatus
	 * after its first four characters.
	 */
	private Button ACBtnStatus;
	/**
	 * AC row text, made visible and clickable only when ACBtnStatus gets a program label rather
	 * than "NO".
	 */
	private TextView ACBtnStatust;

	/**
	 * Master zone row. Its label takes proActivityButtonName[0]. startZones[0] picks the zoneData
	 * entry that sets the button label and decides whether the text beside it opens a program.
	 */
	private TextView imageMasterProg;
	private Button imageMasterProgNo;
	private TextView imageMasterProgNot;

	/**
	 * Dining row: label from proActivityButtonName[1], program number from
	 * zoneData[startZones[1]].
	 */
	private TextView imageDiningProg;
	private Button imageDiningProgNo;
	private TextView imageDiningProgNot;

	/**
	 * Living row: label from proActivityButtonName[2], program number from
	 * zoneData[startZones[2]].
	 */
	private TextView imageLivingProg;
	private Button imageLivingProgNo;
	private TextView imageLivingProgNot;

	/**
	 * Theatre row: label from proActivityButtonName[3], program number from
	 * zoneData[startZones[3]].
	 */
	private TextView imageTheatreProg;
	private Button imageTheatreProgNo;
	private TextView imageTheatreProgNot;

	/**
	 * Bedroom 1 row: label from proActivityButtonName[4], program number from
	 * zoneData[startZones[4]].
	 */
	private TextView imageBedroom1Prog;
	private Button imageBedroom1ProgNo;
	private TextView imageBedroom1ProgNot;

	/**
	 * Bedroom 2 row: label from proActivityButtonName[5], program number from
	 * zoneData[startZones[5]].
	 */
	private TextView imageBedroom2Prog;
	private Button imageBedroom2ProgNo;
	private TextView imageBedroom2ProgNot;

	/**
	 * Bedroom 3 row: label from proActivityButtonName[6], program number from
	 * zoneData[startZones[6]].
	 */
	private TextView imageBedroom3Prog;
	private Button imageBedroom3ProgNo;
	private TextView imageBedroom3ProgNot;

	/**
	 * Bedroom 4 row: label from proActivityButtonName[7], program number from
	 * zoneData[startZones[7]].
	 */
	private TextView imageBedroom4Prog;
	private Button imageBedroom4ProgNo;
	private TextView imageBedroom4ProgNot;

	/**
	 * Bedroom 5 row: label from proActivityButtonName[8], program number from
	 * zoneData[startZones[8]].
	 */
	private TextView imageBedroom5Prog;
	private Button imageBedroom5ProgNo;
	private TextView imageBedroom5ProgNot;

	/**
	 * Bedroom 6 row: label from proActivityButtonName[9], program number from
	 * zoneData[startZones[9]].
	 */
	private TextView imageBedroom6Prog;
	private Button imageBedroom6ProgNo;
	private TextView imageBedroom6ProgNot;

	/**
	 * Bedroom 7 row: label from proActivityButtonName[10], program number from
	 * zoneData[startZones[10]].
	 */
	private TextView imageBedroom7Prog;
	private Button imageBedroom7ProgNo;
	private TextView imageBedroom7ProgNot;

	/**
	 * Bedroom 8 row: label from proActivityButtonName[11], program number from
	 * zoneData[startZones[11]].
	 */
	private TextView imageBedroom8Prog;
	private Button imageBedroom8ProgNo;
	private TextView imageBedroom8ProgNot;

	/**
	 * Bedroom 9 row: label from proActivityButtonName[12], program number from
	 * zoneData[startZones[12]].
	 */
	private TextView imageBedroom9Prog;
	private Button imageBedroom9ProgNo;
	private TextView imageBedroom9ProgNot;

	/**
	 * Bedroom 10 row: label from proActivityButtonName[13], program number from
	 * zoneData[startZones[13]].
	 */
	private TextView imageBedroom10Prog;
	private Button imageBedroom10ProgNo;
	private TextView imageBedroom10ProgNot;

	/**
	 * Bedroom 11 row: label from proActivityButtonName[14], program number from
	 * zoneData[startZones[14]].
	 */
	private TextView imageBedroom11Prog;
	private Button imageBedroom11ProgNo;
	private TextView imageBedroom11ProgNot;

	/**
	 * Bedroom 12 row: label from proActivityButtonName[15], program number from
	 * zoneData[startZones[15]].
	 */
	private TextView imageBedroom12Prog;
	private Button imageBedroom12ProgNo;
	private TextView imageBedroom12ProgNot;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// All schedule and label data come from the launching intent. Each extra is dereferenced
		// without a null check, so every one of them must be sent.
		intent = getIntent();
		// programs holds binary digit strings in pairs: an hour string whose first character flags
		// the slot, then a minute string. Indices 0 to 95 are read, 24 per Program.
		String[] programs = intent.getStringArrayExtra("programs");
		// startZones holds one index per zone row, 16 in all. Each one points into zoneData rather
		// than being a status itself.
		int[] startZones = intent.getIntArrayExtra("startZones");
		// proActivityButtonName holds the 16 row labels at indices 0 to 15. Index 16 holds the
		// number of rows to show, as decimal text.
		String[] proActivityButtonName = intent.getStringArrayExtra("proActivityButtonName");
		// zoneData entries are binary status strings read by setProgNo. Only the positions named
		// by startZones are used.
		String[] zoneData = intent.getStringArrayExtra("zoneData");
		// ACStatus must have at least four characters. Everything after the fourth goes to
		// setProgNo for the AC row.
		String ACStatus = intent.getStringExtra("ACStatus");
		// The locals below are reused by every slot block. startHourString carries the hour of
		// both on and off times. The other three ints carry minute values: every assignment to
		// endHourString in this method also parses an odd-index minute entry.
		int startHourString;
		int endHourString;
		int startMinString;
		int endMinString;
		// DTStartTime and DTEndTime are rebuilt in each block. The hour step assigns "hh:" fresh
		// and the minute step appends, so no text carries over between slots.
		String DTStartTime;
		String DTEndTime;
		// amOrPm is assigned in every hour branch, so each slot gets its own marker and none
		// inherits the previous one.
		String amOrPm;
		// 初始化对象
		program1 = new Program("Program1");
		// Each Program is built with its label string. Its slot fields are filled only by the
		// blocks that follow, before any of them is shown.
		program2 = new Program("Program2");
		program3 = new Program("Program3");
		program4 = new Program("Program4");
		// 初始化program1 Mon-Fir对象属性
		if ("1".equals(programs[0].substring(0, 1))) {
			// The first character of programs[0] is a flag. "1" records the weekday first on time
			// as "Disable" and strips the flag before parsing. Any other character takes the
			// "Enable" branch, which parses the whole string. Both branches format the same way.
			// For "10111" this branch parses "0111" as 7, and with programs[1] = "101101" (45) it
			// stores "07:45AM".
			program1.setTime1Onstatus("Disable");
			// substring(1) drops the flag bit. A one-character string such as "1" leaves an empty
			// string, which parseInt rejects with NumberFormatException, ending onCreate.
			startHourString = Integer.parseInt(programs[0].substring(1), 2);
			// Hours 0 to 12 keep their value; only the padding and the marker vary. Example: 9
			// becomes "09:" with AM, and 0 becomes "00:" with AM, so midnight reads "00:" rather
			// than "12:".
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				// Noon is the one value in this range marked PM. 12 gives "12:" with PM, while 11
				// gives "11:" with AM.
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				// Above 12 the hour drops by twelve before padding: 13 gives "01:" and 22 gives
				// "10:", both PM. Larger values are not rejected; 24 gives "12:" PM.
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			// The minute entry sits at the next index and carries no flag. It is parsed whole in
			// base 2 and padded to two digits: "000101" is 5 and appends "05". Values of 60 or
			// more are appended unchanged.
			startMinString = Integer.parseInt(programs[1], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			// DTStartTime already holds "hh:mm" here, so the stored text has no space before the
			// marker, e.g. "01:30PM".
			program1.setTime1startTime(DTStartTime + amOrPm);
		} else {
			// Reached when the first character is anything but "1". The whole string is parsed, so
			// a leading "0" adds nothing: "01101" is 13 and formats as "01:" PM. Any character
			// other than 0 or 1 makes parseInt throw NumberFormatException.
			program1.setTime1Onstatus("Enable");
			startHourString = Integer.parseInt(programs[0], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[1], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program1.setTime1startTime(DTStartTime + amOrPm);
		}
		// Logs the decoded status and time to standard output, e.g. "Enable : 01:30PM". The
		// printed value is not used any further.
		System.out.println(program1.getTime1Onstatus() + " : "
				+ program1.getTime1startTime());
		// Weekday first off time. Flag and hour come from programs[2], minutes from programs[3],
		// stored through setTime1Offstatus and setTime1endTime. The hour still goes through
		// startHourString, but the text is built in DTEndTime. Example: "01000" with "000000"
		// gives "Enable" and "08:00AM".
		if ("1".equals(programs[2].substring(0, 1))) {
			program1.setTime1Offstatus("Disable");
			startHourString = Integer.parseInt(programs[2].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[3], 2);
			if (startMinString < 10) {
				DTEndTime += "0" + String.valueOf(startMinString);
			} else {
				DTEndTime += String.valueOf(startMinString);
			}
			program1.setTime1endTime(DTEndTime + amOrPm);
		} else {
			program1.setTime1Offstatus("Enable");
			startHourString = Integer.parseInt(programs[2], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[3], 2);
			if (startMinString < 10) {
				DTEndTime += "0" + String.valueOf(startMinString);
			} else {
				DTEndTime += String.valueOf(startMinString);
			}
			program1.setTime1endTime(DTEndTime + amOrPm);
		}
		System.out.println(program1.getTime1Offstatus() + " : "
				+ program1.getTime1endTime());
		// Weekday second on time, from programs[4] and programs[5]. "10110" sets "Disable" and
		// parses "0110" as 6. Minutes "011110" add 30, so setTime2startTime gets "06:30AM".
		if ("1".equals(programs[4].substring(0, 1))) {
			program1.setTime2Onstatus("Disable");
			startHourString = Integer.parseInt(programs[4].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[5], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program1.setTime2startTime(DTStartTime + amOrPm);
		} else {
			program1.setTime2Onstatus("Enable");
			startHourString = Integer.parseInt(programs[4], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[5], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program1.setTime2startTime(DTStartTime + amOrPm);
		}
		System.out.println(program1.getTime2Onstatus() + " : "
				+ program1.getTime2startTime());
		// Weekday second off time, from programs[6] and programs[7], written with
		// setTime2Offstatus and setTime2endTime. "010111" parses as 23 and becomes "11:" PM. With
		// minutes "111011" (59) the result is "11:59PM".
		if ("1".equals(programs[6].substring(0, 1))) {
			program1.setTime2Offstatus("Disable");
			startHourString = Integer.parseInt(programs[6].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[7], 2);
			if (startMinString < 10) {
				DTEndTime += "0" + String.valueOf(startMinString);
			} else {
				DTEndTime += String.valueOf(startMinString);
			}
			program1.setTime2endTime(DTEndTime + amOrPm);
		} else {
			program1.setTime2Offstatus("Enable");
			startHourString = Integer.parseInt(programs[6], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[7], 2);
			if (startMinString < 10) {
				DTEndTime += "0" + String.valueOf(startMinString);
			} else {
				DTEndTime += String.valueOf(startMinString);
			}
			program1.setTime2endTime(DTEndTime + amOrPm);
		}
		System.out.println(program1.getTime2Offstatus() + " : "
				+ program1.getTime2endTime());
		// Marks the end of program1's weekday slots in the log. programs[0] to programs[7] are now
		// consumed, and Saturday starts at programs[8].
		System.out.println("----------------------------Program1 MON-FRI END");
		// 初始化program1 Sat对象属性
		// Time1
		if ("1".equals(programs[8].substring(0, 1))) {
			// Saturday first on time: flag and hour at programs[8], minutes at programs[9], stored
			// with setSatTime1OnStatus and setSatTime1StartTime. "11100" is flagged, and its
			// "1100" is 12, so "12:" PM. Minutes "001111" add 15, giving "12:15PM".
			program1.setSatTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[8].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			// endHourString is only a reused int slot here. It receives the minute entry at
			// programs[9] and is padded exactly like the other minute values.
			endHourString = Integer.parseInt(programs[9], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program1.setSatTime1StartTime(DTStartTime + amOrPm);
		} else {
			program1.setSatTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[8], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			// The "Enable" branch of the same slot reads the same minute entry into endMinString
			// instead. Both variables produce identical text.
			endMinString = Integer.parseInt(programs[9], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program1.setSatTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program1.getSatTime1OnStatus() + " : "
				+ program1.getSatTime1StartTime());
		// Saturday first off time, from programs[10] and programs[11]. "11010" is flagged
		// "Disable", and its remaining "1010" is 10, giving "10:" AM. Minutes "000000" complete
		// "10:00AM" for setSatTime1EndTime.
		if ("1".equals(programs[10].substring(0, 1))) {
			program1.setSatTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[10].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[11], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSatTime1EndTime(DTEndTime + amOrPm);
		} else {
			program1.setSatTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[10], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[11], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSatTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program1.getSatTime1OffStatus() + " : "
				+ program1.getSatTime1EndTime());
		// time2
		if ("1".equals(programs[12].substring(0, 1))) {
			// Saturday second on time, from programs[12] and programs[13]. "00000" takes the
			// "Enable" branch and parses as 0. It stays 0 and is padded to "00:" with AM, so
			// midnight reads "00:mmAM".
			program1.setSatTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[12].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[13], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program1.setSatTime2StartTime(DTStartTime + amOrPm);
		} else {
			program1.setSatTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[12], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[13], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program1.setSatTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program1.getSatTime2OnStatus() + " : "
				+ program1.getSatTime2StartTime());
		// Saturday second off time, from programs[14] and programs[15], through
		// setSatTime2OffStatus and setSatTime2EndTime. "01111" is 15, shifted to 3, giving "03:"
		// PM. Minutes "010100" (20) make "03:20PM".
		if ("1".equals(programs[14].substring(0, 1))) {
			program1.setSatTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[14].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[15], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSatTime2EndTime(DTEndTime + amOrPm);
		} else {
			program1.setSatTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[14], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[15], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSatTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program1.getSatTime2OffStatus() + " : "
				+ program1.getSatTime2EndTime());
		// programs[8] to programs[15] are now consumed. Sunday uses programs[16] to programs[23]
		// with the same four-slot layout.
		System.out.println("----------------------------Program1 SAT END");
		// 初始化program1 Sun对象属性
		// time1
		if ("1".equals(programs[16].substring(0, 1))) {
			// Sunday first on time, from programs[16] and programs[17], stored through
			// setSunTime1OnStatus and setSunTime1StartTime. "10001" is flagged "Disable", and
			// "0001" is 1, so "01:" AM. Minutes "000001" add "01", giving "01:01AM".
			program1.setSunTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[16].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[17], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program1.setSunTime1StartTime(DTStartTime + amOrPm);
		} else {
			program1.setSunTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[16], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[17], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program1.setSunTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program1.getSunTime1OnStatus() + " : "
				+ program1.getSunTime1StartTime());
		// Sunday first off time, from programs[18] and programs[19]. The "Enable" string "010010"
		// is 18, reduced to 6 with PM. Minutes "101000" (40) give "06:40PM" for
		// setSunTime1EndTime.
		if ("1".equals(programs[18].substring(0, 1))) {
			program1.setSunTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[18].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[19], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSunTime1EndTime(DTEndTime + amOrPm);
		} else {
			program1.setSunTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[18], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[19], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSunTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program1.getSunTime1OffStatus() + " : "
				+ program1.getSunTime1EndTime());
		// time2
		if ("1".equals(programs[20].substring(0, 1))) {
			// Sunday second on time, from programs[20] and programs[21]. The "Disable" branch
			// strips only the first character, so "11011" yields 11 and "11:" AM. The "Enable"
			// string "01011" gives the same text; only the status differs.
			program1.setSunTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[20].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[21], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program1.setSunTime2StartTime(DTStartTime + amOrPm);
		} else {
			program1.setSunTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[20], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[21], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program1.setSunTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program1.getSunTime2OnStatus() + " : "
				+ program1.getSunTime2StartTime());
		// Sunday second off time, the last of program1's twelve slots, from programs[22] and
		// programs[23]. "010100" is 20, giving "08:" PM, and minutes "110010" (50) complete
		// "08:50PM".
		if ("1".equals(programs[22].substring(0, 1))) {
			program1.setSunTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[22].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[23], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSunTime2EndTime(DTEndTime + amOrPm);
		} else {
			program1.setSunTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[22], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[23], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program1.setSunTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program1.getSunTime2OffStatus() + " : "
				+ program1.getSunTime2EndTime());
		System.out.println("----------------------------Program1 SUN END");
		// programs[0] to programs[23] now all describe program1. program2 repeats the same
		// decoding from offset 24.
		System.out.println("----------------------------------------Program1 END");
		// 初始化program2 Mon-Fir对象属性
		if ("1".equals(programs[24].substring(0, 1))) {
			// program2 uses program1's layout shifted by 24. Its weekday first on time comes from
			// programs[24] (flag and hour) and programs[25] (minutes). Example: "00111" is 7 with
			// "Enable", and minutes "001010" (10) give "07:10AM".
			program2.setTime1Onstatus("Disable");
			startHourString = Integer.parseInt(programs[24].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[25], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program2.setTime1startTime(DTStartTime + amOrPm);
		} else {
			program2.setTime1Onstatus("Enable");
			startHourString = Integer.parseInt(programs[24], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[25], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program2.setTime1startTime(DTStartTime + amOrPm);
		}
		System.out.println(program2.getTime1Onstatus() + " : "
				+ program2.getTime1startTime());
		// Weekday first off time of program2, from programs[26] and programs[27]. "11100" is
		// "Disable" with hour "1100" = 12, so "12:" PM. Minutes "000011" (3) are padded to "03",
		// giving "12:03PM".
		if ("1".equals(programs[26].substring(0, 1))) {
			program2.setTime1Offstatus("Disable");
			startHourString = Integer.parseInt(programs[26].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[27], 2);
			if (endHourString < 10) {
				DTEndTime += "0" + String.valueOf(endHourString);
			} else {
				DTEndTime += String.valueOf(endHourString);
			}
			program2.setTime1endTime(DTEndTime + amOrPm);
		} else {
			program2.setTime1Offstatus("Enable");
			startHourString = Integer.parseInt(programs[26], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[27], 2);
			if (endHourString < 10) {
				DTEndTime += "0" + String.valueOf(endHourString);
			} else {
				DTEndTime += String.valueOf(endHourString);
			}
			program2.setTime1endTime(DTEndTime + amOrPm);
		}
		System.out.println(program2.getTime1Offstatus() + " : "
				+ program2.getTime1endTime());
		// program2 weekday second on time, from programs[28] and programs[29]. "010000" is 16,
		// shifted to 4 with PM. Minutes "011001" (25) make setTime2startTime receive "04:25PM".
		if ("1".equals(programs[28].substring(0, 1))) {
			program2.setTime2Onstatus("Disable");
			startHourString = Integer.parseInt(programs[28].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[29], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program2.setTime2startTime(DTStartTime + amOrPm);
		} else {
			program2.setTime2Onstatus("Enable");
			startHourString = Integer.parseInt(programs[28], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[29], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program2.setTime2startTime(DTStartTime + amOrPm);
		}
		System.out.println(program2.getTime2Onstatus() + " : "
				+ program2.getTime2startTime());
		// program2 weekday second off time, from programs[30] and programs[31]. Any character
		// other than 0 or 1 that reaches parseInt, such as a space, throws NumberFormatException,
		// so onCreate stops before the layout is set.
		if ("1".equals(programs[30].substring(0, 1))) {
			program2.setTime2Offstatus("Disable");
			startHourString = Integer.parseInt(programs[30].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[31], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setTime2endTime(DTEndTime + amOrPm);
		} else {
			program2.setTime2Offstatus("Enable");
			startHourString = Integer.parseInt(programs[30], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[31], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setTime2endTime(DTEndTime + amOrPm);
		}
		System.out.println(program2.getTime2Offstatus() + " : "
				+ program2.getTime2endTime());
		System.out.println("----------------------------program2 MON-FRI END");
		// 初始化program2 Sat对象属性
		// Time1
		if ("1".equals(programs[32].substring(0, 1))) {
			// program2 Saturday first on time, from programs[32] and programs[33]. The "Enable"
			// string "000011" is 3, formatted "03:" AM. Minutes "110010" (50) make the stored text
			// "03:50AM".
			program2.setSatTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[32].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[33], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program2.setSatTime1StartTime(DTStartTime + amOrPm);
		} else {
			program2.setSatTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[32], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[33], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program2.setSatTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program2.getSatTime1OnStatus() + " : "
				+ program2.getSatTime1StartTime());
		// program2 Saturday first off time, from programs[34] and programs[35]. The "Enable"
		// string "010101" is 21, giving "09:" PM. Minutes "110111" (55) complete "09:55PM".
		if ("1".equals(programs[34].substring(0, 1))) {
			program2.setSatTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[34].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[35], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSatTime1EndTime(DTEndTime + amOrPm);
		} else {
			program2.setSatTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[34], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[35], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSatTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program2.getSatTime1OffStatus() + " : "
				+ program2.getSatTime1EndTime());
		// time2
		if ("1".equals(programs[36].substring(0, 1))) {
			// program2 Saturday second on time, from programs[36] and programs[37]. Status and
			// time are set separately, so a "Disable" slot still gets a full formatted time.
			// "00100" gives "04:" AM, and minutes "001110" (14) give "04:14AM".
			program2.setSatTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[36].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[37], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program2.setSatTime2StartTime(DTStartTime + amOrPm);
		} else {
			program2.setSatTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[36], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[37], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program2.setSatTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program2.getSatTime2OnStatus() + " : "
				+ program2.getSatTime2StartTime());
		// program2 Saturday second off time, from programs[38] and programs[39]. "11011" is
		// "Disable" with hour 11 from "1011", marked AM. Minutes "001100" (12) give "11:12AM".
		if ("1".equals(programs[38].substring(0, 1))) {
			program2.setSatTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[38].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[39], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSatTime2EndTime(DTEndTime + amOrPm);
		} else {
			program2.setSatTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[38], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[39], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSatTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program2.getSatTime2OffStatus() + " : "
				+ program2.getSatTime2EndTime());
		System.out.println("----------------------------program2 SAT END");
		// 初始化program2 Sun对象属性
		// time1
		if ("1".equals(programs[40].substring(0, 1))) {
			// program2 Sunday first on time, from programs[40] and programs[41]. "001100" has the
			// "Enable" flag and parses as 12, the one hour up to 12 marked PM. Minutes "000111"
			// (7) give "12:07PM".
			program2.setSunTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[40].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[41], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program2.setSunTime1StartTime(DTStartTime + amOrPm);
		} else {
			program2.setSunTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[40], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[41], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program2.setSunTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program2.getSunTime1OnStatus() + " : "
				+ program2.getSunTime1StartTime());
		// program2 Sunday first off time, from programs[42] and programs[43]. Longer minute
		// strings are still accepted: "1000000" is 64 and appends "64" unpadded, so an hour of 2
		// would read "02:64AM".
		if ("1".equals(programs[42].substring(0, 1))) {
			program2.setSunTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[42].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[43], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSunTime1EndTime(DTEndTime + amOrPm);
		} else {
			program2.setSunTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[42], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[43], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSunTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program2.getSunTime1OffStatus() + " : "
				+ program2.getSunTime1EndTime());
		// time2
		if ("1".equals(programs[44].substring(0, 1))) {
			// program2 Sunday second on time, from programs[44] and programs[45]. "10010" is
			// "Disable" with "0010" = 2, so "02:" AM. Minutes "011111" (31) give "02:31AM".
			program2.setSunTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[44].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[45], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program2.setSunTime2StartTime(DTStartTime + amOrPm);
		} else {
			program2.setSunTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[44], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[45], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program2.setSunTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program2.getSunTime2OnStatus() + " : "
				+ program2.getSunTime2StartTime());
		// Last program2 slot, the Sunday second off time from programs[46] and programs[47].
		// "010001" is 17, giving "05:" PM, and "000000" finishes "05:00PM".
		if ("1".equals(programs[46].substring(0, 1))) {
			program2.setSunTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[46].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[47], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSunTime2EndTime(DTEndTime + amOrPm);
		} else {
			program2.setSunTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[46], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[47], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program2.setSunTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program2.getSunTime2OffStatus() + " : "
				+ program2.getSunTime2EndTime());
		System.out.println("----------------------------program2 SUN END");
		// program2 used programs[24] to programs[47]. program3 starts at index 48.
		System.out.println("----------------------------------------Program2 END");
		//初始化program3 Mon-Fir对象属性
		if ("1".equals(programs[48].substring(0, 1))) {
			// program3 weekday first on time, from programs[48] and programs[49]. Only the first
			// character is tested, so a "1" followed by any binary digits takes this branch
			// whatever its length: "100001" parses "00001" as 1, giving "01:" AM.
			program3.setTime1Onstatus("Disable");
			startHourString = Integer.parseInt(programs[48].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[49], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program3.setTime1startTime(DTStartTime + amOrPm);
		} else {
			program3.setTime1Onstatus("Enable");
			startHourString = Integer.parseInt(programs[48], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[49], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program3.setTime1startTime(DTStartTime + amOrPm);
		}
		System.out.println(program3.getTime1Onstatus() + " : "
				+ program3.getTime1startTime());
		// program3 weekday first off time, from programs[50] and programs[51]. "010011" is 19, so
		// 7 with PM. Minutes "101010" (42) yield "07:42PM" for setTime1endTime.
		if ("1".equals(programs[50].substring(0, 1))) {
			program3.setTime1Offstatus("Disable");
			startHourString = Integer.parseInt(programs[50].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[51], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setTime1endTime(DTEndTime + amOrPm);
		} else {
			program3.setTime1Offstatus("Enable");
			startHourString = Integer.parseInt(programs[50], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[51], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setTime1endTime(DTEndTime+amOrPm);
		}
		System.out.println(program3.getTime1Offstatus() + " : "
				+ program3.getTime1endTime());
		// program3 weekday second on time, from programs[52] and programs[53]. "11001" is
		// "Disable", and "1001" = 9, so "09:" AM. Minutes "001000" (8) are padded to "08", giving
		// "09:08AM".
		if ("1".equals(programs[52].substring(0, 1))) {
			program3.setTime2Onstatus("Disable");
			startHourString = Integer.parseInt(programs[52].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[53], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program3.setTime2startTime(DTStartTime + amOrPm);
		} else {
			program3.setTime2Onstatus("Enable");
			startHourString = Integer.parseInt(programs[52], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[53], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program3.setTime2startTime(DTStartTime + amOrPm);
		}
		System.out.println(program3.getTime2Onstatus() + " : "
				+ program3.getTime2startTime());
		// program3 weekday second off time, from programs[54] and programs[55]. "001011" is 11
		// with "Enable", below 12 and so AM. Minutes "100011" (35) give "11:35AM".
		if ("1".equals(programs[54].substring(0, 1))) {
			program3.setTime2Offstatus("Disable");
			startHourString = Integer.parseInt(programs[54].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[55], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setTime2endTime(DTEndTime + amOrPm);
		} else {
			program3.setTime2Offstatus("Enable");
			startHourString = Integer.parseInt(programs[54], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[55], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setTime2endTime(DTEndTime + amOrPm);
		}
		System.out.println(program3.getTime2Offstatus() + " : "
				+ program3.getTime2endTime());
		System.out.println("----------------------------program3 MON-FRI END");
		//初始化program3 Sat对象属性
		//Time1
		if ("1".equals(programs[56].substring(0, 1))) {
			// program3 Saturday first on time, from programs[56] and programs[57]. Both branches
			// here read the minutes into endHourString. "01110" is 14, giving "02:" PM, and
			// "001101" (13) makes "02:13PM".
			program3.setSatTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[56].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[57], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program3.setSatTime1StartTime(DTStartTime + amOrPm);
		} else {
			program3.setSatTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[56], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[57], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program3.setSatTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program3.getSatTime1OnStatus() + " : "
				+ program3.getSatTime1StartTime());
		// program3 Saturday first off time, from programs[58] and programs[59]. "10101" is
		// "Disable" with "0101" = 5, so "05:" AM. Minutes "000010" (2) give "05:02AM".
		if ("1".equals(programs[58].substring(0, 1))) {
			program3.setSatTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[58].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[59], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSatTime1EndTime(DTEndTime + amOrPm);
		} else {
			program3.setSatTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[58], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[59], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSatTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program3.getSatTime1OffStatus() + " : "
				+ program3.getSatTime1EndTime());
		//time2
		if ("1".equals(programs[60].substring(0, 1))) {
			// program3 Saturday second on time, from programs[60] and programs[61]. An empty
			// string at programs[60] fails at substring(0, 1) with StringIndexOutOfBoundsException
			// before either branch is chosen.
			program3.setSatTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[60].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[61], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program3.setSatTime2StartTime(DTStartTime + amOrPm);
		} else {
			program3.setSatTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[60], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[61], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program3.setSatTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program3.getSatTime2OnStatus() + " : "
				+ program3.getSatTime2StartTime());
		// program3 Saturday second off time, from programs[62] and programs[63]. "010110" is 22,
		// shifted to 10 with PM. Minutes "011010" (26) give "10:26PM".
		if ("1".equals(programs[62].substring(0, 1))) {
			program3.setSatTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[62].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[63], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSatTime2EndTime(DTEndTime + amOrPm);
		} else {
			program3.setSatTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[62], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[63], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSatTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program3.getSatTime2OffStatus() + " : "
				+ program3.getSatTime2EndTime());
		System.out.println("----------------------------program3 SAT END");
		//初始化program3 Sun对象属性
		//time1
		if ("1".equals(programs[64].substring(0, 1))) {
			// program3 Sunday first on time, from programs[64] and programs[65]; both branches
			// read the minutes into endHourString. "11100" is "Disable", and "1100" is 12, so
			// "12:" PM. Minutes "010001" (17) give "12:17PM".
			program3.setSunTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[64].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString)+ ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[65], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program3.setSunTime1StartTime(DTStartTime + amOrPm);
		} else {
			program3.setSunTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[64], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[65], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program3.setSunTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program3.getSunTime1OnStatus() + " : "
				+ program3.getSunTime1StartTime());
		// program3 Sunday first off time, from programs[66] and programs[67]. "000110" is 6 with
		// "Enable", giving "06:" AM. Minutes "111000" (56) give "06:56AM".
		if ("1".equals(programs[66].substring(0, 1))) {
			program3.setSunTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[66]
					.substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[67], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSunTime1EndTime(DTEndTime + amOrPm);
		} else {
			program3.setSunTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[66], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[67], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSunTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program3.getSunTime1OffStatus() + " : "
				+ program3.getSunTime1EndTime());
		//time2
		if ("1".equals(programs[68].substring(0, 1))) {
			// program3 Sunday second on time; its status depends on programs[68] alone. "10100"
			// gives "Disable", and "0100" = 4 gives "04:" AM. Minutes "001001" (9) at programs[69]
			// make "04:09AM".
			program3.setSunTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[68]
					.substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[69], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program3.setSunTime2StartTime(DTStartTime + amOrPm);
		} else {
			program3.setSunTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[68], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[69], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program3.setSunTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program3.getSunTime2OnStatus() + " : "
				+ program3.getSunTime2StartTime());
		// program3 Sunday second off time, from programs[70] and programs[71], closing program3.
		// "010111" is 23, giving "11:" PM. Minutes "000100" (4) give "11:04PM".
		if ("1".equals(programs[70].substring(0, 1))) {
			program3.setSunTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[70]
					.substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[71], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSunTime2EndTime(DTEndTime + amOrPm);
		} else {
			program3.setSunTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[70], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[71], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program3.setSunTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program3.getSunTime2OffStatus() + " : "
				+ program3.getSunTime2EndTime());
		System.out.println("----------------------------program3 SUN END");
		// program3 owns programs[48] to programs[71]. program4 takes the final 24 entries, 72 to
		// 95, so programs needs at least 96 elements or the reads below throw
		// ArrayIndexOutOfBoundsException.
		System.out.println("----------------------------------------program3 END");
		//初始化program4 Mon-Fir对象属性
		if ("1".equals(programs[72].substring(0, 1))) {
			// program4 weekday first on time, from programs[72] and programs[73]. "10011" is
			// "Disable", and "0011" = 3 gives "03:" AM. Minutes "010010" (18) give "03:18AM".
			program4.setTime1Onstatus("Disable");
			startHourString = Integer.parseInt(programs[72].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[73], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program4.setTime1startTime(DTStartTime + amOrPm);
		} else {
			program4.setTime1Onstatus("Enable");
			startHourString = Integer.parseInt(programs[72], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[73], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program4.setTime1startTime(DTStartTime + amOrPm);
		}
		System.out.println(program4.getTime1Onstatus() + " : "
				+ program4.getTime1startTime());
		// program4 weekday first off time, from programs[74] and programs[75]. "001101" is 13,
		// giving "01:" PM. Minutes "000000" give "01:00PM" for setTime1endTime.
		if ("1".equals(programs[74].substring(0, 1))) {
			program4.setTime1Offstatus("Disable");
			startHourString = Integer.parseInt(programs[74].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[75], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setTime1endTime(DTEndTime + amOrPm);
		} else {
			program4.setTime1Offstatus("Enable");
			startHourString = Integer.parseInt(programs[74], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[75], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setTime1endTime(DTEndTime + amOrPm);
		}
		System.out.println(program4.getTime1Offstatus() + " : "
				+ program4.getTime1endTime());
		// program4 weekday second on time, from programs[76] and programs[77]. "11000" is
		// "Disable", and "1000" = 8 gives "08:" AM. Minutes "101101" (45) yield "08:45AM".
		if ("1".equals(programs[76].substring(0, 1))) {
			program4.setTime2Onstatus("Disable");
			startHourString = Integer.parseInt(programs[76].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[77], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program4.setTime2startTime(DTStartTime + amOrPm);
		} else {
			program4.setTime2Onstatus("Enable");
			startHourString = Integer.parseInt(programs[76], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			startMinString = Integer.parseInt(programs[77], 2);
			if (startMinString < 10) {
				DTStartTime += "0" + String.valueOf(startMinString);
			} else {
				DTStartTime += String.valueOf(startMinString);
			}
			program4.setTime2startTime(DTStartTime + amOrPm);
		}
		System.out.println(program4.getTime2Onstatus() + " : "
				+ program4.getTime2startTime());
		// program4 weekday second off time, from programs[78] and programs[79]. "001010" is 10
		// with "Enable". It is not below 10, so it is not padded and reads "10:" AM. Minutes
		// "011110" (30) give "10:30AM".
		if ("1".equals(programs[78].substring(0, 1))) {
			program4.setTime2Offstatus("Disable");
			startHourString = Integer.parseInt(programs[78].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[79], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setTime2endTime(DTEndTime + amOrPm);
		} else {
			program4.setTime2Offstatus("Enable");
			startHourString = Integer.parseInt(programs[78], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[79], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setTime2endTime(DTEndTime + amOrPm);
		}
		System.out.println(program4.getTime2Offstatus() + " : "
				+ program4.getTime2endTime());
		System.out.println("----------------------------program4 MON-FRI END");
		//初始化program4 Sat对象属性
		//Time1
		if ("1".equals(programs[80].substring(0, 1))) {
			// program4 Saturday first on time, from programs[80] and programs[81]. "000101" is 5
			// with "Enable", giving "05:" AM. Minutes "100110" (38) give "05:38AM".
			program4.setSatTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[80].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[81], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program4.setSatTime1StartTime(DTStartTime + amOrPm);
		} else {
			program4.setSatTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[80], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[81], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program4.setSatTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program4.getSatTime1OnStatus() + " : "
				+ program4.getSatTime1StartTime());
		// program4 Saturday first off time, from programs[82] and programs[83]. "010010" is 18,
		// giving "06:" PM. Minutes "110100" (52) give "06:52PM".
		if ("1".equals(programs[82].substring(0, 1))) {
			program4.setSatTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[82].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[83], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSatTime1EndTime(DTEndTime + amOrPm);
		} else {
			program4.setSatTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[82], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[83], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSatTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program4.getSatTime1OffStatus() + " : "
				+ program4.getSatTime1EndTime());
		//time2
		if ("1".equals(programs[84].substring(0, 1))) {
			// program4 Saturday second on time, from programs[84] and programs[85]. "01011" is 11
			// with "Enable", giving "11:" AM. Minutes "110000" (48) give "11:48AM" for
			// setSatTime2StartTime.
			program4.setSatTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[84].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[85], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program4.setSatTime2StartTime(DTStartTime + amOrPm);
		} else {
			program4.setSatTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[84], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[85], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program4.setSatTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program4.getSatTime2OnStatus() + " : "
				+ program4.getSatTime2StartTime());
		// program4 Saturday second off time, from programs[86] and programs[87]. "001000" is 8
		// with "Enable", giving "08:" AM. Minutes "000111" (7) are padded, giving "08:07AM".
		if ("1".equals(programs[86].substring(0, 1))) {
			program4.setSatTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[86].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[87], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSatTime2EndTime(DTEndTime + amOrPm);
		} else {
			program4.setSatTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[86], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[87], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSatTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program4.getSatTime2OffStatus() + " : "
				+ program4.getSatTime2EndTime());
		System.out.println("----------------------------program4 SAT END");
		//初始化program4 Sun对象属性
		//time1
		if ("1".equals(programs[88].substring(0, 1))) {
			// program4 Sunday first on time, from programs[88] and programs[89]. "01100" with
			// "Enable" is 12, giving "12:" PM. Minutes "011001" (25) give "12:25PM".
			program4.setSunTime1OnStatus("Disable");
			startHourString = Integer.parseInt(programs[88].substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[89], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program4.setSunTime1StartTime(DTStartTime + amOrPm);
		} else {
			program4.setSunTime1OnStatus("Enable");
			startHourString = Integer.parseInt(programs[88], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[89], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program4.setSunTime1StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program4.getSunTime1OnStatus() + " : "
				+ program4.getSunTime1StartTime());
		// program4 Sunday first off time, from programs[90] and programs[91]. "10000" is "Disable"
		// with hour 0, giving "00:" AM. Minutes "001111" (15) give "00:15AM".
		if ("1".equals(programs[90].substring(0, 1))) {
			program4.setSunTime1OffStatus("Disable");
			startHourString = Integer.parseInt(programs[90]
					.substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[91], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSunTime1EndTime(DTEndTime + amOrPm);
		} else {
			program4.setSunTime1OffStatus("Enable");
			startHourString = Integer.parseInt(programs[90], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[91], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSunTime1EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program4.getSunTime1OffStatus() + " : "
				+ program4.getSunTime1EndTime());
		//time2
		if ("1".equals(programs[92].substring(0, 1))) {
			// program4 Sunday second on time, from programs[92] and programs[93]. "010001" is 17,
			// giving "05:" PM. Minutes "100000" (32) give "05:32PM".
			program4.setSunTime2OnStatus("Disable");
			startHourString = Integer.parseInt(programs[92]
					.substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endHourString = Integer.parseInt(programs[93], 2);
			if (endHourString < 10) {
				DTStartTime += "0" + String.valueOf(endHourString);
			} else {
				DTStartTime += String.valueOf(endHourString);
			}
			program4.setSunTime2StartTime(DTStartTime + amOrPm);
		} else {
			program4.setSunTime2OnStatus("Enable");
			startHourString = Integer.parseInt(programs[92], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTStartTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTStartTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTStartTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTStartTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[93], 2);
			if (endMinString < 10) {
				DTStartTime += "0" + String.valueOf(endMinString);
			} else {
				DTStartTime += String.valueOf(endMinString);
			}
			program4.setSunTime2StartTime(DTStartTime + amOrPm);
		}
		System.out.println(program4.getSunTime2OnStatus() + " : "
				+ program4.getSunTime2StartTime());
		// program4 Sunday second off time, the last slot, from programs[94] and programs[95].
		// "11011" is "Disable", and "1011" = 11 gives "11:" AM. Minutes "111011" (59) give
		// "11:59AM".
		if ("1".equals(programs[94].substring(0, 1))) {
			program4.setSunTime2OffStatus("Disable");
			startHourString = Integer.parseInt(programs[94]
					.substring(1), 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[95], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSunTime2EndTime(DTEndTime + amOrPm);
		} else {
			program4.setSunTime2OffStatus("Enable");
			startHourString = Integer.parseInt(programs[94], 2);
			if (startHourString <= 12) {
				if (startHourString < 10) {
					DTEndTime = "0" + String.valueOf(startHourString) + ":";
				} else {
					DTEndTime = String.valueOf(startHourString) + ":";
				}
				if (startHourString == 12) {
					amOrPm = "PM";
				} else {
					amOrPm = "AM";
				}
			} else {
				if (startHourString - 12 < 10) {
					DTEndTime = "0" + String.valueOf(startHourString - 12)
							+ ":";
				} else {
					DTEndTime = String.valueOf(startHourString - 12) + ":";
				}
				amOrPm = "PM";
			}
			endMinString = Integer.parseInt(programs[95], 2);
			if (endMinString < 10) {
				DTEndTime += "0" + String.valueOf(endMinString);
			} else {
				DTEndTime += String.valueOf(endMinString);
			}
			program4.setSunTime2EndTime(DTEndTime + amOrPm);
		}
		System.out.println(program4.getSunTime2OffStatus() + " : "
				+ program4.getSunTime2EndTime());
		System.out.println("----------------------------program4 SUN END");
		// All four Program objects are complete at this point, before any setProgNo call below
		// hands one to a click listener.
		System.out.println("----------------------------------------program4 END");
		// The base activity is created only after all decoding. Everything from here on needs the
		// window, starting with the title feature request.
		super.onCreate(savedInstanceState);
		// 隐藏系统默认的标题，使用自己布局文件的标题
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// The requestWindowFeature call just above must come before content is set, because the
		// platform rejects feature requests after setContentView. The prog layout supplies every
		// row looked up below.
		setContentView(R.layout.prog);
		// Installs the title layout in the custom title slot that the FEATURE_CUSTOM_TITLE request
		// made room for.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
		// ACBtnStatus
		ACBtn = (TextView) findViewById(R.id.acbtn);
		// The AC row has the same three-view shape as the zone rows. Its button and clickable text
		// are filled by the first setProgNo call, from ACStatus.
		ACBtnStatus = (Button) findViewById(R.id.acStatus);
		ACBtnStatust = (TextView) findViewById(R.id.acStatust);
		// imageMasterProg
		imageMasterProg = (TextView) findViewById(R.id.imageMasterProg);
		// Each zone row below repeats this trio: a name TextView, a Button labelled with the
		// program, and a TextView that opens that program when a program is assigned.
		imageMasterProgNo = (Button) findViewById(R.id.imageMasterProgNo);
		imageMasterProgNot = (TextView) findViewById(R.id.imageMasterProgNot);
		// imageDiningProg
		imageDiningProg = (TextView) findViewById(R.id.imageDiningProg);
		imageDiningProgNo = (Button) findViewById(R.id.imageDiningProgNo);
		imageDiningProgNot = (TextView) findViewById(R.id.imageDiningProgNot);
		// imageLivingProg
		imageLivingProg = (TextView) findViewById(R.id.imageLivingProg);
		imageLivingProgNo = (Button) findViewById(R.id.imageLivingProgNo);
		imageLivingProgNot = (TextView) findViewById(R.id.imageLivingProgNot);
		// imageTheatreProg
		imageTheatreProg = (TextView) findViewById(R.id.imageTheatreProg);
		imageTheatreProgNo = (Button) findViewById(R.id.imageTheatreProgNo);
		imageTheatreProgNot = (TextView) findViewById(R.id.imageTheatreProgNot);
		// imageBedroom1Prog
		imageBedroom1Prog = (TextView) findViewById(R.id.imageBedroom1Prog);
		imageBedroom1ProgNo = (Button) findViewById(R.id.imageBedroom1ProgNo);
		imageBedroom1ProgNot = (TextView) findViewById(R.id.imageBedroom1ProgNot);
		// imageBedroom2Prog
		imageBedroom2Prog = (TextView) findViewById(R.id.imageBedroom2Prog);
		imageBedroom2ProgNo = (Button) findViewById(R.id.imageBedroom2ProgNo);
		imageBedroom2ProgNot = (TextView) findViewById(R.id.imageBedroom2ProgNot);
		// imageBedroom3Prog
		imageBedroom3Prog = (TextView) findViewById(R.id.imageBedroom3Prog);
		imageBedroom3ProgNo = (Button) findViewById(R.id.imageBedroom3ProgNo);
		imageBedroom3ProgNot = (TextView) findViewById(R.id.imageBedroom3ProgNot);
		// imageBedroom4Prog
		imageBedroom4Prog = (TextView) findViewById(R.id.imageBedroom4Prog);
		imageBedroom4ProgNo = (Button) findViewById(R.id.imageBedroom4ProgNo);
		imageBedroom4ProgNot = (TextView) findViewById(R.id.imageBedroom4ProgNot);
		// imageBedroom5Prog
		imageBedroom5Prog = (TextView) findViewById(R.id.imageBedroom5Prog);
		imageBedroom5ProgNo = (Button) findViewById(R.id.imageBedroom5ProgNo);
		imageBedroom5ProgNot = (TextView) findViewById(R.id.imageBedroom5ProgNot);
		// imageBedroom6Prog
		imageBedroom6Prog = (TextView) findViewById(R.id.imageBedroom6Prog);
		imageBedroom6ProgNo = (Button) findViewById(R.id.imageBedroom6ProgNo);
		imageBedroom6ProgNot = (TextView) findViewById(R.id.imageBedroom6ProgNot);
		// imageBedroom7Prog
		imageBedroom7Prog = (TextView) findViewById(R.id.imageBedroom7Prog);
		imageBedroom7ProgNo = (Button) findViewById(R.id.imageBedroom7ProgNo);
		imageBedroom7ProgNot = (TextView) findViewById(R.id.imageBedroom7ProgNot);
		// imageBedroom8Prog
		imageBedroom8Prog = (TextView) findViewById(R.id.imageBedroom8Prog);
		imageBedroom8ProgNo = (Button) findViewById(R.id.imageBedroom8ProgNo);
		imageBedroom8ProgNot = (TextView) findViewById(R.id.imageBedroom8ProgNot);
		// imageBedroom9Prog
		imageBedroom9Prog = (TextView) findViewById(R.id.imageBedroom9Prog);
		imageBedroom9ProgNo = (Button) findViewById(R.id.imageBedroom9ProgNo);
		imageBedroom9ProgNot = (TextView) findViewById(R.id.imageBedroom9ProgNot);
		// imageBedroom10Prog
		imageBedroom10Prog = (TextView) findViewById(R.id.imageBedroom10Prog);
		imageBedroom10ProgNo = (Button) findViewById(R.id.imageBedroom10ProgNo);
		imageBedroom10ProgNot = (TextView) findViewById(R.id.imageBedroom10ProgNot);
		// imageBedroom11Prog
		imageBedroom11Prog = (TextView) findViewById(R.id.imageBedroom11Prog);
		imageBedroom11ProgNo = (Button) findViewById(R.id.imageBedroom11ProgNo);
		imageBedroom11ProgNot = (TextView) findViewById(R.id.imageBedroom11ProgNot);
		// imageBedroom12Prog
		imageBedroom12Prog = (TextView) findViewById(R.id.imageBedroom12Prog);
		imageBedroom12ProgNo = (Button) findViewById(R.id.imageBedroom12ProgNo);
		imageBedroom12ProgNot = (TextView) findViewById(R.id.imageBedroom12ProgNot);

		// Row labels come straight from the first 16 entries in a fixed order: master, dining,
		// living, theatre, then bedrooms 1 to 12.
		imageMasterProg.setText(proActivityButtonName[0]);
		imageDiningProg.setText(proActivityButtonName[1]);
		imageLivingProg.setText(proActivityButtonName[2]);
		imageTheatreProg.setText(proActivityButtonName[3]);
		imageBedroom1Prog.setText(proActivityButtonName[4]);
		imageBedroom2Prog.setText(proActivityButtonName[5]);
		imageBedroom3Prog.setText(proActivityButtonName[6]);
		imageBedroom4Prog.setText(proActivityButtonName[7]);
		imageBedroom5Prog.setText(proActivityButtonName[8]);
		imageBedroom6Prog.setText(proActivityButtonName[9]);
		imageBedroom7Prog.setText(proActivityButtonName[10]);
		imageBedroom8Prog.setText(proActivityButtonName[11]);
		imageBedroom9Prog.setText(proActivityButtonName[12]);
		imageBedroom10Prog.setText(proActivityButtonName[13]);
		imageBedroom11Prog.setText(proActivityButtonName[14]);
		imageBedroom12Prog.setText(proActivityButtonName[15]);

		// Entry 16 is the count of visible rows, parsed as decimal text. A non-numeric value
		// throws NumberFormatException.
		int groupNumber = Integer.parseInt(proActivityButtonName[16]);
		int i;
		// First hides rows tableRow2 to tableRow17. The next loop then shows the first groupNumber
		// of them, so rows past the count stay hidden.
		for (i = 0; i < 16; i++) {
			// Rows are found by name at run time: i = 0 gives "tableRow2" and i = 15 gives
			// "tableRow17". getIdentifier returns 0 when no resource of that name exists in the
			// given package, so the package string must match the app's resources.
			int id = getResources().getIdentifier(
					"tableRow" + String.valueOf(i + 2), "id",
					"com.selnelix.zonetouch");
			findViewById(id).setVisibility(View.GONE);
		}

		// Shows groupNumber rows from tableRow2 upward. A count of 5 makes tableRow2 to tableRow6
		// visible and leaves rows 7 to 17 hidden by the loop above. A count of 0 or less shows
		// none.
		for (i = 0; i < groupNumber; i++) {
			int id = getResources().getIdentifier(
					"tableRow" + String.valueOf(i + 2), "id",
					"com.selnelix.zonetouch");
			findViewById(id).setVisibility(View.VISIBLE);
		}
		// substring(4) skips the first four characters of ACStatus. With "10100010" the remainder
		// "0010" has length 4, so setProgNo parses it whole as 2 and labels the AC button
		// "Program2".
		setProgNo(ACBtnStatus, ACStatus.substring(4), ACBtnStatust);
		// Zone rows use an indirection: startZones[0] gives the position in zoneData of the master
		// row's status. All 16 rows are processed whether or not the count above made them
		// visible.
		setProgNo(imageMasterProgNo, zoneData[startZones[0]], imageMasterProgNot);
		setProgNo(imageDiningProgNo, zoneData[startZones[1]], imageDiningProgNot);
		setProgNo(imageLivingProgNo, zoneData[startZones[2]], imageLivingProgNot);
		setProgNo(imageTheatreProgNo, zoneData[startZones[3]], imageTheatreProgNot);
		setProgNo(imageBedroom1ProgNo, zoneData[startZones[4]], imageBedroom1ProgNot);
		setProgNo(imageBedroom2ProgNo, zoneData[startZones[5]], imageBedroom2ProgNot);
		setProgNo(imageBedroom3ProgNo, zoneData[startZones[6]], imageBedroom3ProgNot);
		setProgNo(imageBedroom4ProgNo, zoneData[startZones[7]], imageBedroom4ProgNot);
		setProgNo(imageBedroom5ProgNo, zoneData[startZones[8]], imageBedroom5ProgNot);
		setProgNo(imageBedroom6ProgNo, zoneData[startZones[9]], imageBedroom6ProgNot);
		setProgNo(imageBedroom7ProgNo, zoneData[startZones[10]], imageBedroom7ProgNot);
		setProgNo(imageBedroom8ProgNo, zoneData[startZones[11]], imageBedroom8ProgNot);
		setProgNo(imageBedroom9ProgNo, zoneData[startZones[12]], imageBedroom9ProgNot);
		setProgNo(imageBedroom10ProgNo, zoneData[startZones[13]], imageBedroom10ProgNot);
		setProgNo(imageBedroom11ProgNo, zoneData[startZones[14]], imageBedroom11ProgNot);
		setProgNo(imageBedroom12ProgNo, zoneData[startZones[15]], imageBedroom12ProgNot);
	}

	/**
	 * Labels btn with the program that a status string selects. When one is selected, tv is made
	 * to open that Program. btnStr comes from ACStatus or from zoneData.
	 */
	private void setProgNo(Button btn, String btnStr, TextView tv) {
		// Stays null when the number matches no program. In that case no listener is attached.
		Program program = null;
		int progNo;
		// A four-character string is read whole as base 2, e.g. "0011" is 3. Any other length uses
		// the three characters at positions 2 to 4: "0110011" gives "100", which is 4. Other
		// strings shorter than five characters throw StringIndexOutOfBoundsException.
		if (btnStr.length() == 4) {
			progNo = Integer.parseInt(btnStr, 2);
		} else {
			progNo = Integer.parseInt(btnStr.substring(2, 5), 2);
		}
		// Numbers 1 to 4 pick the matching field and label. The checks are disjoint, so their
		// order does not change the result.
		if (progNo == 4) {
			btn.setText("Program4");
			program = program4;
		} else if (progNo == 1) {
			btn.setText("Program1");
			program = program1;
		} else if (progNo == 2) {
			btn.setText("Program2");
			program = program2;
		} else if (progNo == 3) {
			btn.setText("Program3");
			program = program3;
		} else {
			// Any other value gives the label "NO" and leaves program null. That covers 0, 5 to 7
			// from three bits, and 5 to 15 from four bits.
			btn.setText("NO");
		}
		// The label doubles as the selection flag. It differs from "NO" exactly when program was
		// set, so the listener below never receives a null Program.
		if (!btn.getText().toString().equals("NO")) {
			// Only the positive case touches tv. For "NO", its visibility and any listener set by
			// an earlier call stay as they were.
			tv.setVisibility(View.VISIBLE);
			// A final copy of the program chosen above, for the listener.
			final Program chosenProgram = program;
			// setOnClickListener replaces any listener tv already had, so the most recent call
			// decides which Program opens.
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A new local Intent for each click, targeting ProgramInfoActivity. It shadows
					// the intent field.
					Intent intent = new Intent(ProgramActivity.this,
							ProgramInfoActivity.class);
					Bundle mBundle = new Bundle();
					// 压入数据
					mBundle.putSerializable("program", chosenProgram);
					// The Program travels under the key "program". putSerializable requires
					// Program to implement Serializable.
					intent.putExtras(mBundle);
					// Starts the detail screen on top of this one, which stays on the back stack.
					startActivity(intent);
				}
			});
		}
	}
}

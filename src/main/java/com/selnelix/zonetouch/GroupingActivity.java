/*
 * Shows sixteen zone groups, each as a zone range with a caption, from two string arrays in the
 * launching intent. onCreate reads "grouping" and "proActivityButtonName", sets the captions, and
 * formats each group entry through countZone. It then reveals as many table rows as the count held
 * in grouping[16]. countZone relies on inttochar to print zone numbers above 9 as single letters.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class GroupingActivity extends Activity {
	TextView group1,group2,group3,group4,group5,group6,group7,group8,group9,
	group10,group11,group12,group13,group14,group15,group16;
	Intent intent;
	/**
	 * Number of groups to reveal, parsed from grouping[16] as binary, so the "grouping" array
	 * needs at least seventeen entries.
	 */
	int groupNumber;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		intent = getIntent();
		String[] grouping = intent.getStringArrayExtra("grouping");
		groupNumber = Integer.parseInt(grouping[16],2);
		String[] proActivityButtonName = intent.getStringArrayExtra("proActivityButtonName");
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.grouping_layout);
		group1 = (TextView)findViewById(R.id.group1);
		group2 = (TextView)findViewById(R.id.group2);
		group3 = (TextView)findViewById(R.id.group3);
		group4 = (TextView)findViewById(R.id.group4);
		group5 = (TextView)findViewById(R.id.group5);
		group6 = (TextView)findViewById(R.id.group6);
		group7 = (TextView)findViewById(R.id.group7);
		group8 = (TextView)findViewById(R.id.group8);
		group9 = (TextView)findViewById(R.id.group9);
		group10 = (TextView)findViewById(R.id.groupa);
		group11 = (TextView)findViewById(R.id.groupb);
		group12 = (TextView)findViewById(R.id.groupc);
		group13 = (TextView)findViewById(R.id.groupd);
		group14 = (TextView)findViewById(R.id.groupe);
		group15= (TextView)findViewById(R.id.groupf);
		group16 = (TextView)findViewById(R.id.groupg);

		// Captions come from the views lgroup1 to lgroup16, looked up by name, so
		// proActivityButtonName needs at least sixteen entries.
		for (int w = 1; w <= 16; w++) {
			int labelId = getResources().getIdentifier("lgroup"+w, "id",
					"com.selnelix.zonetouch");
			TextView label = (TextView) findViewById(labelId);
			label.setText(proActivityButtonName[w - 1]);
		}

		group1.setText(countZone(grouping[0]));
		group2.setText(countZone(grouping[1]));
		group3.setText(countZone(grouping[2]));
		group4.setText(countZone(grouping[3]));
		group5.setText(countZone(grouping[4]));
		group6.setText(countZone(grouping[5]));
		group7.setText(countZone(grouping[6]));
		group8.setText(countZone(grouping[7]));
		group9.setText(countZone(grouping[8]));
		group10.setText(countZone(grouping[9]));
		group11.setText(countZone(grouping[10]));
		group12.setText(countZone(grouping[11]));
		group13.setText(countZone(grouping[12]));
		group14.setText(countZone(grouping[13]));
		group15.setText(countZone(grouping[14]));
		group16.setText(countZone(grouping[15]));

		// Row ids differ in base: group i+1 uses "r"+(i+1) but "tableRow"+i, and the null checks
		// skip any name that has no matching view.
		for (int i = 0; i < groupNumber; i++) {
			int relateid = getResources().getIdentifier(
					"r" + String.valueOf(i + 1), "id", "com.selnelix.zonetouch");
			int tableid = getResources().getIdentifier(
					"tableRow" + String.valueOf(i), "id",
					"com.selnelix.zonetouch");

			if (findViewById(tableid) != null) {
				findViewById(tableid).setVisibility(View.VISIBLE);
			}
			if (findViewById(relateid) != null) {
				findViewById(relateid).setVisibility(View.VISIBLE);
			}
		}

	}
	
	/**
	 * Reads the first four characters as the zero-based start zone and the next four as the zone
	 * count, both in binary, so each entry needs at least eight characters. For example,
	 * "10010111" gives start 9 and count 7, producing "ZA-ZG"; a count of 0 or 1 yields only the
	 * start zone.
	 */
	private String countZone(String grouping){
		StringBuilder startBits = new StringBuilder();
		StringBuilder countBits = new StringBuilder();
		for(int j=0;j<=3;j++){
			startBits.append(grouping.charAt(j));
		}
		
		for(int k=4;k<=7;k++){
			countBits.append(grouping.charAt(k));
		}
		int start = Integer.parseInt(startBits.toString(),2);
		int count = Integer.parseInt(countBits.toString(),2);
		StringBuilder sb = new StringBuilder();
		sb.append("Z").append(inttochar(String.valueOf(start+1)));
		if(count>1){
			sb.append("-").append("Z").append(inttochar(String.valueOf(start+count)));
		}
		return sb.toString();
	}

	/**
	 * Turns the decimal strings "10" to "16" into "A" to "G" and returns any other string
	 * unchanged.
	 */
	String inttochar(String num) {
		if ("10".equals(num)) {
			num = "A";
		} else if ("11".equals(num)) {
			num = "B";
		} else if ("12".equals(num)) {
			num = "C";
		} else if ("13".equals(num)) {
			num = "D";
		} else if ("14".equals(num)) {
			num = "E";
		} else if ("15".equals(num)) {
			num = "F";
		} else if ("16".equals(num)) {
			num = "G";
		}
		return num;
	}
}

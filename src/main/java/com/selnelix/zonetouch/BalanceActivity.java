/*
 * Displays a percentage for each of sixteen zones from the "zoneBalance" string array carried by
 * the launching intent. onCreate parses each of the first sixteen entries as a base-2 number,
 * passes it to convertIntToString, and sets the result on that zone's TextView.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class BalanceActivity extends Activity {
	/**
	 * One label per zone, bound in onCreate; zones 10 to 16 use the layout ids zonea to zoneg.
	 */
	TextView zone1,zone2,zone3,zone4,zone5,zone6,zone7,zone8,zone9,zone10,zone11,zone12,zone13,zone14,zone15,zone16;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		intent = getIntent();
		// Must hold at least sixteen binary strings: fewer entries throw
		// ArrayIndexOutOfBoundsException, and any non-binary entry throws NumberFormatException in
		// the parsing below.
		String[] balance = intent.getStringArrayExtra("zoneBalance");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.balance_layout);
		zone1 = (TextView)findViewById(R.id.zone1);
		zone2 = (TextView)findViewById(R.id.zone2);
		zone3 = (TextView)findViewById(R.id.zone3);
		zone4 = (TextView)findViewById(R.id.zone4);
		zone5 = (TextView)findViewById(R.id.zone5);
		zone6 = (TextView)findViewById(R.id.zone6);
		zone7 = (TextView)findViewById(R.id.zone7);
		zone8 = (TextView)findViewById(R.id.zone8);
		zone9 = (TextView)findViewById(R.id.zone9);
		zone10 = (TextView)findViewById(R.id.zonea);
		zone11 = (TextView)findViewById(R.id.zoneb);
		zone12 = (TextView)findViewById(R.id.zonec);
		zone13 = (TextView)findViewById(R.id.zoned);
		zone14 = (TextView)findViewById(R.id.zonee);
		zone15 = (TextView)findViewById(R.id.zonef);
		zone16 = (TextView)findViewById(R.id.zoneg);
		// For example, an entry "0101" parses to 5 and shows "50%".
		zone1.setText(convertIntToString(Integer.parseInt(balance[0],2)));
		zone2.setText(convertIntToString(Integer.parseInt(balance[1],2)));
		zone3.setText(convertIntToString(Integer.parseInt(balance[2],2)));
		zone4.setText(convertIntToString(Integer.parseInt(balance[3],2)));
		zone5.setText(convertIntToString(Integer.parseInt(balance[4],2)));
		zone6.setText(convertIntToString(Integer.parseInt(balance[5],2)));
		zone7.setText(convertIntToString(Integer.parseInt(balance[6],2)));
		zone8.setText(convertIntToString(Integer.parseInt(balance[7],2)));
		zone9.setText(convertIntToString(Integer.parseInt(balance[8],2)));
		zone10.setText(convertIntToString(Integer.parseInt(balance[9],2)));
		zone11.setText(convertIntToString(Integer.parseInt(balance[10],2)));
		zone12.setText(convertIntToString(Integer.parseInt(balance[11],2)));
		zone13.setText(convertIntToString(Integer.parseInt(balance[12],2)));
		zone14.setText(convertIntToString(Integer.parseInt(balance[13],2)));
		zone15.setText(convertIntToString(Integer.parseInt(balance[14],2)));
		zone16.setText(convertIntToString(Integer.parseInt(balance[15],2)));
		
	}
	/**
	 * Maps 1 to 10 onto "10%" to "100%" in steps of ten; every other value, including 0 and
	 * anything above 10, shows "00%".
	 */
	private String convertIntToString(int i){
		return (i==1)?"10%":((i==2)?"20%":((i==3)?"30%":((i==4)?"40%":((i==5)?"50%":
				((i==6)?"60%":((i==7)?"70%":((i==8)?"80%":((i==9)?"90%":((i==10)?"100%":"00%"))))))))); 
	}
}

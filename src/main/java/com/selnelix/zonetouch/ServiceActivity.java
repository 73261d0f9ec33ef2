/*
 * Shows the service settings that arrive as binary strings in the "service" extra. Elements 0–9
 * each map through MetaData's lookup table into the installer text, elements 10–21 become phone
 * digits, and element 22 packs two enable flags and a reminder day count.
 * MetaData.InitMetaDataHashMap runs before any lookup so the table is filled before the installer
 * loop reads it.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

public class ServiceActivity extends Activity {
	Intent intent;
	TextView installer;
	TextView telNumber;
	TextView reminder;
	TextView halfYear;
	TextView twoYear;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StringBuilder sbinstaller = new StringBuilder();
		StringBuilder sbnumber = new StringBuilder();
		MetaData.InitMetaDataHashMap();
		intent = this.getIntent();
		// Every element is a base-2 string, so each later read goes through Integer.parseInt(...,
		// 2); the loops read indices up to 22.
		String service[] = intent.getStringArrayExtra("service");
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.service_layout);
		installer = (TextView) findViewById(R.id.installer);
		telNumber = (TextView) findViewById(R.id.telnumber);
		reminder = (TextView) findViewById(R.id.reminder);
		halfYear = (TextView) findViewById(R.id.halfyear);
		twoYear = (TextView) findViewById(R.id.twoyear);
		// Each of the ten codes is a key into MetaData.metaDataHashMap, and the mapped values are
		// joined in order to form the installer text.
		for(int i = 0; i <= 9; i++){
			sbinstaller.append(MetaData.metaDataHashMap.get(Integer.parseInt(service[i],2)));
		}
		installer.setText(sbinstaller.toString());
		for(int i = 10; i <= 21; i++){
			// A code of 10 or more is not a single digit, so it is shown as a space; for example
			// "0111" is 7 and adds "7", while "1010" is 10 and adds " ".
			if(Integer.parseInt(service[i],2) >= 10){
				sbnumber.append(" ");
			}
			else{
				sbnumber.append(Integer.parseInt(service[i],2));
			}
		}
		telNumber.setText(sbnumber.toString());
		// The first two characters of element 22 are separate flags, and a "0" in either one means
		// that option is enabled.
		String halfYearValue = service[22].substring(0, 1);
		String twoYearValue = service[22].substring(1, 2);
		Log.i("halfYear", halfYearValue);
		Log.i("twoYearValue",twoYearValue);
		if("0".equals(halfYearValue))
			halfYear.setText("Enable");
		if("0".equals(twoYearValue))	
			twoYear.setText("Enable");
		// Everything from index 5 onward is the reminder period in binary, so "0000000011110"
		// gives "30 Days".
		String days = service[22].substring(5);
		reminder.setText(String.valueOf(Integer.parseInt(days,2))+" Days");
	}
}

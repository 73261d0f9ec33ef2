/*
 * Shows system settings decoded from binary strings in the "systemParameters" extra: the group
 * count, the temperature limits, the safety bypass or spill mode with its percentage, and the
 * turbo zone. The turbo zone is named from the "proActivityButtonName" array. A SlipButton reports
 * changes through OnChanged, which sets the shared WifiMainActivity.playSound flag and writes it
 * to /zonetouch/ring.txt. The button is set from that flag when the screen opens.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class SystemActivity extends Activity implements OnChangedListener {
	Intent intent;
	TextView groupNumber;
	TextView lowLimit;
	TextView highLimit;
	TextView bypassorspillText;
	TextView bypassorspill;
	TextView turboZone;
	/**
	 * The slider state lives in WifiMainActivity.playSound, not in this field.
	 */
	public boolean isChecked = false;
	SlipButton button;
	FileHelper fileHelper = new FileHelper();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		intent = this.getIntent();
		String systemParameters[] = intent.getStringArrayExtra("systemParameters");
		String proActivityButtonName[] = intent.getStringArrayExtra("proActivityButtonName");
		super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.system_layout);
		groupNumber = (TextView) findViewById(R.id.groupnumber);
		lowLimit = (TextView) findViewById(R.id.lowlimit);
		highLimit = (TextView) findViewById(R.id.highlimit);
		bypassorspill = (TextView) findViewById(R.id.bypassorspill);
		turboZone = (TextView) findViewById(R.id.turbozone);
		bypassorspillText = (TextView) findViewById(R.id.lzone5);
		button = (SlipButton) findViewById(R.id.slipButton);
		// The listener is registered before setChecked, so setting the initial state may call
		// OnChanged and rewrite the same value to the file.
		button.SetOnChangedListener("the one", this);
		if(WifiMainActivity.playSound)
			button.setChecked(true);
		groupNumber.setText(String.valueOf(Integer.parseInt(systemParameters[0],2)));
		// The first bit of element 3 disables both limits; otherwise element 2 is the low limit
		// and the remaining bits of element 3 are the high limit.
		if("1".equals(systemParameters[3].substring(0,1))){
			lowLimit.setText("Disable");
			highLimit.setText("Disable");
		}
		else{
			lowLimit.setText(String.valueOf(Integer.parseInt(systemParameters[2],2))+"°C");
			highLimit.setText(String.valueOf(Integer.parseInt(systemParameters[3].substring(1, systemParameters[3].length()),2))+"°C");
		}
		String bporsp= systemParameters[4];
		String name = "Safety ";
		// The first bit of element 4 picks the label, with 1 giving "Safety bypass" and 0 giving
		// "Safety spill".
		if("1".equals(bporsp.substring(0,1))){
			name += "bypass";
		}
		else{
			name += "spill";
		}
		bypassorspillText.setText(name);
		// Bits 3–7 of element 4 hold the percentage step; for example "10000101" gives "00101",
		// which is 5 and is shown as "50%".
		bypassorspill.setText(convertIntToString(Integer.parseInt(systemParameters[4].substring(3, 8),2)));
		int tz = Integer.parseInt(systemParameters[5].substring(3, 8),2);
		if(tz == 0)
			turboZone.setText("None");
		else{
			// The value is 1-based, since 0 means no turbo zone, so zone 1 names
			// proActivityButtonName[0].
			turboZone.setText(proActivityButtonName[tz-1]);
		}
	}
	/**
	 * Maps steps 1–10 to "10%"–"100%"; any other value, including 0 or anything above 10, stays
	 * "0%".
	 */
	private String convertIntToString(int i){
		String percent = "0%";
		percent = (i==1)?"10%":percent;
		percent = (i==2)?"20%":percent;
		percent = (i==3)?"30%":percent;
		percent = (i==4)?"40%":percent;
		percent = (i==5)?"50%":percent;
		percent = (i==6)?"60%":percent;
		percent = (i==7)?"70%":percent;
		percent = (i==8)?"80%":percent;
		percent = (i==9)?"90%":percent;
		percent = (i==10)?"100%":percent;
		return percent;
	}
	@Override
	public void OnChanged(String strName, boolean CheckState) {
		if(CheckState){
			WifiMainActivity.playSound = true;
		}
		else{
			WifiMainActivity.playSound = false;
		}
		// The flag is saved to the SD card as "true" or "false" on each change, so the setting
		// lasts beyond this screen.
		fileHelper.writeToSDCard("/zonetouch/ring.txt", String.valueOf(WifiMainActivity.playSound));
	}
}

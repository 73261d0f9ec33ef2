/*
 * Hosts four tabs (System Parameters, Grouping, Balance, Service), each running its own activity.
 * It reads five string arrays from its launching intent and hands each child only the arrays it
 * reads: SystemActivity and GroupingActivity both get the button names, BalanceActivity gets the
 * zone balance data, and ServiceActivity gets the service data. The child intents are filled
 * before the tabs are created, because each tab launches its activity from the intent it was
 * given. The custom title is requested before setContentView and its layout is set afterward, the
 * order that window features need.
 */
package com.selnelix.zonetouch;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

public class SysParametersActivity extends TabActivity {
	
	Intent intent;
	
	TextView title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		intent = this.getIntent();
		
		String service[] = intent.getStringArrayExtra("service");
		String systemParameters[] = intent.getStringArrayExtra("systemParameters");
		String grouping[] = intent.getStringArrayExtra("grouping");
		String zoneBalance[] = intent.getStringArrayExtra("zoneBalance");
		String proActivityButtonName[] = intent.getStringArrayExtra("proActivityButtonName");
		// Each tab's content is a separate intent, so the extras must be put on these intents
		// before the tab specs that use them are added.
		Intent intentGrouping = new Intent(this, GroupingActivity.class);
		Intent intentZone = new Intent(this, BalanceActivity.class);
		Intent intentService = new Intent(this, ServiceActivity.class);
		Intent intentSystem = new Intent(this, SystemActivity.class);
		intentGrouping.putExtra("grouping", grouping);
		intentGrouping.putExtra("proActivityButtonName", proActivityButtonName);
		intentService.putExtra("service", service);
		intentSystem.putExtra("systemParameters", systemParameters);
		intentSystem.putExtra("proActivityButtonName", proActivityButtonName);
		intentZone.putExtra("zoneBalance", zoneBalance);
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, and setFeatureInt only works
		// once the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.tab_layout);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.systeminfotitle);
		TabHost tabHost = this.getTabHost();
		// Tabs appear in the order they are added, so System Parameters is the first tab.
		tabHost.addTab(tabHost.newTabSpec("System").setIndicator("System Parameters").setContent(intentSystem));
		tabHost.addTab(tabHost.newTabSpec("Grouping").setIndicator("Grouping").setContent(intentGrouping));
		tabHost.addTab(tabHost.newTabSpec("Balance").setIndicator("Balance").setContent(intentZone));
		tabHost.addTab(tabHost.newTabSpec("Service").setIndicator("Service").setContent(intentService));
		// Alpha 150 of 255 makes the tab background partly see-through.
		tabHost.setBackgroundColor(Color.argb(150, 22, 70, 150));
	}
}

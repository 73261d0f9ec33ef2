/*
 * Shows one schedule program from the launching Intent as a read-only table of on and off times
 * for Monday to Friday, Saturday and Sunday, with two time slots per day group. onCreate reads the
 * Serializable "program" extra and inflates the program layout. It binds every TextView, then
 * copies each slot's start and end times into both its time cell and its status cell. A slot whose
 * status getter returns exactly "Disable" gets that word in its status cell, and its time cell is
 * hidden. Without the extra, the numbered table rows are hidden and a no-data message is shown.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class ProgramInfoActivity extends Activity{


    /**
     * Shows the program ID, or the no-data message when no program was passed in.
     */
    private TextView programno;
    /** monday to friday on and off time 1 start */
    private TextView mtftime1onstatus;
    private TextView mtftime1offstatus;
    private TextView mtftime1ontime;
    private TextView mtftime1offtime;
    /** saturday on and off time 1 start */
    private TextView sattime1onstatus;
    private TextView sattime1offstatus;
    private TextView sattime1ontime;
    private TextView sattime1offtime;
    /** saturday on and off time 2 start*/
    private TextView sattime2onstatus;
    private TextView sattime2offstatus;
    private TextView sattime2ontime;
    private TextView sattime2offtime;
    /** monday to friday on and off time 2 start */
    private TextView mtftime2onstatus;
    private TextView mtftime2offstatus;
    private TextView mtftime2ontime;
    private TextView mtftime2offtime;
    /** sunday on and off time 1 start */
    private TextView suntime1onstatus;
    private TextView suntime1offstatus;
    private TextView suntime1ontime;
    private TextView suntime1offtime;
    /** sunday on and off time 2 start */
    private TextView suntime2onstatus;
    private TextView suntime2offstatus;
    private TextView suntime2ontime;
    private TextView suntime2offtime;
    
    /**
     * Launching intent, read once at the start of onCreate.
     */
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        intent = getIntent();
        // getSerializableExtra returns null when the "program" extra is absent, which selects the
        // no-data branch below. An extra of another type makes this cast throw ClassCastException.
        Program program = (Program)intent.getSerializableExtra("program");

        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.program);
        // Every id looked up here must exist in R.layout.program. A missing one leaves the field
        // null, and the first setText on it throws NullPointerException.
        mtftime1onstatus = (TextView)findViewById(R.id.mtftime1onstatus);
        mtftime1offstatus = (TextView)findViewById(R.id.mtftime1offstatus);
        mtftime2onstatus = (TextView)findViewById(R.id.mtftime2onstatus);
        mtftime2offstatus = (TextView)findViewById(R.id.mtftime2offstatus);
        mtftime1ontime = (TextView)findViewById(R.id.mtftime1ontime);
        mtftime1offtime = (TextView)findViewById(R.id.mtftime1offtime);
        mtftime2ontime = (TextView)findViewById(R.id.mtftime2ontime);
        mtftime2offtime = (TextView)findViewById(R.id.mtftime2offtime);
        
        sattime1onstatus = (TextView)findViewById(R.id.sattime1onstatus);
        sattime1offstatus = (TextView)findViewById(R.id.sattime1offstatus);
        sattime2onstatus = (TextView)findViewById(R.id.sattime2onstatus);
        sattime2offstatus = (TextView)findViewById(R.id.sattime2offstatus);
        sattime1ontime = (TextView)findViewById(R.id.sattime1ontime);
        sattime1offtime = (TextView)findViewById(R.id.sattime1offtime);
        sattime2ontime = (TextView)findViewById(R.id.sattime2ontime);
        sattime2offtime = (TextView)findViewById(R.id.sattime2offtime);
        
        suntime1onstatus = (TextView)findViewById(R.id.suntime1onstatus);
        suntime1offstatus = (TextView)findViewById(R.id.suntime1offstatus);
        suntime2onstatus = (TextView)findViewById(R.id.suntime2onstatus);
        suntime2offstatus = (TextView)findViewById(R.id.suntime2offstatus);
        suntime1ontime = (TextView)findViewById(R.id.suntime1ontime);
        suntime1offtime = (TextView)findViewById(R.id.suntime1offtime);
        suntime2ontime = (TextView)findViewById(R.id.suntime2ontime);
        suntime2offtime = (TextView)findViewById(R.id.suntime2offtime);
  
        programno = (TextView)findViewById(R.id.programno);
        if(program != null){
        	 programno.setText(program.getProgramID());
             mtftime1ontime.setText(program.getTime1startTime());
             mtftime1offtime.setText(program.getTime1endTime());
             // Status cells first get the same times as the time cells. They differ only after a
             // "Disable" check below matches.
             mtftime1onstatus.setText(program.getTime1startTime());
             mtftime1offstatus.setText(program.getTime1endTime());
             
             mtftime2ontime.setText(program.getTime2startTime());
             mtftime2offtime.setText(program.getTime2endTime());
             mtftime2onstatus.setText(program.getTime2startTime());
             mtftime2offstatus.setText(program.getTime2endTime());
             // The literal comes first so a null status does not throw. The match is
             // case-sensitive, so "disable" leaves the slot showing its time.
             if("Disable".equals(program.getTime1Onstatus())){
            	 mtftime1onstatus.setText("Disable");
            	 // INVISIBLE hides the time but keeps its layout space. GONE, used in the no-data
            	 // branch, frees the space as well.
            	 mtftime1ontime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getTime1Offstatus())){
            	 mtftime1offstatus.setText("Disable");
            	 mtftime1offtime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getTime2Onstatus())){
            	 mtftime2onstatus.setText("Disable");
            	 mtftime2ontime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getTime2Offstatus())){
            	 mtftime2offstatus.setText("Disable");
            	 mtftime2offtime.setVisibility(View.INVISIBLE);
             } 
             
             // Saturday follows the same pattern: fill time and status cells, then apply each
             // "Disable" check.
             sattime1ontime.setText(program.getSatTime1StartTime());
             sattime1offtime.setText(program.getSatTime1EndTime());
             sattime1onstatus.setText(program.getSatTime1StartTime());
             sattime1offstatus.setText(program.getSatTime1EndTime());
             
             sattime2ontime.setText(program.getSatTime2StartTime());
             sattime2offtime.setText(program.getSatTime2EndTime());
             sattime2onstatus.setText(program.getSatTime2StartTime());
             sattime2offstatus.setText(program.getSatTime2EndTime());
             // A status of "Disable" here turns this status cell into "Disable" and hides the
             // matching time cell. Any other value, including null, leaves both showing the time.
             if("Disable".equals(program.getSatTime1OnStatus())){
            	 sattime1onstatus.setText("Disable");
            	 sattime1ontime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getSatTime1OffStatus())){
            	 sattime1offstatus.setText("Disable");
            	 sattime1offtime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getSatTime2OnStatus())){
            	 sattime2onstatus.setText("Disable");
            	 sattime2ontime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getSatTime2OffStatus())){
            	 sattime2offstatus.setText("Disable");
            	 sattime2offtime.setVisibility(View.INVISIBLE);
             }
             
             // Sunday repeats the Saturday pattern with its own getters and views.
             suntime1ontime.setText(program.getSunTime1StartTime());
             suntime1offtime.setText(program.getSunTime1EndTime());
             suntime1onstatus.setText(program.getSunTime1StartTime());
             suntime1offstatus.setText(program.getSunTime1EndTime());
             
             suntime2ontime.setText(program.getSunTime2StartTime());
             suntime2offtime.setText(program.getSunTime2EndTime());
             suntime2onstatus.setText(program.getSunTime2StartTime());
             suntime2offstatus.setText(program.getSunTime2EndTime());
             // Same check as for Saturday, using the Sunday status getters.
             if("Disable".equals(program.getSunTime1OnStatus())){
            	 suntime1onstatus.setText("Disable");
            	 suntime1ontime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getSunTime1OffStatus())){
            	 suntime1offstatus.setText("Disable");
            	 suntime1offtime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getSunTime2OnStatus())){
            	 suntime2onstatus.setText("Disable");
            	 suntime2ontime.setVisibility(View.INVISIBLE);
             } 
             if("Disable".equals(program.getSunTime2OffStatus())){
            	 suntime2offstatus.setText("Disable");
            	 suntime2offtime.setVisibility(View.INVISIBLE);
             }
        }else{
        	View tr = null;
            // Only this text changes; programno itself stays visible.
            programno.setText("NO DATA !!!!!!");
            // hide every row except the program number row
        	for(int i = 2;i<=16;i++){
        		// Resolves ids by name at runtime. For example, i = 2 looks up "tableRow2", and
        		// the loop covers the 15 rows tableRow2 through tableRow16. getIdentifier returns
        		// 0 when no such id exists under the hard-coded package, and findViewById then
        		// gives null.
        		int resId = getResources().getIdentifier("tableRow"+String.valueOf(i), "id", "com.selnelix.zonetouch");
        		tr = findViewById(resId);
        		// GONE removes each row from the layout entirely, so only the no-data message
        		// stays on screen.
        		tr.setVisibility(View.GONE);
        	}
        }
      
    }
}

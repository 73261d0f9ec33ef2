/*
 * Finds a controller on the local Wi-Fi network, either by UDP broadcast or from an address saved
 * in ip.txt, and opens a TCP connection to it. It polls that connection every 100 ms for a status
 * frame and shows the frame as on/off, turbo, spill and percentage state for up to sixteen groups,
 * plus a banner of warnings. onCreate either calls initAll directly or lets sendBroadCastData call
 * it when a reply arrives; initAll looks up views, wires listeners, connects in initSendData and
 * builds the menu popup. Received bytes travel as a hex string in recvMessageClient to mHandler,
 * which checks the checksum and fills lastFrame and the per-section arrays that the menu
 * activities read. Every button listener reuses the one 13-byte sendMessage buffer: it clears the
 * bytes it does not own through setSendMessageValue, sets its own bit, recomputes the checksum and
 * writes the buffer to the socket.
 */
package com.selnelix.zonetouch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields are shared across the main thread, the discovery and connect threads and the poll timer
 * thread. Worker threads write recvMessageClient, mSocketClient and the watchdog counters, and the
 * main thread reads them after a Handler message.
 */
public class WifiMainActivity extends Activity {

	/**
	 * Set to true by initSendData once its connect attempt finishes, whether or not a socket was
	 * obtained. onDestroy only tries to close the socket and stop the poll timer when this is
	 * true.
	 */
	private boolean isConnecting = false;
	/**
	 * TCP port of the controller, assigned 8899 in onCreate before any connect attempt.
	 */
	private int serverPortToConn;
	/**
	 * Stays null until initSendData connects. Each sender checks it before writing, and
	 * initSendData skips connecting again while it is non-null.
	 */
	private Socket mSocketClient = null;

	/**
	 * Last read from the socket as two-digit lowercase hex bytes separated by single spaces, for
	 * example "55 0c a5". It is written by the poll timer thread and split apart by mHandler on
	 * message code 1.
	 */
	private String recvMessageClient = "";
	/**
	 * Sixteen 8-character binary strings from frame bytes 231 to 246. setStatus reads the first
	 * character as on/off and the second as spill. Entries are picked by a group's start zone, not
	 * by its position.
	 */
	private String[] zoneData;
	/**
	 * Labels of the sixteen group buttons in indexes 0 to 15, with the group count as text in
	 * index 16; handed to ProgramActivity and SysParametersActivity as an extra.
	 */
	String[] proActivityButtonName = new String[17];
	/**
	 * Frame bytes 309 to 324 as binary strings, indexed by start zone and turned into 0% to 100%
	 * by convertIntToString.
	 */
	String[] groupPercentageData;
	/**
	 * Frame bytes 247 to 262, one per group, with systemParameters[0] copied into index 16. The
	 * upper four bits of each entry give that group's start zone.
	 */
	String[] grouping;
	/**
	 * Frame bytes 286 to 308. Entries 0 to 9 are name codes looked up in MetaData for the service
	 * banner; entries 10 to 21 are phone digits, and any value of 10 or more is shown as a space.
	 */
	String[] service;
	/**
	 * Frame bytes 263 to 278, passed unchanged to SysParametersActivity.
	 */
	String[] zoneBalance;
	/**
	 * Frame bytes 279 to 284. Entry 0 is the number of groups shown, and the first bit of entry 4
	 * picks the spill or bypass banner text.
	 */
	String[] systemParameters;
	/**
	 * Filled from frame bytes 7 to 102 each time the program menu item is tapped, then passed to
	 * ProgramActivity.
	 */
	String[] programs = new String[96];
	/**
	 * Rebuilt around the socket's output stream on every send rather than kept between sends.
	 */
	DataOutputStream dataOutput;
	DataInputStream dataInput;
	/**
	 * Sized to the bytes available at each poll tick and replaced on the next tick.
	 */
	byte[] data;
	/**
	 * Start zone of each of the sixteen groups, decoded from grouping on every valid frame and
	 * passed to ProgramActivity.
	 */
	int[] startZones;
	// the buttons in the main
	private Button firstBtn;
	/**
	 * Banner button across the top, showing the groups-on count or a warning chosen by the frame
	 * handler.
	 */
	private Button topSpill;
	/**
	 * Icon of the whole-unit button: on, off, error, or na when frame byte 3 is zero.
	 */
	private ImageView firstBtnStatus;
	/**
	 * Each group has the same five views: a labelled button (tap for on/off, long press for its
	 * own command), a status icon, down and up arrows, and a percentage text.
	 */
	private Button imageMaster;
	private ImageView imageMasterStatus;
	private ImageView imageMasterDown;
	private ImageView imageMasterUp;
	private TextView masterValue;

	private Button imageDining;
	private ImageView imageDiningStatus;
	private ImageView imageDiningDown;
	private ImageView imageDiningUp;
	private TextView diningValue;

	private Button imageLiving;
	private ImageView imageLivingStatus;
	private ImageView imageLivingDown;
	private ImageView imageLivingUp;
	private TextView livingValue;

	private Button imageTheatre;
	private ImageView imageTheatreStatus;
	private ImageView imageTheatreDown;
	private ImageView imageTheatreUp;
	private TextView theatreValue;

	private Button imageBedroom1;
	private ImageView imageBedroom1Status;
	private ImageView imageBedroom1Down;
	private ImageView imageBedroom1Up;
	private TextView bedroom1Value;

	private Button imageBedroom2;
	private ImageView imageBedroom2Status;
	private ImageView imageBedroom2Down;
	private ImageView imageBedroom2Up;
	private TextView bedroom2Value;

	private Button imageBedroom3;
	private ImageView imageBedroom3Status;
	private ImageView imageBedroom3Down;
	private ImageView imageBedroom3Up;
	private TextView bedroom3Value;

	private Button imageBedroom4;
	private ImageView imageBedroom4Status;
	private ImageView imageBedroom4Down;
	private ImageView imageBedroom4Up;
	private TextView bedroom4Value;

	private Button imageBedroom5;
	private ImageView imageBedroom5Status;
	private ImageView imageBedroom5Down;
	private ImageView imageBedroom5Up;
	private TextView bedroom5Value;

	private Button imageBedroom6;
	private ImageView imageBedroom6Status;
	private ImageView imageBedroom6Down;
	private ImageView imageBedroom6Up;
	private TextView bedroom6Value;

	private Button imageBedroom7;
	private ImageView imageBedroom7Status;
	private ImageView imageBedroom7Down;
	private ImageView imageBedroom7Up;
	private TextView bedroom7Value;

	private Button imageBedroom8;
	private ImageView imageBedroom8Status;
	private ImageView imageBedroom8Down;
	private ImageView imageBedroom8Up;
	private TextView bedroom8Value;

	private Button imageBedroom9;
	private ImageView imageBedroom9Status;
	private ImageView imageBedroom9Down;
	private ImageView imageBedroom9Up;
	private  TextView bedroom9Value;

	private Button imageBedroom10;
	private ImageView imageBedroom10Status;
	private ImageView imageBedroom10Down;
	private ImageView imageBedroom10Up;
	private TextView bedroom10Value;

	private Button imageBedroom11;
	private ImageView imageBedroom11Status;
	private ImageView imageBedroom11Down;
	private ImageView imageBedroom11Up;
	private TextView bedroom11Value;

	private Button imageBedroom12;
	private ImageView imageBedroom12Status;
	private ImageView imageBedroom12Down;
	private ImageView imageBedroom12Up;
	private TextView bedroom12Value;
	/**
	 * Items of the menu popup built in initPopupWindow.
	 */
	private ImageView program,sysParametersButton,help;

	/**
	 * Created and shown in onCreate; set to null only by uiHandler, after the first rendered
	 * frame.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Created in init with room for three simultaneous streams; the listeners play the single
	 * click sample loaded there when playSound is true.
	 */
	private SoundPool soundPool = null;
	private Context mContext;

	/**
	 * Frame byte 2 as binary text. The first character means the unit is on; the second character
	 * means an AC error.
	 */
	String ACStatus;
	/**
	 * isSysturbo, isSysSpill and isSysSafety hold characters 2, 3 and 4 of frame byte 285, each
	 * "1" or "0".
	 */
	String isSysturbo;
	String isSysSafety;
	String isSysSpill;
	/**
	 * Character 1 of frame byte 285; "1" puts the service-due message, with installer name and
	 * number, on the banner.
	 */
	String serviceDue;
	/**
	 * Group number 1 to 16 that is in turbo, in the order master, dining, living, theatre,
	 * bedroom1 to bedroom12; 0 means none.
	 */
	int zoneTurbo;
	private WifiManager wifiManager; 
	private String serverIPAddress;
	/**
	 * Music stream volume, read once in init and passed to SoundPool.play for both channels.
	 */
	private int streamVolume;
	/**
	 * Cleared on receive, parse and stream errors and at exit.
	 */
	boolean isRunning = true;
	/**
	 * Shared 13-byte command buffer. Byte 0 is 85, byte 1 is 0 for the initial request and 1 for
	 * commands, byte 2 is 12, bytes 3 to 11 carry command bits, and byte 12 is the checksum. Every
	 * listener overwrites parts of it, so each must clear the bytes it does not own before setting
	 * its bit.
	 */
	byte[] sendMessage = new byte[13];
	private String[] mainButtons;
	private String[] mainButtonsName;
	byte[] buf;
	/**
	 * Scratch copy of sendMessage used by checkSum, with the same length as sendMessage.
	 */
	byte[] sumByte = new byte[sendMessage.length];
	boolean flag = true;
	boolean flagFirst = true;
	/**
	 * Icons loaded once in onCreate and reused for every frame; turbo is a button background, the
	 * others are status images.
	 */
	Drawable off;
	Drawable on;
	Drawable na;
	Drawable turbo;
	/**
	 * Thread that runs RecvRunnable; it only schedules the poll task and then ends.
	 */
	Thread receiver;
	/**
	 * Repeating poll task scheduled on mTimer every 100 ms. exitApp and onDestroy cancel it before
	 * cancelling the daemon timer.
	 */
	private  TimerTask mTimerTask;
	private Timer mTimer = new Timer(true);
	/**
	 * Whether taps play the click sample. It is read from ring.txt in onCreate, where "true"
	 * enables it and anything else disables it.
	 */
	public static boolean playSound = false;
	public static int currentWifiNetId;
	/**
	 * Payload of the UDP discovery probe; replies equal to it are the probe itself and are
	 * ignored.
	 */
	String password = "HF-A11ASSISTHREAD";
	/**
	 * Receive buffer for discovery replies; a reply longer than 1024 bytes is cut to that size by
	 * the DatagramPacket.
	 */
	byte[] broadCastRecvIP = new byte[1024];
	/**
	 * Local address from intToIp as four comma-separated decimal octets, used to build the
	 * broadcast address.
	 */
	String localIP;
	/**
	 * 1-based position of the group setStatus is handling. It is reset to 1 per frame so only the
	 * first groupNumber groups add to zoneOnCount.
	 */
	int number = 1;
	/**
	 * Count of configured groups from systemParameters[0]; that many table rows are made visible.
	 */
	int groupNumber;
	/**
	 * Number of configured groups reported on, built up by setStatus and shown on the banner as "N
	 * GROUPS ON".
	 */
	int zoneOnCount;
	/**
	 * Text of the last discovery reply, comma-separated, with the controller address in field 0
	 * and a tag in field 2.
	 */
	String broadCastRecvString;
	WifiConnect wifiConnect;
	/**
	 * Reads and writes the ip.txt and ring.txt settings files.
	 */
	FileHelper fileHelper = new FileHelper();
	/**
	 * Popup menu view and window; both stay null until initPopupWindow runs, so the Menu key does
	 * nothing before initAll.
	 */
	View view;
	PopupWindow pop;
	
	/**
	 * Watchdog for discovery. Its task ticks once a second while waiting for a reply, resends the
	 * probe and finally reports failure.
	 */
	private Timer broadTimer;
	private TimerTask broadTimerTask;
	/**
	 * Watchdog for the TCP connect. Its task counts seconds while the blocking connect runs and
	 * restarts discovery if the connect has not passed.
	 */
	private Timer connTimer;
	private TimerTask connTimerTask;
	/**
	 * Set at the start of initAll, so later discovery replies only reconnect through initSendData
	 * instead of re-wiring views and listeners.
	 */
	boolean isInit = false;
	/**
	 * Set by the poll task on the first received bytes; after that neither watchdog is scheduled
	 * again.
	 */
	boolean isRecvedData = false;
	DatagramSocket broadSendSocket;
	DatagramSocket broadRecvSocket;
	DatagramPacket broadSendPacket;
	DatagramPacket broadRecvPacket;
	/**
	 * Discovery watchdog ticks. The probe is resent on even ticks, and failure is reported once
	 * the count reaches 10.
	 */
	Integer connCountBroad = 0;
	/**
	 * Set when a valid discovery reply arrives, which stops the watchdog from resending or
	 * counting; it is reset at each pass of the receive loop.
	 */
	Boolean broadFlag = false;
	/**
	 * Connect watchdog ticks, capped at 5; connFlag and isConnPass turn true after the socket
	 * opens.
	 */
	Integer connCount = 0;
	Boolean connFlag = false;
	Boolean isConnPass = false;
	Drawable err;
	
	/**
	 * Runs on the main thread and handles three codes: 0 reports a failed discovery or connection,
	 * 2 stops the connect watchdog, and 1 parses and renders the frame in recvMessageClient.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			// Cancels the discovery watchdog so it stops posting failures. It switches to the
			// error layout only while the progress dialog still exists, that is, before any frame
			// has been rendered and uiHandler has cleared it.
			if (msg.what == 0) {
				if (broadTimer != null) {
					broadTimer.cancel();
					broadTimer = null;
				}
				if (broadTimerTask != null) {
					broadTimerTask.cancel();
					broadTimerTask = null;
				}
				if (progressDialog != null) {
					findViewById(R.id.errorlayout).setVisibility(View.VISIBLE);
					findViewById(R.id.toplayout).setVisibility(View.GONE);
					findViewById(R.id.scrollview).setVisibility(View.GONE);
					progressDialog.dismiss();

				}
			}
			// Code 2 arrives both after a successful connect and when the connect watchdog runs
			// out.
			if (msg.what == 2) {
				if (connTimer != null) {
					connTimer.cancel();
					connTimer = null;
				}
				if (connTimerTask != null) {
					connTimerTask.cancel();
					connTimerTask = null;
				}
			}
			else if (msg.what == 1) {
				// Dismissed but not cleared here; uiHandler sets progressDialog to null after the
				// frame is rendered.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				findViewById(R.id.toplayout).setVisibility(View.VISIBLE);
				
				// The thread only posts the parsing to uiHandler and then queues uiHandler code 0
				// behind it. The frame is therefore parsed on the main thread, and the dialog is
				// cleared after rendering.
				new Thread(new Runnable() {

					public void run() {
						try {
							uiHandler.post(new Runnable() {
								public void run() {
									// Frame byte offsets used below: 2 AC status, 3 AC presence, 7
									// to 102 programs, 103 to 230 name codes, 231 to 246 zone
									// state, 247 to 262 grouping, 263 to 278 balance, 279 to 284
									// system parameters, 285 system state, 286 to 308 service, 309
									// to 324 percentages, 325 checksum.
									String[] frame = recvMessageClient.split(" ");
									// Needs 326 bytes: 0 to 324 plus the checksum at 325. A poll
									// read that caught only part of a frame is dropped here; a
									// longer read passes, and its bytes past 325 are left out of
									// the checksum.
									if (frame.length < 326) {
										Log.e("RecvMessage", "Incomplete frame, length " + frame.length);
										return;
									}
									for (int i = 0; i <= frame.length - 1; i++) {
										// Turns each hex token into an 8-character binary string,
										// most significant bit first. For example, "a5" parses to
										// 165, toFullBinaryString gives 24 zeros then 10100101,
										// and substring(24) keeps "10100101".
										String s = toFullBinaryString(((int) Long.parseLong(frame[i], 16)));
										frame[i] = s.substring(24);
									}
									// Checksum rule: the low 8 bits of the sum of bytes 0 to 324
									// must equal byte 325, so a sum of 0x1F3 must be matched by
									// 0xF3. A mismatch leaves lastFrame and the screen as they
									// were.
									int calcCheckSum = 0;
									String recvCheckSum = frame[325];
									for (int i = 0; i <= 324; i++) {
										calcCheckSum += Integer.parseInt(
												frame[i], 2);
									}

									if ((calcCheckSum & 0xFF) != (Integer.parseInt(recvCheckSum, 2))) {
										Log.e("CheckSum", "Checksum mismatch");
										return;
									}
									Log.d("CheckSum", "The Same");
									// lastFrame is replaced only by a frame that passed both
									// checks. The menu actions treat a non-null lastFrame as proof
									// that data arrived.
									lastFrame = frame;
									// Both counters are advanced by each setStatus call, so they
									// must start fresh for every frame.
									zoneOnCount = 0;
									number = 1;
									// Hides all sixteen group rows, tableRow2 to tableRow17,
									// before only the configured ones are shown further down.
									for (int i = 0; i < 16; i++) {
										int id = getResources().getIdentifier("tableRow" + String.valueOf(i+2), "id", "com.selnelix.zonetouch");
										findViewById(id).setVisibility(View.GONE);
									}
									ACStatus = lastFrame[2];
									mainButtons = new String[128];
									mainButtonsName = new String[128];
									// Eight name codes per group are converted to text through
									// MetaData.metaDataHashMap and later joined into that group's
									// button label.
									for (int i = 0; i <= 127; i++) {
										mainButtons[i] = lastFrame[i + 103];
										mainButtonsName[i] = MetaData.metaDataHashMap
												.get(Integer
														.parseInt(
																mainButtons[i],
																2));
									}
									// zoneBalance and systemParameters are copied from fixed
									// offsets on every valid frame, replacing the previous arrays.
									zoneBalance = new String[16];
									for (int i = 0; i <= 15; i++) {
										zoneBalance[i] = lastFrame[i + 263];
									}

									systemParameters = new String[6];
									for (int i = 0; i <= 5; i++) {
										systemParameters[i] = lastFrame[i + 279];
									}

									// Comparing constant states tells whether the button currently
									// shows the spill drawable; such a button is reset to the
									// normal style before this frame's state is applied.
									if (imageMaster.getBackground().getConstantState() == getResources().getDrawable(R.drawable.spill).getConstantState()){
										imageMaster
												.setBackgroundDrawable(getResources()
														.getDrawable(
																R.drawable.button_style));
									}
									
									if (imageDining.getBackground().getConstantState() == getResources().getDrawable(R.drawable.spill).getConstantState()){
										imageDining.setBackgroundDrawable(getResources()
														.getDrawable(
																R.drawable.button_style));
									}
									
									if (imageLiving.getBackground().getConstantState() == getResources().getDrawable(R.drawable.spill).getConstantState()){
										imageLiving
										.setBackgroundDrawable(getResources()
												.getDrawable(
														R.drawable.button_style));
									}
									
									if (imageTheatre.getBackground().getConstantState() == getResources().getDrawable(R.drawable.spill).getConstantState()){
										imageTheatre
										.setBackgroundDrawable(getResources()
												.getDrawable(
														R.drawable.button_style));
									}
									
									// Bedroom buttons are found by resource name, imageBedroom1 to
									// imageBedroom12, and their long-press listeners are replaced
									// on every frame.
									for(int i = 1;i <= 12;i++){
										int btnid = getResources().getIdentifier("imageBedroom" + String.valueOf(i), "id", "com.selnelix.zonetouch");
										if (findViewById(btnid).getBackground().getConstantState() == getResources().getDrawable(R.drawable.spill).getConstantState()){
											findViewById(btnid)
												.setBackgroundDrawable(getResources()
														.getDrawable(
																R.drawable.button_style));
										}
										findViewById(btnid).setOnLongClickListener(new ButtonOnLongClickListener(btnid));
									}
									
									// Shows rows from tableRow2 onward, one per configured group,
									// so a count of 6 makes tableRow2 to tableRow7 visible.
									groupNumber = Integer.parseInt(systemParameters[0], 2);
									for (int i = 0; i < groupNumber; i++) {
										int id = getResources().getIdentifier("tableRow" + String.valueOf(i+2), "id", "com.selnelix.zonetouch");
										findViewById(id).setVisibility(View.VISIBLE);
									}
									//-------------------------------   Get ZoneTurbo start   ----------------------------// 
									// Zone turbo is the low 5 bits of byte 284: group 1..16, 0 none
									zoneTurbo = Integer.parseInt(
											lastFrame[284].substring(3),
											2);
									
									//-------------------------------   Get ZoneTurbo End   ----------------------------// 
									
									
									service = new String[23];
									// service, groupPercentageData, zoneData and grouping are
									// rebuilt from fixed offsets on every valid frame, before the
									// start zones that index them are decoded.
									for (int k = 0; k <= 22; k++) {
										service[k] = lastFrame[k + 286];
									}
									groupPercentageData = new String[16];
									for (int i = 0; i <= 15; i++) {
										groupPercentageData[i] = lastFrame[i + 309];
									}
									zoneData = new String[16];
									for (int i = 0; i <= 15; i++) {
										zoneData[i] = lastFrame[i + 231];
									}
									grouping = new String[17];
									for (int i = 0; i <= 15; i++) {
										grouping[i] = lastFrame[i + 247];
									}
									// Index 16 carries the group count for SysParametersActivity.
									grouping[16] = systemParameters[0];
									//-------------------------------   Get startZone start   ----------------------------// 
									startZones = new int[16];
									// get the integer of each zonegroup's
									// starting zone
									int masterStartZone = Integer.parseInt(
											grouping[0].substring(0, 4), 2);
									// A start zone is the upper four bits of the group's grouping
									// byte, 0 to 15, and indexes zoneData and groupPercentageData;
									// "00110010" gives 0011, which is 3.
									startZones[0] = masterStartZone;
									int diningStartZone = Integer.parseInt(
											grouping[1].substring(0, 4), 2);
									startZones[1] = diningStartZone;
									int livingStartZone = Integer.parseInt(
											grouping[2].substring(0, 4), 2);
									startZones[2] = livingStartZone;
									int theatreStartZone = Integer.parseInt(
											grouping[3].substring(0, 4), 2);
									startZones[3] = theatreStartZone;
									int bedroom1StartZone = Integer.parseInt(
											grouping[4].substring(0, 4), 2);
									startZones[4] = bedroom1StartZone;
									int bedroom2StartZone = Integer.parseInt(
											grouping[5].substring(0, 4), 2);
									startZones[5] = bedroom2StartZone;
									int bedroom3StartZone = Integer.parseInt(
											grouping[6].substring(0, 4), 2);
									startZones[6] = bedroom3StartZone;
									int bedroom4StartZone = Integer.parseInt(
											grouping[7].substring(0, 4), 2);
									startZones[7] = bedroom4StartZone;
									int bedroom5StartZone = Integer.parseInt(
											grouping[8].substring(0, 4), 2);
									startZones[8] = bedroom5StartZone;
									int bedroom6StartZone = Integer.parseInt(
											grouping[9].substring(0, 4), 2);
									startZones[9] = bedroom6StartZone;
									int bedroom7StartZone = Integer.parseInt(
											grouping[10].substring(0, 4), 2);
									startZones[10] = bedroom7StartZone;
									int bedroom8StartZone = Integer.parseInt(
											grouping[11].substring(0, 4), 2);
									startZones[11] = bedroom8StartZone;
									int bedroom9StartZone = Integer.parseInt(
											grouping[12].substring(0, 4), 2);
									startZones[12] = bedroom9StartZone;
									int bedroom10StartZone = Integer.parseInt(
											grouping[13].substring(0, 4), 2);
									startZones[13] = bedroom10StartZone;
									int bedroom11StartZone = Integer.parseInt(
											grouping[14].substring(0, 4), 2);
									startZones[14] = bedroom11StartZone;
									int bedroom12StartZone = Integer.parseInt(
											grouping[15].substring(0, 4), 2);
									startZones[15] = bedroom12StartZone;
									//-------------------------------   Get startZone end   ----------------------------//
									
									//-------------------------------   Get system state   ----------------------------//
									String isSysState = lastFrame[285];
									// Characters of frame byte 285, counted from the most
									// significant bit: 1 service due, 2 turbo allowed, 3 spill, 4
									// safety.
									isSysturbo = isSysState.substring(2, 3);
									isSysSpill = isSysState.substring(3, 4);
									isSysSafety = isSysState.substring(4, 5);


									// Long-press listeners for the first four groups are attached
									// again on every frame.
									imageMaster.setOnLongClickListener(new ButtonOnLongClickListener(R.id.imageMaster));
									imageDining.setOnLongClickListener(new ButtonOnLongClickListener(R.id.imageDining));
									imageLiving.setOnLongClickListener(new ButtonOnLongClickListener(R.id.imageLiving));
									imageTheatre.setOnLongClickListener(new ButtonOnLongClickListener(R.id.imageTheatre));
									//--------------   Set the Button's background by turbo, on/off and spill    ----------------// 
									//Get the isOnOff, isSpill and set turbo Background of Button.
		
									int masterTurbo = 0;
									// Turbo match: frame byte 284 "00000101" keeps its low five
									// bits "00101", so zoneTurbo is 5. bedroom1 then gets
									// isTurboGroup 1 and every other group gets 0.
									if (zoneTurbo == 1) {
										masterTurbo = 1;
									}
									// The setStatus calls must stay in group order, because each
									// call advances number and only the first groupNumber calls
									// can add to zoneOnCount. The returned 2, 1 or 0 picks the
									// percentage text later.
									int masterStatus = setStatus(imageMaster, imageMasterStatus,
											zoneData[masterStartZone], isSysSpill, masterTurbo, masterValue);
									imageMasterStatus.postInvalidate();
									masterValue.postInvalidate();

									int diningTurbo = 0;
									if (zoneTurbo == 2) {
										diningTurbo = 1;
									}
									int diningStatus = setStatus(imageDining, imageDiningStatus,
											zoneData[diningStartZone], isSysSpill, diningTurbo, diningValue);
									imageDiningStatus.postInvalidate();
									diningValue.postInvalidate();

									int livingTurbo = 0;
									if (zoneTurbo == 3) {
										livingTurbo = 1;
									}
									int livingStatus = setStatus(imageLiving, imageLivingStatus,
											zoneData[livingStartZone], isSysSpill, livingTurbo, livingValue);
									imageLivingStatus.postInvalidate();
									livingValue.postInvalidate();

									int theatreTurbo = 0;
									if (zoneTurbo == 4) {
										theatreTurbo = 1;
									}
									int theatreStatus = setStatus(imageTheatre, imageTheatreStatus,
											zoneData[theatreStartZone], isSysSpill, theatreTurbo, theatreValue);
									imageTheatreStatus.postInvalidate();
									theatreValue.postInvalidate();

									int bedroom1Turbo = 0;
									if (zoneTurbo == 5) {
										bedroom1Turbo = 1;
									}
									int bedroom1Status = setStatus(imageBedroom1, imageBedroom1Status,
											zoneData[bedroom1StartZone], isSysSpill, bedroom1Turbo, bedroom1Value);
									imageBedroom1Status.postInvalidate();
									bedroom1Value.postInvalidate();

									int bedroom2Turbo = 0;
									if (zoneTurbo == 6) {
										bedroom2Turbo = 1;
									}
									int bedroom2Status = setStatus(imageBedroom2, imageBedroom2Status,
											zoneData[bedroom2StartZone], isSysSpill, bedroom2Turbo, bedroom2Value);
									imageBedroom2Status.postInvalidate();
									bedroom2Value.postInvalidate();
									
									int bedroom3Turbo = 0;
									if (zoneTurbo == 7) {
										bedroom3Turbo = 1;
									}
									int bedroom3Status = setStatus(imageBedroom3, imageBedroom3Status,
											zoneData[bedroom3StartZone], isSysSpill, bedroom3Turbo, bedroom3Value);
									imageBedroom3Status.postInvalidate();
									bedroom3Value.postInvalidate();
									
									int bedroom4Turbo = 0;
									if (zoneTurbo == 8) {
										bedroom4Turbo = 1;
									}
									int bedroom4Status = setStatus(imageBedroom4, imageBedroom4Status,
											zoneData[bedroom4StartZone], isSysSpill, bedroom4Turbo, bedroom4Value);
									imageBedroom4Status.postInvalidate();
									bedroom4Value.postInvalidate();
									
									int bedroom5Turbo = 0;
									if (zoneTurbo == 9) {
										bedroom5Turbo = 1;
									}
									int bedroom5Status = setStatus(imageBedroom5, imageBedroom5Status,
											zoneData[bedroom5StartZone], isSysSpill, bedroom5Turbo, bedroom5Value);
									imageBedroom5Status.postInvalidate();
									bedroom5Value.postInvalidate();
									
									int bedroom6Turbo = 0;
									if (zoneTurbo == 10) {
										bedroom6Turbo = 1;
									}
									int bedroom6Status = setStatus(imageBedroom6, imageBedroom6Status,
											zoneData[bedroom6StartZone], isSysSpill, bedroom6Turbo, bedroom6Value);
									imageBedroom6Status.postInvalidate();
									bedroom6Value.postInvalidate();
									
									int bedroom7Turbo = 0;
									if (zoneTurbo == 11) {
										bedroom7Turbo = 1;
									}
									int bedroom7Status = setStatus(imageBedroom7, imageBedroom7Status,
											zoneData[bedroom7StartZone], isSysSpill, bedroom7Turbo, bedroom7Value);
									imageBedroom7Status.postInvalidate();
									bedroom7Value.postInvalidate();

									int bedroom8Turbo = 0;
									if (zoneTurbo == 12) {
										bedroom8Turbo = 1;
									}
									int bedroom8Status = setStatus(imageBedroom8, imageBedroom8Status,
											zoneData[bedroom8StartZone], isSysSpill, bedroom8Turbo, bedroom8Value);
									imageBedroom8Status.postInvalidate();
									bedroom8Value.postInvalidate();

									int bedroom9Turbo = 0;
									if (zoneTurbo == 13) {
										bedroom9Turbo = 1;
									}
									int bedroom9Status = setStatus(imageBedroom9, imageBedroom9Status,
											zoneData[bedroom9StartZone], isSysSpill, bedroom9Turbo, bedroom9Value);
									imageBedroom9Status.postInvalidate();
									bedroom9Value.postInvalidate();

									int bedroom10Turbo = 0;
									if (zoneTurbo == 14) {
										bedroom10Turbo = 1;
									}
									int bedroom10Status = setStatus(imageBedroom10, imageBedroom10Status,
											zoneData[bedroom10StartZone], isSysSpill, bedroom10Turbo, bedroom10Value);
									imageBedroom10Status.postInvalidate();
									bedroom10Value.postInvalidate();

									int bedroom11Turbo = 0;
									if (zoneTurbo == 15) {
										bedroom11Turbo = 1;
									}
									int bedroom11Status = setStatus(imageBedroom11, imageBedroom11Status,
											zoneData[bedroom11StartZone], isSysSpill, bedroom11Turbo, bedroom11Value);
									imageBedroom11Status.postInvalidate();
									bedroom11Value.postInvalidate();

									int bedroom12Turbo = 0;
									if (zoneTurbo == 16) {
										bedroom12Turbo = 1;
									}
									int bedroom12Status = setStatus(imageBedroom12, imageBedroom12Status,
											zoneData[bedroom12StartZone], isSysSpill, bedroom12Turbo, bedroom12Value);
									imageBedroom12Status.postInvalidate();
									bedroom12Value.postInvalidate();
									//-------------------------------   Set the Button's background end   ---------------------------//
									
									//-------------------------   Show the number of groups on   ---------------------------//
									if(!"1".equals(isSysSafety) && !"1".equals(isSysSpill)){
										// The count is written first. The service-due, spill,
										// safety and AC error checks that follow each overwrite
										// the banner text, so the last one that applies wins.
										topSpill.setTextColor(mContext.getResources().getColor(R.color.light));
										topSpill.setText(zoneOnCount + " GROUPS ON");
										topSpill
										.setBackgroundDrawable(getResources()
												.getDrawable(
														R.drawable.topnormalbutton_style));
										topSpill.postInvalidate();
									}
									//-------------------------   Show the number of groups on end   ---------------------------//

									StringBuilder sbinstaller = new StringBuilder();
									StringBuilder sbnumber = new StringBuilder();
									// Installer name: the ten codes in service[0] to service[9]
									// mapped to text and joined.
									for (int k = 0; k<=9;k++){
										sbinstaller.append(MetaData.metaDataHashMap.get((Integer.parseInt(service[k],2))));
									}

									// Phone digits from service[10] to service[21]. A value of 10
									// or more becomes a space, so codes 0, 4, 1, 2, 10 give "0412
									// ".
									for (int k = 10; k<=21;k++){
										if (Integer.parseInt(service[k],2) >= 10){
											sbnumber.append(" ");
										}
										else{
											sbnumber.append(Integer.parseInt(service[k],2));
										}
									}

									serviceDue = isSysState.substring(1, 2);
									if ("1".equals(serviceDue)){
										topSpill.setText("AC SERVICE DUE, Please call: " + sbinstaller.toString() + "  " +sbnumber.toString());
										topSpill
												.setBackgroundDrawable(getResources()
														.getDrawable(
																R.drawable.topspillbutton_style));
										topSpill.postInvalidate();
									}
									
									//-----------------------   Get the ServiceDue end ------------//
									
									//-----------------------   Get the isSysSpill status   ---------------------//
									if("1".equals(isSysSpill)){
										// Spill replaces the groups-on count, which the block
										// above skipped in this case.
										topSpill.setVisibility(View.VISIBLE);
										// The first bit of systemParameters[4] selects the
										// wording: 0 for spill, 1 for bypass.
										if("0".equals(systemParameters[4].substring(0, 1))){
											topSpill.setText("Spill, turning on more zones will resolve the issue");
										}
										if("1".equals(systemParameters[4].substring(0, 1))){
											topSpill.setText("Bypass, turning on more zones will resolve the issue");
										}
										topSpill
												.setBackgroundDrawable(getResources()
														.getDrawable(
																R.drawable.topspillbutton_style));
									}
									//-----------------------   Get the isSysSpill status end -----------------//
									
									//-----------------------  Get safety start  -------------------//
									
									if("1".equals(isSysSafety)){
										// Safety is checked after spill and service due, so its
										// text and style replace theirs.
										topSpill.setText("Safety Control triggered, please check AC unit");
										topSpill
												.setBackgroundDrawable(getResources()
														.getDrawable(
																R.drawable.topsafetybutton_style));
									}
									
									
									//-----------------------  Get safety end  -------------------//
									
									//-----------------------  Get the AC Status start ------------------------//
									//GET the ACStatus
									if(ACStatus.substring(1,2).equals("1")){
										// Bit 1 of ACStatus (error) is checked before bit 0 (on),
										// so an error shows the error icon even when the unit is
										// on.
										firstBtnStatus.setImageDrawable(getResources().getDrawable(R.drawable.err));
										topSpill.setText("AC UNIT ERROR, please check AC unit");
										topSpill.setBackgroundDrawable(getResources().getDrawable(R.drawable.topspillbutton_style));
										topSpill.postInvalidate();
									}else
									if(ACStatus.substring(0,1).equals("1")){
										firstBtnStatus.setImageDrawable(on);
									}
									else{
										firstBtnStatus.setImageDrawable(off);
									}
									//-----------------------  Get the AC Status end ------------------------//
									
									// No AC state when byte 3 is zero
									if(Integer.parseInt(lastFrame[3],2) == 0){
										// Applied after the status branch, so a zero byte 3 shows
										// na even over the error icon, while any banner text set
										// above stays.
										firstBtnStatus.setImageDrawable(na);
									}
									firstBtnStatus.postInvalidate();
									
									// GET THE MAINBUTTONSS'NAME
									StringBuilder master = new StringBuilder("");
									StringBuilder dining = new StringBuilder("");
									StringBuilder living = new StringBuilder("");
									StringBuilder theatre = new StringBuilder("");
									StringBuilder bedroom1 = new StringBuilder("");
									StringBuilder bedroom2 = new StringBuilder("");
									StringBuilder bedroom3 = new StringBuilder("");
									StringBuilder bedroom4 = new StringBuilder("");
									StringBuilder bedroom5 = new StringBuilder("");
									StringBuilder bedroom6 = new StringBuilder("");
									StringBuilder bedroom7 = new StringBuilder("");
									StringBuilder bedroom8 = new StringBuilder("");
									StringBuilder bedroom9 = new StringBuilder("");
									StringBuilder bedroom10 = new StringBuilder("");
									StringBuilder bedroom11 = new StringBuilder("");
									StringBuilder bedroom12 = new StringBuilder("");
									// Group g's label joins mainButtonsName[8g] to
									// mainButtonsName[8g+7]: master uses 0 to 7, dining 8 to 15,
									// and bedroom12 120 to 127.
									for (int n = 0; n <= 7; n++) {

										master.append(mainButtonsName[n]);
										dining
												.append(mainButtonsName[n + 8]);
										living
												.append(mainButtonsName[n + 16]);
										theatre
												.append(mainButtonsName[n + 24]);
										bedroom1
												.append(mainButtonsName[n + 32]);
										bedroom2
												.append(mainButtonsName[n + 40]);
										bedroom3
												.append(mainButtonsName[n + 48]);
										bedroom4
												.append(mainButtonsName[n + 56]);
										bedroom5
												.append(mainButtonsName[n + 64]);
										bedroom6
												.append(mainButtonsName[n + 72]);
										bedroom7
												.append(mainButtonsName[n + 80]);
										bedroom8
												.append(mainButtonsName[n + 88]);
										bedroom9
												.append(mainButtonsName[n + 96]);
										bedroom10
												.append(mainButtonsName[n + 104]);
										bedroom11
												.append(mainButtonsName[n + 112]);
										bedroom12
												.append(mainButtonsName[n + 120]);
									}
									imageMaster.setText(master.toString());
									// Each label is also kept in proActivityButtonName for the
									// menu activities.
									proActivityButtonName[0] = imageMaster
											.getText().toString();
									imageMaster.postInvalidate();
									// Status 1 shows the percentage stored at the group's start
									// zone, and 0 shows 0%. Status 2 (turbo) shows 100% and forces
									// the status icon on, because setStatus leaves the icon alone
									// for the turbo group.
									if (masterStatus == 1) {
										int a = Integer.parseInt(
												groupPercentageData[masterStartZone],
												2);
										masterValue.setText(convertIntToString(a));
									} else if (masterStatus == 0) {
										masterValue.setText("0%");
									} else {
										masterValue.setText("100%");
										imageMasterStatus.setImageDrawable(on);
									}
									masterValue.postInvalidate();

									imageDining.setText(dining.toString());
									proActivityButtonName[1] = imageDining
											.getText().toString();
									imageDining.postInvalidate();
									if (diningStatus == 1) {
										int a = Integer.parseInt(
												groupPercentageData[diningStartZone],
												2);
										diningValue.setText(convertIntToString(a));
									} else if (diningStatus == 0) {
										diningValue.setText("0%");
									} else {
										diningValue.setText("100%");
										imageDiningStatus.setImageDrawable(on);
									}
									diningValue.postInvalidate();

									imageLiving.setText(living.toString());
									proActivityButtonName[2] = imageLiving
											.getText().toString();
									imageLiving.postInvalidate();
									if (livingStatus == 1) {
										int a = Integer.parseInt(
												groupPercentageData[livingStartZone],
												2);
										livingValue.setText(convertIntToString(a));
									} else if (livingStatus == 0) {
										livingValue.setText("0%");
									} else {
										livingValue.setText("100%");
										imageLivingStatus.setImageDrawable(on);
									}
									livingValue.postInvalidate();

									imageTheatre.setText(theatre.toString());
									proActivityButtonName[3] = imageTheatre
											.getText().toString();
									imageTheatre.postInvalidate();
									if (theatreStatus == 1) {
										int a = Integer.parseInt(
												groupPercentageData[theatreStartZone],
												2);
										theatreValue.setText(convertIntToString(a));
									} else if (theatreStatus == 0) {
										theatreValue.setText("0%");
									} else {
										theatreValue.setText("100%");
										imageTheatreStatus.setImageDrawable(on);
									}
									theatreValue.postInvalidate();

									imageBedroom1.setText(bedroom1.toString());
									proActivityButtonName[4] = imageBedroom1
											.getText().toString();
									imageBedroom1.postInvalidate();

									imageBedroom2.setText(bedroom2.toString());
									proActivityButtonName[5] = imageBedroom2
											.getText().toString();
									imageBedroom2.postInvalidate();

									imageBedroom3.setText(bedroom3.toString());
									proActivityButtonName[6] = imageBedroom3
											.getText().toString();
									imageBedroom3.postInvalidate();

									imageBedroom4.setText(bedroom4.toString());
									proActivityButtonName[7] = imageBedroom4
											.getText().toString();
									imageBedroom4.postInvalidate();

									imageBedroom5.setText(bedroom5.toString());
									proActivityButtonName[8] = imageBedroom5
											.getText().toString();
									imageBedroom5.postInvalidate();

									imageBedroom6.setText(bedroom6.toString());
									proActivityButtonName[9] = imageBedroom6
											.getText().toString();
									imageBedroom6.postInvalidate();

									imageBedroom7.setText(bedroom7.toString());
									proActivityButtonName[10] = imageBedroom7
											.getText().toString();
									imageBedroom7.postInvalidate();

									imageBedroom8.setText(bedroom8.toString());
									proActivityButtonName[11] = imageBedroom8
											.getText().toString();
									imageBedroom8.postInvalidate();

									imageBedroom9.setText(bedroom9.toString());
									proActivityButtonName[12] = imageBedroom9
											.getText().toString();
									imageBedroom9.postInvalidate();

									imageBedroom10.setText(bedroom10.toString());
									proActivityButtonName[13] = imageBedroom10
											.getText().toString();
									imageBedroom10.postInvalidate();

									imageBedroom11.setText(bedroom11.toString());
									proActivityButtonName[14] = imageBedroom11
											.getText().toString();
									imageBedroom11.postInvalidate();

									imageBedroom12.setText(bedroom12.toString());
									proActivityButtonName[15] = imageBedroom12
											.getText().toString();
									imageBedroom12.postInvalidate();

									// Index 16 holds the group count as text, read by the menu
									// activities.
									proActivityButtonName[16] = String
											.valueOf(groupNumber);

									if (bedroom1Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom1StartZone],
												2);
										bedroom1Value.setText(convertIntToString(a));
									} else if (bedroom1Status == 0) {
										bedroom1Value.setText("0%");
									} else {
										bedroom1Value.setText("100%");
										imageBedroom1Status.setImageDrawable(on);
									}
									bedroom1Value.postInvalidate();

									if (bedroom2Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom2StartZone],
												2);
										bedroom2Value.setText(convertIntToString(a));
									} else if (bedroom2Status == 0) {
										bedroom2Value.setText("0%");
									} else {
										bedroom2Value.setText("100%");
										imageBedroom2Status.setImageDrawable(on);
									}
									bedroom2Value.postInvalidate();

									if (bedroom3Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom3StartZone],
												2);
										bedroom3Value.setText(convertIntToString(a));
									} else if (bedroom3Status == 0) {
										bedroom3Value.setText("0%");
									} else {
										bedroom3Value.setText("100%");
										imageBedroom3Status.setImageDrawable(on);
									}
									bedroom3Value.postInvalidate();

									if (bedroom4Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom4StartZone],
												2);
										bedroom4Value.setText(convertIntToString(a));
									} else if (bedroom4Status == 0) {
										bedroom4Value.setText("0%");
									} else {
										bedroom4Value.setText("100%");
										imageBedroom4Status.setImageDrawable(on);
									}
									bedroom4Value.postInvalidate();

									if (bedroom5Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom5StartZone],
												2);
										bedroom5Value.setText(convertIntToString(a));
									} else if (bedroom5Status == 0) {
										bedroom5Value.setText("0%");
									} else {
										bedroom5Value.setText("100%");
										imageBedroom5Status.setImageDrawable(on);
									}
									bedroom5Value.postInvalidate();

									if (bedroom6Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom6StartZone],
												2);
										bedroom6Value.setText(convertIntToString(a));
									} else if (bedroom6Status == 0) {
										bedroom6Value.setText("0%");
									} else {
										bedroom6Value.setText("100%");
										imageBedroom6Status.setImageDrawable(on);
									}
									bedroom6Value.postInvalidate();

									if (bedroom7Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom7StartZone],
												2);
										bedroom7Value.setText(convertIntToString(a));
									} else if (bedroom7Status == 0) {
										bedroom7Value.setText("0%");
									} else {
										bedroom7Value.setText("100%");
										imageBedroom7Status.setImageDrawable(on);
									}
									bedroom7Value.postInvalidate();

									if (bedroom8Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom8StartZone],
												2);
										bedroom8Value.setText(convertIntToString(a));
									} else if (bedroom8Status == 0) {
										bedroom8Value.setText("0%");
									} else {
										bedroom8Value.setText("100%");
										imageBedroom8Status.setImageDrawable(on);
									}
									bedroom8Value.postInvalidate();

									if (bedroom9Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom9StartZone],
												2);
										bedroom9Value.setText(convertIntToString(a));
									} else if (bedroom9Status == 0) {
										bedroom9Value.setText("0%");
									} else {
										bedroom9Value.setText("100%");
										imageBedroom9Status.setImageDrawable(on);
									}
									bedroom9Value.postInvalidate();

									if (bedroom10Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom10StartZone],
												2);
										bedroom10Value.setText(convertIntToString(a));
									} else if (bedroom10Status == 0) {
										bedroom10Value.setText("0%");
									} else {
										bedroom10Value.setText("100%");
										imageBedroom10Status.setImageDrawable(on);
									}
									bedroom10Value.postInvalidate();

									if (bedroom11Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom11StartZone],
												2);
										bedroom11Value.setText(convertIntToString(a));
									} else if (bedroom11Status == 0) {
										bedroom11Value.setText("0%");
									} else {
										bedroom11Value.setText("100%");
										imageBedroom11Status.setImageDrawable(on);
									}
									bedroom11Value.postInvalidate();
									
									if (bedroom12Status == 1) {
										int a = Integer.parseInt(
												groupPercentageData[bedroom12StartZone],
												2);
										bedroom12Value.setText(convertIntToString(a));
									} else if (bedroom12Status == 0) {
										bedroom12Value.setText("0%");
									} else {
										bedroom12Value.setText("100%");
										imageBedroom12Status.setImageDrawable(on);
									}
									bedroom12Value.postInvalidate();
									
								}
							});
							// Queued on uiHandler after the posted parsing runnable, so it is
							// handled after rendering and clears the progress dialog.
							Message msg = new Message();
							msg.what = 0;
							uiHandler.sendMessage(msg);
						} catch (Exception e) {
							// Catches only failures in this thread; an exception inside the posted
							// runnable is raised later on the main thread, outside this try.
							Log.e("Setting Error", e.getMessage());
							isRunning = false;
						}
					}
				}).start();
			}
		}
	};

	// Closes the progress dialog once the screen has been refreshed
	Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only code 0 is acted on. Clearing progressDialog here is what later keeps mHandler's
			// failure code from replacing the screen with the error layout.
			switch (msg.what) {
			case 0:
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onResume() {
		// Closes the menu popup on return, because its items start other activities without
		// dismissing it.
		if (pop != null && pop.isShowing()) {
			pop.dismiss();
		}
		
		super.onResume();
	}
	@Override
	public void onAttachedToWindow() {
		// keyguard window type
		this.getWindow().setType(2004);
		super.onAttachedToWindow();
	}
	/**
	 * Startup order: show the progress dialog, set the port, load the icons and read the local
	 * address. It then either connects straight to the address saved in ip.txt or starts broadcast
	 * discovery, and finally ring.txt sets playSound. Any exception here is only printed, leaving
	 * the dialog up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_layout);
		mContext = this;
		progressDialog = new CustomProgressDialog(mContext);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		serverPortToConn = 8899;
		off = getResources().getDrawable(R.drawable.off);
		on = getResources().getDrawable(R.drawable.on);
		na = getResources().getDrawable(R.drawable.na);
		turbo = getResources().getDrawable(R.drawable.turbo);
		try {
			wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			// With Wi-Fi off, failure code 0 is posted to switch to the error layout, but the
			// method still goes on.
			if (!wifiManager.isWifiEnabled()) {
				Message msg = new Message();
				msg.what = 0;
				mHandler.sendMessage(msg);
			}
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			// getIpAddress packs the address lowest octet first; intToIp turns it into the comma
			// form that sendBroadCastData splits.
			localIP = intToIp(wifiInfo.getIpAddress());
			if (fileHelper.isFileExist("/zonetouch/ip.txt")) {
				serverIPAddress = fileHelper.readFromSDCard("/zonetouch/ip.txt");
				// An empty or missing saved address falls back to discovery; a saved one skips
				// discovery and goes straight to initAll.
				if ("".equals(serverIPAddress) || serverIPAddress == null) {
					sendBroadCastData(localIP);
				} else {
					initAll();
				}
			} else {
				// First run: creates the settings directory and an empty ip.txt, then discovers
				// the controller.
				fileHelper.createSDDir("zonetouch");
				fileHelper.createSDFile("/zonetouch/ip.txt");
				sendBroadCastData(localIP);
			}
			// ring.txt holds "true" or "false". A missing file is created holding "false", and
			// playSound stays at its default of false.
			if(fileHelper.isFileExist("/zonetouch/ring.txt")){
				String result = fileHelper.readFromSDCard("/zonetouch/ring.txt");
				if(result == null || "".equals(result)){
					playSound = false;
				}else{
					playSound = Boolean.parseBoolean(result);
				}
				
			}else{
				fileHelper.createSDDir("zonetouch");
				fileHelper.createSDFile("/zonetouch/ring.txt");
				fileHelper.writeToSDCard("/zonetouch/ring.txt", "false");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		

	}

	/**
	 * isInit is set first so a later discovery only reconnects. MetaData must be filled before the
	 * first frame is decoded, and init must find the views before setEventListener attaches to
	 * them.
	 */
	public void initAll(){
		isInit = true;
		MetaData.InitMetaDataHashMap();
		init();
		setEventListener();
		initSendData();
		initPopupWindow();
	}
	/**
	 * Builds a full-width popup with three items, shown and hidden by the Menu key in onKeyDown.
	 */
	private void initPopupWindow() {
		view = this.getLayoutInflater().inflate(R.layout.popmenu, null);
		pop = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		pop.setOutsideTouchable(true);//Set can touch outside
		program = (ImageView) view.findViewById(R.id.program);
		sysParametersButton = (ImageView) view.findViewById(R.id.obssysparameters);
		help = (ImageView) view.findViewById(R.id.help);
		program.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
					// Opens ProgramActivity only after a valid frame. The 96 program bytes are
					// copied from frame offsets 7 to 102 at tap time, so they match the latest
					// frame.
					if(lastFrame != null && lastFrame.length > 0){
						Intent intent = new Intent(WifiMainActivity.this,ProgramActivity.class);
						for(int i = 0;i <=95;i++){
							programs[i] = lastFrame[i + 7];
						}
						if(programs.length > 0){
							intent.putExtra("programs", programs);
							intent.putExtra("proActivityButtonName", proActivityButtonName);
							intent.putExtra("zoneData", zoneData);
							intent.putExtra("startZones", startZones);
							intent.putExtra("ACStatus", ACStatus);
							startActivity(intent);
						}
					}else{
						Toast.makeText(mContext, "No datas received,Please restart the application", Toast.LENGTH_LONG).show();
					}
			}
		});
		// The extras come from the latest frame's arrays, but the activity starts only once a
		// valid frame has been received.
		sysParametersButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
					Intent sysIntent = new Intent(WifiMainActivity.this,SysParametersActivity.class);
					sysIntent.putExtra("service", service);
					sysIntent.putExtra("grouping", grouping);
					sysIntent.putExtra("proActivityButtonName", proActivityButtonName);
					sysIntent.putExtra("systemParameters", systemParameters);
					sysIntent.putExtra("zoneBalance", zoneBalance);
					if(lastFrame != null && lastFrame.length > 0 ){
						startActivity(sysIntent);
					}else{
						Toast.makeText(mContext, "No datas received,Please restart the application", Toast.LENGTH_LONG).show();
					}
			}
		});
		help.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(WifiMainActivity.this,HelpActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Runs discovery on a new thread: it sends the probe to the subnet broadcast address on port
	 * 48899 and listens on the same port. On the first reply carrying the expected tag, it saves
	 * the controller address and connects. It returns true at once, and the outcome reaches the UI
	 * through mHandler.
	 */
	public boolean sendBroadCastData(String localIP){
		
		// localIP is "a,b,c,d"; the broadcast target keeps a, b and c and replaces d with 255.
		String[] octets = localIP.split(",");
		final String ip = octets[0] + "." + octets[1] + "." + octets[2] + "." + "255";
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// The listening socket is bound to the port the probe is sent to, so the
					// device's own broadcast can arrive here too; the loop below skips it.
					broadRecvSocket = new DatagramSocket(48899);// Listen for replies on port 48899
					broadSendSocket = new DatagramSocket();
					broadSendPacket = new DatagramPacket(password.getBytes(), password.getBytes().length);
					broadSendPacket.setAddress(InetAddress.getByName(ip));
					broadSendPacket.setPort(48899);
				} catch (SocketException e) {
					Message msg = new Message();
					msg.what = 0;
					mHandler.sendMessage(msg);
					Log.e("sendBroadCastDataSocketExceptionError", e.getMessage());
				} catch (UnknownHostException e) {
				}
				// One probe is sent at once; the watchdog sends more on even ticks.
				try {
					broadSendSocket.send(broadSendPacket);
					Log.i("sendBroadCast", "sendBroadCast");
					while (true) {
						broadRecvPacket = new DatagramPacket(broadCastRecvIP, 1024);
						try {
							// Each pass clears broadFlag, cancels the previous watchdog task and
							// schedules a fresh one on the shared timer, with the first tick after
							// 1 s and then one every second.
							broadFlag = false;
							if (broadTimer == null) {
								broadTimer = new Timer(true);
							}
							if (broadTimerTask != null) {
								broadTimerTask.cancel();
							}
							broadTimerTask = new TimerTask() {

								@Override
								public void run() {
									// Ticks 1 to 10 raise connCountBroad and resend on even
									// counts, so probes go out at about 2, 4, 6, 8 and 10 s while
									// the held reply text is empty or only the echoed probe. Tick
									// 11 falls to the else branch and posts failure, whose handler
									// cancels this timer.
									if (connCountBroad < 10 && !broadFlag) {
										synchronized (connCountBroad) {
											connCountBroad = connCountBroad + 1;
										}
										if (connCountBroad % 2 == 0) {
											if (broadCastRecvString == null
													|| "".equals(broadCastRecvString)
													|| "HF-A11ASSISTHREAD".equals(broadCastRecvString)) {
												try {
													broadSendSocket.send(broadSendPacket);
													Log.i("connCountBroad", "" + connCountBroad);
												} catch (IOException e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										// Once counting stops, failure is posted only if no reply
										// other than the echoed probe has been held.
										if (broadCastRecvString == null
												|| "".equals(broadCastRecvString)
												|| "HF-A11ASSISTHREAD".equals(broadCastRecvString)) {
											Message msg = new Message();
											msg.what = 0;
											mHandler.sendMessage(msg);
										}
									}
								}
							};
							// Not scheduled once any frame data has been received.
							if (broadTimer != null && broadTimerTask != null
									&& !isRecvedData) {
								broadTimer.schedule(broadTimerTask, 1000, 1000);
							}

							// Blocks until a datagram arrives; getLength limits the text to the
							// bytes actually received.
							broadRecvSocket.receive(broadRecvPacket);
							broadCastRecvString = new String(broadRecvPacket.getData(), 0, broadRecvPacket.getLength());
							
							// Skips the echoed probe and any reply whose third comma-separated
							// field is not the expected tag, then waits for the next datagram.
							if (broadCastRecvString == null
									&& "".equals(broadCastRecvString)
									|| "HF-A11ASSISTHREAD".equals(broadCastRecvString)
									|| !"Zonetouch".equals(broadCastRecvString.split(",")[2])) {
								continue;
							}
							Log.i("RECVSTRING", broadCastRecvString);
							synchronized (broadFlag) {
								broadFlag = true;
							}
							// Field 0 is the controller address; saving it lets the next start
							// skip discovery.
							serverIPAddress = broadCastRecvString.split(",")[0];
							fileHelper.writeToSDCard("/zonetouch/ip.txt",serverIPAddress);
							// The first successful discovery builds the whole screen; a later one,
							// started by the connect watchdog, only reconnects.
							if (!isInit) {
								initAll();
							} else {
								initSendData();
							}
							
						} catch (IOException e) {
							Log.e("Error", e.getMessage());
							continue;
						}
						// Reached only after a valid reply: the watchdog stops and both sockets
						// are closed before leaving the loop.
						if (broadTimerTask != null) {
							broadTimerTask.cancel();
						}
						broadRecvSocket.close();
						broadSendSocket.close();
						break;
					}
				} catch (IOException e) {
					// A send or socket failure outside the per-packet try ends discovery and posts
					// failure code 0.
					broadRecvSocket.close();
					broadSendSocket.close();
					Message msg = new Message();
					msg.what = 0;
					mHandler.sendMessage(msg);
					Log.e("sendBroadCastDataIOExceptionError", e.getMessage());
				}
			}
		}).start();
		return true;
	}

	/**
	 * Connects on a background thread if no socket exists yet, with a watchdog that restarts
	 * discovery when the connect has not passed within about five seconds. It then sends the
	 * initial request and starts the poll timer.
	 */
	private void initSendData() {
		new Thread(new Runnable() {
			public void run() {
				Log.d("TCP", "C: Connecting");
				if(mSocketClient == null){
					try {
						if (connTimer == null) {
							connTimer = new Timer(true);
						}
						connTimerTask = new TimerTask() {
							
							@Override
							public void run() {
								// Ticks 1 to 5 only count. From tick 6, or once connFlag is set,
								// it posts code 2 to cancel this timer and, if the socket has not
								// opened, calls sendBroadCastData to rediscover the controller.
								if (connCount < 5 && !connFlag) {
									synchronized (connCount) {
										connCount = connCount + 1;
										Log.i("connCount", "" + connCount);
									}
								}else {
									Message msg = new Message();
									msg.what = 2;
									mHandler.sendMessage(msg);
									if (!isConnPass) {
										sendBroadCastData(localIP);
									}
								}
							}
						};
						// Scheduled only before any data has been received.
						if (connTimer != null && connTimerTask != null && !isRecvedData) {
							connTimer.schedule(connTimerTask, 1000, 1000);
						}
						
						// Blocking connect to the saved or discovered address; the watchdog runs
						// alongside it on the timer thread.
						mSocketClient = new Socket(
								// Connect to the Server
								InetAddress.getByName(serverIPAddress), serverPortToConn);
						synchronized (connFlag) {
							connFlag = true;
						}
						synchronized (isConnPass) {
							isConnPass = true;
						}
						
						// Code 2 stops the watchdog now that the connect has passed.
						Message msg = new Message();
						msg.what = 2;
						mHandler.sendMessage(msg);
						
					} catch (UnknownHostException e) {
						Log.e("initSendDataUnknownHostError", e.getMessage());
					} catch (IOException e) {
						
						Log.e("initSendDataIOError", e.getMessage());
					}
					
					try {
						// Sets a 10 s read timeout on the socket.
						if(mSocketClient != null){
							//Set the recive's timeout
							mSocketClient.setSoTimeout(10*1000);
						}
					} catch (SocketException e) {
						e.printStackTrace();
					}
				}

				// Set even when the connect failed; the steps below check mSocketClient itself.
				isConnecting = true;
				if(mSocketClient != null){
					try {
						//Open the Output
						dataOutput = new DataOutputStream(mSocketClient
								.getOutputStream());
						// Initial request: 85, 0, 12, nine zero bytes, and a checksum of 85 + 0 +
						// 12 = 97. The command listeners use 1 in byte 1 instead.
						sendMessage[0] = 85;
						sendMessage[1] = 0;// flexlength
						sendMessage[2] = 12;// the count's length of send the
											// message, always it is fellow with
											// the flexlength
						for (int i = 3; i <= sendMessage.length - 2; i++) {
							sendMessage[i] = 0;
						}
						sendMessage[12] = 0; // the checksum
						
						// checkSum sums only bytes 0 to 11, so byte 12's earlier value does not
						// affect the result.
						sendMessage[12] = checkSum(); //calcute the Checksum
						
						dataOutput.write(sendMessage);
						dataOutput.flush();
						Log.d("sendMessage", new String(sendMessage));
						// the receiver stand by
						receiver = new Thread(new RecvRunnable());
						// Started only after the request is written; the poll task it schedules
						// picks up the reply.
						receiver.start();

					} catch (IOException e) {
						Message msg = new Message();
						msg.what = 0;
						mHandler.sendMessage(msg);
					}
				}
			}
		}).start();

	}
	
	// Sends the long-press command of the chosen group button
	class ButtonOnLongClickListener implements View.OnLongClickListener{

		/**
		 * View id of the group button, matched against R.id constants in onLongClick.
		 */
		private int choose;
		
		public ButtonOnLongClickListener(int choose) {
			this.choose = choose;
		}
		/**
		 * Builds the long-press command. setSendMessageValue clears the bytes of other group
		 * pairs, then the pair's byte gets 64 for the first group of the pair or 4 for the second,
		 * and the checksum is recomputed. Nothing is sent, and no message is shown, while the
		 * socket is null; the press is always reported as handled.
		 */
		public boolean onLongClick(View v) {
			if(mSocketClient != null){
				try {
					
					sendMessage[0] = 85;
					sendMessage[1] = 1;// flexlength
					sendMessage[2] = 12;// the count's length of send the
										// message, always it is fellow with
										// the flexlength
					switch(choose){
						// Byte 3 holds master in its upper bits and dining in its lower bits, byte
						// 4 holds living and theatre, and so on up to byte 10 for bedroom11 and
						// bedroom12. Example for master: 85 + 1 + 12 + 64 = 162 is the checksum
						// byte.
						case R.id.imageMaster:setSendMessageValue(choose);sendMessage[3] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageDining:setSendMessageValue(choose);sendMessage[3] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageLiving:setSendMessageValue(choose);sendMessage[4] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageTheatre:setSendMessageValue(choose);sendMessage[4] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom1:setSendMessageValue(choose);sendMessage[5] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom2:setSendMessageValue(choose);sendMessage[5] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom3:setSendMessageValue(choose);sendMessage[6] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom4:setSendMessageValue(choose);sendMessage[6] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom5:setSendMessageValue(choose);sendMessage[7] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom6:setSendMessageValue(choose);sendMessage[7] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom7:setSendMessageValue(choose);sendMessage[8] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom8:setSendMessageValue(choose);sendMessage[8] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom9:setSendMessageValue(choose);sendMessage[9] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom10:setSendMessageValue(choose);sendMessage[9] = 4;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom11:setSendMessageValue(choose);sendMessage[10] = 64;sendMessage[12] = checkSum();break;
						case R.id.imageBedroom12:setSendMessageValue(choose);sendMessage[10] = 4;sendMessage[12] = checkSum();break;
					}
	
					try {
						dataOutput = new DataOutputStream(mSocketClient
								.getOutputStream());
						dataOutput.write(sendMessage);
						dataOutput.flush();
						Log.d("SendMessage", new String(sendMessage));
					} catch (IOException e) {
						Log.e("SENDERROR", e.getMessage());
					}
				} catch (Exception e) {
					Log.d("OnLongClickSendError", e.getMessage());
				}
				
			}
			return true;
		}
		
	}
	
	/**
	 * Copies sendMessage into sumByte and adds bytes 0 to 11 as unsigned values, turning a
	 * negative byte b into b + 256; the cast keeps the low 8 bits. Example: 85, 1, 12, -128 and
	 * zeros sum to 85 + 1 + 12 + 128 = 226, returned as the byte -30 (0xE2).
	 */
	private byte checkSum() {
		int reSum = 0;
		for (int i = 0; i<= sumByte.length - 1;i++){
			sumByte[i] = sendMessage[i];
		}
		for (int i = 0;i <= sumByte.length - 2;i++){
			if (sumByte[i] < 0){
				if(sumByte[i] == -128){
					reSum +=128;
				}else{
					reSum += sumByte[i]  + 256;
				}
			}
			else{
				reSum += sumByte[i];
			}
		}
		Log.d("SUM", String.valueOf(reSum));
		return (byte) reSum;
	}

	/**
	 * Applies one group's state to its button and icon. It returns 2 for the turbo group (only
	 * when the system allows turbo), otherwise 1 if its zone is on or 0 if off. It also counts
	 * on-groups among the first groupNumber calls, and sets the spill background, overriding turbo
	 * or normal, when both the system and the zone report spill.
	 */
	private int setStatus(Button btn,ImageView iv,String zoneState,String isSysSpill,int isTurboGroup,TextView tv) {
		String isOnOff = zoneState.substring(0, 1);
		String isSpill = zoneState.substring(1, 2);
		int tvstatus;
		//Judge is the SystemAllowTurbo is setting
		if ("1".equals(isSysturbo) && 1 == isTurboGroup) {
			// The status icon is left unchanged for the turbo group; the caller sets it to on.
			btn.setBackgroundDrawable(turbo);
			tvstatus = 2;
		} else {
			btn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.button_style));
			//judge whether the zone is on
			if ("1".equals(isOnOff)) {
				iv.setImageDrawable(on);
				tvstatus = 1;
			} else {
				iv.setImageDrawable(off);
				tvstatus = 0;
			}
		}
		// number counts calls from 1, so with groupNumber 4 the fifth call has number 5 and is not
		// counted even if its zone is on.
		if ("1".equals(isOnOff) && number <= groupNumber){
			zoneOnCount++;
		}
		number++;
		if ("1".equals(isSysSpill) && "1".equals(isSpill)) {
			btn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.spill));
		}
		
		return tvstatus;

	}

	/**
	 * Releases the sound pool and, if a connection was attempted, closes the socket and stops
	 * polling. It then finishes and ends the process with System.exit(0).
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		if (soundPool != null) {
			soundPool.release();
		}
		if (isConnecting) {
			isConnecting = false;
			try {
				if (mSocketClient != null) {
					mSocketClient.close(); // DISCONNECT FROM SERVER
					mSocketClient = null;
					isRunning = false;
					if (mTimerTask != null) {
						// Spins until cancel reports success.
						while (! mTimerTask.cancel()){
							
						}
					}
					if(mTimer != null){
						mTimer.cancel();
					}
				}
			} catch (IOException e) {
				Log.e("Close Error", e.getMessage());
				isRunning = false;
			}
			if (receiver != null) {
				receiver.interrupt();
			}
		}
		flag = false;
		flagFirst = false;
		finish();
		System.exit(0);

	}

	/**
	 * Schedules a task on mTimer that reads whatever the socket has available every 100 ms and
	 * hands each non-empty read to mHandler as code 1. The thread running this returns right after
	 * scheduling.
	 */
	class RecvRunnable implements Runnable {

		public void run() {
			mTimerTask = new TimerTask() {
				public void run() {
					Socket socket = mSocketClient;
					try {
						if (socket != null) {
							try {
								dataInput = new DataInputStream(
										mSocketClient.getInputStream());
								// The array is sized from available() before the read, so one tick
								// consumes at most what had arrived by then; a frame split across
								// ticks reaches mHandler in pieces.
								data = new byte[dataInput.available()];
							
								if (dataInput != null) {
									// Ticks with nothing available do nothing, so no message is
									// posted while the controller is silent.
									if(dataInput.available() > 0){
										dataInput.read(data);
										isRecvedData = true;
										StringBuilder sbs = new StringBuilder();
										for(byte b:data) {
											//Turn to Hex string
											String hex = Integer.toHexString(b); 
											
											// Integer.toHexString sign-extends negatives: -91
											// gives "ffffffa5", and keeping the last two
											// characters gives "a5"; 5 gives "5", padded to "05".
											if(hex.length() == 1){
												hex = "0" + hex;
											}
											//Get the String with the length is 2
											sbs.append(hex.substring(hex.length() - 2, hex.length()) + " ");
										}

										recvMessageClient = "";//init the recievet string
										if(sbs.length() > 0){
											// Drops the trailing space so split(" ") yields
											// exactly one token per byte.
											recvMessageClient = sbs.toString().substring(0,sbs.toString().length() - 1);
										Log.i("RecvMessage", recvMessageClient);
										Message msg = new Message();
										msg.what = 1;
										mHandler.sendMessage(msg);
										}
									}
								}
							} catch (Exception e) {
								Log.e("Reciver Error", e.getMessage());
								isRunning = false;
							}
						}
					} catch (Exception e) {
						Log.e("Reciver Error", e.getMessage());
						isRunning = false;
					}
				}
			};
			// First read 100 ms after scheduling, then every 100 ms on the daemon timer.
			mTimer.schedule(mTimerTask,100, 100);
		}
	}

	/**
	 * Validated frame as 8-character binary strings, one per byte; null until the first frame
	 * passes the length and checksum checks.
	 */
	String[] lastFrame;

	/**
	 * Tapping a group's button or its status icon sends the same on/off command, and the arrows
	 * send their down or up command.
	 */
	private void setEventListener() {
		firstBtn.setOnClickListener(new OnOffListener(R.id.firstbtn));
		imageMaster.setOnClickListener(new OnOffListener(R.id.imageMaster));
		imageMasterStatus.setOnClickListener(new OnOffListener(
				R.id.imageMasterStatus));
		imageDining.setOnClickListener(new OnOffListener(R.id.imageDining));
		imageDiningStatus.setOnClickListener(new OnOffListener(
				R.id.imageDiningStatus));
		imageLiving.setOnClickListener(new OnOffListener(R.id.imageLiving));
		imageLivingStatus.setOnClickListener(new OnOffListener(
				R.id.imageLivingStatus));
		imageTheatre.setOnClickListener(new OnOffListener(R.id.imageTheatre));
		imageTheatreStatus.setOnClickListener(new OnOffListener(
				R.id.imageTheatreStatus));
		
		imageBedroom1.setOnClickListener(new OnOffListener(R.id.imageBedroom1));
		imageBedroom1Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom1Status));
		imageBedroom2.setOnClickListener(new OnOffListener(R.id.imageBedroom2));
		imageBedroom2Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom2Status));
		
		imageBedroom3.setOnClickListener(new OnOffListener(R.id.imageBedroom3));
		imageBedroom3Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom3Status));
		imageBedroom4.setOnClickListener(new OnOffListener(R.id.imageBedroom4));
		imageBedroom4Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom4Status));
		
		imageBedroom5.setOnClickListener(new OnOffListener(R.id.imageBedroom5));
		imageBedroom5Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom5Status));
		imageBedroom6.setOnClickListener(new OnOffListener(R.id.imageBedroom6));
		imageBedroom6Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom6Status));
		
		imageBedroom7.setOnClickListener(new OnOffListener(R.id.imageBedroom7));
		imageBedroom7Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom7Status));
		imageBedroom8.setOnClickListener(new OnOffListener(R.id.imageBedroom8));
		imageBedroom8Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom8Status));

		imageBedroom9.setOnClickListener(new OnOffListener(R.id.imageBedroom9));
		imageBedroom9Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom9Status));
		imageBedroom10.setOnClickListener(new OnOffListener(R.id.imageBedroom10));
		imageBedroom10Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom10Status));
		
		imageBedroom11.setOnClickListener(new OnOffListener(R.id.imageBedroom11));
		imageBedroom11Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom11Status));
		
		imageBedroom12.setOnClickListener(new OnOffListener(R.id.imageBedroom12));
		imageBedroom12Status.setOnClickListener(new OnOffListener(
				R.id.imageBedroom12Status));

		imageMasterUp.setOnClickListener(new UpAndDownListener(
				R.id.imageMasterUp));
		imageMasterDown.setOnClickListener(new UpAndDownListener(
				R.id.imageMasterDown));

		imageDiningUp.setOnClickListener(new UpAndDownListener(
				R.id.imageDiningUp));
		imageDiningDown.setOnClickListener(new UpAndDownListener(
				R.id.imageDiningDown));
		
		imageLivingUp.setOnClickListener(new UpAndDownListener(
				R.id.imageLivingUp));
		imageLivingDown.setOnClickListener(new UpAndDownListener(
				R.id.imageLivingDown));
		
		imageTheatreUp.setOnClickListener(new UpAndDownListener(
				R.id.imageTheatreUp));
		imageTheatreDown.setOnClickListener(new UpAndDownListener(
				R.id.imageTheatreDown));
		
		imageBedroom1Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom1Up));
		imageBedroom1Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom1Down));
		
		imageBedroom2Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom2Up));
		imageBedroom2Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom2Down));
		
		imageBedroom3Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom3Up));
		imageBedroom3Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom3Down));
		
		imageBedroom4Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom4Up));
		imageBedroom4Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom4Down));
		
		imageBedroom5Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom5Up));
		imageBedroom5Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom5Down));
		
		imageBedroom6Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom6Up));
		imageBedroom6Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom6Down));
		
		imageBedroom7Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom7Up));
		imageBedroom7Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom7Down));
		
		imageBedroom8Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom8Up));
		imageBedroom8Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom8Down));
		
		imageBedroom9Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom9Up));
		imageBedroom9Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom9Down));
		
		imageBedroom10Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom10Up));
		imageBedroom10Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom10Down));
		
		imageBedroom11Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom11Up));
		imageBedroom11Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom11Down));
		
		imageBedroom12Up.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom12Up));
		imageBedroom12Down.setOnClickListener(new UpAndDownListener(
				R.id.imageBedroom12Down));

	}

	/**
	 * Builds the 32-bit two's complement of num as text, most significant bit first: 165 gives 24
	 * zeros followed by 10100101, and -1 gives 32 ones.
	 */
	public String toFullBinaryString(int num) {
		char[] chs = new char[32];
		for (int i = 0; i < 32; i++) {
			chs[31 - i] = (char) (((num >> i) & 1) + '0');
		}
		return new String(chs);
	}


	/**
	 * Finds every view used by the frame handler and listeners and prepares the click sound. It
	 * must run before setEventListener and before the first frame is rendered.
	 */
	private void init() {
		// the first button
		firstBtn = (Button) findViewById(R.id.firstbtn);
		firstBtnStatus = (ImageView) findViewById(R.id.firstbtnStatus);
		// Master
		imageMaster = (Button) findViewById(R.id.imageMaster);
		imageMasterStatus = (ImageView) findViewById(R.id.imageMasterStatus);
		imageMasterDown = (ImageView) findViewById(R.id.imageMasterDown);
		imageMasterUp = (ImageView) findViewById(R.id.imageMasterUp);
		masterValue = (TextView) findViewById(R.id.masterValue);

		// Dining
		imageDining = (Button) findViewById(R.id.imageDining);
		imageDiningStatus = (ImageView) findViewById(R.id.imageDiningStatus);
		imageDiningDown = (ImageView) findViewById(R.id.imageDiningDown);
		imageDiningUp = (ImageView) findViewById(R.id.imageDiningUp);
		diningValue = (TextView) findViewById(R.id.diningValue);
		// Living

		imageLiving = (Button) findViewById(R.id.imageLiving);
		imageLivingStatus = (ImageView) findViewById(R.id.imageLivingStatus);
		imageLivingDown = (ImageView) findViewById(R.id.imageLivingDown);
		imageLivingUp = (ImageView) findViewById(R.id.imageLivingUp);
		livingValue = (TextView) findViewById(R.id.livingValue);

		// Theatre
		imageTheatre = (Button) findViewById(R.id.imageTheatre);
		imageTheatreStatus = (ImageView) findViewById(R.id.imageTheatreStatus);
		imageTheatreDown = (ImageView) findViewById(R.id.imageTheatreDown);
		imageTheatreUp = (ImageView) findViewById(R.id.imageTheatreUp);
		theatreValue = (TextView) findViewById(R.id.theatreValue);
		// bedroom1

		imageBedroom1 = (Button) findViewById(R.id.imageBedroom1);
		imageBedroom1Status = (ImageView) findViewById(R.id.imageBedroom1Status);
		imageBedroom1Down = (ImageView) findViewById(R.id.imageBedroom1Down);
		imageBedroom1Up = (ImageView) findViewById(R.id.imageBedroom1Up);
		bedroom1Value = (TextView) findViewById(R.id.bedroom1Value);
		// bedroom2

		imageBedroom2 = (Button) findViewById(R.id.imageBedroom2);
		imageBedroom2Status = (ImageView) findViewById(R.id.imageBedroom2Status);
		imageBedroom2Down = (ImageView) findViewById(R.id.imageBedroom2Down);
		imageBedroom2Up = (ImageView) findViewById(R.id.imageBedroom2Up);
		bedroom2Value = (TextView) findViewById(R.id.bedroom2Value);
		
		// bedroom3

		imageBedroom3 = (Button) findViewById(R.id.imageBedroom3);
		imageBedroom3Status = (ImageView) findViewById(R.id.imageBedroom3Status);
		imageBedroom3Down = (ImageView) findViewById(R.id.imageBedroom3Down);
		imageBedroom3Up = (ImageView) findViewById(R.id.imageBedroom3Up);
		bedroom3Value = (TextView) findViewById(R.id.bedroom3Value);
		// bedroom4

		imageBedroom4 = (Button) findViewById(R.id.imageBedroom4);
		imageBedroom4Status = (ImageView) findViewById(R.id.imageBedroom4Status);
		imageBedroom4Down = (ImageView) findViewById(R.id.imageBedroom4Down);
		imageBedroom4Up = (ImageView) findViewById(R.id.imageBedroom4Up);
		bedroom4Value = (TextView) findViewById(R.id.bedroom4Value);
		
		// bedroom5

		imageBedroom5 = (Button) findViewById(R.id.imageBedroom5);
		imageBedroom5Status = (ImageView) findViewById(R.id.imageBedroom5Status);
		imageBedroom5Down = (ImageView) findViewById(R.id.imageBedroom5Down);
		imageBedroom5Up = (ImageView) findViewById(R.id.imageBedroom5Up);
		bedroom5Value = (TextView) findViewById(R.id.bedroom5Value);
		// bedroom6

		imageBedroom6 = (Button) findViewById(R.id.imageBedroom6);
		imageBedroom6Status = (ImageView) findViewById(R.id.imageBedroom6Status);
		imageBedroom6Down = (ImageView) findViewById(R.id.imageBedroom6Down);
		imageBedroom6Up = (ImageView) findViewById(R.id.imageBedroom6Up);
		bedroom6Value = (TextView) findViewById(R.id.bedroom6Value);
		
		// bedroom7

		imageBedroom7 = (Button) findViewById(R.id.imageBedroom7);
		imageBedroom7Status = (ImageView) findViewById(R.id.imageBedroom7Status);
		imageBedroom7Down = (ImageView) findViewById(R.id.imageBedroom7Down);
		imageBedroom7Up = (ImageView) findViewById(R.id.imageBedroom7Up);
		bedroom7Value = (TextView) findViewById(R.id.bedroom7Value);
		// bedroom8

		imageBedroom8 = (Button) findViewById(R.id.imageBedroom8);
		imageBedroom8Status = (ImageView) findViewById(R.id.imageBedroom8Status);
		imageBedroom8Down = (ImageView) findViewById(R.id.imageBedroom8Down);
		imageBedroom8Up = (ImageView) findViewById(R.id.imageBedroom8Up);
		bedroom8Value = (TextView) findViewById(R.id.bedroom8Value);
		
		// bedroom9

		imageBedroom9 = (Button) findViewById(R.id.imageBedroom9);
		imageBedroom9Status = (ImageView) findViewById(R.id.imageBedroom9Status);
		imageBedroom9Down = (ImageView) findViewById(R.id.imageBedroom9Down);
		imageBedroom9Up = (ImageView) findViewById(R.id.imageBedroom9Up);
		bedroom9Value = (TextView) findViewById(R.id.bedroom9Value);
		// bedroom10

		imageBedroom10 = (Button) findViewById(R.id.imageBedroom10);
		imageBedroom10Status = (ImageView) findViewById(R.id.imageBedroom10Status);
		imageBedroom10Down = (ImageView) findViewById(R.id.imageBedroom10Down);
		imageBedroom10Up = (ImageView) findViewById(R.id.imageBedroom10Up);
		bedroom10Value = (TextView) findViewById(R.id.bedroom10Value);
		
		// bedroom11

		imageBedroom11 = (Button) findViewById(R.id.imageBedroom11);
		imageBedroom11Status = (ImageView) findViewById(R.id.imageBedroom11Status);
		imageBedroom11Down = (ImageView) findViewById(R.id.imageBedroom11Down);
		imageBedroom11Up = (ImageView) findViewById(R.id.imageBedroom11Up);
		bedroom11Value = (TextView) findViewById(R.id.bedroom11Value);
		
		// bedroom12

		imageBedroom12 = (Button) findViewById(R.id.imageBedroom12);
		imageBedroom12Status = (ImageView) findViewById(R.id.imageBedroom12Status);
		imageBedroom12Down = (ImageView) findViewById(R.id.imageBedroom12Down);
		imageBedroom12Up = (ImageView) findViewById(R.id.imageBedroom12Up);
		bedroom12Value = (TextView) findViewById(R.id.bedroom12Value);
		

		// Allows up to three sounds at once on the music stream; the one click sample is loaded
		// right after.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(mContext, R.raw.keypressstandard, 1);
		AudioManager mgr = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		// Read once here, so later volume changes do not reach the click sound.
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		topSpill = (Button)findViewById(R.id.topspill);
	}

	/**
	 * Sends an on/off command for the view whose id it was built with, or shows a short toast when
	 * there is no connection.
	 */
	class OnOffListener implements View.OnClickListener {
		int choose;

		public OnOffListener(int choose) {
			this.choose = choose;
		}

		public void onClick(View v) {
			if (playSound) {
				soundPool.play(1, streamVolume, streamVolume, 1, 0, 1.0f);
			}
			if (mSocketClient != null) {
				sendMessage[0] = 85;
				sendMessage[1] = 1;// flexlength
				sendMessage[2] = 12;// the count's length of send the message,
									// always it is fellow with the flexlength
				switch (choose) {
				// The whole-unit bit, -128 in byte 11, is set inside setSendMessageValue, so only
				// the checksum is added here.
				case R.id.firstbtn:
					setSendMessageValue(choose);
					sendMessage[12] = checkSum();
					break;
				// A group's on/off bit in its pair byte is -128 (0x80, counted as 128 by checkSum)
				// for the first group of the pair and 8 for the second; byte 3 is -128 for master
				// and 8 for dining.
				case R.id.imageMaster:
				case R.id.imageMasterStatus:
					setSendMessageValue(choose);
					sendMessage[3] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageDining:
				case R.id.imageDiningStatus:
					setSendMessageValue(choose);
					sendMessage[3] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageLiving:
				case R.id.imageLivingStatus:
					setSendMessageValue(choose);
					sendMessage[4] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageTheatre:
					case R.id.imageTheatreStatus:
					setSendMessageValue(choose);
					sendMessage[4] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom1:
				case R.id.imageBedroom1Status:
					setSendMessageValue(choose);
					sendMessage[5] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom2:
					case R.id.imageBedroom2Status:
					setSendMessageValue(choose);
					sendMessage[5] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom3:
				case R.id.imageBedroom3Status:
					setSendMessageValue(choose);
					sendMessage[6] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom4:
				case R.id.imageBedroom4Status:
					setSendMessageValue(choose);
					sendMessage[6] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom5:
				case R.id.imageBedroom5Status:
					setSendMessageValue(choose);
					sendMessage[7] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom6:
					case R.id.imageBedroom6Status:
					setSendMessageValue(choose);
					sendMessage[7] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom7:
				case R.id.imageBedroom7Status:
					setSendMessageValue(choose);
					sendMessage[8] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom8:
					case R.id.imageBedroom8Status:
					setSendMessageValue(choose);
					sendMessage[8] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom9:
				case R.id.imageBedroom9Status:
					setSendMessageValue(choose);
					sendMessage[9] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom10:
					case R.id.imageBedroom10Status:
					setSendMessageValue(choose);
					sendMessage[9] = 8;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom11:
				case R.id.imageBedroom11Status:
					setSendMessageValue(choose);
					sendMessage[10] = -128;
					sendMessage[12] = checkSum();
					break;
				case R.id.imageBedroom12:
					case R.id.imageBedroom12Status:
					setSendMessageValue(choose);
					sendMessage[10] = 8;
					sendMessage[12] = checkSum();
					break;
				}
				try {
					dataOutput = new DataOutputStream(mSocketClient
							.getOutputStream());
					dataOutput.write(sendMessage);
					dataOutput.flush();
					Log.d("SendMessage", new String(sendMessage));
				} catch (Exception e) {
					Log.e("SENDERROR", e.getMessage());
				}
			} else {
				// Shown instead of sending when no socket exists.
				Toast.makeText(mContext, "NO Connect...",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	// Clears the message bytes that don't belong to the chosen group
	private void setSendMessageValue(int choose) {
		// Whole-unit command: clears bytes 3 to 10 and sets its own bit in byte 11.
		if (R.id.firstbtn == choose) {
			for(int i = 3;i <= sendMessage.length - 3;i++){
				sendMessage[i] = 0;
			}
			sendMessage[11] = -128;
		}
		// Each group pair owns one byte: master and dining byte 3, living and theatre byte 4, up
		// to bedroom11 and bedroom12 byte 10. Every other command byte from 3 to 11, and the
		// checksum byte, are cleared. The owned byte is left for the caller to overwrite with a
		// full assignment.
		if (R.id.imageMaster == choose || R.id.imageMasterStatus == choose
				|| R.id.imageDining == choose
				|| R.id.imageDiningStatus == choose
				|| R.id.imageMasterUp == choose
				|| R.id.imageMasterDown == choose
				|| R.id.imageDiningUp == choose
				|| R.id.imageDiningDown == choose) {
			for(int i = 4;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		
		// Living and theatre own byte 4, so byte 3 and bytes 5 to 11 are cleared.
		if (R.id.imageLiving == choose
				|| R.id.imageLivingStatus == choose
				|| R.id.imageTheatre == choose
				|| R.id.imageTheatreStatus == choose 
				|| R.id.imageLivingUp == choose
				|| R.id.imageLivingDown == choose
				|| R.id.imageTheatreUp == choose
				|| R.id.imageTheatreDown == choose) {
			sendMessage[3] = 0;
			for(int i = 5;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		
		if (R.id.imageBedroom1 == choose
				|| R.id.imageBedroom1Status == choose
				|| R.id.imageBedroom2 == choose
				|| R.id.imageBedroom2Status == choose 
				|| R.id.imageBedroom1Up == choose
				|| R.id.imageBedroom1Down == choose
				|| R.id.imageBedroom2Up == choose
				|| R.id.imageBedroom2Down == choose) {
			sendMessage[3] = 0;
			sendMessage[4] = 0;
			for(int i = 6;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		if (R.id.imageBedroom3 == choose
				|| R.id.imageBedroom3Status == choose
				|| R.id.imageBedroom4 == choose
				|| R.id.imageBedroom4Status == choose 
				|| R.id.imageBedroom3Up == choose
				|| R.id.imageBedroom3Down == choose
				|| R.id.imageBedroom4Up == choose
				|| R.id.imageBedroom4Down == choose) {
			sendMessage[3] = 0;
			sendMessage[4] = 0;
			sendMessage[5] = 0;
			for(int i = 7;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		if (R.id.imageBedroom5 == choose
				|| R.id.imageBedroom5Status == choose
				|| R.id.imageBedroom6 == choose
				|| R.id.imageBedroom6Status == choose 
				|| R.id.imageBedroom5Up == choose
				|| R.id.imageBedroom5Down == choose
				|| R.id.imageBedroom6Up == choose
				|| R.id.imageBedroom6Down == choose) {
			sendMessage[3] = 0;
			sendMessage[4] = 0;
			sendMessage[5] = 0;
			sendMessage[6] = 0;
			for(int i = 8;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		if (R.id.imageBedroom7 == choose
				|| R.id.imageBedroom7Status == choose
				|| R.id.imageBedroom8 == choose
				|| R.id.imageBedroom8Status == choose 
				|| R.id.imageBedroom7Up == choose
				|| R.id.imageBedroom7Down == choose
				|| R.id.imageBedroom8Up == choose
				|| R.id.imageBedroom8Down == choose) {
			sendMessage[3] = 0;
			sendMessage[4] = 0;
			sendMessage[5] = 0;
			sendMessage[6] = 0;
			sendMessage[7] = 0;
			for(int i = 9;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		if (R.id.imageBedroom9 == choose
				|| R.id.imageBedroom9Status == choose
				|| R.id.imageBedroom10 == choose
				|| R.id.imageBedroom10Status == choose 
				|| R.id.imageBedroom9Up == choose
				|| R.id.imageBedroom9Down == choose
				|| R.id.imageBedroom10Up == choose
				|| R.id.imageBedroom10Down == choose) {
			sendMessage[3] = 0;
			sendMessage[4] = 0;
			sendMessage[5] = 0;
			sendMessage[6] = 0;
			sendMessage[7] = 0;
			sendMessage[8] = 0;
			for(int i = 10;i <= sendMessage.length - 2;i++){
				sendMessage[i] = 0;
			}
			sendMessage[12] = 0;
		}
		// The last pair owns byte 10, so bytes 3 to 9 and byte 11 are cleared one by one.
		if (R.id.imageBedroom11 == choose
				|| R.id.imageBedroom11Status == choose
				|| R.id.imageBedroom12 == choose
				|| R.id.imageBedroom12Status == choose 
				|| R.id.imageBedroom11Up == choose
				|| R.id.imageBedroom11Down == choose
				|| R.id.imageBedroom12Up == choose
				|| R.id.imageBedroom12Down == choose) {
			sendMessage[3] = 0;
			sendMessage[4] = 0;
			sendMessage[5] = 0;
			sendMessage[6] = 0;
			sendMessage[7] = 0;
			sendMessage[8] = 0;
			sendMessage[9] = 0;
			sendMessage[11] = 0;
			sendMessage[12] = 0;
			
		}
	}

	/**
	 * Sends the down or up command of one group. Unlike OnOffListener, it writes the header and
	 * bits into sendMessage even without a connection and then skips the send silently.
	 */
	class UpAndDownListener implements View.OnClickListener {
		int choose;

		public UpAndDownListener(int choose) {
			this.choose = choose;
		}

		public void onClick(View v) {
			if (playSound) {
				soundPool.play(1, streamVolume, streamVolume, 1, 0, 1.0f);
			}
			sendMessage[0] = 85;
			sendMessage[1] = 1;// flexlength
			sendMessage[2] = 12;// the count's length of send the message,
			// Down is 32 and up is 16 in the upper half of the pair byte; the second group of a
			// pair uses 2 and 1. Example for dining up: 85 + 1 + 12 + 1 = 99 is the checksum.
			setSendMessageValue(choose);
			switch (choose) {
			case R.id.imageMasterDown:
				sendMessage[3] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageMasterUp:
				sendMessage[3] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageDiningDown:
				sendMessage[3] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageDiningUp:
				sendMessage[3] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageLivingDown:
				sendMessage[4] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageLivingUp:
				sendMessage[4] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageTheatreDown:
				sendMessage[4] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageTheatreUp:
				sendMessage[4] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom1Down:
				sendMessage[5] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom1Up:
				sendMessage[5] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom2Down:
				sendMessage[5] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom2Up:
				sendMessage[5] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom3Down:
				sendMessage[6] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom3Up:
				sendMessage[6] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom4Down:
				sendMessage[6] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom4Up:
				sendMessage[6] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom5Down:
				sendMessage[7] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom5Up:
				sendMessage[7] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom6Down:
				sendMessage[7] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom6Up:
				sendMessage[7] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom7Down:
				sendMessage[8] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom7Up:
				sendMessage[8] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom8Down:
				sendMessage[8] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom8Up:
				sendMessage[8] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom9Down:
				sendMessage[9] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom9Up:
				sendMessage[9] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom10Down:
				sendMessage[9] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom10Up:
				sendMessage[9] = 1;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom11Down:
				sendMessage[10] = 32;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom11Up:
				sendMessage[10] = 16;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom12Down:
				sendMessage[10] = 2;
				sendMessage[12] = checkSum();
				break;
			case R.id.imageBedroom12Up:
				sendMessage[10] = 1;
				sendMessage[12] = checkSum();
			}
			// A write failure shows a toast; a missing socket shows nothing.
			if (mSocketClient != null) {
				try {
					dataOutput = new DataOutputStream(mSocketClient
							.getOutputStream());
					dataOutput.write(sendMessage);
					dataOutput.flush();
					Log.d("sendMessage", new String(sendMessage));
				} catch (IOException e) {
					Toast.makeText(mContext, "Send Message Error...", Toast.LENGTH_SHORT).show();
					Log.e("SENDERROR", e.getMessage());
				}
			}
		}
	}

	/**
	 * Back on its first press (repeats are ignored) and Home both quit through exitApp. Menu
	 * toggles the popup at the bottom of the main layout and does nothing before initAll has built
	 * it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			exitApp();
			result = true;
		}else if(keyCode == KeyEvent.KEYCODE_HOME){
			exitApp();
			result = true;
		}else if(keyCode == KeyEvent.KEYCODE_MENU){
			if(pop != null){
				if(!pop.isShowing()){
					pop.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
				}else{
					pop.dismiss();
				}
			}
			result = true;
		}else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}

	/**
	 * Stops polling, clears the run flags and ends the process with System.exit(0) right after
	 * finish.
	 */
	private void exitApp() {
		if(progressDialog != null){
			progressDialog.dismiss();
		}
		if (mTimerTask != null) {
			while (!mTimerTask.cancel()) {

			}
		}		
		if (mTimer != null) {
			mTimer.cancel();
		}
		isRunning = false;
		flag = false;
		flagFirst = false;
		finish();
		System.exit(0);

	}

	// Convert int to string which is equal the percentage's value
	private String convertIntToString(int i) {
		// Maps 1 to 10 onto 10% to 100% in steps of ten; 0 and any other value give 0%. Example:
		// "00000111" parses to 7 and shows 70%.
		if (i == 1)
			return "10%";
		else if (i == 2)
			return "20%";
		else if (i == 3)
			return "30%";
		else if (i == 4)
			return "40%";
		else if (i == 5)
			return "50%";
		else if (i == 6)
			return "60%";
		else if (i == 7)
			return "70%";
		else if (i == 8)
			return "80%";
		else if (i == 9)
			return "90%";
		else if (i == 10)
			return "100%";
		else
			return "0%";
	}
	
	/**
	 * Writes two upper-case hex digits per byte with no separator. Masking with 0xFF avoids sign
	 * extension, so {-91, 5} gives "A505".
	 */
	public String bytes2HexString(byte[] datas) {
		StringBuilder sb = new StringBuilder("");
		for(byte b:datas) {
			int i = 0xFF & b;
			String hex = Integer.toHexString(i); 
			if(hex.length() == 1) 
				hex = new StringBuilder().append('0').append(hex).toString(); 
			sb.append(hex.toUpperCase());
		}
		return sb.toString();
	}
	
	/**
	 * Reads chunks of up to count bytes and appends each to a growing array. It stops at end of
	 * stream or after a read shorter than count, which is taken as the last chunk; with count
	 * 1024, reads of 1024 and then 300 return 1324 bytes. It returns null when the first read
	 * reaches end of stream or throws.
	 */
	public byte[] readUrlStream(BufferedInputStream bufferedInputStream,int count) {
		byte[] bytes = new byte[count];
		byte[] bytecount = null;
		int n;
		try {
			while ((n = bufferedInputStream.read(bytes)) >= 0) { 
				int ilength = 0;
				if(bytecount != null) 
					ilength = bytecount.length; 
				byte[] tempbyte = new byte[ilength + n];
				if(bytecount != null)
					System.arraycopy(bytecount, 0, tempbyte, 0, ilength);
				System.arraycopy(bytes, 0, tempbyte, ilength, n); 
				bytecount = tempbyte;
				if(n < bytes.length)
					break;
			}
		} catch (Exception e) {
			Log.e("readUrlStreamError", e.getMessage());
			isRunning = false;
		}
		
		return bytecount;
	}
	/**
	 * Formats WifiInfo's packed address, lowest byte first, as four comma-separated decimal
	 * octets. sendBroadCastData splits on the commas, so the separator has to stay a comma.
	 */
	public String intToIp(int i) {

		return (i & 0xFF ) + "," +  ((i >> 8 ) & 0xFF) + "," +  ((i >> 16 ) & 0xFF) +  "," +  (i >> 24 & 0xFF) ;
	}
}

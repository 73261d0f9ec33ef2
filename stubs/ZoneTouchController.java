// Stand-in for the ZoneTouch controller device (the WiFi box), NOT the device itself.
// It holds one plain status frame, answers every 13-byte request on TCP port 8899 with the
// 326-byte frame, applies AC on/off, group on/off and percentage up/down, and logs each
// request decoded. Given an address it also answers UDP discovery on port 48899 with
// "<address>,<mac>,Zonetouch" (only useful on another host or network namespace than the app).
// Run from the repository root:  java stubs/ZoneTouchController.java [address]

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class ZoneTouchController {
	static final int TCP_PORT = 8899;
	static final int UDP_PORT = 48899;
	static final String MAC = "ACCF23000001";

	// ---- starting state ----
	static final String[] NAMES = { "Master", "Dining", "Living", "Theatre", "Bed 1", "Bed 2",
			"Bed 3", "Bed 4", "Bed 5", "Bed 6", "Bed 7", "Bed 8", "Bed 9", "Bed 10", "Bed 11", "Bed 12" };
	static int groupCount = 10;
	// start zone and zone count per group: Master zones 0-1, the others one zone each
	static int[] groupStart = { 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 15 };
	static int[] groupZones = { 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 };
	static boolean[] groupOn = { true, false, true, false, true, false, true, false, false, true,
			false, false, false, false, false, false };
	static int[] groupProgram = { 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	// percentage per zone, 1..10 = 10%..100% (both Master zones alike)
	static int[] zonePercent = { 8, 8, 5, 10, 6, 7, 3, 10, 5, 9, 4, 10, 10, 10, 10, 10 };
	static int[] zoneBalance = { 5, 5, 6, 7, 5, 5, 4, 5, 8, 5, 5, 5, 5, 5, 5, 5 };
	static boolean acPresent = true;
	static boolean acOn = true;
	static boolean acError = false;
	static int acProgram = 2;
	static final int OFF = 0x80; // bit 7 of an hour byte: time disabled
	// four programs; each: Mon-Fri, Sat, Sun blocks of on1 h,m, off1 h,m, on2 h,m, off2 h,m
	static int[][] programs = {
		{ 6, 30, 8, 30, 17, 0, 22, 0,   8, 0, 12, 0, OFF, 0, OFF, 0,   8, 0, 22, 0, OFF, 0, OFF, 0 },
		{ 7, 0, 9, 0, 18, 0, 23, 0,     9, 0, 23, 0, OFF, 0, OFF, 0,   9, 30, 21, 30, OFF, 0, OFF, 0 },
		{ 5, 45, 7, 15, 16, 30, 21, 45, 7, 0, 11, 0, 15, 0, 20, 0,             OFF, 0, OFF, 0, OFF, 0, OFF, 0 },
		{ 12, 0, 14, 0, OFF, 0, OFF, 0,  12, 0, 14, 0, OFF, 0, OFF, 0,  12, 0, 14, 0, OFF, 0, OFF, 0 } };
	static int lowLimit = 18;
	static int highLimit = 28; // | 0x80 to disable
	static int bypassSpill = 0x80 | 3; // bit 7 bypass, low 5 bits spill level 1..10
	static int turboZone = 0; // 0 none, or a group number 1..16
	static int systemState = 0; // bit 6 service due, bit 5 turbo, bit 4 spill, bit 3 safety
	static final String INSTALLER = "Cool Air";
	static final int[] PHONE = { 0, 2, 9, 8, 7, 6, 5, 4, 3, 2, 10, 10 }; // >= 10 shows a space
	static int reminder = 0x40 | 5; // bit 7 = 0: half-year on, bit 6 = 1: two-year off, 5 days

	static final Object LOCK = new Object();

	// character code of the frame: 0 space, 1..10 digits, 11..36 A-Z, 37..62 a-z, 72 '-'
	static int code(char c) {
		if (c >= '0' && c <= '9') return 1 + c - '0';
		if (c >= 'A' && c <= 'Z') return 11 + c - 'A';
		if (c >= 'a' && c <= 'z') return 37 + c - 'a';
		if (c == '-') return 72;
		return 0;
	}

	static void putText(byte[] f, int at, String s, int len) {
		for (int i = 0; i < len; i++)
			f[at + i] = (byte) (i < s.length() ? code(s.charAt(i)) : 0);
	}

	static byte[] buildFrame() {
		byte[] f = new byte[326];
		f[0] = 0x55;
		f[2] = (byte) ((acOn ? 0x80 : 0) | (acError ? 0x40 : 0) | (acProgram & 0x0f));
		f[3] = (byte) (acPresent ? 1 : 0);
		for (int p = 0; p < 4; p++)
			for (int i = 0; i < 24; i++)
				f[7 + p * 24 + i] = (byte) programs[p][i];
		for (int g = 0; g < 16; g++)
			putText(f, 103 + g * 8, NAMES[g], 8);
		for (int g = 0; g < 16; g++) {
			for (int z = groupStart[g]; z < groupStart[g] + groupZones[g]; z++)
				f[231 + z] = (byte) ((groupOn[g] ? 0x80 : 0) | (groupProgram[g] << 3));
			f[247 + g] = (byte) ((groupStart[g] << 4) | groupZones[g]);
		}
		for (int z = 0; z < 16; z++) {
			f[263 + z] = (byte) zoneBalance[z];
			f[309 + z] = (byte) zonePercent[z];
		}
		f[279] = (byte) groupCount;
		f[281] = (byte) lowLimit;
		f[282] = (byte) highLimit;
		f[283] = (byte) bypassSpill;
		f[284] = (byte) (turboZone & 0x1f);
		f[285] = (byte) systemState;
		putText(f, 286, INSTALLER, 10);
		for (int i = 0; i < 12; i++)
			f[296 + i] = (byte) PHONE[i];
		f[308] = (byte) reminder;
		f[325] = (byte) sum(f, 325);
		return f;
	}

	static int sum(byte[] b, int n) {
		int s = 0;
		for (int i = 0; i < n; i++)
			s += b[i] & 0xff;
		return s & 0xff;
	}

	// applies a command and returns its decoded description
	static String apply(byte[] r) {
		StringBuilder log = new StringBuilder();
		for (int g = 0; g < 16; g++) {
			int b = r[3 + g / 2] & 0xff;
			int n = (g % 2 == 0) ? (b >> 4) : (b & 0x0f);
			if (n == 0) continue;
			int first = groupStart[g], last = first + groupZones[g];
			if ((n & 8) != 0) {
				groupOn[g] = !groupOn[g];
				log.append(", ").append(NAMES[g]).append(" on/off -> ").append(groupOn[g] ? "on" : "off");
			}
			if ((n & 4) != 0)
				log.append(", ").append(NAMES[g]).append(" long press");
			if ((n & 3) != 0) {
				int step = ((n & 1) != 0 ? 1 : 0) - ((n & 2) != 0 ? 1 : 0);
				int p = Math.max(1, Math.min(10, zonePercent[first] + step));
				for (int z = first; z < last; z++)
					zonePercent[z] = p;
				String dir = (n & 3) == 1 ? " up" : (n & 3) == 2 ? " down" : " up+down";
				log.append(", ").append(NAMES[g]).append(dir).append(" -> ").append(p * 10).append('%');
			}
		}
		if ((r[11] & 0x80) != 0) {
			acOn = !acOn;
			log.append(", AC on/off -> ").append(acOn ? "on" : "off");
		}
		return log.length() == 0 ? "command: nothing" : "command: " + log.substring(2);
	}

	static void serve(Socket s) {
		String who = s.getRemoteSocketAddress().toString();
		System.out.println("connected: " + who);
		try (Socket sock = s) {
			DataInputStream in = new DataInputStream(sock.getInputStream());
			OutputStream out = sock.getOutputStream();
			byte[] r = new byte[13];
			while (true) {
				in.readFully(r);
				if ((r[0] & 0xff) != 0x55 || r[2] != 12 || (r[12] & 0xff) != sum(r, 12)) {
					System.out.println("ignored: bad header or checksum");
					continue;
				}
				byte[] f;
				synchronized (LOCK) {
					if (r[1] == 0)
						System.out.println("status request");
					else if (r[1] == 1)
						System.out.println(apply(r));
					else
						System.out.println("request flex " + r[1] + " (answered with status)");
					f = buildFrame();
				}
				out.write(f);
				out.flush();
			}
		} catch (IOException e) {
			System.out.println("disconnected: " + who);
		}
	}

	static void discovery(String address) {
		try (DatagramSocket udp = new DatagramSocket(null)) {
			udp.setReuseAddress(true);
			udp.setBroadcast(true);
			udp.bind(new InetSocketAddress(UDP_PORT));
			byte[] buf = new byte[256];
			while (true) {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				udp.receive(p);
				String text = new String(p.getData(), 0, p.getLength(), "US-ASCII").trim();
				if (!text.equals("HF-A11ASSISTHREAD")) continue;
				byte[] reply = (address + "," + MAC + ",Zonetouch").getBytes("US-ASCII");
				udp.send(new DatagramPacket(reply, reply.length, p.getAddress(), UDP_PORT));
				System.out.println("discovery from " + p.getAddress().getHostAddress()
						+ " -> " + new String(reply, "US-ASCII"));
			}
		} catch (IOException e) {
			System.out.println("discovery stopped: " + e);
		}
	}

	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(TCP_PORT);
		System.out.println("ZoneTouch stand-in: TCP port " + TCP_PORT
				+ (args.length > 0 ? ", UDP discovery port " + UDP_PORT + " as " + args[0] : ", no discovery"));
		synchronized (LOCK) {
			byte[] f = buildFrame();
			System.out.println("AC " + ((f[3] == 0) ? "none" : (f[2] & 0x80) != 0 ? "on" : "off")
					+ ", program " + (f[2] & 0x0f) + ", groups " + f[279] + ":");
			for (int g = 0; g < f[279]; g++)
				System.out.println("  " + NAMES[g] + ": " + ((f[231 + groupStart[g]] & 0x80) != 0 ? "on" : "off")
						+ ", " + (f[309 + groupStart[g]] * 10) + "%");
		}
		if (args.length > 0) {
			final String address = args[0];
			new Thread(() -> discovery(address)).start();
		}
		while (true) {
			final Socket s = server.accept();
			new Thread(() -> serve(s)).start();
		}
	}
}

/*
 * Runs a one-client TCP server on a daemon thread. The thread accepts the app's connection, reads
 * requests of exactly 13 bytes, queues each one and answers each with the current frame. Tests
 * read those requests with nextRequest and push frames unasked with send, which shares the socket
 * with the server thread.
 */
package com.selnelix.zonetouch;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The test's controller on 127.0.0.1:8899: records each 13-byte request and answers it with
 * the current frame.
 */
class FakeController {
	final BlockingQueue<byte[]> requests = new LinkedBlockingQueue<byte[]>();
	volatile byte[] frame;
	private final ServerSocket server;
	private volatile Socket client;

	FakeController(byte[] frame) throws IOException {
		this.frame = frame;
		server = new ServerSocket();
		// Set before bind so port 8899 can be bound again right after the previous test closed it.
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress("127.0.0.1", 8899));
		Thread thread = new Thread(new Runnable() {
			public void run() {
				serve();
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	private void serve() {
		try {
			client = server.accept();
			DataInputStream in = new DataInputStream(client.getInputStream());
			while (true) {
				byte[] request = new byte[13];
				in.readFully(request);
				requests.add(request);
				send(frame);
			}
		} catch (IOException e) {
			// closed
		}
	}

	/** Sends bytes to the app as they are, unasked. */
	synchronized void send(byte[] bytes) throws IOException {
		// synchronized keeps a reply from the server thread and an unasked send from interleaving
		// their bytes.
		OutputStream out = client.getOutputStream();
		out.write(bytes);
		out.flush();
	}

	byte[] nextRequest() throws InterruptedException {
		return requests.poll(5, TimeUnit.SECONDS);
	}

	void close() throws IOException {
		server.close();
		if (client != null) {
			client.close();
		}
	}
}

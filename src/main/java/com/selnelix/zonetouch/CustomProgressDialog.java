/*
 * A progress dialog that swaps in its own layout and, when the dialog is created, copies the last
 * text given to setMessage into that layout's message view.
 */
package com.selnelix.zonetouch;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A progress dialog drawn from progressdialoglayout: a spinning circle and the message.
 */
public class CustomProgressDialog extends ProgressDialog {
	private CharSequence message;

	public CustomProgressDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progressdialoglayout);
		((TextView) findViewById(android.R.id.message)).setText(message);
	}

	@Override
	public void setMessage(CharSequence message) {
		// Kept here so onCreate can fill the custom layout's text view, which does not exist until
		// the dialog is created.
		this.message = message;
		super.setMessage(message);
	}
}

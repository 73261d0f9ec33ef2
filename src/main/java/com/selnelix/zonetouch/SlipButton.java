/*
 * A clickable view that draws a green ON or grey OFF box and flips its state on every click.
 * performClick flips the state and redraws first, then passes the name given at registration and
 * the new state to the listener, so one listener can tell several switches apart.
 */
package com.selnelix.zonetouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap flips it and tells the listener under the name it was given.
 */
public class SlipButton extends View {
	private boolean checked = false;
	private String name;
	private OnChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		invalidate();
	}

	public void SetOnChangedListener(String name, OnChangedListener listener) {
		this.name = name;
		this.listener = listener;
	}

	@Override
	public boolean performClick() {
		// Flipped before the listener runs, so OnChanged receives the new state.
		setChecked(!checked);
		if (listener != null) {
			listener.OnChanged(name, checked);
		}
		return super.performClick();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(checked ? Color.rgb(46, 125, 50) : Color.rgb(117, 117, 117));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(getHeight() / 2f);
		paint.setTextAlign(Paint.Align.CENTER);
		// Centers the text vertically, since ascent is negative: with height 40, ascent -15 and
		// descent 4 the baseline is (40 + 15 - 4) / 2 = 25.5.
		canvas.drawText(checked ? "ON" : "OFF", getWidth() / 2f,
				(getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
	}
}

/*
 * Declares a single callback, OnChanged, that receives a view string and a boolean check state.
 */
package com.selnelix.zonetouch;

public interface OnChangedListener {
	public void OnChanged(String view, boolean CheckState);
}

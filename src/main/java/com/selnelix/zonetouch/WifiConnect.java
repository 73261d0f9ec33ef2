package com.selnelix.zonetouch;

/**
 * Only a field type in WifiMainActivity; nothing calls it.
 */
public class WifiConnect {
}

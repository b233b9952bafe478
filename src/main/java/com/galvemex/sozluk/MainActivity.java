/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity, inheriting all its
 * behavior.
 */
package com.galvemex.sozluk;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

/*
 * Holds one fixed drawable resource id as a compile-time constant.
 */
package com.astuetz.a;

public final class DrawableIds {
	/**
	 * Fixed resource id for the tab background; it must match the app's generated resource table.
	 */
	public static final int background_tab = 0x7f080069;
}

// Stand-in for the old AdMob SDK's AdSize (served by no registry here).
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(50);
	public static final AdSize SMART_BANNER = new AdSize(50);

	protected final int height;

	protected AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}

// Stand-in for cocos2d-android's CGPoint (the engine is served by no registry here): a point in
// GL coordinates, origin at the bottom left.
package org.cocos2d.types;

public class CGPoint {
	public float x;
	public float y;

	public CGPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static CGPoint ccp(float x, float y) {
		return new CGPoint(x, y);
	}
}

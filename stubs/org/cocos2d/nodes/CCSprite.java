// Stand-in for cocos2d-android's CCSprite (the engine is served by no registry here): draws
// nothing, but takes its content size from the pixel size of its image in the app's assets.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CCSprite extends CCNode {

	protected final String imageName;

	protected CCSprite(String imageName, float width, float height) {
		this.imageName = imageName;
		contentSize.width = width;
		contentSize.height = height;
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCSprite sprite(String filepath) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(filepath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("No image " + filepath + " in the assets", e);
		}
		return new CCSprite(filepath, bounds.outWidth, bounds.outHeight);
	}

	public String getImageName() {
		return imageName;
	}
}

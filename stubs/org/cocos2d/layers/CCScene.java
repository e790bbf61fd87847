// Stand-in for cocos2d-android's CCScene (the engine is served by no registry here): the root
// node that the director runs.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {

	public static CCScene node() {
		return new CCScene();
	}
}

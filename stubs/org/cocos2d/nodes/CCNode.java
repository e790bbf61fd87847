// Stand-in for cocos2d-android's CCNode (the engine is served by no registry here): what sprites,
// layers and scenes share. It renders nothing; it keeps the node tree, the transform that the
// game reads back, the running actions and the scheduled update.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {

	protected CCNode parent;
	protected int zOrder;
	protected final List<CCNode> children = new ArrayList<CCNode>();
	protected final List<CCIntervalAction> actions = new ArrayList<CCIntervalAction>();
	protected boolean updateScheduled = false;

	protected CGPoint position = CGPoint.ccp(0, 0);
	protected CGPoint anchorPoint = CGPoint.ccp(0, 0);
	protected CGSize contentSize = new CGSize(0, 0);
	protected float scaleX = 1;
	protected float scaleY = 1;
	protected float rotation = 0;
	protected boolean visible = true;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/** Children stay sorted by z; among equal z the one added last comes last (drawn on top). */
	public void addChild(CCNode child, int z) {
		int index = 0;
		while (index < children.size() && children.get(index).zOrder <= z)
			index++;
		children.add(index, child);
		child.zOrder = z;
		child.parent = this;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.cleanup();
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children))
			removeChild(child, cleanup);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	/** Stops the actions and the update of this node and of all its children. */
	public void cleanup() {
		actions.clear();
		updateScheduled = false;
		for (CCNode child : children)
			child.cleanup();
	}

	public void setPosition(CGPoint point) {
		setPosition(point.x, point.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	public CGSize getContentSize() {
		return new CGSize(contentSize.width, contentSize.height);
	}

	/** Degrees, clockwise as the engine counts them. */
	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(CGPoint point) {
		setAnchorPoint(point.x, point.y);
	}

	public CGPoint getAnchorPoint() {
		return CGPoint.ccp(anchorPoint.x, anchorPoint.y);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public CCIntervalAction runAction(CCIntervalAction action) {
		action.startWithTarget(this);
		actions.add(action);
		return action;
	}

	/** From now on update(dt) runs on every frame while the node is in the running scene. */
	public void scheduleUpdate() {
		updateScheduled = true;
	}

	public void unscheduleAllSelectors() {
		updateScheduled = false;
	}

	public void update(float dt) {
	}

	/**
	 * One frame for this node and the nodes below it: the scheduled update, then each running
	 * action, then the children. Lists are copied first because any of these may change the tree.
	 */
	protected void tick(float dt) {
		if (updateScheduled)
			update(dt);
		for (CCIntervalAction action : new ArrayList<CCIntervalAction>(actions))
			if (actions.contains(action) && action.step(dt))
				actions.remove(action);
		for (CCNode child : new ArrayList<CCNode>(children))
			if (child.parent == this)
				child.tick(dt);
	}
}

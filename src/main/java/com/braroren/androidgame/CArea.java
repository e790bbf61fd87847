/*
 * Models a sprite's on-screen footprint as a rotated rectangle for touch and overlap tests. The
 * constructor captures the sprite's centre, scaled half-extents and rotation. crearPunts then
 * derives the four corners, and crearRectes derives the four edge lines from those corners.
 * containsPoint needs both to have run in that order: it uses plain bounds at right angles and
 * side-of-line tests otherwise. intersectsCArea builds a second area and checks its corners
 * against this one.
 */
package com.braroren.androidgame;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class CArea {
	
	/**
	 * Size of the Punts array; Rectes uses MAXRECTES, also 4.
	 */
	protected final int MAXPOINTSB = 4;
	protected final int MAXRECTES = 4;
	
	public float width2;
	public float height2;
	public float posx;
	public float posy;
	public float angulo;
	public float angulod;
	public CGPoint Punts[]= new CGPoint[MAXPOINTSB];
	public CRecta Rectes[]= new CRecta[MAXRECTES];
	
	public CArea(CCSprite sprite)
	{
		// Cocos rotation is clockwise-positive, so it is negated and folded into [0, 360): a
		// rotation of 30 gives -30, then 330; a rotation of 390 also ends at 330.
		this.angulod= -sprite.getRotation()%360;
		if(angulod < 0)
		{
			angulod +=360;
		}
		this.angulo = (float)Math.toRadians(angulod);
		// Half-extents include the sprite's scale, so a 100-wide sprite at scale 0.5 gives width2
		// = 25.
		this.width2 = (sprite.getContentSize().width*sprite.getScale())/2;
		this.height2 = (sprite.getContentSize().height*sprite.getScale())/2;
		CGPoint anchorpoint = sprite.getAnchorPoint();
		// The anchor is set to the centre while the position is read, then the saved anchor is put
		// back so the sprite keeps its own anchor.
		sprite.setAnchorPoint(0.5f,0.5f);
		this.posx =  sprite.getPosition().x;
		this.posy =  sprite.getPosition().y;
		sprite.setAnchorPoint(anchorpoint);
		
		crearPunts();
		crearRectes();
		
	}
	public void crearPunts()
	{
		// Corners are the half-extents rotated by -angulo about the centre; at angle 0 they are
		// top-left, bottom-left, top-right and bottom-right, in that order.
		Punts[0] = CGPoint.ccp(posx +  (float)((-width2)*Math.cos(-angulo) + ((Math.sin(-angulo)*height2))), posy  +  (float)(((width2)*Math.sin(-angulo) + Math.cos(-angulo)*height2)));
		Punts[1] = CGPoint.ccp(posx +  (float)((-width2)*Math.cos(-angulo) - ((Math.sin(-angulo)*height2))), posy  +  (float)(((width2)*Math.sin(-angulo) - Math.cos(-angulo)*height2)));
		Punts[2] = CGPoint.ccp(posx +  (float)((width2)*Math.cos(-angulo) + ((Math.sin(-angulo)*height2))), posy  +  (float)(((-width2)*Math.sin(-angulo) + Math.cos(-angulo)*height2)));
		Punts[3] = CGPoint.ccp(posx +  (float)((width2)*Math.cos(-angulo) - ((Math.sin(-angulo)*height2))), posy  +  (float)(((-width2)*Math.sin(-angulo) - Math.cos(-angulo)*height2)));
	}
	public void crearRectes()
	{
		// With unrotated corners these are the top, bottom, left and right edges, each stored by
		// CRecta as slope and intercept.
		Rectes[0]= CRecta.crearRecta(Punts[0], Punts[2]);
		Rectes[1]= CRecta.crearRecta(Punts[1], Punts[3]);
		Rectes[2]= CRecta.crearRecta(Punts[0], Punts[1]);
		Rectes[3]= CRecta.crearRecta(Punts[2], Punts[3]);
		
	}
	public boolean containsPoint(CGPoint punt)
	{
		
		// At 0 or 180 degrees the box is axis-aligned; bounds include the low side and exclude the
		// high side.
		if((angulod==0)||(angulod==180))
		{
			if(((punt.x >= posx - width2) && (punt.y >= posy - height2) && (punt.x < posx + width2) && (punt.y < posy + height2) ))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		if((angulod==90)||(angulod==270))
		{
			// At 90 or 270 degrees the half-extents swap axes.
			if(((punt.x >= posx - height2) && (punt.y >= posy - width2) && (punt.x < posx + height2) && (punt.y < posy + width2) ))
			{
				return true;			
			}
			else
			{
				return false;
			}
		}
		else
		if((angulod>0)&&(angulod<90))
		{
			// For tilted angles the point must lie on the inner side of all four edge lines, and
			// which side counts as inner depends on the quadrant.
			if(Rectes[1].damuntRecta(punt)&&Rectes[0].sotaRecta(punt)&&Rectes[3].sotaRecta(punt)&&Rectes[2].damuntRecta(punt))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		if((angulod>90)&&(angulod<180))
		{
			if(Rectes[1].sotaRecta(punt)&&Rectes[0].damuntRecta(punt)&&Rectes[3].sotaRecta(punt)&&Rectes[2].damuntRecta(punt))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		if((angulod>180)&&(angulod<270))
		{
			if(Rectes[1].sotaRecta(punt)&&Rectes[0].damuntRecta(punt)&&Rectes[3].damuntRecta(punt)&&Rectes[2].sotaRecta(punt))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		if((angulod>270)&&(angulod<360))
		{
			if(Rectes[1].damuntRecta(punt)&&Rectes[0].sotaRecta(punt)&&Rectes[3].damuntRecta(punt)&&Rectes[2].sotaRecta(punt))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Reached only when angulod is NaN or exactly 360, and then the point counts as
			// outside.
			return false;
		}
	}
	public boolean intersectsCArea(CCSprite sprite)
	{
		CArea cAreaSprite = new CArea(sprite);
		// Only the other sprite's four corners are tested against this area; the first one inside
		// returns true.
		for(int i=0;i<MAXPOINTSB;i++)
		{
			if(this.containsPoint(cAreaSprite.Punts[i]))
			{
				return true;
			}
		}
		return false;
	}
}

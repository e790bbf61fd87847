package com.braroren.androidgame;

import org.cocos2d.types.CGPoint;

public class CRecta {
	
	public float pendent;
	public float b;
	
	/**
	 * A vertical segment has no finite slope, so a very large slope stands in and b is derived
	 * from it; tests near such an edge are approximate.
	 */
	public CRecta(CGPoint punt1, CGPoint punt2)
	{
		if(punt1.x!=punt2.x)
		{
			this.pendent =(punt1.y-punt2.y)/(punt1.x-punt2.x);
		}
		else
		{
			this.pendent =1000000000;
		}
		this.b=punt1.y - pendent * punt1.x;
	}
	public static CRecta crearRecta(CGPoint punt1, CGPoint punt2)
	{
		return new CRecta(punt1,punt2);
	}
	public boolean damuntRecta(CGPoint punt)
	{
		boolean res=false;
		float y = pendent * punt.x + b;//el punt de la recta a punt.x
		if(punt.y >= y)
		{
			res= true;
		}
		return res;
	}
	public boolean sotaRecta(CGPoint punt)
	{
		boolean res=false;
		float y= pendent * punt.x + b;//el punt de la recta a punt.x
		if(punt.y<= y)
		{
			res= true;
		}
		return res;
	}
	public boolean esquerraRecta(CGPoint punt)
	{
		boolean res=false;
		if(pendent==0)
		{
			
		}
		else
		{
			// pendent == 0 is skipped to avoid division by zero; a horizontal line then always
			// returns false.
			float x= (punt.y -b)/pendent;//el punt de la recta a punt.y
			if(punt.x<= x)
			{
				res= true;
			}
		}
		
		return res;
	}
	public boolean dretaRecta(CGPoint punt)
	{
		boolean res=false;
		if(pendent==0)
		{
			
		}
		else
		{
			float x= (punt.y -b)/pendent;//el punt de la recta a punt.y
			
			if(punt.x>= x)
			{
				res= true;
			}
		}
		return res;
	}

}

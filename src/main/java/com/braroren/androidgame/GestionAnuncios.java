/*
 * Holds the smart banner: it creates the banner, adds it to the given layout and loads a plain ad
 * request into it.
 */
package com.braroren.androidgame;

import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.cocos2d.nodes.CCDirector;

public class GestionAnuncios {

	protected final String MY_AD_UNIT_ID_BANNER = "YOUR_BANNER_AD_UNIT_ID";
	public AdView adView;
	public InterstitialAd interstitial;

	public GestionAnuncios(LinearLayout layout){
		adView = new AdView(CCDirector.sharedDirector().getActivity(), AdSize.SMART_BANNER, MY_AD_UNIT_ID_BANNER);
		layout.addView(adView);
		createRequest();
	}
	
	/**
	 * Loads into whichever banner adView holds now, so addAdView replaces the field before it
	 * calls this.
	 */
	public void createRequest(){
		AdRequest adRequest = new AdRequest();

	
		adView.loadAd(adRequest);
	}
	
	/**
	 * Puts a new banner in the old one's place in the layout and loads a request for it.
	 */
	public void addAdView(LinearLayout layout){
		layout.removeView(adView);
		adView = new AdView(CCDirector.sharedDirector().getActivity(), AdSize.SMART_BANNER, MY_AD_UNIT_ID_BANNER);
		layout.addView(adView);
		createRequest();
	}
}

// Stand-in for the ad service's banner view: an empty View that shows no ad, takes no room and fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View{
	public AdView(Activity activity, AdSize tamano, String unidad){
		super(activity);
		setVisibility(GONE);
	}

	public void loadAd(AdRequest peticion){
	}
}

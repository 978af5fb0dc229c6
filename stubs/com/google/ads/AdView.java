// Stand-in for the ad service's banner view: an empty View that shows no ad and fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View{
	public AdView(Activity activity, AdSize tamano, String unidad){
		super(activity);
	}

	public void loadAd(AdRequest peticion){
	}
}

package com.google.appinventor.components.runtime;

import android.util.Log;

/**
 * Plain stand-in for the AdMob interstitial: the ad service is not rebuilt here. LoadAd reports
 * AdLoaded at once, and ShowAd only logs.
 */
public class AdMobInterstitial implements Component
{
  private final Form form;

  public AdMobInterstitial(Form container)
  {
    form = container;
  }

  public Form getDispatchDelegate()
  {
    return form;
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowAd()
  {
    Log.i("AdMobInterstitial", "ShowAd: no ad service in this build, nothing is shown");
  }
}

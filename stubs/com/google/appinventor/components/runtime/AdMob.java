package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Plain stand-in for the AdMob banner: the ad service is not rebuilt here. An empty view holds the
 * banner's place, and LoadAd reports AdLoaded at once.
 */
public class AdMob extends AndroidViewComponent
{
  public AdMob(Form container)
  {
    super(container, new View(container));
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}

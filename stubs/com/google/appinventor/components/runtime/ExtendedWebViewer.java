package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the ExtendedWebViewer extension, on an Android WebView: a page that starts or
 * finishes loading fires OnLoadingStarted or OnLoadingFinished with its url.
 */
public class ExtendedWebViewer extends AndroidViewComponent
{
  public ExtendedWebViewer(Form container)
  {
    super(container, new WebView(container));
    ((WebView) view).setWebViewClient(new WebViewClient()
    {
      public void onPageStarted(WebView webView, String url, Bitmap favicon)
      {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingStarted", url);
      }

      public void onPageFinished(WebView webView, String url)
      {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingFinished", url);
      }
    });
  }

  public void GoToUrl(String url)
  {
    ((WebView) view).loadUrl(url);
  }

  public String CurrentUrl()
  {
    return ((WebView) view).getUrl();
  }
}

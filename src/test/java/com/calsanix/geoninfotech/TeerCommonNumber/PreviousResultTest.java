/*
 * Drives the screen inside Robolectric: each test starts a fresh PreviousResult activity, whose
 * setup runs onCreate, so $define and Initialize have already run. The tests then click views or
 * call the web client, and check titles, visibility, loaded URLs, intents, toasts and the form
 * procedures reached through their ModuleMethods.
 */
package com.calsanix.geoninfotech.TeerCommonNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviousResultTest
{
  private PreviousResult screen;
  private WebView web;

  @Before
  public void start()
  {
    screen = Robolectric.buildActivity(PreviousResult.class).setup().get();
    // The WebView under the viewer, whose shadow gives the last loaded URL and the WebViewClient.
    web = (WebView) screen.ExtendedWebViewer1.getView();
  }

  @Test
  public void startBuildsEachComponentWithItsDesignerValues()
  {
    assertEquals("Previous Result", screen.getTitle().toString());
    assertEquals("Back to the games", ((TextView) screen.BackBTN.getView()).getText().toString());
    assertEquals(View.GONE, web.getVisibility());
    // Symbol.valueOf returns the same instance for the same name, so this lookup finds the stored
    // value.
    assertEquals("https://example.com/previous-results/khanapara", screen.globalVarEnvironment.get(Symbol.valueOf("g$KhanaparaUrl")));
  }

  @Test
  public void initializeLoadsBothAdsAndShowsThem()
  {
    assertEquals(View.VISIBLE, screen.AdMob1.getView().getVisibility());
    // ShowAd only logs in this build, so its first log line shows that AdLoaded led to ShowAd.
    assertTrue(ShadowLog.getLogsForTag("AdMobInterstitial").get(0).msg.startsWith("ShowAd"));
  }

  @Test
  public void backClosesTheScreen()
  {
    screen.Back.getView().performClick();
    // finish marks the activity as finishing, which is all Back$Click does.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eachResultsButtonOpensItsPageAndBackBtnReturnsToTheGames()
  {
    Button[] buttons = {screen.ShillongPreRes, screen.KhanaparaPreRes, screen.JuwaiPreRes};
    String[] pages = {"shillong", "khanapara", "juwai"};
    // Each round hides the viewer again, so the next click starts from the hidden state.
    for (int i = 0; i < 3; i++)
    {
      buttons[i].getView().performClick();
      assertEquals(View.VISIBLE, web.getVisibility());
      assertEquals("https://example.com/previous-results/" + pages[i], shadowOf(web).getLastLoadedUrl());
      screen.BackBTN.getView().performClick();
      assertEquals(View.GONE, web.getVisibility());
    }
  }

  @Test
  public void shareHandsTheShownPageToAChooser()
  {
    screen.JuwaiPreRes.getView().performClick();
    screen.Share.getView().performClick();
    // Sharing starts a chooser that wraps the send intent, so the text is read from its
    // EXTRA_INTENT.
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://example.com/previous-results/juwai", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void pageLoadingShowsThenClearsTheLoadingTitle()
  {
    WebViewClient client = shadowOf(web).getWebViewClient();
    // Calling the client's callbacks directly fires OnLoadingStarted and OnLoadingFinished without
    // loading anything.
    client.onPageStarted(web, "https://example.com/a", null);
    assertEquals("Loading https://example.com/a ...", screen.getTitle().toString());
    client.onPageFinished(web, "https://example.com/a");
    assertEquals("Previous Result", screen.getTitle().toString());
  }

  @Test
  public void formProceduresAreReachedThroughTheFrame() throws Throwable
  {
    Symbol name = Symbol.valueOf("Answer");
    // Through applyN the boolean results come back boxed, so FALSE is compared; an unbound lookup
    // gives FALSE, or the default when one is given.
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    assertSame(screen.Back, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("Back")));
    // A String where a Symbol is required fails argument matching before lookupInFormEnvironment
    // runs.
    WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("Answer"));
    assertTrue(wrong.getMessage().startsWith("argument 1 to 'lookup-in-form-environment'"));
  }

  @Test
  public void anUnboundComponentOrAFailingHandlerIsNotHandledAndTheErrorReachesTheUser() throws Throwable
  {
    // Four arguments go through match4; Back offered under the name Share is refused by the
    // identity check.
    assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.Back, "Share", "Click", new Object[0]));
    // Nowhere is unbound, so the lookup gives FALSE, which is not Back.
    assertFalse(screen.dispatchEvent(screen.Back, "Nowhere", "Click", new Object[0]));
    // Fired with no url, the handler at selector 66 has no zero-argument form; dispatchEvent
    // catches the error and toasts its message, which names that selector.
    assertFalse(EventDispatcher.dispatchEvent(screen.ExtendedWebViewer1, "OnLoadingStarted"));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("selector 66"));
    // Any Throwable's message goes to the toast unchanged.
    screen.process$Mnexception.applyN(new Exception("late"));
    assertEquals("late", ShadowToast.getTextOfLatestToast());
  }
}

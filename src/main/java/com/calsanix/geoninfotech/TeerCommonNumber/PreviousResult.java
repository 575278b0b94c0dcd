/*
 * Builds a results screen as an Android activity whose behaviour runs through a Scheme-style form
 * environment. $define first queues every component, global and event from the static tables. It
 * then creates each component by reflection, stores it in its public field and in formEnvironment,
 * computes the globals, registers the events and runs the queued designer-value thunks. Every
 * thunk and handler is a ModuleMethod that the frame runs by its selector number, and the frame
 * reaches this screen through $main, set in the constructor. Events come back through
 * dispatchEvent, which finds the handler bound under the name Component$Event and applies it. The
 * static lambdas reach the screen through the static PreviousResult field, so they work only once
 * $define has set it.
 */
package com.calsanix.geoninfotech.TeerCommonNumber;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Sharing;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/** The PreviousResult screen: three buttons show the Shillong, Khanapara and Juwai previous results in a web viewer. */
public class PreviousResult extends Form
{
  /** The running screen, which the static designer-value lambdas set. */
  public static PreviousResult PreviousResult;

  /**
   * Shown as the screen title at start, and put back whenever a page finishes loading, replacing
   * the Loading text set when it starts.
   */
  static final String TITLE = "Previous Result";
  /** Placeholder results pages under the reserved example.com domain. */
  static final String RESULTS = "https://example.com/previous-results/";
  /**
   * SCREEN_COLOR is the screen background; the other values style each of the six buttons through
   * BackgroundColor, TextColor, FontSize and Height.
   */
  static final int SCREEN_COLOR = 0xFFFFFFFF;
  static final int BUTTON_COLOR = 0xFF3F51B5;
  static final int TEXT_COLOR = 0xFFFFFFFF;
  static final float BUTTON_FONT_SIZE = 16;
  static final int BUTTON_HEIGHT = 120;

  /** Each component: type, name, then the selectors of its designer-value lambdas; the first is its init thunk. */
  static final Object[][] COMPONENTS = {
    {"Button", "Back", 19, 20, 21, 22, 23, 24},
    {"Button", "Share", 26, 27, 28, 29, 31, 32},
    {"Button", "BackBTN", 33, 34, 35, 36, 37, 38},
    {"ExtendedWebViewer", "ExtendedWebViewer1", 40, 41},
    {"Button", "ShillongPreRes", 45, 46, 47, 48, 49, 51},
    {"Button", "KhanaparaPreRes", 52, 53, 54, 56, 57, 58},
    {"Button", "JuwaiPreRes", 59, 61, 62, 63, 64, 68},
    {"AdMob", "AdMob1", 69},
    {"AdMobInterstitial", "AdMobInterstitial1"},
    {"Sharing", "Sharing1"}};
  /**
   * Keys of globalVarEnvironment; GLOBALS holds these same instances, so the values $define stores
   * under them are found again when showResults looks them up.
   */
  static final Symbol ShillongUrl = Symbol.valueOf("g$ShillongUrl");
  static final Symbol KhanaparaUrl = Symbol.valueOf("g$KhanaparaUrl");
  static final Symbol JuwaiUrl = Symbol.valueOf("g$JuwaiUrl");
  /** Each global with the selector of the lambda that gives its first value. */
  static final Object[][] GLOBALS = {{ShillongUrl, 42}, {KhanaparaUrl, 43}, {JuwaiUrl, 44}};
  /** Each handler: component name, event and selector. */
  static final Object[][] EVENTS = {
    {"PreviousResult", "Initialize", 18}, {"Back", "Click", 25}, {"Share", "Click", 30},
    {"BackBTN", "Click", 39}, {"ShillongPreRes", "Click", 50}, {"KhanaparaPreRes", "Click", 55},
    {"JuwaiPreRes", "Click", 60}, {"AdMob1", "AdLoaded", 65},
    {"ExtendedWebViewer1", "OnLoadingStarted", 66}, {"ExtendedWebViewer1", "OnLoadingFinished", 67},
    {"AdMobInterstitial1", "AdLoaded", 70}};

  /**
   * The ModuleBody behind every ModuleMethod below and every thunk and handler: each call reaches
   * it with the method's selector, and it reaches back to this screen through $main.
   */
  final PreviousResult$frame frame = new PreviousResult$frame();
  /**
   * These expose the form procedures under their Scheme names, so code holding only the
   * ModuleMethods can call them with applyN.
   */
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
  public final ModuleMethod $define = new ModuleMethod(frame, 16, "$define");

  /**
   * Maps names to live objects: the screen itself, each component under its field name and each
   * handler under Component$Event; a lookup of an unbound name gets Boolean.FALSE, not null.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds each global's value, computed in $define by running its value thunk; showResults reads
   * the page URLs from here.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled in the first half of $define and drained in order in the second: events and
   * components hold rows of names, globalVars holds symbol and thunk pairs, and
   * formDoAfterCreation holds thunks.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Public because $define sets each one by reflection with getField, which sees only public
   * fields; a field whose name differs from its COMPONENTS entry fails with NoSuchFieldException.
   */
  public Button Back;
  public Button Share;
  public Button BackBTN;
  public ExtendedWebViewer ExtendedWebViewer1;
  public Button ShillongPreRes;
  public Button KhanaparaPreRes;
  public Button JuwaiPreRes;
  public AdMob AdMob1;
  public AdMobInterstitial AdMobInterstitial1;
  public Sharing Sharing1;

  public PreviousResult()
  {
    frame.$main = this;
  }

  public void androidLogForm(Object message)
  {
    // String.valueOf keeps a null message from failing: it logs the text null.
    Log.i("PreviousResult", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Gives Boolean.FALSE for an unbound name, so a name bound to FALSE looks the same;
    // isBoundInFormEnvironment tells them apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Checks containsKey rather than testing get for null, so a name bound to null gives null and
    // not the default.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Only records the pair; registration with EventDispatcher happens at the end of $define, once
    // every component exists.
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // componentType is a simple class name in the runtime package, componentName must match a
    // public field, and initThunk is a ModuleMethod, or Boolean.FALSE when the component has none.
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    // Shows the text as a long toast on this screen; a null error shows as the text null.
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    // The argument must be a Throwable or the cast throws ClassCastException; a null message shows
    // as null.
    sendError(((Throwable) ex).getMessage());
  }

  /**
   * Runs the handler for componentName and eventName only when that name is bound to this very
   * component, and returns whether it ran without throwing.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Identity check: when a click on Back is offered under the name Share, the lookup finds the
    // Share button, which is not Back, so this returns false and runs nothing; an unbound name
    // gives FALSE and is refused the same way.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      // Logs the message, then toasts it; false tells the caller the event was not handled.
      androidLogForm(e.getMessage());
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the same key that $define binds, e.g. Back and Click give the Symbol Back$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  ModuleMethod thunk(Object selector)
  {
    // The tables hold selectors as autoboxed Integers, hence the cast; the thunk is later run with
    // apply0.
    return new ModuleMethod(frame, (Integer) selector, "designer-value");
  }

  /**
   * Order matters: registration first, then creation, then globals, events and, last, the designer
   * values.
   */
  public void $define() throws Throwable
  {
    // Set first so the static lambdas can reach the screen, and the screen is bound by name so the
    // creation loop finds the container.
    PreviousResult = this;
    addToFormEnvironment(Symbol.valueOf("PreviousResult"), this);
    for (Object[] c : COMPONENTS)
    {
      // E.g. Back queues init 19 and after-creation 20 to 24, AdMob1 has init 69 alone, and
      // AdMobInterstitial1 and Sharing1 have no selectors and get FALSE.
      addToComponents("PreviousResult", c[0], c[1], c.length > 2 ? thunk(c[2]) : Boolean.FALSE);
      for (int i = 3; i < c.length; i++)
        addToFormDoAfterCreation(thunk(c[i]));
    }
    for (Object[] g : GLOBALS)
      addToGlobalVars(g[0], thunk(g[1]));
    // Queued after every component's after-creation thunks, so selectors 15 and 17 run last.
    addToFormDoAfterCreation(thunk(15));
    addToFormDoAfterCreation(thunk(17));
    for (Object[] e : EVENTS)
    {
      String handler = e[0] + "$" + e[1];
      // The handler's ModuleMethod carries the handler name, e.g. selector 50 becomes
      // ShillongPreRes$Click, and is bound under that name for lookupHandler.
      addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod(frame, (Integer) e[2], handler));
      addToEvents(e[0], e[1]);
    }

    // Components are created in COMPONENTS order, each with its init thunk run right after it, so
    // an init thunk can reach only its own and earlier components.
    for (Object[] c : components)
    {
      // Always the screen here, bound before this loop; an unbound container name would give FALSE
      // and fail the cast.
      Form container = (Form) lookupInFormEnvironment(Symbol.valueOf((String) c[0]));
      // Needs a class of that simple name in the runtime package with a public constructor taking
      // a Form; any reflection failure propagates out of $define.
      Object component = Class.forName("com.google.appinventor.components.runtime." + c[1]).getConstructor(Form.class).newInstance(container);
      getClass().getField((String) c[2]).set(this, component);
      // Binding the component is what lets the identity check in dispatchEvent pass for its
      // events.
      addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
      if (c[3] instanceof ModuleMethod)
        ((ModuleMethod) c[3]).apply0();
    }
    // Globals are computed after all components exist, e.g. g$KhanaparaUrl becomes RESULTS
    // followed by khanapara.
    for (Object[] g : globalVars)
      addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).apply0());
    // Registered only now, so no handler is registered while components are still being built.
    for (Object[] e : events)
      EventDispatcher.registerEventForDelegation(this, (String) e[0], (String) e[1]);
    // Designer values are applied last, in queue order: each component's properties in COMPONENTS
    // order, then selectors 15 and 17.
    for (Object thunk : formDoAfterCreation)
      ((ModuleMethod) thunk).apply0();
  }

  public Object PreviousResult$Initialize()
  {
    // Both loads end in AdLoaded, whose handlers below show the banner and the interstitial.
    AdMob1.LoadAd();
    AdMobInterstitial1.LoadAd();
    return Values.empty;
  }

  public Object Back$Click()
  {
    finish();
    return Values.empty;
  }

  public Object Share$Click()
  {
    // Shares whatever URL the viewer holds now, e.g. the Juwai page after its button was pressed.
    Sharing1.ShareMessage(ExtendedWebViewer1.CurrentUrl());
    return Values.empty;
  }

  public Object BackBTN$Click()
  {
    // Only hides the viewer: the page stays loaded, so Share still sends its URL.
    ExtendedWebViewer1.Visible(false);
    return Values.empty;
  }

  /**
   * Shows the viewer, then loads the URL stored under page, e.g. ShillongUrl gives RESULTS
   * followed by shillong; page must be a key that $define filled, and its value a String.
   */
  Object showResults(Symbol page)
  {
    ExtendedWebViewer1.Visible(true);
    ExtendedWebViewer1.GoToUrl((String) globalVarEnvironment.get(page));
    return Values.empty;
  }

  public Object ShillongPreRes$Click()
  {
    return showResults(ShillongUrl);
  }

  public Object KhanaparaPreRes$Click()
  {
    return showResults(KhanaparaUrl);
  }

  public Object JuwaiPreRes$Click()
  {
    return showResults(JuwaiUrl);
  }

  public Object AdMob1$AdLoaded()
  {
    AdMob1.Visible(true);
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdLoaded()
  {
    AdMobInterstitial1.ShowAd();
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnLoadingStarted(Object url)
  {
    // The title shows Loading, the url and three dots until the finish event puts TITLE back.
    Title("Loading " + url + " ...");
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnLoadingFinished(Object url)
  {
    Title(TITLE);
    return Values.empty;
  }

  /**
   * Each static lambda applies one designer value through the static PreviousResult field, which
   * must already be set, and returns Values.empty because the call is made for its effect.
   */
  static Object lambda2()
  {
    PreviousResult.Title(TITLE);
    return Values.empty;
  }

  static Object lambda3()
  {
    PreviousResult.BackgroundColor(SCREEN_COLOR);
    return Values.empty;
  }

  static Object lambda4()
  {
    PreviousResult.Back.Text("Back");
    return Values.empty;
  }

  static Object lambda5()
  {
    PreviousResult.Back.BackgroundColor(BUTTON_COLOR);
    return Values.empty;
  }

  static Object lambda6()
  {
    PreviousResult.Back.TextColor(TEXT_COLOR);
    return Values.empty;
  }

  static Object lambda7()
  {
    PreviousResult.Back.FontSize(BUTTON_FONT_SIZE);
    return Values.empty;
  }

  static Object lambda8()
  {
    // LENGTH_FILL_PARENT is inherited through Component, which Form implements.
    PreviousResult.Back.Width(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda9()
  {
    PreviousResult.Back.Height(BUTTON_HEIGHT);
    return Values.empty;
  }

  static Object lambda10()
  {
    PreviousResult.Share.Text("Share");
    return Values.empty;
  }

  static Object lambda11()
  {
    PreviousResult.Share.BackgroundColor(BUTTON_COLOR);
    return Values.empty;
  }

  static Object lambda12()
  {
    PreviousResult.Share.TextColor(TEXT_COLOR);
    return Values.empty;
  }

  static Object lambda13()
  {
    PreviousResult.Share.FontSize(BUTTON_FONT_SIZE);
    return Values.empty;
  }

  static Object lambda14()
  {
    PreviousResult.Share.Width(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda15()
  {
    PreviousResult.Share.Height(BUTTON_HEIGHT);
    return Values.empty;
  }

  static Object lambda16()
  {
    PreviousResult.BackBTN.Text("Back to the games");
    return Values.empty;
  }

  static Object lambda17()
  {
    PreviousResult.BackBTN.BackgroundColor(BUTTON_COLOR);
    return Values.empty;
  }

  static Object lambda18()
  {
    PreviousResult.BackBTN.TextColor(TEXT_COLOR);
    return Values.empty;
  }

  static Object lambda19()
  {
    PreviousResult.BackBTN.FontSize(BUTTON_FONT_SIZE);
    return Values.empty;
  }

  static Object lambda20()
  {
    PreviousResult.BackBTN.Width(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda21()
  {
    PreviousResult.BackBTN.Height(BUTTON_HEIGHT);
    return Values.empty;
  }

  static Object lambda22()
  {
    // Hidden at start: only a results button shows it, and BackBTN hides it again.
    PreviousResult.ExtendedWebViewer1.Visible(false);
    return Values.empty;
  }

  static Object lambda23()
  {
    PreviousResult.ExtendedWebViewer1.Height(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda24()
  {
    // Value thunks return their result: these URLs become the globals' values rather than
    // Values.empty.
    return RESULTS + "shillong";
  }

  static Object lambda25()
  {
    return RESULTS + "khanapara";
  }

  static Object lambda26()
  {
    return RESULTS + "juwai";
  }

  static Object lambda27()
  {
    PreviousResult.ShillongPreRes.Text("Shillong Previous Results");
    return Values.empty;
  }

  static Object lambda28()
  {
    PreviousResult.ShillongPreRes.BackgroundColor(BUTTON_COLOR);
    return Values.empty;
  }

  static Object lambda29()
  {
    PreviousResult.ShillongPreRes.TextColor(TEXT_COLOR);
    return Values.empty;
  }

  static Object lambda30()
  {
    PreviousResult.ShillongPreRes.FontSize(BUTTON_FONT_SIZE);
    return Values.empty;
  }

  static Object lambda31()
  {
    PreviousResult.ShillongPreRes.Width(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda32()
  {
    PreviousResult.ShillongPreRes.Height(BUTTON_HEIGHT);
    return Values.empty;
  }

  static Object lambda33()
  {
    PreviousResult.KhanaparaPreRes.Text("Khanapara Previous Results");
    return Values.empty;
  }

  static Object lambda34()
  {
    PreviousResult.KhanaparaPreRes.BackgroundColor(BUTTON_COLOR);
    return Values.empty;
  }

  static Object lambda35()
  {
    PreviousResult.KhanaparaPreRes.TextColor(TEXT_COLOR);
    return Values.empty;
  }

  static Object lambda36()
  {
    PreviousResult.KhanaparaPreRes.FontSize(BUTTON_FONT_SIZE);
    return Values.empty;
  }

  static Object lambda37()
  {
    PreviousResult.KhanaparaPreRes.Width(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda38()
  {
    PreviousResult.KhanaparaPreRes.Height(BUTTON_HEIGHT);
    return Values.empty;
  }

  static Object lambda39()
  {
    PreviousResult.JuwaiPreRes.Text("Juwai Previous Results");
    return Values.empty;
  }

  static Object lambda40()
  {
    PreviousResult.JuwaiPreRes.BackgroundColor(BUTTON_COLOR);
    return Values.empty;
  }

  static Object lambda41()
  {
    PreviousResult.JuwaiPreRes.TextColor(TEXT_COLOR);
    return Values.empty;
  }

  static Object lambda42()
  {
    PreviousResult.JuwaiPreRes.FontSize(BUTTON_FONT_SIZE);
    return Values.empty;
  }

  static Object lambda43()
  {
    PreviousResult.JuwaiPreRes.Width(LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object lambda44()
  {
    PreviousResult.JuwaiPreRes.Height(BUTTON_HEIGHT);
    return Values.empty;
  }

  static Object lambda45()
  {
    // The banner stays hidden until AdLoaded makes it visible.
    PreviousResult.AdMob1.Visible(false);
    return Values.empty;
  }
}

/*
 * Routes calls on the form's procedures to their Java bodies, keyed by each ModuleMethod's
 * selector number. For each argument count, a matchN method checks the argument types and stores
 * the arguments in a CallContext, and the applyN method casts them and calls either an instance
 * method on the PreviousResult held in $main or a static PreviousResult.lambdaN. Each matchN
 * covers the same selectors as the applyN of its count, so any selector a match accepts is one its
 * apply can run. Any other selector is passed on to the ModuleBody superclass. Void handlers yield
 * Values.empty, and boolean results come back as Boolean.TRUE or Boolean.FALSE.
 */
package com.calsanix.geoninfotech.TeerCommonNumber;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A single frame serves every selector; apart from the inherited ModuleBody behaviour, its only
 * state is the $main reference.
 */
public class PreviousResult$frame extends ModuleBody
{
  /**
   * Every instance-method selector calls into this form object, so it has to be assigned before
   * any of them is applied or the call fails with a NullPointerException; selectors that call the
   * static lambdaN methods never read it.
   */
  PreviousResult $main;

  /**
   * Runs the one-argument procedures; the argument is passed through unchanged except for
   * selectors 3 and 5, which cast it to Symbol first.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      // androidLogForm returns nothing usable here, so the procedure yields Values.empty to its
      // caller.
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg);
      }
      catch (ClassCastException e)
      {
        // A failed Symbol cast is reported as a WrongType naming the procedure and argument
        // position 1, instead of a bare ClassCastException.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
    }
    case 5:
    {
      try
      {
        // The Java boolean is turned into Boolean.TRUE or Boolean.FALSE, because apply1 must
        // return an Object.
        if (this.$main.isBoundInFormEnvironment((Symbol)arg))
          return Boolean.TRUE;
        else
          return Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    case 66:
      return this.$main.ExtendedWebViewer1$OnLoadingStarted(arg);
    // Selector 67 has no body of its own: it leaves the switch and reaches the OnLoadingFinished
    // call below, which only this selector can reach because every other case returns inside the
    // switch.
    case 67:
    }
    return this.$main.ExtendedWebViewer1$OnLoadingFinished(arg);
  }

  /**
   * Vets a one-argument call before it runs: on success it stores the argument in value1, the
   * procedure in proc and the count 1 in pc, then returns 0. Selectors 3, 5 and 12 instead return
   * a negative code, without touching the context, when the argument has the wrong type.
   */
  public int match1(ModuleMethod proc, Object arg, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match1(proc, arg, context);
    case 1:
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 3:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 5:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12:
      // Selector 12 only accepts a Throwable, so apply1 reaches processException only with
      // Throwables when the call was vetted here first.
      if (!(arg instanceof Throwable))
        return -786431;
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 66:
      context.value1 = arg;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Like the last case in apply1, selector 67 drops out of the switch and shares the
    // unconditional store-and-succeed path below.
    case 67:
    }
    context.value1 = arg;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  /**
   * Runs the two-argument procedures. Selector 3 also appears in apply1, so the
   * lookup-in-form-environment procedure accepts one or two arguments, and this branch calls the
   * two-argument overload with arg2 passed through.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 2:
    {
      try
      {
        this.$main.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        // Only arg1 is cast, so a WrongType from these branches always names position 1.
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
    }
    case 3:
    {
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
    }
    case 6:
    {
      try
      {
        this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
    }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Selector 14 falls out of the switch to the lookupHandler call, which only it reaches.
    case 14:
    }
    return this.$main.lookupHandler(arg1, arg2);
  }

  /**
   * For selectors 2, 3 and 6 only the first argument must be a Symbol; the second is never
   * type-checked. Every accepted call records pc = 2.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match2(proc, arg1, arg2, context);
    case 2:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 14:
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

  /**
   * Runs the four-argument procedures: selector 8 forwards all four values untyped to
   * addToComponents, and selector 13 casts them for dispatchEvent.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    }
    // Selector 13 lands here. The casts are nested so that each argument is converted in order and
    // the first bad one is reported with its 1-based position; for example, a non-String third
    // argument raises WrongType at position 3 after arg1 and arg2 were cast.
    Component component;
    try
    {
      component = (Component)arg1;
      String componentName;
      try
      {
        componentName = (String)arg2;
        String eventName;
        try
        {
          eventName = (String)arg3;
          try
          {
            // The fourth argument must be an Object[] array, which dispatchEvent receives as the
            // event's arguments.
            if (this.$main.dispatchEvent(component, componentName, eventName, (Object[])arg4))
              return Boolean.TRUE;
            else
              return Boolean.FALSE;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
  }

  /**
   * Selector 8 accepts any four values; selector 13 checks each argument against the parameter
   * types of dispatchEvent.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match4(proc, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 13:
    }
    // Checks run in argument order, and each value is written to the context as soon as it passes,
    // so a failure on the third argument leaves value1 and value2 already set. The returned code
    // rises by one per position, from -786431 for the first argument to -786428 for the fourth.
    if (!(arg1 instanceof Component))
      return -786431;
    context.value1 = arg1;
    if (!(arg2 instanceof String))
      return -786430;
    context.value2 = arg2;
    if (!(arg3 instanceof String))
      return -786429;
    context.value3 = arg3;
    if (!(arg4 instanceof Object[]))
      return -786428;
    context.value4 = arg4;
    context.proc = proc;
    context.pc = 4;
    return 0;
  }

  /**
   * Runs the zero-argument procedures. Selector 16 runs $define, selector 18 the form's Initialize
   * handler, and the other instance selectors the button-click and ad-loaded handlers on $main;
   * the remaining selectors return whatever their static lambdaN computes.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 15:
      // The static lambdaN calls need no form instance, so these selectors work even before $main
      // is set.
      return PreviousResult.lambda2();
    case 16:
      // $define produces no value, so the procedure returns Values.empty.
      this.$main.$define();
      return Values.empty;
    case 17:
      return PreviousResult.lambda3();
    case 18:
      return this.$main.PreviousResult$Initialize();
    case 19:
      return PreviousResult.lambda4();
    case 20:
      return PreviousResult.lambda5();
    case 21:
      return PreviousResult.lambda6();
    case 22:
      return PreviousResult.lambda7();
    case 23:
      return PreviousResult.lambda8();
    case 24:
      return PreviousResult.lambda9();
    case 25:
      return this.$main.Back$Click();
    case 26:
      return PreviousResult.lambda10();
    case 27:
      return PreviousResult.lambda11();
    case 28:
      return PreviousResult.lambda12();
    case 29:
      return PreviousResult.lambda13();
    case 30:
      return this.$main.Share$Click();
    case 31:
      return PreviousResult.lambda14();
    case 32:
      return PreviousResult.lambda15();
    case 33:
      return PreviousResult.lambda16();
    case 34:
      return PreviousResult.lambda17();
    case 35:
      return PreviousResult.lambda18();
    case 36:
      return PreviousResult.lambda19();
    case 37:
      return PreviousResult.lambda20();
    case 38:
      return PreviousResult.lambda21();
    case 39:
      return this.$main.BackBTN$Click();
    case 40:
      return PreviousResult.lambda22();
    case 41:
      return PreviousResult.lambda23();
    case 42:
      return PreviousResult.lambda24();
    case 43:
      return PreviousResult.lambda25();
    case 44:
      return PreviousResult.lambda26();
    case 45:
      return PreviousResult.lambda27();
    case 46:
      return PreviousResult.lambda28();
    case 47:
      return PreviousResult.lambda29();
    case 48:
      return PreviousResult.lambda30();
    case 49:
      return PreviousResult.lambda31();
    case 50:
      return this.$main.ShillongPreRes$Click();
    case 51:
      return PreviousResult.lambda32();
    case 52:
      return PreviousResult.lambda33();
    case 53:
      return PreviousResult.lambda34();
    case 54:
      return PreviousResult.lambda35();
    case 55:
      return this.$main.KhanaparaPreRes$Click();
    case 56:
      return PreviousResult.lambda36();
    case 57:
      return PreviousResult.lambda37();
    case 58:
      return PreviousResult.lambda38();
    case 59:
      return PreviousResult.lambda39();
    case 60:
      return this.$main.JuwaiPreRes$Click();
    case 61:
      return PreviousResult.lambda40();
    case 62:
      return PreviousResult.lambda41();
    case 63:
      return PreviousResult.lambda42();
    case 64:
      return PreviousResult.lambda43();
    case 65:
      return this.$main.AdMob1$AdLoaded();
    case 68:
      return PreviousResult.lambda44();
    case 69:
      return PreviousResult.lambda45();
    // Selector 70 exits the switch and reaches the AdMobInterstitial1 handler below; selectors 66
    // and 67 are absent because they take one argument and belong to apply1.
    case 70:
    }
    return this.$main.AdMobInterstitial1$AdLoaded();
  }

  /**
   * A zero-argument call has nothing to type-check, so every selector listed here succeeds: it
   * records the procedure and pc = 0 and returns 0. Unlisted selectors are decided by the
   * superclass.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match0(proc, context);
    case 15:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 54:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 55:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 56:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 57:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 60:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selector 70 shares the store-and-succeed path after the switch.
    case 70:
    }
    context.proc = proc;
    context.pc = 0;
    return 0;
  }
}

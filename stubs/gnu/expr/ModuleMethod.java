package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: a procedure that its frame runs by selector, after a match that returns 0. */
public class ModuleMethod
{
  /** The match code for a bad argument type; its low 16 bits name the argument, from 1. */
  static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    // Three, or five or more, arguments never match here, unlike Kawa, whose ModuleMethod also
    // handles them through match3 and matchN.
    switch (args.length)
    {
    case 0: code = module.match0(this, context); break;
    case 1: code = module.match1(this, args[0], context); break;
    case 2: code = module.match2(this, args[0], args[1], context); break;
    case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
    default: code = ModuleBody.NO_MATCH;
    }
    if ((code & 0xffff0000) == NO_MATCH_BAD_TYPE)
      throw new WrongType(null, name, code & 0xffff, args[(code & 0xffff) - 1]);
    if (code != 0)
      throw noMatch(args.length);
    switch (context.pc)
    {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, context.value1);
    case 2: return module.apply2(this, context.value1, context.value2);
    default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }

  IllegalArgumentException noMatch(int argCount)
  {
    return new IllegalArgumentException("no procedure " + name + " (selector " + selector + ") takes " + argCount + " arguments");
  }
}

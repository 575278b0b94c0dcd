package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Stand-in for Kawa's CallContext: the argument slots that a match fills for the apply that follows. */
public class CallContext
{
  public Object value1, value2, value3, value4;
  public ModuleMethod proc;
  /** How many argument slots the match filled. */
  public int pc;
}

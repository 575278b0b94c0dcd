package gnu.mapping;

/** Stand-in for Kawa's WrongType: argument number n of procedure procName had the wrong type. */
public class WrongType extends IllegalArgumentException
{
  public WrongType(ClassCastException cause, String procName, int n, Object argValue)
  {
    super("argument " + n + " to '" + procName + "' has wrong type (" + argValue + ")", cause);
  }
}

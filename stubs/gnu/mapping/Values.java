package gnu.mapping;

/** Stand-in for Kawa's Values: only the empty result that a call made for its effect returns. */
public final class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }
}

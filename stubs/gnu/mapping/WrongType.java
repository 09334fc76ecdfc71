// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  private final String procname;
  private final int number;
  private final Object argValue;

  /** number is the argument's position, counting from 1. */
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super(cause);
    this.procname = procname;
    this.number = number;
    this.argValue = argValue;
  }

  @Override
  public String getMessage() {
    return "Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type";
  }
}

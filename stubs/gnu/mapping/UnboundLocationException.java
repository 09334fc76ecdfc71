// Stand-in for Kawa's gnu.mapping.UnboundLocationException: a name read that has no value.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
  private final Object name;
  private String position = "";

  public UnboundLocationException(Object name) {
    this.name = name;
  }

  /** Records where in the source the name was read. */
  public void setLine(String file, int line, int column) {
    position = file + ":" + line + ":" + column + ": ";
  }

  @Override
  public String getMessage() {
    return position + "unbound location " + name;
  }
}

// Stand-in for Kawa's gnu.mapping.ThreadLocation: a name's binding in the current thread.
package gnu.mapping;

public class ThreadLocation extends Location {
  private final Symbol name;

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  /** The location of name; property tells apart locations of one name (unused here). */
  public static ThreadLocation getInstance(Symbol name, Object property) {
    return new ThreadLocation(name);
  }

  /** Nothing in this app binds these names in any thread (the companion's REPL would). */
  @Override
  public Object get() {
    throw new UnboundLocationException(name);
  }
}

// Stand-in for Kawa's gnu.mapping.CallContext: the current thread's call in progress.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  /** Where results are written. */
  public Consumer consumer;
  /** The arguments, the procedure and their count, as a match step stores them. */
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  public int pc;

  public static CallContext getInstance() {
    return current.get();
  }
}

// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module, whose ModuleMethods it runs by
// selector. A matchN step checks the arguments of a call (0 accepts it; NO_MATCH_BAD_TYPE plus
// the argument's position refuses that argument) and the applyN step then runs it.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** -786432: add the refused argument's position, 1 for the first. */
  public static final int NO_MATCH_BAD_TYPE = 0xfff40000;
  /** No case of this module takes the call. */
  public static final int NO_MATCH = 0xfff10000;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    switch (args.length) {
    case 0:
      return match0(proc, ctx);
    case 1:
      return match1(proc, args[0], ctx);
    case 2:
      return match2(proc, args[0], args[1], ctx);
    // With no case for three arguments, a three-argument call gets NO_MATCH here, where Kawa's
    // ModuleBody passes it to match3.
    case 4:
      return match4(proc, args[0], args[1], args[2], args[3], ctx);
    default:
      return NO_MATCH;
    }
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw noCase(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw noCase(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw noCase(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noCase(method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
    case 0:
      return apply0(method);
    case 1:
      return apply1(method, args[0]);
    case 2:
      return apply2(method, args[0], args[1]);
    // Three arguments throw here, where Kawa's ModuleBody passes them to apply3.
    case 4:
      return apply4(method, args[0], args[1], args[2], args[3]);
    default:
      throw noCase(method);
    }
  }

  /** Ends a module's run: the saved consumer comes back, and an error is thrown on unchanged. */
  public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
    ctx.consumer = saved;
    if (error != null) {
      throw ModuleBody.<RuntimeException>unchecked(error);
    }
  }

  private static IllegalStateException noCase(ModuleMethod method) {
    return new IllegalStateException("no case for " + method);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T unchecked(Throwable error) throws T {
    throw (T) error;
  }
}

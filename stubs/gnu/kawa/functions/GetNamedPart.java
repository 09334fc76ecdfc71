// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, a method as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  /** (object name): a procedure that calls object's method of that name, or a Class's static one. */
  @Override
  public Object applyN(Object[] args) {
    Object object = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        return object instanceof Class
            ? Invoke.invoke((Class<?>) object, null, name, methodArgs)
            : Invoke.invoke(object.getClass(), object, name, methodArgs);
      }
    };
  }
}

/*
 * Routes calls on the screen's ModuleMethod objects to the matching HelpScreen2 methods. Each
 * ModuleMethod built in the HelpScreen2 constructor carries a selector number. The matchN methods
 * check the argument count and argument types for that selector and store the arguments in the
 * CallContext. The applyN methods switch on the same selector to call the bound form. Selectors
 * not handled here fall through to ModuleBody. The only shared state is the form field, which must
 * be set before any call arrives.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * One frame serves one screen object. Its selector cases must stay in step with the numbers passed
 * to ModuleMethod in the HelpScreen2 constructor, because a mismatch sends a call to the wrong
 * method.
 */
public class HelpScreen2$frame extends ModuleBody {
   /**
    * Set by the HelpScreen2 constructor right after the frame is built. Every instance-method case
    * below dereferences it, so a frame used without it throws NullPointerException.
    */
   HelpScreen2 form;

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Procedures with no useful result (logging, queuing a thunk, handling an exception) return
      // Values.empty, the empty multiple-value result, rather than null.
      Object result;
      switch (method.selector) {
      case 1:
         form.androidLogForm(arg);
         result = Values.empty;
         break;
      // Selector 3 is also handled by apply2. This one-argument form falls back to Boolean.FALSE
      // when the name is unbound.
      case 3:
         result = form.lookupInFormEnvironment((Symbol) arg);
         break;
      case 5:
         // The Java boolean is boxed to the shared Boolean objects so Scheme callers can compare
         // the result against Boolean.FALSE.
         result = form.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
         break;
      case 10:
         form.addToFormDoAfterCreation(arg);
         result = Values.empty;
         break;
      case 11:
         form.processException(arg);
         result = Values.empty;
         break;
      default:
         result = super.apply1(method, arg);
         break;
      }
      return result;
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Checks one argument before apply1 runs. On success the argument and procedure are stored
      // in the context, pc records the argument count 1, and 0 is returned. A wrong type returns a
      // negative status and leaves the context untouched.
      int status;
      switch (proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         status = 0;
         break;
      case 3:
         // Selectors 3, 5 and 11 cast their argument in apply1, so its type is checked here first.
         // Selectors 1 and 10 accept any object.
         if (!(value1 instanceof Symbol)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         status = 0;
         break;
      case 5:
         if (!(value1 instanceof Symbol)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         status = 0;
         break;
      case 10:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         status = 0;
         break;
      case 11:
         if (!(value1 instanceof Throwable)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         status = 0;
         break;
      default:
         status = super.match1(proc, value1, context);
         break;
      }
      return status;
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      // Two-argument calls. The first argument of selectors 2, 3 and 6 is cast to Symbol; the
      // other selectors pass both arguments as raw objects.
      Object result;
      switch (method.selector) {
      case 2:
         form.addToFormEnvironment((Symbol) arg1, arg2);
         result = Values.empty;
         break;
      case 3:
         result = form.lookupInFormEnvironment((Symbol) arg1, arg2);
         break;
      case 6:
         form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
         result = Values.empty;
         break;
      case 7:
         form.addToEvents(arg1, arg2);
         result = Values.empty;
         break;
      case 9:
         form.addToGlobalVars(arg1, arg2);
         result = Values.empty;
         break;
      case 13:
         result = form.lookupHandler(arg1, arg2);
         break;
      default:
         result = super.apply2(method, arg1, arg2);
         break;
      }
      return result;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Follows the same pattern as match1 but sets pc to 2. Only the first argument is
      // type-checked, and only for the selectors that take a symbol.
      int status;
      switch (proc.selector) {
      case 2:
         if (!(value1 instanceof Symbol)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         status = 0;
         break;
      case 3:
         if (!(value1 instanceof Symbol)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         status = 0;
         break;
      case 6:
         if (!(value1 instanceof Symbol)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         status = 0;
         break;
      case 7:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         status = 0;
         break;
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         status = 0;
         break;
      case 13:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         status = 0;
         break;
      default:
         status = super.match2(proc, value1, value2, context);
         break;
      }
      return status;
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      // Four-argument calls: queuing a component descriptor (selector 8) and event dispatch
      // (selector 12), whose boolean result is boxed.
      Object result;
      switch (method.selector) {
      case 8:
         form.addToComponents(arg1, arg2, arg3, arg4);
         result = Values.empty;
         break;
      case 12:
         result = form.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
         break;
      default:
         result = super.apply4(method, arg1, arg2, arg3, arg4);
         break;
      }
      return result;
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      int status;
      switch (proc.selector) {
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         status = 0;
         break;
      case 12:
         // Arguments are checked in order, and the failure status is one higher for each later
         // argument position, which identifies the first bad argument. Values that already passed
         // their check are stored in the context before a later check fails.
         if (!(value1 instanceof Component)) {
            status = -786431;
            break;
         }
         context.value1 = value1;
         if (!(value2 instanceof String)) {
            status = -786430;
            break;
         }
         context.value2 = value2;
         if (!(value3 instanceof String)) {
            status = -786429;
            break;
         }
         context.value3 = value3;
         if (!(value4 instanceof Object[])) {
            status = -786428;
            break;
         }
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         status = 0;
         break;
      default:
         status = super.match4(proc, value1, value2, value3, value4, context);
         break;
      }
      return status;
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Zero-argument calls: the null thunk, $define, a REPL and a non-REPL property thunk for
      // each component, and the two Click handlers. Only $define and the Click handlers need the
      // form instance; the init thunks are static.
      Object result;
      switch (method.selector) {
      case 14:
         result = HelpScreen2.returnNull();
         break;
      case 15:
         form.$define();
         result = Values.empty;
         break;
      case 16:
         result = HelpScreen2.initFormTitle();
         break;
      case 17:
         result = HelpScreen2.initHorizontalArrangement1Repl();
         break;
      case 18:
         result = HelpScreen2.initHorizontalArrangement1();
         break;
      case 19:
         result = HelpScreen2.initHorizontalArrangement2Repl();
         break;
      case 20:
         result = HelpScreen2.initHorizontalArrangement2();
         break;
      case 21:
         result = HelpScreen2.initVerticalArrangement1Repl();
         break;
      case 22:
         result = HelpScreen2.initVerticalArrangement1();
         break;
      case 23:
         result = HelpScreen2.initBackButton2Repl();
         break;
      case 24:
         result = HelpScreen2.initBackButton2();
         break;
      case 25:
         result = form.BackButton2$Click();
         break;
      case 26:
         result = HelpScreen2.initVerticalArrangement2Repl();
         break;
      case 27:
         result = HelpScreen2.initVerticalArrangement2();
         break;
      case 28:
         result = HelpScreen2.initMoreButton2Repl();
         break;
      case 29:
         result = HelpScreen2.initMoreButton2();
         break;
      case 30:
         result = form.MoreButton2$Click();
         break;
      case 31:
         result = HelpScreen2.initImage1Repl();
         break;
      case 32:
         result = HelpScreen2.initImage1();
         break;
      default:
         result = super.apply0(method);
         break;
      }
      return result;
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Every zero-argument selector this frame handles is accepted without checks. pc is 0
      // because there are no arguments to store.
      int status;
      switch (proc.selector) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
         context.proc = proc;
         context.pc = 0;
         status = 0;
         break;
      default:
         status = super.match0(proc, context);
         break;
      }
      return status;
   }
}

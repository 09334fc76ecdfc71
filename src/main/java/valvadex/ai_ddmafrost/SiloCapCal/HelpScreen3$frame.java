/*
 * Routes calls made through the ModuleMethod objects that HelpScreen3's constructor creates to the
 * matching HelpScreen3 methods, keyed by each method's selector number. Each call takes two steps.
 * First, a matchN method checks the argument count and, for some selectors, the argument types,
 * then stores the arguments in the CallContext and returns 0, or returns a negative code to refuse
 * the call. Then the applyN method switches on the same selector and invokes either the instance
 * method on $main or the static init function. Any selector that a switch does not name falls
 * through to ModuleBody's default handling.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class HelpScreen3$frame extends ModuleBody {
    /**
     * The form whose instance methods the apply cases invoke. This class never assigns it; the
     * HelpScreen3 constructor sets it right after creating the frame, and every instance selector
     * depends on that having happened first.
     */
    HelpScreen3 $main;

    /**
     * Checks one-argument calls. Selectors 3 and 5 need a Symbol and selector 11 needs a
     * Throwable, while 1 and 10 take any object. On acceptance it stores the argument in value1
     * and the method as proc, and sets pc to 1, which is the argument count, as pc is in every
     * matchN here.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 3 (lookup-in-form-environment) is also accepted with two arguments by
            // match2; called with one argument, it falls back to the FALSE default in apply1.
            case 3:
                // The type is checked here so a wrong argument is refused before apply1 runs;
                // apply1 still guards its own cast because it can be reached without this check.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                // process-exception accepts only Throwables here, although apply1 passes the
                // object on untouched and processException casts it again itself.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selectors this switch does not name, such as 2 called with one argument, are decided
            // by ModuleBody.
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Checks two-argument calls. Selectors 2, 3 and 6 need a Symbol first because they read or
     * write an Environment keyed by symbols. Selectors 7, 9 and 13 accept any pair, since they
     * only cons the values onto lists or convert them with toString.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Checks four-argument calls. Selector 8 accepts any component descriptor. Selector 12
     * (dispatchEvent) checks its arguments in order and stops at the first one that fails. Each
     * position returns its own code, -786431 for the first up to -786428 for the fourth, so the
     * caller can tell which argument was wrong.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 12:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Selectors 14 through 33 are the no-argument thunks: the null value, $define, the title
     * setter, the component init functions and the BackButton3 click handler. All of them are
     * accepted without checks.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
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
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Performs a one-argument call that match1 accepted. Procedures with no result return
     * Values.empty. is-bound-in-form-environment boxes the Java boolean into Boolean.TRUE or
     * Boolean.FALSE, the same objects that HelpScreen3 compares by identity.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    // A failed cast becomes a WrongType that names the Scheme procedure and
                    // argument position 1, so the error is reported in Scheme terms rather than as
                    // a raw ClassCastException.
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // The one-argument overload returns Boolean.FALSE for a name that is not bound.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.$main.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Performs a two-argument call. The three environment selectors cast their first argument to
     * Symbol and report a failure against position 1. The list and handler selectors pass both
     * values through unchanged.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // The two-argument lookup returns obj2 when the name is unbound or the form
                // environment is null.
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 7:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 13:
                // Returns the handler bound under the component's full event name, or
                // Boolean.FALSE when none is bound.
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Performs a four-argument call: either queuing a component descriptor (8) or dispatching an
     * event (12).
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 12: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] eventArgs;
                try {
                    eventArgs = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // Each of the four casts reports its own position, 1 to 4, in the WrongType. The
                // boolean result is boxed into Boolean.TRUE or Boolean.FALSE.
                return this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Runs the no-argument thunks. Each static init function sets design properties through the
     * runtime and returns the last setter's result. Selector 14 yields null, which $define binds
     * to *the-null-value*.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 14:
                return HelpScreen3.nullValue();
            case 15:
                // Builds the whole screen; the order of its steps is set in HelpScreen3.$define.
                this.$main.$define();
                return Values.empty;
            case 16:
                return HelpScreen3.setTitle();
            case 17:
                return HelpScreen3.initHorizontalArrangement4Repl();
            case 18:
                return HelpScreen3.initHorizontalArrangement4();
            case 19:
                return HelpScreen3.initHorizontalArrangement1Repl();
            case 20:
                return HelpScreen3.initHorizontalArrangement1();
            case 21:
                return HelpScreen3.initVerticalArrangement1Repl();
            case 22:
                return HelpScreen3.initVerticalArrangement1();
            case 23:
                return HelpScreen3.initBackButton3Repl();
            case 24:
                return HelpScreen3.initBackButton3();
            case 25:
                // Only the click handler (25) and $define (15) need the form instance; every other
                // selector here calls a static method.
                return this.$main.BackButton3$Click();
            case 26:
                return HelpScreen3.initHorizontalArrangement2Repl();
            case 27:
                return HelpScreen3.initHorizontalArrangement2();
            case 28:
                return HelpScreen3.initHorizontalArrangement3Repl();
            case 29:
                return HelpScreen3.initHorizontalArrangement3();
            case 30:
                return HelpScreen3.initLabel1Repl();
            case 31:
                return HelpScreen3.initLabel1();
            case 32:
                return HelpScreen3.initImage1Repl();
            case 33:
                return HelpScreen3.initImage1();
            default:
                return super.apply0(moduleMethod);
        }
    }
}

/*
 * Describes an App Inventor screen titled "Help Screen 3" that holds a bold "Back" button, a bold
 * "Silo Top Variables" label and an image, nested in horizontal and vertical arrangements.
 * run(CallContext) walks through the design. Outside the REPL it only queues the title promise,
 * component descriptors, init thunks and event registrations in lists on the instance; inside the
 * REPL it applies each of them at once through the runtime. $define then replays the queued lists:
 * it registers events, binds global variables, forces the deferred thunks, creates each component
 * in its container, runs the init thunks and calls Initialize. The form environment maps names to
 * the form, its components and the click handler; component creation and dispatchEvent both look
 * names up there, and processException reports failures as a toast or an alert.
 */
package valvadex.ai_ddmafrost.SiloCapCal;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class HelpScreen3 extends Form implements Runnable {
    /**
     * Points at the screen; run(context) clears it and $define sets it to this after run returns.
     */
    public static HelpScreen3 HelpScreen3 = null;
    /**
     * These thunks are created in the constructor with selectors that HelpScreen3$frame dispatches
     * on. They stay null until a HelpScreen3 has been constructed, and run passes them as init
     * thunks and title promise, so construction must come before run.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod backButton3Init = null;
    static ModuleMethod horizontalArrangement2ReplInit = null;
    static ModuleMethod horizontalArrangement2Init = null;
    static ModuleMethod horizontalArrangement3ReplInit = null;
    static ModuleMethod horizontalArrangement3Init = null;
    static ModuleMethod label1ReplInit = null;
    static ModuleMethod label1Init = null;
    static ModuleMethod image1ReplInit = null;
    static ModuleMethod image1Init = null;
    static ModuleMethod setTitleThunk = null;
    static ModuleMethod horizontalArrangement4ReplInit = null;
    static ModuleMethod horizontalArrangement4Init = null;
    static ModuleMethod horizontalArrangement1ReplInit = null;
    static ModuleMethod horizontalArrangement1Init = null;
    static ModuleMethod verticalArrangement1ReplInit = null;
    static ModuleMethod verticalArrangement1Init = null;
    static ModuleMethod backButton3ReplInit = null;
    /**
     * Each symbol is passed through readResolve so that it maps to the shared instance for its
     * name. Environment keys, component field names and property names are all given as these
     * symbols.
     */
    static final SimpleSymbol closeBracketSymbol;
    static final SimpleSymbol resultIndicatorSymbol;
    static final SimpleSymbol failureSymbol;
    static final SimpleSymbol returnTagEnderSymbol;
    static final SimpleSymbol blockIdIndicatorSymbol;
    static final SimpleSymbol openBracketSymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol processExceptionSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    /**
     * Class names as strings. In $define, Invoke.make turns them into component instances; the
     * Repl and plain variants of each component name the same class.
     */
    static final FString image1Type;
    static final SimpleSymbol pictureSymbol;
    static final SimpleSymbol image1Symbol;
    static final FString image1ReplType;
    static final FString label1Type;
    static final SimpleSymbol label1Symbol;
    static final FString label1ReplType;
    static final FString horizontalArrangement3Type;
    /**
     * Boxed numbers used as property values by the init functions.
     */
    static final IntNum intThree;
    static final SimpleSymbol alignHorizontalSymbol;
    static final SimpleSymbol horizontalArrangement3Symbol;
    static final FString horizontalArrangement3ReplType;
    static final FString horizontalArrangement2Type;
    static final IntNum intFive;
    static final SimpleSymbol horizontalArrangement2Symbol;
    static final FString horizontalArrangement2ReplType;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol backButton3ClickSymbol;
    static final FString backButton3Type;
    static final SimpleSymbol textPropertySymbol;
    static final IntNum intOne;
    static final SimpleSymbol shapeSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final SimpleSymbol backButton3Symbol;
    static final FString backButton3ReplType;
    static final FString verticalArrangement1Type;
    static final IntNum intTwenty;
    static final IntNum intTwentyFive;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangement1ReplType;
    static final FString horizontalArrangement1Type;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangement1ReplType;
    static final FString horizontalArrangement4Type;
    static final IntNum intMinusTwo;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol numberSymbol;
    static final IntNum intTen;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol horizontalArrangement4Symbol;
    static final FString horizontalArrangement4ReplType;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getSymbol;
    static final SimpleSymbol showSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol makeTextSymbol;
    static final Class toastClass;
    static final SimpleSymbol replSymbol;
    static final SimpleSymbol helpScreen3Name;
    /**
     * Thread locations for the markers that processException wraps around a REPL error message.
     * Reading one that is unbound throws UnboundLocationException.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;
    public Boolean $Stdebug$Mnform$St;
    public Button BackButton3;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public HorizontalArrangement HorizontalArrangement4;
    public Image Image1;
    public Label Label1;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Component descriptors of the form (container, type, name, init thunk). They are consed on,
     * so the newest comes first, and $define reverses the list before using it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component . event) that $define registers with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Thunks or promises that $define forces after binding global variables and before creating
     * components.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and event handlers. Containers are resolved
     * here during creation, and dispatchEvent finds components and handlers here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable bindings, which $define fills from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * These wrap the instance methods for Scheme callers; each selector given in the constructor
     * must match a case in HelpScreen3$frame.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod BackButton3$Click;

    static {
        // Anything thrown while building the constants is passed on unchecked through rethrow,
        // which is how it can leave a static initializer.
        try {
            closeBracketSymbol = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            resultIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            failureSymbol = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            returnTagEnderSymbol = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            blockIdIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            openBracketSymbol = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            processExceptionSymbol = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            image1Type = new FString("com.google.appinventor.components.runtime.Image");
            pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            intThree = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            horizontalArrangement3Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            intFive = IntNum.make(5);
            horizontalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            backButton3ClickSymbol = (SimpleSymbol) new SimpleSymbol("BackButton3$Click").readResolve();
            backButton3Type = new FString("com.google.appinventor.components.runtime.Button");
            textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            intOne = IntNum.make(1);
            shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            backButton3Symbol = (SimpleSymbol) new SimpleSymbol("BackButton3").readResolve();
            backButton3ReplType = new FString("com.google.appinventor.components.runtime.Button");
            verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            intTwenty = IntNum.make(20);
            intTwentyFive = IntNum.make(25);
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement4Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            intMinusTwo = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            intTen = IntNum.make(10);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            horizontalArrangement4Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            horizontalArrangement4ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getSymbol = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            showSymbol = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            makeTextSymbol = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            // Kept for the reflective Toast.makeText call in processException.
            toastClass = Toast.class;
            replSymbol = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            helpScreen3Name = (SimpleSymbol) new SimpleSymbol("HelpScreen3").readResolve();
            // Each location is looked up by its symbol; the values are read only when
            // processException formats a REPL error.
            openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
            returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
            failureLocation = ThreadLocation.getInstance(failureSymbol, null);
            resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
            closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Records the screen's design. The consumer receives the values written in REPL mode, and when
     * this is reached through run() that consumer discards them.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer result = context.consumer;
        // The runtime module is run before its state, such as the REPL flag read below, is used by
        // this screen.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The environment is named after the form symbol, "HelpScreen3". The global one gets
        // "HelpScreen3-global-vars" by appending the suffix to that name.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(helpScreen3Name));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(helpScreen3Name), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        HelpScreen3 = null;
        form$Mnname$Mnsymbol = helpScreen3Name;
        // Every queue starts empty, so a second run does not replay entries from an earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Binding repl to FALSE here is what sends processException down the alert branch for this
        // form, rather than the toast branch.
        addToFormEnvironment(replSymbol, Boolean.FALSE);
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnableAgain.run();
        // Any value other than Boolean.FALSE counts as REPL mode, which matches Scheme, where only
        // #f is false.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.setAndCoerceProperty$Ex(helpScreen3Name, titleSymbol, "Help Screen 3", textSymbol), result);
        } else {
            // Wrapping the thunk in a Promise defers the title until $define forces it. That
            // happens after global variables are bound and before any component exists.
            addToFormDoAfterCreation(new Promise(setTitleThunk));
        }
        // The field is cleared before queueing. $define later fills it through SlotSet using the
        // component's symbol, so the symbol text must equal this field's name.
        HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(helpScreen3Name, horizontalArrangement4ReplType,
                    horizontalArrangement4Symbol, horizontalArrangement4ReplInit), result);
        } else {
            // Top-level components name the form symbol as their container. $define binds the form
            // under that symbol before creating components, so the lookup finds the form itself.
            addToComponents(helpScreen3Name, horizontalArrangement4Type, horizontalArrangement4Symbol,
                    horizontalArrangement4Init);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(helpScreen3Name, horizontalArrangement1ReplType,
                    horizontalArrangement1Symbol, horizontalArrangement1ReplInit), result);
        } else {
            addToComponents(helpScreen3Name, horizontalArrangement1Type, horizontalArrangement1Symbol,
                    horizontalArrangement1Init);
        }
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // VerticalArrangement1 and BackButton3 sit inside HorizontalArrangement1, so
            // HorizontalArrangement1 has to be queued first. $define creates components in queue
            // order and looks each container up in the form environment.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, verticalArrangement1ReplType,
                    verticalArrangement1Symbol, verticalArrangement1ReplInit), result);
        } else {
            addToComponents(horizontalArrangement1Symbol, verticalArrangement1Type, verticalArrangement1Symbol,
                    verticalArrangement1Init);
        }
        BackButton3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, backButton3ReplType,
                    backButton3Symbol, backButton3ReplInit), result);
        } else {
            addToComponents(horizontalArrangement1Symbol, backButton3Type, backButton3Symbol, backButton3Init);
        }
        // The handler is bound under the symbol BackButton3$Click, and lookupHandler has to derive
        // this same name from "BackButton3" and "Click" for a dispatched click to find it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backButton3ClickSymbol, BackButton3$Click);
        } else {
            addToFormEnvironment(backButton3ClickSymbol, BackButton3$Click);
        }
        // In the REPL, the event is registered against the runtime's current form right away;
        // otherwise it waits for $define's registration loop.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BackButton3", "Click");
        } else {
            addToEvents(backButton3Symbol, clickSymbol);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(helpScreen3Name, horizontalArrangement2ReplType,
                    horizontalArrangement2Symbol, horizontalArrangement2ReplInit), result);
        } else {
            addToComponents(helpScreen3Name, horizontalArrangement2Type, horizontalArrangement2Symbol,
                    horizontalArrangement2Init);
        }
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(helpScreen3Name, horizontalArrangement3ReplType,
                    horizontalArrangement3Symbol, horizontalArrangement3ReplInit), result);
        } else {
            addToComponents(helpScreen3Name, horizontalArrangement3Type, horizontalArrangement3Symbol,
                    horizontalArrangement3Init);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, label1ReplType,
                    label1Symbol, label1ReplInit), result);
        } else {
            // Label1 is placed inside HorizontalArrangement3, which is queued just before it.
            addToComponents(horizontalArrangement3Symbol, label1Type, label1Symbol, label1Init);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(helpScreen3Name, image1ReplType, image1Symbol,
                    image1ReplInit), result);
        } else {
            addToComponents(helpScreen3Name, image1Type, image1Symbol, image1Init);
        }
        // Called last, after every component and event has been either queued or applied.
        runtime.initRuntime();
    }

    /**
     * The deferred title setter forced in $define. It coerces the value as text, like the REPL
     * branch in run does.
     */
    static Object setTitle() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(helpScreen3Name, titleSymbol, "Help Screen 3", textSymbol);
    }

    /**
     * Sets Height to 10 and then Width to -2, both coerced as numbers. The Repl and plain versions
     * of each init function are identical, and run picks one based on the REPL flag.
     */
    static Object initHorizontalArrangement4Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, heightSymbol, intTen, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    static Object initHorizontalArrangement4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, heightSymbol, intTen, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    /**
     * Sets only Width to -2, so Height keeps its default.
     */
    static Object initHorizontalArrangement1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    static Object initHorizontalArrangement1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    /**
     * Sets Height to 25 and Width to 20, coerced as numbers.
     */
    static Object initVerticalArrangement1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, intTwentyFive, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, intTwenty, numberSymbol);
    }

    static Object initVerticalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, intTwentyFive, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, intTwenty, numberSymbol);
    }

    /**
     * Sets FontBold to true, Shape to 1 and Text to "Back", in that order, and returns the result
     * of the Text setter.
     */
    static Object initBackButton3Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backButton3Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(backButton3Symbol, shapeSymbol, intOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backButton3Symbol, textPropertySymbol, "Back", textSymbol);
    }

    static Object initBackButton3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backButton3Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(backButton3Symbol, shapeSymbol, intOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backButton3Symbol, textPropertySymbol, "Back", textSymbol);
    }

    /**
     * Runs when the Back button is clicked. It makes this the current form, then calls the
     * close-screen primitive with empty argument and type lists, which closes the screen.
     */
    public Object BackButton3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Sets Height to 5 and Width to -2.
     */
    static Object initHorizontalArrangement2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, heightSymbol, intFive, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    static Object initHorizontalArrangement2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, heightSymbol, intFive, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    /**
     * Sets AlignHorizontal to 3 and then Width to -2.
     */
    static Object initHorizontalArrangement3Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalSymbol, intThree, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    static Object initHorizontalArrangement3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalSymbol, intThree, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    /**
     * Makes the label bold and sets its text to "Silo Top Variables".
     */
    static Object initLabel1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Silo Top Variables", textSymbol);
    }

    static Object initLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Silo Top Variables", textSymbol);
    }

    /**
     * Sets the image file name as the Picture property, coerced as text.
     */
    static Object initImage1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "helpscreen3a.png", textSymbol);
    }

    static Object initImage1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "helpscreen3a.png", textSymbol);
    }

    /**
     * Accepts a log message and does nothing with it.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Formats a log line and then binds the name in the form environment. This is used for
     * components, the form itself, the handler and the repl flag.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    // Yields the default value when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // The body tests whether the environment exists and whether the name is bound, in that
        // order.
        int i;
        if (this.form$Mnenvironment == null) {
            i = 1;
        } else {
            i = 0;
        }
        // A null environment ends with i = 2, which is even, and a present one with i = 1, which
        // is odd. So hasEnvironment is true exactly when form$Mnenvironment is non-null.
        i++;
        boolean hasEnvironment = (i & 1) != 0;
        // With no environment, the default comes back without the field being touched. Otherwise
        // the default is returned only for unbound names; for example, Label1 looked up before
        // $define creates it yields defaultValue.
        return (hasEnvironment ? !this.form$Mnenvironment.isBound(name) : !hasEnvironment) ? defaultValue : this.form$Mnenvironment.get(name);
    }

    /**
     * Assumes run has already created form$Mnenvironment, since there is no null check here.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Like addToFormEnvironment, but binds into the global variable environment that run creates.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses a (component . event) pair; $define reads the component with car and the event with
     * cdr.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Element order must match $define's reads: car is the container, cadr the type, caddr the
     * name and cadddr the init thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores (var thunk); $define calls the thunk and binds its result to var.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk; $define reverses the list, so thunks are forced in the order they were
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Reports a failure. It is passed to ReplApplication in every case. In REPL mode it is also
     * shown as a toast and written to the output port; otherwise it is shown in a runtime error
     * alert.
     */
    public void processException(Object ex) {
        try {
            Throwable th;
            try {
                th = (Throwable) ex;
            } catch (ClassCastException e) {
                throw new WrongType(e,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        ex);
            }
            ReplApplication.reportError(th);
            // When repl is bound to FALSE, as run does, or is unbound, which yields the FALSE
            // default, the alert branch runs instead.
            if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
                // In the REPL the error is shown as a toast and written to the output port.
                if (toastAllowed()) {
                    // Reflectively evaluates Toast.makeText(this, ex.getMessage(), 5).show().
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass,
                            makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)), 5}),
                            showSymbol));
                    // Builds nine pieces and concatenates them: the open bracket, "Problem", the
                    // block-id indicator, "0", the return-tag ender, the failure marker, the
                    // result indicator, the message and the close bracket. Each marker is read
                    // from its thread location and converted with get.
                    Object[] parts = new Object[9];
                    Object openBracket;
                    try {
                        openBracket = openBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime5528672358345028531.scm", 385, 33);
                        throw e;
                    }
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, getSymbol));
                    parts[1] = "Problem";
                    Object blockIdIndicator;
                    try {
                        blockIdIndicator = blockIdIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime5528672358345028531.scm", 387, 33);
                        throw e;
                    }
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, getSymbol));
                    parts[3] = "0";
                    Object returnTagEnder;
                    try {
                        returnTagEnder = returnTagEnderLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime5528672358345028531.scm", 389, 33);
                        throw e;
                    }
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, getSymbol));
                    Object failure;
                    try {
                        failure = failureLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime5528672358345028531.scm", 390, 33);
                        throw e;
                    }
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, getSymbol));
                    Object resultIndicator;
                    try {
                        resultIndicator = resultIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime5528672358345028531.scm", 391, 33);
                        throw e;
                    }
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, getSymbol));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
                    Object closeBracket;
                    try {
                        closeBracket = closeBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime5528672358345028531.scm", 393, 33);
                        throw e;
                    }
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getSymbol));
                    // The text is flushed right away so the REPL output is complete after this
                    // call.
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
                // The title is the YailRuntimeError's own error type, or "Runtime Error" for any
                // other throwable; the button reads "End Application".
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                        "End Application");
            }
        } catch (Throwable undeclared) {
            // Failures here, including a WrongType when ex is not a Throwable, leave unchecked
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Delivers a component event to its handler and returns whether a handler ran. A name with no
     * binding is unregistered. A binding to a different object is ignored. A handler that throws
     * is reported and answered with false, so the exception never reaches the caller.
     */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] eventArgs) {
        Symbol symbol = misc.string$To$Symbol(registeredComponentName);
        if (!isBoundInFormEnvironment(symbol)) {
            // Unregistering means later events of this name and kind are no longer delegated to
            // this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(symbol) == component) {
            Object lookupHandler = lookupHandler(registeredComponentName, eventName);
            try {
                // The event arguments become a Scheme list that is spread across the handler's
                // parameters.
                Scheme.apply.apply2(lookupHandler, LList.makeList(eventArgs, 0));
                return true;
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds the full event name from the component and event names, turns it into a symbol and
     * looks that up with the FALSE default. For BackButton3 and Click it has to produce the symbol
     * bound in run.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen. It runs the design, binds the form under its own name, registers queued
     * events, binds global variables, forces deferred thunks, then creates all components, sets
     * their properties and calls Initialize, in three separate passes over the same descriptors.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // The no-argument run discards REPL output and calls run(context). Only Exceptions
                // are reported here; other throwables reach the outer catch and are rethrown.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            HelpScreen3 = this;
            // Must come before component creation, because top-level components resolve their
            // container through this binding.
            addToFormEnvironment(helpScreen3Name, this);
            Pair pair;
            // Walks the event list as queued, newest first, without reversing it.
            for (Object eventInfo = this.events$Mnto$Mnregister; eventInfo != LList.Empty; eventInfo = pair.getCdr()) {
                try {
                    pair = (Pair) eventInfo;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, eventInfo);
                }
                Object info = pair.getCar();
                Object componentName = lists.car.apply1(info);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(info);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // Added last but, once the list is reversed, evaluated last as well. Because run
                // queues no other global variables, it is the only entry here.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object varInfo = varValPairs; varInfo != LList.Empty; varInfo = varPair.getCdr()) {
                    try {
                        varPair = (Pair) varInfo;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varInfo);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is applied with no arguments. For *the-null-value*, that reaches
                    // frame selector 14 and binds null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // Forces the deferred thunks in the order they were queued; here that is only the
                // title promise.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once and reused by the three passes, so creation, property setting and
                // Initialize all follow queue order.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair compPair;
                for (Object comp = componentDescriptors; comp != LList.Empty; comp = compPair.getCdr()) {
                    try {
                        compPair = (Pair) comp;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, comp);
                    }
                    Object compInfo = compPair.getCar();
                    Object componentName = lists.caddr.apply1(compInfo);
                    Object componentType = lists.cadr.apply1(compInfo);
                    Object containerName = lists.car.apply1(compInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must be created earlier in the list, or be the form itself,
                    // for this lookup to return it.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Constructs the named class with the container as its constructor argument;
                    // for example, a Button is built inside HorizontalArrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the field named by the component symbol, for
                    // example this.BackButton3.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                // Property setters run only once every component exists.
                for (Object comp = componentDescriptors; comp != LList.Empty; comp = initPair.getCdr()) {
                    try {
                        initPair = (Pair) comp;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, comp);
                    }
                    Object compInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(compInfo);
                    // Boolean.FALSE marks a descriptor that has no init thunk.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object comp = componentDescriptors; comp != LList.Empty; comp = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) comp;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, comp);
                    }
                    Object compInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(compInfo);
                    // Reads each component back from its field and calls Initialize on it in
                    // creation order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Concatenates the names of the given symbols into one symbol.
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        // For example, the symbols Back and Button give BackButton. A non-symbol element raises a
        // WrongType for symbol->string.
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Names are pushed onto the front, so reverseInPlace below restores the argument order
            // before string-append.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Supplies the value of *the-null-value* when $define calls nullValueThunk.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers this module and creates the frame that dispatches all ModuleMethod calls, pointing
     * it back at this instance. Each selector given below must match a case in HelpScreen3$frame.
     * The static thunks are assigned here too, so they exist before run reads them.
     */
    public HelpScreen3() {
        ModuleInfo.register(this);
        HelpScreen3$frame frame = new HelpScreen3$frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 11, processExceptionSymbol, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 12, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 13, lookupHandlerSymbol, 8194);
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 14, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime5528672358345028531.scm:546");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 15, "$define", 0);
        setTitleThunk = new ModuleMethod(frame, 16, null, 0);
        horizontalArrangement4ReplInit = new ModuleMethod(frame, 17, null, 0);
        horizontalArrangement4Init = new ModuleMethod(frame, 18, null, 0);
        horizontalArrangement1ReplInit = new ModuleMethod(frame, 19, null, 0);
        horizontalArrangement1Init = new ModuleMethod(frame, 20, null, 0);
        verticalArrangement1ReplInit = new ModuleMethod(frame, 21, null, 0);
        verticalArrangement1Init = new ModuleMethod(frame, 22, null, 0);
        backButton3ReplInit = new ModuleMethod(frame, 23, null, 0);
        backButton3Init = new ModuleMethod(frame, 24, null, 0);
        this.BackButton3$Click = new ModuleMethod(frame, 25, backButton3ClickSymbol, 0);
        horizontalArrangement2ReplInit = new ModuleMethod(frame, 26, null, 0);
        horizontalArrangement2Init = new ModuleMethod(frame, 27, null, 0);
        horizontalArrangement3ReplInit = new ModuleMethod(frame, 28, null, 0);
        horizontalArrangement3Init = new ModuleMethod(frame, 29, null, 0);
        label1ReplInit = new ModuleMethod(frame, 30, null, 0);
        label1Init = new ModuleMethod(frame, 31, null, 0);
        image1ReplInit = new ModuleMethod(frame, 32, null, 0);
        image1Init = new ModuleMethod(frame, 33, null, 0);
    }

    /**
     * One-argument form that returns Boolean.FALSE for an unbound name, which callers test with !=
     * Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the design with the context's consumer swapped for VoidConsumer, so REPL-mode output is
     * dropped. Any failure is caught and handed to ModuleBody.runCleanup along with the saved
     * consumer.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable escape without being declared. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees that the path ends there.
        throw (T) thrown;
    }
}

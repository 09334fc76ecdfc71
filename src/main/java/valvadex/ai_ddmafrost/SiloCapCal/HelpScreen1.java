/*
 * Defines an App Inventor screen holding arrangements, a Back button, a More Help button and an
 * image, and wires the two buttons' Click events to close this screen or to open HelpScreen2.
 * Startup goes through $define, which calls run(). When the runtime reports a REPL, run() creates
 * each component at once; otherwise it queues component descriptors, event registrations and
 * property thunks into the form's lists. $define then registers the queued events, binds global
 * variables, forces deferred thunks, creates the components in queue order, runs their property
 * thunks and calls Initialize on each. The form environment maps symbols to the form, its
 * components and its Click handlers, and dispatchEvent uses it to find the handler for an incoming
 * event. The constructor builds the ModuleMethod objects whose selector numbers HelpScreen1$frame
 * switches on, including the static thunks that the queued descriptors carry.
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
import gnu.lists.PairWithPosition;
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

/**
 * Implementing Runnable lets $define start setup through run(), which in turn calls
 * run(CallContext).
 */
public class HelpScreen1 extends Form implements Runnable {
  /**
   * Static reference to the built screen. run(CallContext) clears it, and $define sets it to this
   * only after run returns, so it is null while components are still being queued.
   */
  public static HelpScreen1 HelpScreen1;
  /**
   * Zero-argument procedures built in the constructor. Each component has a pair of
   * Thunk fields: one for the REPL path and one for the queued path.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod backButton1Thunk = null;
  static ModuleMethod verticalArrangement1ReplThunk = null;
  static ModuleMethod verticalArrangement1Thunk = null;
  static ModuleMethod moreButton1ReplThunk = null;
  static ModuleMethod moreButton1Thunk = null;
  static ModuleMethod horizontalArrangement3ReplThunk = null;
  static ModuleMethod horizontalArrangement3Thunk = null;
  static ModuleMethod image1ReplThunk = null;
  static ModuleMethod image1Thunk = null;
  static ModuleMethod setTitleThunk = null;
  static ModuleMethod horizontalArrangement2ReplThunk = null;
  static ModuleMethod horizontalArrangement2Thunk = null;
  static ModuleMethod horizontalArrangement1ReplThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod verticalArrangement2ReplThunk = null;
  static ModuleMethod verticalArrangement2Thunk = null;
  static ModuleMethod backButton1ReplThunk = null;

  /**
   * Symbols used as form-environment keys, component names, property names and coercion types,
   * each created once in the static initializer.
   */
  static final SimpleSymbol closeBracketSym;
  static final SimpleSymbol resultIndicatorSym;
  static final SimpleSymbol failureSym;
  static final SimpleSymbol returnTagEnderSym;
  static final SimpleSymbol blockIdIndicatorSym;
  static final SimpleSymbol openBracketSym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol processExceptionSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  /**
   * Class names as strings, passed as the component type to addComponentWithinRepl or
   * addToComponents. $define hands the queued name to Invoke.make to construct the component.
   */
  static final FString image1Type;
  static final SimpleSymbol pictureSym;
  static final SimpleSymbol image1Sym;
  static final FString image1ReplType;
  static final FString horizontalArrangement3Type;
  static final IntNum num15;
  static final SimpleSymbol horizontalArrangement3Sym;
  static final FString horizontalArrangement3ReplType;
  static final SimpleSymbol moreButton1ClickSym;
  static final SimpleSymbol textTypeSym;
  /**
   * A one-element list holding the text type symbol, used as the argument-type list when opening
   * another screen.
   */
  static final PairWithPosition openScreenArgTypes;
  static final FString moreButton1Type;
  static final SimpleSymbol moreButton1Sym;
  static final FString moreButton1ReplType;
  static final FString verticalArrangement1Type;
  static final IntNum num30;
  static final SimpleSymbol verticalArrangement1Sym;
  static final FString verticalArrangement1ReplType;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol backButton1ClickSym;
  static final FString backButton1Type;
  static final SimpleSymbol textPropSym;
  static final IntNum num1;
  static final SimpleSymbol shapeSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol fontBoldSym;
  static final SimpleSymbol backButton1Sym;
  static final FString backButton1ReplType;
  static final FString verticalArrangement2Type;
  static final IntNum num20;
  static final IntNum num25;
  static final SimpleSymbol verticalArrangement2Sym;
  static final FString verticalArrangement2ReplType;
  static final FString horizontalArrangement1Type;
  static final SimpleSymbol horizontalArrangement1Sym;
  static final FString horizontalArrangement1ReplType;
  static final FString horizontalArrangement2Type;
  static final IntNum numMinus2;
  static final SimpleSymbol widthSym;
  static final SimpleSymbol numberSym;
  static final IntNum num10;
  static final SimpleSymbol heightSym;
  static final SimpleSymbol horizontalArrangement2Sym;
  static final FString horizontalArrangement2ReplType;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol theNullValueSym;
  static final SimpleSymbol getSym;
  static final SimpleSymbol showSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol makeTextSym;
  static final Class toastClass;
  static final SimpleSymbol replSym;
  static final SimpleSymbol helpScreen1Sym;
  /**
   * Thread-local locations for the bracket, indicator and failure variables. processException
   * reads them, and a read throws UnboundLocationException when the variable has no value.
   */
  static final Location loc$$Stopen$Mnbracket$St;
  static final Location loc$$Stblock$Mnid$Mnindicator$St;
  static final Location loc$$Streturn$Mntag$Mnender$St;
  static final Location loc$$Stfailure$St;
  static final Location loc$$Stresult$Mnindicator$St;
  static final Location loc$$Stclose$Mnbracket$St;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null and are filled by $define, which sets the field named by each
   * component's symbol. Each field name must therefore equal its symbol's text, for example
   * BackButton1.
   */
  public Button BackButton1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Image Image1;
  public Button MoreButton1;
  public VerticalArrangement VerticalArrangement1;
  public VerticalArrangement VerticalArrangement2;
  /**
   * Queues filled by the add-to methods, newest first. run(CallContext) resets them to empty, and
   * $define consumes them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form, its components, the Click handlers and the repl flag. It is created
   * in run(CallContext) and read by every form-environment lookup.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global variables; $define binds each queued variable here.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's Scheme-visible methods. Each is built in the constructor with
   * the selector the frame switches on.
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
  public final ModuleMethod BackButton1$Click;
  public final ModuleMethod MoreButton1$Click;

  static
  {
    try
    {
      closeBracketSym = (SimpleSymbol)new SimpleSymbol("*close-bracket*").readResolve();
      resultIndicatorSym = (SimpleSymbol)new SimpleSymbol("*result-indicator*").readResolve();
      failureSym = (SimpleSymbol)new SimpleSymbol("*failure*").readResolve();
      returnTagEnderSym = (SimpleSymbol)new SimpleSymbol("*return-tag-ender*").readResolve();
      blockIdIndicatorSym = (SimpleSymbol)new SimpleSymbol("*block-id-indicator*").readResolve();
      openBracketSym = (SimpleSymbol)new SimpleSymbol("*open-bracket*").readResolve();
      lookupHandlerSym = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      processExceptionSym = (SimpleSymbol)new SimpleSymbol("process-exception").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      image1Type = new FString("com.google.appinventor.components.runtime.Image");
      pictureSym = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      image1Sym = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
      horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      num15 = IntNum.make(15);
      horizontalArrangement3Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement3").readResolve();
      horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      moreButton1ClickSym = (SimpleSymbol)new SimpleSymbol("MoreButton1$Click").readResolve();
      textTypeSym = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // The list has a single element, textTypeSym, with a source name and position attached.
      openScreenArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
          "/tmp/1393714118712_0.3010301971117174-0/youngandroidproject/../src/valvadex/ai_sampleuser/SiloCapCal/HelpScreen1.yail",
          180227);
      moreButton1Type = new FString("com.google.appinventor.components.runtime.Button");
      moreButton1Sym = (SimpleSymbol)new SimpleSymbol("MoreButton1").readResolve();
      moreButton1ReplType = new FString("com.google.appinventor.components.runtime.Button");
      verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      num30 = IntNum.make(30);
      verticalArrangement1Sym = (SimpleSymbol)new SimpleSymbol("VerticalArrangement1").readResolve();
      verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      clickSym = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      backButton1ClickSym = (SimpleSymbol)new SimpleSymbol("BackButton1$Click").readResolve();
      backButton1Type = new FString("com.google.appinventor.components.runtime.Button");
      textPropSym = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      num1 = IntNum.make(1);
      shapeSym = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      booleanSym = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      fontBoldSym = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      backButton1Sym = (SimpleSymbol)new SimpleSymbol("BackButton1").readResolve();
      backButton1ReplType = new FString("com.google.appinventor.components.runtime.Button");
      verticalArrangement2Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      num20 = IntNum.make(20);
      num25 = IntNum.make(25);
      verticalArrangement2Sym = (SimpleSymbol)new SimpleSymbol("VerticalArrangement2").readResolve();
      verticalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      numMinus2 = IntNum.make(-2);
      widthSym = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      numberSym = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      num10 = IntNum.make(10);
      heightSym = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      horizontalArrangement2Sym = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      titleSym = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      theNullValueSym = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getSym = (SimpleSymbol)new SimpleSymbol("get").readResolve();
      showSym = (SimpleSymbol)new SimpleSymbol("show").readResolve();
      getMessageSym = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      makeTextSym = (SimpleSymbol)new SimpleSymbol("makeText").readResolve();
      toastClass = Toast.class;
      replSym = (SimpleSymbol)new SimpleSymbol("repl").readResolve();
      helpScreen1Sym = (SimpleSymbol)new SimpleSymbol("HelpScreen1").readResolve();
      // getInstance only resolves the locations and reads no values, so an unbound variable fails
      // later, inside processException.
      loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(openBracketSym, null);
      loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(blockIdIndicatorSym, null);
      loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(returnTagEnderSym, null);
      loc$$Stfailure$St = ThreadLocation.getInstance(failureSym, null);
      loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(resultIndicatorSym, null);
      loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(closeBracketSym, null);
    }
    catch (Throwable undeclared)
    {
      // Any throwable from this initializer is rethrown unchecked, so it surfaces as a failure to
      // initialize the class.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds this screen's startup state. If the runtime's REPL flag is set, it creates components
   * and registers handlers at once, writing each result to the context's consumer; otherwise it
   * only queues them for $define. run() calls it after swapping in a consumer that discards those
   * results.
   */
  public final void run(CallContext context)
    throws Throwable
  {
    Consumer result = context.consumer;
    // Loads and runs the runtime module before any runtime field is read. WrongType is thrown if
    // the module found is not Runnable.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named with the screen symbol's text, HelpScreen1. The global environment
    // below appends -global-vars, giving HelpScreen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(helpScreen1Sym));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(helpScreen1Sym), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    HelpScreen1 = null;
    this.form$Mnname$Mnsymbol = helpScreen1Sym;
    // Resetting the four queues here means a second run starts from empty lists instead of
    // appending to earlier ones.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to FALSE in the form's own environment. processException reads this binding, not
    // the runtime flag, to choose between the toast path and the alert path.
    addToFormEnvironment(replSym, Boolean.FALSE);
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // Any value of the runtime flag other than the Boolean.FALSE object, including null, selects
    // the immediate REPL path. Every component and event below repeats this same test.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(helpScreen1Sym, titleSym, "Help Screen 1", textTypeSym), result);
    } else {
      // Outside the REPL, the title setter is wrapped in a Promise and queued. $define forces it
      // after global variables are bound and before any component is created.
      addToFormDoAfterCreation(new Promise(setTitleThunk));
    }
    // The field is cleared here and assigned by $define when the component is created.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(helpScreen1Sym, horizontalArrangement2ReplType, horizontalArrangement2Sym, horizontalArrangement2ReplThunk), result);
    } else {
      // The descriptor order is container symbol, type name, component symbol, property thunk.
      // $define reads these with car, cadr, caddr and cadddr, so the order must stay as it is.
      addToComponents(helpScreen1Sym, horizontalArrangement2Type, horizontalArrangement2Sym, horizontalArrangement2Thunk);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(helpScreen1Sym, horizontalArrangement1ReplType, horizontalArrangement1Sym, horizontalArrangement1ReplThunk), result);
    } else {
      addToComponents(helpScreen1Sym, horizontalArrangement1Type, horizontalArrangement1Sym, horizontalArrangement1Thunk);
    }
    this.VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The container here is HorizontalArrangement1, not the screen, so
      // HorizontalArrangement1 must already be queued.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, verticalArrangement2ReplType, verticalArrangement2Sym, verticalArrangement2ReplThunk), result);
    } else {
      addToComponents(horizontalArrangement1Sym, verticalArrangement2Type, verticalArrangement2Sym, verticalArrangement2Thunk);
    }
    this.BackButton1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, backButton1ReplType, backButton1Sym, backButton1ReplThunk), result);
    } else {
      addToComponents(horizontalArrangement1Sym, backButton1Type, backButton1Sym, backButton1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // lookupHandler finds handlers by the full event name, so backButton1ClickSym must equal
      // the name EventDispatcher.makeFullEventName builds for BackButton1 and Click.
      runtime.addToCurrentFormEnvironment(backButton1ClickSym, this.BackButton1$Click);
    } else {
      // The handler procedure is stored under BackButton1$Click, where lookupHandler finds it when
      // dispatchEvent receives the Click event.
      addToFormEnvironment(backButton1ClickSym, this.BackButton1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BackButton1", "Click");
    } else {
      // Queues the pair (BackButton1 . Click), which $define registers for delegation after run
      // returns.
      addToEvents(backButton1Sym, clickSym);
    }
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, verticalArrangement1ReplType, verticalArrangement1Sym, verticalArrangement1ReplThunk), result);
    } else {
      addToComponents(horizontalArrangement1Sym, verticalArrangement1Type, verticalArrangement1Sym, verticalArrangement1Thunk);
    }
    this.MoreButton1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, moreButton1ReplType, moreButton1Sym, moreButton1ReplThunk), result);
    } else {
      addToComponents(horizontalArrangement1Sym, moreButton1Type, moreButton1Sym, moreButton1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(moreButton1ClickSym, this.MoreButton1$Click);
    } else {
      addToFormEnvironment(moreButton1ClickSym, this.MoreButton1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "MoreButton1", "Click");
    } else {
      addToEvents(moreButton1Sym, clickSym);
    }
    // HorizontalArrangement3 and Image1 go directly on the screen and are queued after everything
    // inside HorizontalArrangement1.
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(helpScreen1Sym, horizontalArrangement3ReplType, horizontalArrangement3Sym, horizontalArrangement3ReplThunk), result);
    } else {
      addToComponents(helpScreen1Sym, horizontalArrangement3Type, horizontalArrangement3Sym, horizontalArrangement3Thunk);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(helpScreen1Sym, image1ReplType, image1Sym, image1ReplThunk), result);
    } else {
      addToComponents(helpScreen1Sym, image1Type, image1Sym, image1Thunk);
    }
    // Called last, once every component and event has been queued or created.
    runtime.initRuntime();
  }

  /**
   * Thunk for the title when it is deferred; $define forces it through the Promise queued in run.
   */
  static Object setTitle()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(helpScreen1Sym, titleSym, "Help Screen 1", textTypeSym);
  }

  /**
   * Sets Height to 10, then Width. The value of the last property call is the thunk's result.
   */
  static Object horizontalArrangement2$Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, heightSym, num10, numberSym);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, numMinus2, numberSym);
  }

  /**
   * Uses the same property values as horizontalArrangement2$Repl. run passes this one with the
   * queued descriptor and the $Repl one to addComponentWithinRepl, so any change must be made in
   * both.
   */
  static Object horizontalArrangement2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, heightSym, num10, numberSym);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, numMinus2, numberSym);
  }

  /**
   * Only Width is set for HorizontalArrangement1, in both variants.
   */
  static Object horizontalArrangement1$Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, numMinus2, numberSym);
  }

  static Object horizontalArrangement1()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, numMinus2, numberSym);
  }

  /**
   * VerticalArrangement2 gets Height 25 and Width 20, and no children are queued into it.
   */
  static Object verticalArrangement2$Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, heightSym, num25, numberSym);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, widthSym, num20, numberSym);
  }

  static Object verticalArrangement2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, heightSym, num25, numberSym);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, widthSym, num20, numberSym);
  }

  /**
   * Sets FontBold, Shape to 1 and the text Back, each value coerced to the type symbol given with
   * it.
   */
  static Object backButton1$Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(backButton1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(backButton1Sym, shapeSym, num1, numberSym);
    return runtime.setAndCoerceProperty$Ex(backButton1Sym, textPropSym, "Back", textTypeSym);
  }

  static Object backButton1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(backButton1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(backButton1Sym, shapeSym, num1, numberSym);
    return runtime.setAndCoerceProperty$Ex(backButton1Sym, textPropSym, "Back", textTypeSym);
  }

  /**
   * Bound in the form environment as BackButton1$Click and reached through frame selector 25.
   */
  public Object BackButton1$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // close-screen takes no arguments, so both the argument list and the type list are empty.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Uses the same layout values as VerticalArrangement2 except Width, which is 30 here.
   */
  static Object verticalArrangement1$Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, num25, numberSym);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, num30, numberSym);
  }

  static Object verticalArrangement1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, num25, numberSym);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, num30, numberSym);
  }

  /**
   * The More Help button copies BackButton1's FontBold and Shape settings and differs only in its
   * text.
   */
  static Object moreButton1$Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(moreButton1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(moreButton1Sym, shapeSym, num1, numberSym);
    return runtime.setAndCoerceProperty$Ex(moreButton1Sym, textPropSym, "More Help", textTypeSym);
  }

  static Object moreButton1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(moreButton1Sym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(moreButton1Sym, shapeSym, num1, numberSym);
    return runtime.setAndCoerceProperty$Ex(moreButton1Sym, textPropSym, "More Help", textTypeSym);
  }

  /**
   * Opens "HelpScreen2". openScreenArgTypes is the type list (text) with one entry per argument, so
   * adding an argument means extending it too.
   */
  public Object MoreButton1$Click()
    throws Throwable
  {
    // setThisForm is called before the primitive, as in BackButton1$Click.
    runtime.setThisForm();
    // Example: a click passes the list ("HelpScreen2") with the type list (text), one type for the
    // one argument.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("HelpScreen2"), openScreenArgTypes, "open another screen");
  }

  /**
   * Sets Height to 15, then Width.
   */
  static Object horizontalArrangement3$Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, heightSym, num15, numberSym);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, widthSym, numMinus2, numberSym);
  }

  static Object horizontalArrangement3()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, heightSym, num15, numberSym);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, widthSym, numMinus2, numberSym);
  }

  static Object image1$Repl()
    throws Throwable
  {
    // The picture is named by its file name and coerced as text.
    return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "helpscreen1.png", textTypeSym);
  }

  static Object image1()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "helpscreen1.png", textTypeSym);
  }

  /**
   * The body is empty, so messages that callers build with Format.formatToString are discarded,
   * although the formatting work still happens at each call.
   */
  public void androidLogForm(Object message) {}

  /**
   * Requires form$Mnenvironment, which run(CallContext) creates; a call before that throws
   * NullPointerException.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    int i;
    // Example: with no environment, i becomes 1 then 2, bit 0 is clear, and the default is
    // returned. With an environment, i becomes 0 then 1, so the bound value is returned, or the
    // default if name is unbound.
    if (this.form$Mnenvironment == null) {
      i = 1;
    } else {
      i = 0;
    }
    i++;
    // true exactly when the form environment exists
    boolean hasEnvironment = (i & 1) != 0;
    return (hasEnvironment ? !this.form$Mnenvironment.isBound(name) : !hasEnvironment) ? defaultValue : this.form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check, so it must run only after
   * run(CallContext) has made the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Works like addToFormEnvironment but on the global variable environment; $define calls it with
   * each global's computed value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Prepends a dotted pair (component . event). $define reads it with car and cdr and does not
    // reverse this list, so events register in the opposite order to their queuing: MoreButton1
    // Click before BackButton1 Click.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Prepending makes the list newest-first; $define reverses it so components are built in the
    // order run queued them.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Each entry is (var thunk). $define calls the thunk and binds its result under var.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // $define reverses these entries and forces each with misc.force, so they run in the order
    // they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports an error to ReplApplication.reportError first. If the form's repl binding is not
   * FALSE, it then shows a toast and a bracketed message on the current output port; otherwise it
   * shows an alert dialog.
   */
  public void processException(Object ex)
  {
    try
    {
      Throwable throwable;
      try
      {
        // A non-Throwable argument raises WrongType, which the outer catch rethrows unchecked.
        throwable = (Throwable)ex;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
      }
      ReplApplication.reportError(throwable);
      // An unbound repl symbol yields the default FALSE, so the alert branch is taken unless the
      // binding holds some other value.
      if (lookupInFormEnvironment(replSym) != Boolean.FALSE)
      {
        // When toastAllowed returns false, both the toast and the output message are skipped.
        if (toastAllowed())
        {
          // Reflectively calls Toast.makeText(this, message, 5) and then show on the result, where
          // the message comes from the exception's getMessage.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { toastClass,
              makeTextSym, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym)), 5 }), showSym));
          // The nine parts, in order, are open bracket, Problem, block id indicator, 0, return tag
          // ender, failure, result indicator, the message and close bracket. Each marker comes
          // from calling get on the value in its location.
          Object[] parts = new Object[9];
          Object openBracket;
          try
          {
            // For an unbound location, a source line is attached to the exception before it is
            // rethrown.
            openBracket = loc$$Stopen$Mnbracket$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime5528672358345028531.scm", 385, 33);
            throw e;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, getSym));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try
          {
            blockIdIndicator = loc$$Stblock$Mnid$Mnindicator$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime5528672358345028531.scm", 387, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, getSym));
          parts[3] = "0";
          Object returnTagEnder;
          try
          {
            returnTagEnder = loc$$Streturn$Mntag$Mnender$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime5528672358345028531.scm", 389, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, getSym));
          Object failure;
          try
          {
            failure = loc$$Stfailure$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime5528672358345028531.scm", 390, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, getSym));
          Object resultIndicator;
          try
          {
            resultIndicator = loc$$Stresult$Mnindicator$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime5528672358345028531.scm", 391, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, getSym));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
          Object closeBracket;
          try
          {
            closeBracket = loc$$Stclose$Mnbracket$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime5528672358345028531.scm", 393, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getSym));
          // string-append joins the nine parts, and forceOutput flushes them so the message is not
          // left in a buffer.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      }
      else
      {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
        // The alert title is the YailRuntimeError's error type when ex is one, otherwise Runtime
        // Error. A null message is passed on as null.
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      }
    }
    catch (Throwable undeclared)
    {
      // Exceptions from the reflective calls or the alert are rethrown unchecked rather than
      // wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns true only when the named component is bound, the bound object is the same instance as
   * componentObject, and the handler runs without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // Events arrive under a registered name, so the name is turned into a symbol and checked
    // against the form environment first.
    if (isBoundInFormEnvironment(registeredObject)) {
      // The comparison is by identity: a different object bound under the same name leaves the
      // event unhandled without unregistering it.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a Scheme list. Example: a Click with no arguments applies the
          // handler to an empty list, which reaches frame selector 25 through match0 and apply0,
          // and so BackButton1$Click.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // A throwing handler is logged, its stack trace printed and the exception passed to
          // processException, and the event counts as unhandled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // A name the form environment does not know has its registration for this event withdrawn
      // through EventDispatcher.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Null names become null strings before makeFullEventName. The result is Boolean.FALSE when no
    // handler is bound under the built symbol.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs the whole startup: run(), then event registration, global variables, deferred thunks, and
   * three passes over the component descriptors.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception from run() is logged and reported, and setup continues with whatever had
        // been queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set after run() returns, so run's reset to null does not undo it.
      HelpScreen1 = this;
      // Components whose container is helpScreen1Sym look the form up under this symbol, so the
      // binding must exist before the creation loop.
      addToFormEnvironment(helpScreen1Sym, this);
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        // Each queued (component . event) pair is registered with this form as the delegate.
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Example: with no other globals queued, the list becomes ((*the-null-value*
        // nullValueThunk)). Calling the thunk reaches frame selector 14 and nullValue, so
        // *the-null-value* is bound to null.
        addToGlobalVars(theNullValueSym, nullValueThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // applyToArgs with only the thunk calls it with no arguments, and its result, not the
          // thunk, is stored.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forcing the Promise queued in run evaluates the title setter; this happens before any
          // component exists.
          misc.force(thunkPair.getCar());
        }
        // Reversal restores queue order, and the same reversed list drives all three passes below.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: the screen under HelpScreen1 from earlier in this
          // method, or an arrangement created earlier in this loop. An unbound container yields
          // FALSE, which is then passed on to construction.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named component class with the container as the constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the Java field named by the component symbol, such as
          // BackButton1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // In the second pass, each property thunk runs only after every component exists; a FALSE
        // thunk is skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // In the third pass, callInitialize runs on each component, read back from the field set
        // in the first pass, after all property thunks have run.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError is reported here; any other throwable reaches the outer catch and
        // is rethrown unchecked.
        processException(exception);
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol. Example: the symbols Back and
   * Button1 give the symbol BackButton1. Every argument must be a Symbol, or WrongType is thrown.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray)
    throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are prepended, so the list is reversed in place before joining to restore argument
      // order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value thunk for *the-null-value*, called through frame selector 14.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Builds the frame and the ModuleMethod objects. The selector passed to each ModuleMethod must
   * match a case in HelpScreen1$frame. The static thunk fields are reassigned on every
   * construction, so they point at the frame of the latest instance.
   */
  public HelpScreen1()
  {
    ModuleInfo.register(this);
    HelpScreen1$frame frame = new HelpScreen1$frame();
    // The frame's instance-method cases go through form, so it is set before any ModuleMethod is
    // built on the frame.
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 11, processExceptionSym, 4097);
    this.dispatchEvent = new ModuleMethod(frame, 12, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 13, lookupHandlerSym, 8194);
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 14, null, 0);
    // Only the null-value thunk gets a source-location property; the other thunks get none.
    nullValueMethod.setProperty("source-location", "/tmp/runtime5528672358345028531.scm:546");
    nullValueThunk = nullValueMethod;
    this.$define = new ModuleMethod(frame, 15, "$define", 0);
    setTitleThunk = new ModuleMethod(frame, 16, null, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(frame, 17, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 19, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 20, null, 0);
    verticalArrangement2ReplThunk = new ModuleMethod(frame, 21, null, 0);
    verticalArrangement2Thunk = new ModuleMethod(frame, 22, null, 0);
    backButton1ReplThunk = new ModuleMethod(frame, 23, null, 0);
    backButton1Thunk = new ModuleMethod(frame, 24, null, 0);
    this.BackButton1$Click = new ModuleMethod(frame, 25, backButton1ClickSym, 0);
    verticalArrangement1ReplThunk = new ModuleMethod(frame, 26, null, 0);
    verticalArrangement1Thunk = new ModuleMethod(frame, 27, null, 0);
    moreButton1ReplThunk = new ModuleMethod(frame, 28, null, 0);
    moreButton1Thunk = new ModuleMethod(frame, 29, null, 0);
    this.MoreButton1$Click = new ModuleMethod(frame, 30, moreButton1ClickSym, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod(frame, 31, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod(frame, 32, null, 0);
    image1ReplThunk = new ModuleMethod(frame, 33, null, 0);
    image1Thunk = new ModuleMethod(frame, 34, null, 0);
  }

  /**
   * A shorthand whose default FALSE is what callers test against, as in processException and the
   * container lookup in $define.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * The Runnable entry point that $define calls.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // The consumer is replaced with VoidConsumer, so values that run(CallContext) writes with
    // Values.writeValues are discarded. The original consumer is handed back through runCleanup
    // together with any throwable.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run(context);
      error = null;
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T)thrown;
  }
}

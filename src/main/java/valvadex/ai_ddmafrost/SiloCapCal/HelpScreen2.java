/*
 * Defines one screen with a title, two horizontal arrangements, two vertical arrangements, two
 * buttons and an image; the buttons' Click handlers close the screen or open HelpScreen3. Building
 * happens in two phases. First, run(CallContext) either applies each property and component at
 * once when the runtime reports a REPL, or queues a title thunk, component descriptors and event
 * registrations on list fields. Then $define calls run and drains those lists in insertion order,
 * creating each component inside its container, running its init thunk and calling its initialize
 * step. Scheme code reaches the instance methods through ModuleMethod objects served by
 * HelpScreen2$frame, and dispatchEvent finds handlers by name in the form environment.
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
 * The public component fields are filled by reflection in $define using the component symbol
 * names, so each field name must match its symbol's name exactly.
 */
public class HelpScreen2 extends Form implements Runnable {
   /**
    * Holds the live screen instance. run clears it at its start, and it stays null until $define
    * sets it to this after run returns.
    */
   public static HelpScreen2 HelpScreen2;
   /**
    * These thunks are static but are assigned by the constructor, so they are null until an
    * instance exists and are replaced each time another instance is built. run passes them to the
    * runtime, so it must not run before construction.
    */
   static ModuleMethod nullThunk = null;
   static ModuleMethod setTitleThunk = null;
   static ModuleMethod horizontalArrangement1ReplThunk = null;
   static ModuleMethod horizontalArrangement1Thunk = null;
   static ModuleMethod horizontalArrangement2ReplThunk = null;
   static ModuleMethod horizontalArrangement2Thunk = null;
   static ModuleMethod verticalArrangement1ReplThunk = null;
   static ModuleMethod verticalArrangement1Thunk = null;
   static ModuleMethod backButton2ReplThunk = null;
   static ModuleMethod backButton2Thunk = null;
   static ModuleMethod verticalArrangement2ReplThunk = null;
   static ModuleMethod verticalArrangement2Thunk = null;
   static ModuleMethod moreButton2ReplThunk = null;
   static ModuleMethod moreButton2Thunk = null;
   static ModuleMethod image1ReplThunk = null;
   static ModuleMethod image1Thunk = null;
   /**
    * Symbols whose thread-local values processException reads to wrap an error report in its REPL
    * output.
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
   static final FString image1Type;
   static final SimpleSymbol pictureSym;
   static final IntNum num450;
   static final SimpleSymbol image1Sym;
   static final FString image1ReplType;
   static final SimpleSymbol moreButton2ClickSym;
   static final SimpleSymbol textTypeSym;
   /**
    * Argument type list for the open-another-screen primitive: a single text argument.
    */
   static final PairWithPosition openScreenArgTypes;
   static final FString moreButton2Type;
   static final SimpleSymbol moreButton2Sym;
   static final FString moreButton2ReplType;
   static final FString verticalArrangement2Type;
   static final IntNum num30;
   static final SimpleSymbol verticalArrangement2Sym;
   static final FString verticalArrangement2ReplType;
   static final SimpleSymbol clickSym;
   static final SimpleSymbol backButton2ClickSym;
   static final FString backButton2Type;
   static final SimpleSymbol textPropSym;
   static final IntNum num1;
   static final SimpleSymbol shapeSym;
   static final SimpleSymbol booleanSym;
   static final SimpleSymbol fontBoldSym;
   static final SimpleSymbol backButton2Sym;
   static final FString backButton2ReplType;
   static final FString verticalArrangement1Type;
   static final IntNum num20;
   static final IntNum num25;
   static final SimpleSymbol verticalArrangement1Sym;
   static final FString verticalArrangement1ReplType;
   static final FString horizontalArrangement2Type;
   static final SimpleSymbol horizontalArrangement2Sym;
   static final FString horizontalArrangement2ReplType;
   static final FString horizontalArrangement1Type;
   static final IntNum numMinus2;
   static final SimpleSymbol widthSym;
   static final SimpleSymbol numberSym;
   static final IntNum num10;
   static final SimpleSymbol heightSym;
   static final SimpleSymbol horizontalArrangement1Sym;
   static final FString horizontalArrangement1ReplType;
   static final SimpleSymbol titleSym;
   static final SimpleSymbol theNullValueSym;
   static final SimpleSymbol getSym;
   static final SimpleSymbol showSym;
   static final SimpleSymbol getMessageSym;
   static final SimpleSymbol makeTextSym;
   static final Class toastClass;
   static final SimpleSymbol replSym;
   static final SimpleSymbol helpScreen2Sym;
   /**
    * Thread-local locations for the marker symbols above. Reading one that is unbound raises
    * UnboundLocationException inside processException.
    */
   static final Location loc$$Stopen$Mnbracket$St;
   static final Location loc$$Stblock$Mnid$Mnindicator$St;
   static final Location loc$$Streturn$Mntag$Mnender$St;
   static final Location loc$$Stfailure$St;
   static final Location loc$$Stresult$Mnindicator$St;
   static final Location loc$$Stclose$Mnbracket$St;
   public Boolean $Stdebug$Mnform$St;
   public Button BackButton2;
   public HorizontalArrangement HorizontalArrangement1;
   public HorizontalArrangement HorizontalArrangement2;
   public Image Image1;
   public Button MoreButton2;
   public VerticalArrangement VerticalArrangement1;
   public VerticalArrangement VerticalArrangement2;
   /**
    * Queue of four-element lists (container, type, name, init thunk), newest first because
    * addToComponents conses onto the front. $define reverses it so creation follows the order of
    * the calls in run.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Pairs of (component . event) queued in non-REPL mode and registered by $define.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Thunks that $define forces after the global variables are set, in the order they were queued.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps names to components, handlers and the form itself. Lookups in it drive both component
    * creation and event dispatch.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Lists of (name value-thunk) that $define evaluates into the global variable environment.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Scheme-callable wrappers for the methods of matching meaning. Each is routed through
    * HelpScreen2$frame by its selector number.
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
   public final ModuleMethod BackButton2$Click;
   public final ModuleMethod MoreButton2$Click;

   static {
      // readResolve obtains the canonical shared symbol for each name, so identity comparisons
      // with symbols made elsewhere succeed. Any failure is rethrown unchecked and fails class
      // initialisation.
      try {
         closeBracketSym = (SimpleSymbol)(new SimpleSymbol("*close-bracket*")).readResolve();
         resultIndicatorSym = (SimpleSymbol)(new SimpleSymbol("*result-indicator*")).readResolve();
         failureSym = (SimpleSymbol)(new SimpleSymbol("*failure*")).readResolve();
         returnTagEnderSym = (SimpleSymbol)(new SimpleSymbol("*return-tag-ender*")).readResolve();
         blockIdIndicatorSym = (SimpleSymbol)(new SimpleSymbol("*block-id-indicator*")).readResolve();
         openBracketSym = (SimpleSymbol)(new SimpleSymbol("*open-bracket*")).readResolve();
         lookupHandlerSym = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchEventSym = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         processExceptionSym = (SimpleSymbol)(new SimpleSymbol("process-exception")).readResolve();
         addToFormDoAfterCreationSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsSym = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsSym = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormSym = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         image1Type = new FString("com.google.appinventor.components.runtime.Image");
         pictureSym = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
         num450 = IntNum.make(450);
         image1Sym = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
         image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
         moreButton2ClickSym = (SimpleSymbol)(new SimpleSymbol("MoreButton2$Click")).readResolve();
         textTypeSym = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         openScreenArgTypes = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1393714118712_0.3010301971117174-0/youngandroidproject/../src/valvadex/ai_sampleuser/SiloCapCal/HelpScreen2.yail", 180227);
         moreButton2Type = new FString("com.google.appinventor.components.runtime.Button");
         moreButton2Sym = (SimpleSymbol)(new SimpleSymbol("MoreButton2")).readResolve();
         moreButton2ReplType = new FString("com.google.appinventor.components.runtime.Button");
         verticalArrangement2Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         num30 = IntNum.make(30);
         verticalArrangement2Sym = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement2")).readResolve();
         verticalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         clickSym = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         backButton2ClickSym = (SimpleSymbol)(new SimpleSymbol("BackButton2$Click")).readResolve();
         backButton2Type = new FString("com.google.appinventor.components.runtime.Button");
         textPropSym = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         num1 = IntNum.make(1);
         shapeSym = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
         booleanSym = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         fontBoldSym = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         backButton2Sym = (SimpleSymbol)(new SimpleSymbol("BackButton2")).readResolve();
         backButton2ReplType = new FString("com.google.appinventor.components.runtime.Button");
         verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         num20 = IntNum.make(20);
         num25 = IntNum.make(25);
         verticalArrangement1Sym = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         horizontalArrangement2Sym = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
         horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         numMinus2 = IntNum.make(-2);
         widthSym = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         numberSym = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         num10 = IntNum.make(10);
         heightSym = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         horizontalArrangement1Sym = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         titleSym = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         theNullValueSym = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getSym = (SimpleSymbol)(new SimpleSymbol("get")).readResolve();
         showSym = (SimpleSymbol)(new SimpleSymbol("show")).readResolve();
         getMessageSym = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         makeTextSym = (SimpleSymbol)(new SimpleSymbol("makeText")).readResolve();
         toastClass = Toast.class;
         replSym = (SimpleSymbol)(new SimpleSymbol("repl")).readResolve();
         helpScreen2Sym = (SimpleSymbol)(new SimpleSymbol("HelpScreen2")).readResolve();
         // A null property gives the thread-local binding of each name. The values are read later,
         // in processException, not here.
         loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(openBracketSym, null);
         loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(blockIdIndicatorSym, null);
         loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(returnTagEnderSym, null);
         loc$$Stfailure$St = ThreadLocation.getInstance(failureSym, null);
         loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(resultIndicatorSym, null);
         loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(closeBracketSym, null);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Builds the screen: in the REPL properties and components are applied at once,
    * otherwise they are queued and created later by $define.
    */
   public final void run(CallContext ctx) throws Throwable {
      // REPL-mode results are written to this consumer. When run(CallContext) is called through
      // run() it is a VoidConsumer, so those results are discarded.
      Consumer result = ctx.consumer;
      // Loads and runs the runtime module so its globals, such as the REPL flag and the current
      // form, exist before the code below reads them.
      Runnable runtimeModule = (Runnable) require.find("com.google.youngandroid.runtime");
      runtimeModule.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Creates fresh environments for form names and for global variables. The second is named
      // after the screen symbol with -global-vars appended.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(helpScreen2Sym));
      FString globalEnvName = strings.stringAppend(misc.symbol$To$String(helpScreen2Sym), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
      // Stays null from here until $define finishes calling run.
      HelpScreen2 = null;
      form$Mnname$Mnsymbol = helpScreen2Sym;
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      // Binds repl to false in this form's own environment. processException reads this binding to
      // choose the alert path over the REPL output path.
      addToFormEnvironment(replSym, Boolean.FALSE);
      Runnable runtimeModuleAgain = (Runnable) require.find("com.google.youngandroid.runtime");
      runtimeModuleAgain.run();
      // The REPL flag is tested again before each step. Any value other than Boolean.FALSE counts
      // as REPL mode.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.setAndCoerceProperty$Ex(helpScreen2Sym, titleSym, "Help Screen 2", textTypeSym), result);
      } else {
         // Outside the REPL the title is set later. The Promise wraps the thunk so $define can
         // force it once the form exists.
         addToFormDoAfterCreation(new Promise(setTitleThunk));
      }
      // Each component field is cleared before its descriptor is queued. $define assigns the field
      // when it creates the component.
      HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(helpScreen2Sym, horizontalArrangement1ReplType, horizontalArrangement1Sym, horizontalArrangement1ReplThunk), result);
      } else {
         // Queued with the screen symbol as its container. $define can resolve that symbol because
         // it binds the form under it before creating components.
         addToComponents(helpScreen2Sym, horizontalArrangement1Type, horizontalArrangement1Sym, horizontalArrangement1Thunk);
      }
      HorizontalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(helpScreen2Sym, horizontalArrangement2ReplType, horizontalArrangement2Sym, horizontalArrangement2ReplThunk), result);
      } else {
         addToComponents(helpScreen2Sym, horizontalArrangement2Type, horizontalArrangement2Sym, horizontalArrangement2Thunk);
      }
      VerticalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // VerticalArrangement1, BackButton2, VerticalArrangement2 and MoreButton2 are children of
         // HorizontalArrangement2. HorizontalArrangement2 is queued first so it already exists
         // when $define creates them.
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, verticalArrangement1ReplType, verticalArrangement1Sym, verticalArrangement1ReplThunk), result);
      } else {
         addToComponents(horizontalArrangement2Sym, verticalArrangement1Type, verticalArrangement1Sym, verticalArrangement1Thunk);
      }
      BackButton2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, backButton2ReplType, backButton2Sym, backButton2ReplThunk), result);
      } else {
         addToComponents(horizontalArrangement2Sym, backButton2Type, backButton2Sym, backButton2Thunk);
      }
      // The handler is bound under the symbol BackButton2$Click. That symbol must equal what
      // EventDispatcher.makeFullEventName builds from BackButton2 and Click, or lookupHandler will
      // find nothing at dispatch time.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(backButton2ClickSym, BackButton2$Click);
      } else {
         addToFormEnvironment(backButton2ClickSym, BackButton2$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode the event is registered at once with the runtime's current form. Otherwise
         // the pair is queued and registered in $define.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BackButton2", "Click");
      } else {
         addToEvents(backButton2Sym, clickSym);
      }
      VerticalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, verticalArrangement2ReplType, verticalArrangement2Sym, verticalArrangement2ReplThunk), result);
      } else {
         addToComponents(horizontalArrangement2Sym, verticalArrangement2Type, verticalArrangement2Sym, verticalArrangement2Thunk);
      }
      MoreButton2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, moreButton2ReplType, moreButton2Sym, moreButton2ReplThunk), result);
      } else {
         addToComponents(horizontalArrangement2Sym, moreButton2Type, moreButton2Sym, moreButton2Thunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(moreButton2ClickSym, MoreButton2$Click);
      } else {
         addToFormEnvironment(moreButton2ClickSym, MoreButton2$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MoreButton2", "Click");
      } else {
         addToEvents(moreButton2Sym, clickSym);
      }
      Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(helpScreen2Sym, image1ReplType, image1Sym, image1ReplThunk), result);
      } else {
         addToComponents(helpScreen2Sym, image1Type, image1Sym, image1Thunk);
      }
      // Runs after every component and event has been either applied or queued.
      runtime.initRuntime();
   }

   /**
    * Body of the deferred title thunk, selector 16.
    */
   static Object initFormTitle() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(helpScreen2Sym, titleSym, "Help Screen 2", textTypeSym);
   }

   /**
    * Each component has a REPL init thunk and a non-REPL init thunk with identical bodies, so a
    * property change must be made in both. setAndCoerceProperty$Ex takes the component, the
    * property, the value and the type the value is coerced to.
    */
   static Object initHorizontalArrangement1Repl() throws Throwable {
      // Sets Height to 10 and Width to -2, both coerced as numbers. The thunk returns the result
      // of the last call.
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, num10, numberSym);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, numMinus2, numberSym);
   }

   static Object initHorizontalArrangement1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, num10, numberSym);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, numMinus2, numberSym);
   }

   static Object initHorizontalArrangement2Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, numMinus2, numberSym);
   }

   static Object initHorizontalArrangement2() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, numMinus2, numberSym);
   }

   static Object initVerticalArrangement1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, num25, numberSym);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, num20, numberSym);
   }

   static Object initVerticalArrangement1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, num25, numberSym);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, num20, numberSym);
   }

   static Object initBackButton2Repl() throws Throwable {
      // Sets a bold font, Shape 1 and the text Back. The MoreButton2 thunks below differ only in
      // their text.
      runtime.setAndCoerceProperty$Ex(backButton2Sym, fontBoldSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(backButton2Sym, shapeSym, num1, numberSym);
      return runtime.setAndCoerceProperty$Ex(backButton2Sym, textPropSym, "Back", textTypeSym);
   }

   static Object initBackButton2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(backButton2Sym, fontBoldSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(backButton2Sym, shapeSym, num1, numberSym);
      return runtime.setAndCoerceProperty$Ex(backButton2Sym, textPropSym, "Back", textTypeSym);
   }

   public Object BackButton2$Click() throws Throwable {
      // Sets the runtime's current form to this screen before calling the close-screen primitive
      // with no arguments.
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   static Object initVerticalArrangement2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, heightSym, num25, numberSym);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, widthSym, num30, numberSym);
   }

   static Object initVerticalArrangement2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, heightSym, num25, numberSym);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement2Sym, widthSym, num30, numberSym);
   }

   static Object initMoreButton2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(moreButton2Sym, fontBoldSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(moreButton2Sym, shapeSym, num1, numberSym);
      return runtime.setAndCoerceProperty$Ex(moreButton2Sym, textPropSym, "More Help", textTypeSym);
   }

   static Object initMoreButton2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(moreButton2Sym, fontBoldSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(moreButton2Sym, shapeSym, num1, numberSym);
      return runtime.setAndCoerceProperty$Ex(moreButton2Sym, textPropSym, "More Help", textTypeSym);
   }

   public Object MoreButton2$Click() throws Throwable {
      runtime.setThisForm();
      // Opens HelpScreen3, passing its name as the single text argument that openScreenArgTypes
      // describes.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("HelpScreen3"), openScreenArgTypes, "open another screen");
   }

   static Object initImage1Repl() throws Throwable {
      // Sets Height to 450, a picture asset name, and Width to -2.
      runtime.setAndCoerceProperty$Ex(image1Sym, heightSym, num450, numberSym);
      runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "help2textb.PNG", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, numMinus2, numberSym);
   }

   static Object initImage1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(image1Sym, heightSym, num450, numberSym);
      runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "help2textb.PNG", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, numMinus2, numberSym);
   }

   /**
    * The body is empty, so every log message is dropped, although callers still pay for building
    * the message.
    */
   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when the environment is null or the name is unbound; otherwise returns
    * the bound value.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      int missing;
      if (form$Mnenvironment == null) {
         missing = 1;
      } else {
         missing = 0;
      }
      // With an environment present, missing goes from 0 to 1 and the low bit makes hasEnvironment
      // true. With no environment it goes from 1 to 2, hasEnvironment is false, and the expression
      // below returns defaultValue without touching the null environment.
      missing++;
      // true when the environment exists
      boolean hasEnvironment = (missing & 1) != 0;
      return (hasEnvironment ? !form$Mnenvironment.isBound(name) : !hasEnvironment) ? defaultValue : form$Mnenvironment.get(name);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      // Requires run to have created form$Mnenvironment first, because there is no null check
      // here.
      return form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends a (component . event) pair. Duplicates are not filtered here.
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // Prepends a four-element list in the order $define reads it: car is the container, cadr the
      // type, caddr the name and cadddr the init thunk.
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object var, Object valThunk) {
      // Prepends (var thunk). $define reverses the list and calls each thunk to get the variable's
      // value.
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // Prepends the thunk, so $define must reverse the list to force thunks in the order they
      // were queued.
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   public void processException(Object ex) {
      try {
         // The error is reported first. The branch below then depends on the repl binding: in REPL
         // mode, and only when toastAllowed is true, it shows a toast and writes a bracketed
         // failure message; otherwise it shows a runtime error alert.
         ReplApplication.reportError((Throwable) ex);
         // An unbound name yields Boolean.FALSE, and run binds repl to false, so only a non-false
         // binding takes the REPL path.
         if (lookupInFormEnvironment(replSym) != Boolean.FALSE) {
            if (toastAllowed()) {
               // Calls Toast.makeText statically with this form, the exception message and 5, then
               // calls show on the result through Scheme's dynamic dispatch.
               Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass, makeTextSym, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym)), 5}), showSym));
               // Nine pieces are joined in order: open bracket, the word Problem, block-id
               // indicator, block id 0, return-tag ender, failure marker, result indicator, the
               // exception message and close bracket. Each marker's value comes from calling get
               // on its thread-local object.
               Object[] parts = new Object[9];
               Object openBracket;
               try {
                  openBracket = loc$$Stopen$Mnbracket$St.get();
               } catch (UnboundLocationException unbound) {
                  // Attaches a source position to the unbound-variable error before rethrowing it.
                  // The same is done for each marker read below.
                  unbound.setLine("/tmp/runtime5528672358345028531.scm", 385, 33);
                  throw unbound;
               }
               parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, getSym));
               parts[1] = "Problem";
               Object blockIdIndicator;
               try {
                  blockIdIndicator = loc$$Stblock$Mnid$Mnindicator$St.get();
               } catch (UnboundLocationException unbound) {
                  unbound.setLine("/tmp/runtime5528672358345028531.scm", 387, 33);
                  throw unbound;
               }
               parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, getSym));
               parts[3] = "0";
               Object returnTagEnder;
               try {
                  returnTagEnder = loc$$Streturn$Mntag$Mnender$St.get();
               } catch (UnboundLocationException unbound) {
                  unbound.setLine("/tmp/runtime5528672358345028531.scm", 389, 33);
                  throw unbound;
               }
               parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, getSym));
               Object failure;
               try {
                  failure = loc$$Stfailure$St.get();
               } catch (UnboundLocationException unbound) {
                  unbound.setLine("/tmp/runtime5528672358345028531.scm", 390, 33);
                  throw unbound;
               }
               parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, getSym));
               Object resultIndicator;
               try {
                  resultIndicator = loc$$Stresult$Mnindicator$St.get();
               } catch (UnboundLocationException unbound) {
                  unbound.setLine("/tmp/runtime5528672358345028531.scm", 391, 33);
                  throw unbound;
               }
               parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, getSym));
               parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
               Object closeBracket;
               try {
                  closeBracket = loc$$Stclose$Mnbracket$St.get();
               } catch (UnboundLocationException unbound) {
                  unbound.setLine("/tmp/runtime5528672358345028531.scm", 393, 33);
                  throw unbound;
               }
               parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getSym));
               ports.display(strings.stringAppend(parts));
               // Flushes the port so the message is sent at once rather than left buffered.
               ports.forceOutput();
            }
         } else {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            // A null message is passed on as null. The alert title is the error type for a
            // YailRuntimeError and Runtime Error otherwise, and the button reads End Application.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
         }
      } catch (Throwable thrown) {
         // Any failure while reporting is rethrown unchecked rather than swallowed.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      if (isBoundInFormEnvironment(registeredObject)) {
         // This is an identity check, so a different object registered under the same name is
         // ignored without being unregistered.
         if (lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
               // args becomes a Scheme list starting at index 0 and is spread as the handler's
               // arguments. If no handler is bound, lookupHandler returns Boolean.FALSE and
               // applying it throws, which the catch below turns into a false result.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Builds the full event name from the two names through EventDispatcher and looks that
      // symbol up, giving Boolean.FALSE when nothing is bound. Null names are passed on as null.
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run evaluates anything.
         Language.setDefaults(Scheme.getInstance());
         try {
            // Exceptions from run are reported, and setup then continues with whatever was queued.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         HelpScreen2 = this;
         addToFormEnvironment(helpScreen2Sym, this);
         Pair eventPair;
         // Registers each queued pair. The list is newest first and is not reversed here, so
         // registration runs in the reverse of queuing order.
         for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
            eventPair = (Pair) rest;
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }
         try {
            // This entry is added last, so after reversal it is the final global variable set. Its
            // thunk returns null.
            addToGlobalVars(theNullValueSym, nullThunk);
            LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            Pair varPair;
            for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
               varPair = (Pair) rest;
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               // Each value thunk is called with no arguments, and its result is bound under the
               // variable's symbol.
               addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               thunkPair = (Pair) rest;
               // Forces each queued Promise, which here is the deferred title setter.
               misc.force(thunkPair.getCar());
            }
            LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            Pair createPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
               createPair = (Pair) rest;
               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               // The container must already be in the form environment, either as the form itself
               // or as a component created earlier in this loop. An unbound container yields
               // Boolean.FALSE.
               Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
               // Constructs the class named by the type string, passing the container as the
               // single constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the public field whose name matches the component
               // symbol, for example BackButton2.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               addToFormEnvironment((Symbol) componentName, componentObject);
            }
            Pair initPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               initPair = (Pair) rest;
               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // A false thunk marks a component with no property settings, and that component is
               // skipped.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
               initializePair = (Pair) rest;
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads each component back from its field and passes it to callInitialize, in
               // creation order.
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Joins symbol names into one symbol. Example: symbols a, bc, d give abcd. A non-symbol
    * argument raises WrongType.
    */
   public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair = (Pair) rest;
         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol) car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }
         // Names are prepended while walking the arguments, so reverseInPlace below restores
         // argument order before the strings are joined.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      // Interns the joined string as a symbol.
      return misc.string$To$Symbol((CharSequence) joined);
   }

   /**
    * Body of the null thunk that supplies the value of the-null-value global.
    */
   static Object returnNull() {
      return null;
   }

   public HelpScreen2() {
      // Registers the module, then creates one frame bound to this form and builds every
      // ModuleMethod with the selector the frame switches on. Each selector number here must match
      // the frame's case for that method.
      ModuleInfo.register(this);
      HelpScreen2$frame frame = new HelpScreen2$frame();
      frame.form = this;
      android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
      process$Mnexception = new ModuleMethod(frame, 11, processExceptionSym, 4097);
      dispatchEvent = new ModuleMethod(frame, 12, dispatchEventSym, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 13, lookupHandlerSym, 8194);
      // Anonymous thunks get a null name. The null thunk also records a source-location property.
      ModuleMethod nullMethod = new ModuleMethod(frame, 14, null, 0);
      nullMethod.setProperty("source-location", "/tmp/runtime5528672358345028531.scm:546");
      nullThunk = nullMethod;
      $define = new ModuleMethod(frame, 15, "$define", 0);
      setTitleThunk = new ModuleMethod(frame, 16, null, 0);
      horizontalArrangement1ReplThunk = new ModuleMethod(frame, 17, null, 0);
      horizontalArrangement1Thunk = new ModuleMethod(frame, 18, null, 0);
      horizontalArrangement2ReplThunk = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangement2Thunk = new ModuleMethod(frame, 20, null, 0);
      verticalArrangement1ReplThunk = new ModuleMethod(frame, 21, null, 0);
      verticalArrangement1Thunk = new ModuleMethod(frame, 22, null, 0);
      backButton2ReplThunk = new ModuleMethod(frame, 23, null, 0);
      backButton2Thunk = new ModuleMethod(frame, 24, null, 0);
      BackButton2$Click = new ModuleMethod(frame, 25, backButton2ClickSym, 0);
      verticalArrangement2ReplThunk = new ModuleMethod(frame, 26, null, 0);
      verticalArrangement2Thunk = new ModuleMethod(frame, 27, null, 0);
      moreButton2ReplThunk = new ModuleMethod(frame, 28, null, 0);
      moreButton2Thunk = new ModuleMethod(frame, 29, null, 0);
      MoreButton2$Click = new ModuleMethod(frame, 30, moreButton2ClickSym, 0);
      image1ReplThunk = new ModuleMethod(frame, 31, null, 0);
      image1Thunk = new ModuleMethod(frame, 32, null, 0);
   }

   public Object lookupInFormEnvironment(Symbol symbol) {
      // The one-argument form uses Boolean.FALSE as its default, so callers test the result
      // against Boolean.FALSE.
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Runs run(CallContext) with its output discarded and captures any throwable instead of
      // letting it escape directly. The throwable and the saved consumer are then handed to
      // ModuleBody.runCleanup.
      CallContext ctx = CallContext.getInstance();
      Consumer savedConsumer = ctx.consumer;
      // VoidConsumer drops values written during setup, so REPL-mode writeValues calls produce no
      // output here.
      ctx.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         run(ctx);
         error = null;
      } catch (Throwable thrown) {
         error = thrown;
      }
      ModuleBody.runCleanup(ctx, error, savedConsumer);
   }

   /**
    * Throws any Throwable without wrapping it, by casting to an inferred unchecked type, so it
    * never returns. The RuntimeException return type lets callers write throw
    * rethrowUnchecked(...) to satisfy flow analysis.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

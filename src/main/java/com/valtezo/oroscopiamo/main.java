/*
 * Runs the single screen of an Android app that shows twelve tappable sign labels in a grid and,
 * when one is tapped, a panel with a title and text taken from a downloaded RSS feed. The Activity
 * lifecycle methods forward into a BA event runtime: onCreate builds the layout, WaitForLayout
 * polls until it has a size, and afterFirstLayout then raises globals, activity_create and
 * activity_resume, events named like the underscore methods below. _activity_create starts the
 * feed download, _jobdone parses it through the SAX parser, _parser_endelement fills three
 * parallel lists, and _ll_click reads those lists by label tag. Most state lives in static fields
 * shared across instances, with mostCurrent pointing at the live one.
 */
package com.valtezo.oroscopiamo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume; onPause clears it, so static code and delayed
	 * runnables use it to find the live screen and skip work for stale ones.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the first measured layout has been handled, so later polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; in onCreate it selects
	 * between building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-wide objects are created once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances; activityBA, by contrast, is rebuilt for each
	 * instance in afterFirstLayout and tied to that instance's layout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;

    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it; being weak, it does not keep a dead screen in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA and records display density; a later
		// creation instead finishes the older instance left in previousOne, unless that instance
		// is this one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valtezo.oroscopiamo", "com.valtezo.oroscopiamo.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestWindowFeature has to run before setContentView adds content, so the title and
		// fullscreen settings are applied here, ahead of the layout.
		if (!includeTitle) {
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Clearing the shared activityBA link means nothing targets an activity BA until
        // afterFirstLayout makes a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is posted here with a 5 ms delay only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size, and bails out if a newer instance became mostCurrent
	 * meanwhile, since the BA objects built here must belong to the screen that is showing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valtezo.oroscopiamo", "com.valtezo.oroscopiamo.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valtezo.oroscopiamo.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, then per-instance globals run on every creation,
        // so view wrappers and lists are fresh before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A second check is needed because the screen can be replaced while activity_create runs,
		// before resume is raised.
		if (this != mostCurrent)
			return;
        // onResume ran before activityBA existed and so skipped ResumeMessage; resume is raised
        // here instead, right after create.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                // invalidateOptionsMenu is called through reflection on API 11 and newer, so menu
                // items added during activity_create are built into the menu.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items collected here are turned into menu entries by onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection only when the
            // activity_actionbarhomeclick sub exists; onOptionsItemSelected then turns
            // android.R.id.home into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu building entirely; when no items were
        // collected, false means no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventName in lower case>_click" with the item title as sender;
			// for example, eventName "Share" raises "share_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }  
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event and reused afterwards; null
	 * means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer the back key is posted to the handler and reported as consumed
			// at once; the sub then runs later and may finish the activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false lets back finish
		 * the activity and sends any other key on to the default handling in onKeyDown.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; only false reaches the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the first layout never completed, so pause events are skipped for
        // a screen that never raised create.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent marks no screen as visible, which isAnyActivityVisible and
        // ResumeMessage rely on; a screen paused without finishing is kept in previousOne.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so that activity_resume is raised after onResume returns, but only if
     * the instance it was made for is still mostCurrent; a pause or a newer instance in between
     * makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static httpjob _spareja = null;
public static httpjob _sparejb = null;
public static httpjob _sparejc = null;
public ADR.stringdemo.stringfunctions _st = null;
public static httpjob _rssjob = null;
public static String _feedurl = "";
public static anywheresoftware.b4a.objects.SaxParser _rssparser = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public static String _itemtitle = "";
public static String _itempubdate = "";
public static String _itemdescription = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public static anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _zodiacsign = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public static anywheresoftware.b4a.objects.AnalyticsTracker _analytics = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _splashexit = null;
public static int _splashindex = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _backsplash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _exitsplash = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _adm = null;
public static boolean _feedloaded = false;
public anywheresoftware.b4a.objects.collections.List _titles = null;
public static String _labelleft = "";
public static String _labeltop = "";
public anywheresoftware.b4a.objects.collections.List _pubdates = null;
public anywheresoftware.b4a.objects.collections.List _descriptions = null;
public static String _cellwidth = "";
public static String _cellheight = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelsplashexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _ll = null;
public static String _pendinglink = "";
public static int _exitpresscount = 0;
public static String _spareta = "";
public static String _sparetb = "";

/**
 * Runs the HTTP service's process globals and then this class's; checked exceptions are rethrown
 * unchecked, and because the flag is set first, a failed run is not retried.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * The interstitial, parser and tracker are initialized on the first creation only; everything
 * after that runs on every creation, because views and lists belong to each instance. Layout
 * "intro" loads first, then the banner is added, then layout "main" is loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _x = 0;
if (_firsttime) { 
mostCurrent._adm.Initialize(mostCurrent.activityBA,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
_rssparser.Initialize(processBA);
_analytics.Initialize(processBA);
 };
_analytics.SendScreenView("main");
mostCurrent._titles.Initialize();
mostCurrent._descriptions.Initialize();
mostCurrent._pubdates.Initialize();
mostCurrent._activity.LoadLayout("intro",mostCurrent.activityBA);
mostCurrent._ad.Initialize(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID");
// The banner spans the full width and sits in the bottom 50 dip: its top is the activity height
// minus 50 dip.
mostCurrent._activity.AddView(mostCurrent._ad.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._ad.LoadAd();
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._label11.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("deutsc.ttf"));
mostCurrent._label11.BringToFront();
mostCurrent._label11.setText("Fast Horoscope");
// The title stays "Fast Horoscope" unless the locale slice returned by _st._mid equals "it".
if ((mostCurrent._st._mid(_currentlanguage(),1,2)).equals("it")) { 
mostCurrent._label11.setText("Oroscopiamo");
 };
_fitlabeltext(mostCurrent._label11,mostCurrent._label11.getText(),55,2);
// Cells are a third of the width and 18% of the height, kept as strings and parsed back when used;
// a width of 1080 gives 356.4 per column, so the columns start at 0, 356.4 and 712.8.
mostCurrent._cellwidth = BA.NumberToString(0.33*mostCurrent._activity.getWidth());
mostCurrent._cellheight = BA.NumberToString(0.18*mostCurrent._activity.getHeight());
// lay the twelve sign labels out in a grid of three columns and four rows
for (_x = 1; _x <= 12; _x++) {
if (_x==1 || _x==4 || _x==7 || _x==10) { 
mostCurrent._labelleft = BA.NumberToString(0);
 };
if (_x==2 || _x==5 || _x==8 || _x==11) { 
mostCurrent._labelleft = mostCurrent._cellwidth;
 };
if (_x==3 || _x==6 || _x==9 || _x==12) { 
mostCurrent._labelleft = BA.NumberToString(Double.parseDouble(mostCurrent._cellwidth)*2.0);
 };
mostCurrent._ll[_x].Initialize(mostCurrent.activityBA,"LL");
// Thresholds run from largest to smallest, so the last match wins: with a height of 1920 (cell
// 345.6, offset 211.2), labels 1-3 get top 211.2, labels 4-6 get 556.8, labels 7-9 get 902.4 and
// labels 10-12 get 1248.
if (_x<13) { 
mostCurrent._labeltop = BA.NumberToString(Double.parseDouble(mostCurrent._cellheight)*3.0+0.11*mostCurrent._activity.getHeight());
 };
if (_x<10) { 
mostCurrent._labeltop = BA.NumberToString(Double.parseDouble(mostCurrent._cellheight)*2.0+0.11*mostCurrent._activity.getHeight());
 };
if (_x<7) { 
mostCurrent._labeltop = BA.NumberToString(Double.parseDouble(mostCurrent._cellheight)+0.11*mostCurrent._activity.getHeight());
 };
if (_x<4) { 
mostCurrent._labeltop = BA.NumberToString(0.11*mostCurrent._activity.getHeight());
 };
// Positions and sizes are truncated to int, so 356.4 becomes 356.
mostCurrent._activity.AddView(mostCurrent._ll[_x].getObject(),(int) (Double.parseDouble(mostCurrent._labelleft)),(int) (Double.parseDouble(mostCurrent._labeltop)),(int) (Double.parseDouble(mostCurrent._cellwidth)),(int) (Double.parseDouble(mostCurrent._cellheight)));
// The tag, from 1 to 12, is what _ll_click uses to pick the image file and the list index.
mostCurrent._ll[_x].setTag(_x);
 }
// panel1 is brought above the grid so the detail panel covers the labels when shown.
mostCurrent._panel1.BringToFront();
// _feedloaded stays false until _jobdone has parsed the feed, so taps before then show nothing.
_feedloaded = anywheresoftware.b4a.keywords.Common.False;
_rssjob._initialize(processBA,"Job2",main.getObject());
// Locales whose slice matches one of these codes get a feed URL built around that code; any other
// locale gets one fixed URL. Both URLs are assembled from _decodestring output.
if ((mostCurrent._st._mid(_currentlanguage(),1,2)).equals("de") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("zh") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("tr") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("pt") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("pl") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("nl") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("fr") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("en") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("it") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("ru") || (mostCurrent._st._mid(_currentlanguage(),1,2)).equals("es")) { 
mostCurrent._feedurl = "http://"+mostCurrent._st._mid(_currentlanguage(),1,2)+_decodestring(".Q8283L808O2NN.L8U62336Q8283L808O2NN-")+mostCurrent._st._mid(_currentlanguage(),1,2)+".rss";
 }else {
mostCurrent._feedurl = _decodestring("QRR0966N7.Q8283L808O2NN.L8U62336Q8283L808O2NN-N7.233");
 };
_rssjob._download(mostCurrent._feedurl);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel1.getVisible()) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._adm.Status==2) { 
mostCurrent._adm.Show(mostCurrent.activityBA);};
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Counts back presses on the grid: the first loads the exit splash layout, and the second resets
// the count and exits the app; _backsplash_click also resets the count.
_exitpresscount = _exitpresscount+1;
if (_exitpresscount==2) { 
_exitpresscount = 0;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
mostCurrent._activity.LoadLayout("splashonexit",mostCurrent.activityBA);
// Rnd(0,3) yields 0, 1 or 2, choosing splashexit0.jpg to splashexit2.jpg and the matching link in
// _splashexit_click.
_splashindex = anywheresoftware.b4a.keywords.Common.Rnd(0,3);
mostCurrent._splashexit.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splashexit"+BA.NumberToString(_splashindex)+".jpg").getObject());
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
// Other keys return false, which runDirectly treats as not consumed.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._ad.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._ad.Resume();
// When _adm.Status equals 5, the interstitial is initialized and loaded again on resume.
if (mostCurrent._adm.Status==5) { 
mostCurrent._adm.Initialize(mostCurrent.activityBA,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._adm.LoadAd(mostCurrent.activityBA);
 };
return "";
}
public static String  _backsplash_click() throws Exception{
mostCurrent._panelsplashexit.setVisible(anywheresoftware.b4a.keywords.Common.False);
_exitpresscount = 0;
return "";
}
// maps every character through the substitution alphabet; listed punctuation is copied unchanged
public static String  _decodestring(String _encodedtext) throws Exception{
// Each character is found in _asciihigh1 and replaced by the character at the same position in
// _asciilow1, so the two alphabets must stay the same length and in step; a character whose
// position _safesubstring rejects adds nothing to the result.
String _finalstring = "";
String _currentchar = "";
String _asciilow1 = "abcdefghtlikm/no:pqrsuvwxy\u00c9z1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
String _asciihigh1 = "JKLMNOPQR\u00c9STU6789012345ABCDEIFGHVWXYZabcdefghi:kmntolp/qrsuvwxyz";
// _n is the last index; an empty input gives -1, so the loop does not run and the method returns
// "".
int _n = (int) (mostCurrent._st._len(_encodedtext)-1L);
for (int _x = 0; _x <= _n; _x++) {
_currentchar = _safesubstring(_encodedtext,_x,1);
if (_currentchar.equals(" ") || _currentchar.equals("-") || _currentchar.equals("'") || _currentchar.equals("\u00c0") || _currentchar.equals("\u00c8") || _currentchar.equals("\u00cd") || _currentchar.equals("\u00d2") || _currentchar.equals(".") || _currentchar.equals(",") || _currentchar.equals(";") || _currentchar.equals("?")) { 
_finalstring = _finalstring+_currentchar;
 }else {
_finalstring = _finalstring+_safesubstring(_asciilow1,mostCurrent._st._instr(_asciihigh1,_currentchar),1);
 };
 }
return _finalstring;
}
public static String  _exit2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _exitsplash_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Calls Locale.getDefault through reflection and returns its string form, such as a language and a
 * country joined by an underscore; callers compare a two-letter slice of it with language codes.
 */
public static String  _currentlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _locale = null;
String _item = "";
_locale = new anywheresoftware.b4a.agraham.reflection.Reflection();
_item = BA.ObjectToString(_locale.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null)));
return _item;
}
/**
 * Recreates the per-instance objects on every creation and resets static state such as
 * _exitpresscount and _feedloaded.
 */
public static String  _globals() throws Exception{
_splashindex = 0;
mostCurrent._adm = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
_feedloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._titles = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pubdates = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._descriptions = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labelleft = "";
mostCurrent._labeltop = "";
mostCurrent._cellwidth = "";
mostCurrent._cellheight = "";
// The array holds 20 wrappers; the grid uses indexes 1 to 12.
mostCurrent._ll = new anywheresoftware.b4a.objects.LabelWrapper[20];
{
int d0 = mostCurrent._ll.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ll[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._st = new ADR.stringdemo.stringfunctions();
mostCurrent._feedurl = "";
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._itemtitle = "";
mostCurrent._pendinglink = "";
mostCurrent._itempubdate = "";
mostCurrent._itemdescription = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zodiacsign = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_exitpresscount = 0;
_spareta = "";
_sparetb = "";
mostCurrent._splashexit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._backsplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._exitsplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelsplashexit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Only Job2 is handled. On success its stream is parsed, closed in finally even if Parse throws,
 * and _feedloaded is set; on failure a message is shown and the app exits. _release runs on every
 * path that returns normally.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
switch (BA.switchObjectToInt(_job._jobname,"Job2")) {
case 0: {
_input = _rssjob._getinputstream();
try {
_rssparser.Parse(_input.getObject(),"Parser");
} finally {
_input.Close();
}
_feedloaded = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 }else if ((_job._jobname).equals("Job2")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please check your internet connection","",mostCurrent.activityBA);
_exit2_click();
 };
_job._release();
return "";
}
public static String  _label2_click() throws Exception{
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The clicked row's value is treated as a URL and opened with a browser intent.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_phoneintents.OpenBrowser(BA.ObjectToString(_value)));
return "";
}
public static String  _ll_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labeltag = null;
int _linkindex = 0;
// Each tap asks the interstitial to load, even before the feed is ready.
mostCurrent._adm.LoadAd(mostCurrent.activityBA);
if (_feedloaded) { 
_labeltag = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped label; its tag n selects asset "n.png" and item n-1 in the lists, so the
// third label shows the third feed item.
_labeltag.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._zodiacsign.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_labeltag.getTag())+".png").getObject());
mostCurrent._label1.setText(mostCurrent._titles.Get((int) (BA.ObjectToNumber(_labeltag.getTag())-1)));
// the description text is shown up to its first link
_linkindex = mostCurrent._st._instr(BA.ObjectToString(mostCurrent._descriptions.Get((int) (BA.ObjectToNumber(_labeltag.getTag())-1))),"<a href");
mostCurrent._label2.setText(mostCurrent._st._mid(BA.ObjectToString(mostCurrent._descriptions.Get((int) (BA.ObjectToNumber(_labeltag.getTag())-1))),1,_linkindex));
mostCurrent._label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("deutsc.ttf"));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fitlabeltext(mostCurrent._label1,mostCurrent._label1.getText(),55,2);
_fitlabeltext(mostCurrent._label2,mostCurrent._label2.getText(),55,2);
 };
return "";
}
/**
 * Returns "" when the length is not positive or the start lies outside the string, as in (s, -1,
 * 1) or (s, s.length(), 1).
 */
public static String  _safesubstring(String _strvalue,int _startindex,int _strlength) throws Exception{
if (_strlength>0 && _startindex>-1 && _startindex<_strvalue.length()) { 
return _strvalue.substring(_startindex,_startindex+_strlength);
 };
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
/**
 * Any element that ends while "channel" is among its parents updates the current title,
 * description or pubDate; each closing item then appends all three to their lists, so index i in
 * _titles, _descriptions and _pubdates belongs to the same item. Values are not cleared between
 * items, so an item without a field repeats the previous item's value.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_uri);
if (_rssparser.Parents.IndexOf("channel")>-1) { 
if (_name.equals("title")) { 
mostCurrent._itemtitle = _text.ToString();
 }else if(_name.equals("description")) { 
mostCurrent._itemdescription = _text.ToString();
 }else if(_name.equals("pubDate")) { 
mostCurrent._itempubdate = _text.ToString();
 };
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._itemtitle);
 };
if (_name.equals("item")) { 
mostCurrent._titles.Add(mostCurrent._itemtitle);
mostCurrent._descriptions.Add(mostCurrent._itemdescription);
mostCurrent._pubdates.Add(mostCurrent._itempubdate);
 };
return "";
}
public static String  _parser_startelement(String _uri,String _name,anywheresoftware.b4a.objects.SaxParser.AttributesWrapper _attrs) throws Exception{
return "";
}
/**
 * Creates the process-wide objects: HTTP jobs, the parser, the intents helper and the analytics
 * tracker. _activity_create initializes several of them on its first run.
 */
public static String  _process_globals() throws Exception{
_spareja = new httpjob();
_sparejb = new httpjob();
_sparejc = new httpjob();
_rssjob = new httpjob();
_rssparser = new anywheresoftware.b4a.objects.SaxParser();
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_analytics = new anywheresoftware.b4a.objects.AnalyticsTracker();
return "";
}
// shrinks the text size one step at a time until the text fits the label height or minsize is reached
public static String  _fitlabeltext(anywheresoftware.b4a.objects.LabelWrapper _label,String _fulltext,float _maxsize,float _minsize) throws Exception{
// Apostrophes are removed only from the text that is measured; the label keeps its own text. With
// max 55 and min 2, the size goes 55, 54 and so on until the measured height is at most the label
// height or the size reaches 2, so the label must already have its height.
float _fontsize = _maxsize;
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
String _text = "";
int _textheight = 0;
_label.setTextSize(_fontsize);
_text = _fulltext.replace("'","");
_textheight = _su.MeasureMultilineTextHeight(_label.getObject(),_text);
while (_textheight>_label.getHeight() && _fontsize>_minsize) {
_fontsize = _fontsize-1;
_label.setTextSize(_fontsize);
_textheight = _su.MeasureMultilineTextHeight(_label.getObject(),_text);
 }
;
return "";
}
public static String  _splashexit_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
String _uri = "";
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
// The link follows the _splashindex chosen when the exit splash was shown; any other value leaves
// the URI empty.
switch (BA.switchObjectToInt(_splashindex,0,1,2)) {
case 0: {
_uri = "market://details?id=com.example.briscola2014";
 break; }
case 1: {
_uri = "market://details?id=com.example.calenseriea";
 break; }
case 2: {
_uri = "market://details?id=com.example.solitariita";
 break; }
}
;
_intent1.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_intent1.getObject());
return "";
}
/**
 * Re-posts itself every 5 ms while the root layout width is 0, then fixes the layout params to the
 * measured size and runs afterFirstLayout; it stops if that has already run or if no instance is
 * current.
 */
static class WaitForLayout implements Runnable{

	public void run() {
		if (main.afterFirstLayout || main.mostCurrent == null)
			return;
        if (main.mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
		main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
		main.afterFirstLayout = true;
		main.mostCurrent.afterFirstLayout();
	}
}
}

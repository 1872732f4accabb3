/*
 * Static helpers shared by the app's activities: view geometry and centring, view styling through
 * reflection, normalising Persian and Arabic-Indic digits, building the Persian and Gregorian date
 * strings, saving a screenshot of the current activity, requesting storage permissions and reading
 * a payment id from an incoming intent. All shared state is in static fields that _process_globals
 * fills in, so it must run before any helper that reads _permissions, _billdirectory or the
 * colours. Most helpers take a BA and use its processBA when present as the Android context.
 * _shamsi_generate writes its results into static fields of the reserve module rather than
 * returning them.
 */
package smr.sono.mahdavi;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.inputmethod.EditorInfo;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import manamsoftware.PersianUltimateDate.PersianUltimateDate;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class smr_codem {
	/**
	 * Never read in this file; every helper is static and works without an instance.
	 */
	private static smr_codem mostCurrent = new smr_codem();
	public Common __c = null;
	public static AriaSharedPreferences _prefs = null;
	public static Phone _phone_1 = null;
	public static int _show_result_pay = 0;
	public static RuntimePermissions _permissions = null;
	public static String _textfielda = "";
	public static String _textfieldb = "";
	public main _main = null;
	public desktop _desktop = null;
	public bill _bill = null;
	public forget _forget = null;
	public login _login = null;
	public register _register = null;
	public reports _reports = null;
	public reserve _reserve = null;
	public smr_api _smr_api = null;
	public starter _starter = null;

	public static int _bold_color = 0;
	public static int _low_color = 0;
	/**
	 * Two-colour array built from _bold_color and _low_color when _process_globals runs; changing
	 * either colour afterwards does not update it.
	 */
	public static int[] _gd_colors = null;
	/**
	 * Folder that _screenshot_from_activity writes Bill.jpg into; it is external storage root plus
	 * a fixed segment plus the package name.
	 */
	public static String _billdirectory = "";
	public static String _backupdirectory = "";
	public static String _extrapath = "";

/**
 * A code module has no instance object, so asking for one always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Bottom edge in the parent's coordinates, for example top 40 and height 60 give 100.
 */
public static int  _getviewbottom(final BA _ba, ConcreteViewWrapper _v) throws Exception{
return _v.getTop()+_v.getHeight();
}
/**
 * The name must be a public static field of java.util.Locale; GetField fails on any other name.
 */
public static String  _set_default_locale(final BA _ba, String _localename) throws Exception{
JavaObject _jo = new JavaObject();
// Sets java.util.Locale's default to the Locale constant with the given field name
_jo.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_jo.GetField(_localename)});
return "";
}
/**
 * The drawable goes in the left slot and the other three slots are cleared; the name is looked up
 * among the Android system drawables.
 */
public static String  _edittext_icon(final BA _ba, EditTextWrapper _edt, String _drawablename) throws Exception{
AndroidResources _ar = new AndroidResources();
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _edt.getObject());
_jo.RunMethod("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_ar.GetAndroidDrawable(_drawablename),Common.Null,Common.Null,Common.Null});
return "";
}
/**
 * TextView.setLineSpacing takes (extra, multiplier), so this adds 1 pixel of extra spacing and
 * scales line height by _multiplix.
 */
public static String  _set_line_space_4_lable(final BA _ba, LabelWrapper _lbl,float _multiplix) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
_jo.RunMethod("setLineSpacing",new Object[]{(Object)(1.0f),(Object)(_multiplix)});
return "";
}
/**
 * The result is relative to the parent, so the child is expected to sit inside _fathor; parent
 * height 100 and child 30 give top 35, and halves are truncated by the int cast.
 */
public static String  _set_vcenter(final BA _ba, ConcreteViewWrapper _childview,ConcreteViewWrapper _fathor) throws Exception{
_childview.setTop((int) ((_fathor.getHeight()/(double)2)-(_childview.getHeight()/(double)2)));
return "";
}
/**
 * Must run before the other helpers because it creates _prefs, _permissions and the directory
 * paths they rely on.
 */
public static String  _process_globals() throws Exception{
_prefs = new AriaSharedPreferences();
_phone_1 = new Phone();
_show_result_pay = 0;
_permissions = new RuntimePermissions();
_textfielda = main.decodeString(new byte[] {},780884);
_textfieldb = main.decodeString(new byte[] {},115845);
_bold_color = (int) (0xff2b6263);
_low_color = (int) (0xff6cacae);
_gd_colors = new int[]{_bold_color,_low_color};
_billdirectory = File.getDirRootExternal()+main.decodeString(new byte[] {},186555)+B4AApplication.getPackageName();
_backupdirectory = File.getDirRootExternal()+main.decodeString(new byte[] {},131458)+B4AApplication.getPackageName()+main.decodeString(new byte[] {},348769);
_extrapath = main.decodeString(new byte[] {},995274);
return "";
}
/**
 * Returns the right edge as a float though both inputs are ints; left 10 and width 50 give 60.0.
 */
public static float  _getviewright(final BA _ba, ConcreteViewWrapper _v) throws Exception{
return (float) (_v.getLeft()+_v.getWidth());
}
/**
 * The eight arguments are passed in order as the array Android reads as x/y radius pairs for
 * top-left, top-right, bottom-right and bottom-left; a background that is not a GradientDrawable
 * is left unchanged.
 */
public static String  _setcorner_radius(final BA _ba, ConcreteViewWrapper _v1,float _leftup,float _rightup,float _righdown,float _leftdown,float _lup,float _rup,float _rdown,float _ldown) throws Exception{
JavaObject _d = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v1.getBackground());
if (_v1.getBackground() instanceof GradientDrawable) { 
_d.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_leftup,_rightup,_righdown,_leftdown,_lup,_rup,_rdown,_ldown})});
 };
return "";
}
/**
 * Unlike _set_hcenter this uses the view's own left, giving the centre in parent coordinates: left
 * 20 and width 31 give 35 after truncation.
 */
public static int  _getview_hcenter(final BA _ba, ConcreteViewWrapper _view) throws Exception{
return (int) (_view.getLeft()+_view.getWidth()/(double)2);
}
public static int  _getview_vcenter(final BA _ba, ConcreteViewWrapper _view) throws Exception{
return (int) (_view.getTop()+_view.getHeight()/(double)2);
}
public static String  _edit_character(final BA _ba, String _input) throws Exception{
_input = _input.replace("","");
_input = _input.replace("","");
_input = _input.replace("","");
return _input;
}
/**
 * The type list picks the (float, float, float, int) overload of TextView.setShadowLayer, so _v
 * must wrap a TextView or subclass.
 */
public static String  _setshadow_4_textview(final BA _ba, ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
Reflection _reflector = null;
_reflector = new Reflection();
_reflector.Target = (Object)(_v.getObject());
_reflector.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Horizontal counterpart of _set_vcenter: parent width 200 and child 50 give left 75.
 */
public static String  _set_hcenter(final BA _ba, ConcreteViewWrapper _childview,ConcreteViewWrapper _fathor) throws Exception{
_childview.setLeft((int) ((_fathor.getWidth()/(double)2)-(_childview.getWidth()/(double)2)));
return "";
}
/**
 * Each digit string is indexed so that position i holds the digit with value i, so index 3 becomes
 * "3"; any other characters pass through unchanged.
 */
public static String  _fa_number_2en(final BA _ba, String _input) throws Exception{
int _i = 0;
// Replace Extended Arabic-Indic (Persian) digits with ASCII digits
{
final int step3 = 1;
final int limit3 = (int) (9);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_input = _input.replace("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,(int)(_i+1)),BA.NumberToString(_i));
 }
};
// Replace Arabic-Indic digits with ASCII digits
{
final int step7 = 1;
final int limit7 = (int) (9);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_input = _input.replace("\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669".substring(_i,(int)(_i+1)),BA.NumberToString(_i));
 }
};
return _input;
}
/**
 * finishAffinity closes this activity and those below it in the same task, so the context must be
 * an activity.
 */
public static String  _close_all_activities(final BA _ba) throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
_jo.RunMethod("finishAffinity",(Object[])(Common.Null));
return "";
}
/**
 * Precondition: _process_globals has run and _billdirectory exists, since the file is opened there
 * without creating the folder.
 */
public static String  _screenshot_from_activity(final BA _ba,ActivityWrapper _ac) throws Exception{
Reflection _r = null;
CanvasWrapper.BitmapWrapper _bw = null;
CanvasWrapper _cw = null;
Reflection _r2 = null;
File.OutputStreamWrapper _nastream = null;
_r = new Reflection();
_r2 = new Reflection();
_bw = new CanvasWrapper.BitmapWrapper();
_cw = new CanvasWrapper();
// The activity's BA field "vg" holds its root view group, which is what gets drawn.
_r.Target = _r.GetActivityBA(_ba.processBA!=null?_ba.processBA:_ba);
_r.Target = _r.GetField("vg");
// The bitmap matches the activity size, so views outside that area are clipped.
_bw.InitializeMutable(_ac.getWidth(),_ac.getHeight());
_cw.Initialize2((Bitmap)(_bw.getObject()));
// Draw the view onto the native canvas that backs the bitmap
_r2.Target = _cw;
_r2.Target = _r2.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
// Append is false, so each call overwrites the previous Bill.jpg; quality 100 is the highest JPEG
// setting.
_nastream = File.OpenOutput(_billdirectory,"Bill.jpg",Common.False);
_bw.WriteToStream((java.io.OutputStream)(_nastream.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_nastream.Close();
return "";
}
/**
 * The explanatory dialog is shown only on SDK levels above 22 when write access is still missing;
 * the two requests below run on every call either way.
 */
public static String  _permissions_manager(final BA _ba) throws Exception{
Phone _pp = null;
CSBuilder _cs = null;
CSBuilder _title = null;
_pp = new Phone();
if (_pp.getSdkVersion()>22 && !_permissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_cs = new CSBuilder();
// Each Pop closes the most recent style so the next span starts from the builder's base style, and
// PopAll closes every style still open at the end.
_cs.Initialize().Size(20).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631\u06af\u0631\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u0639\u0645\u0644\u06a9\u0631\u062f \u0635\u062d\u06cc\u062d \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u060c \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0628\u0631\u062e\u06cc \u0627\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u062f \u06a9\u0647 \u062f\u0631 \u0627\u062f\u0627\u0645\u0647 \u0627\u0632 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n"));
_cs.Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0632\u0628\u0627\u0646 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f \u0628\u0631 \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 ")).Pop();
_cs.Color(Colors.Red).Append(BA.ObjectToCharSequence("Allow")).Pop();
_cs.Color(Colors.Blue).Append(BA.ObjectToCharSequence(" \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0632\u0628\u0627\u0646 \u06af\u0648\u0634\u06cc \u0641\u0627\u0631\u0633\u06cc \u0627\u0633\u062a \u0628\u0631 \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 "));
_cs.Color(Colors.Red).Append(BA.ObjectToCharSequence(" \u0645\u062c\u0627\u0632 \u0627\u0633\u062a ")).Pop();
_cs.Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f.")).PopAll();
_title = new CSBuilder();
_title.Initialize().Color(Colors.Red).Size(22).Bold().Append(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc")).PopAll();
Common.Msgbox(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_title.getObject()),_ba);
 };
_permissions.CheckAndRequest(_ba.processBA!=null?_ba.processBA:_ba,"android.permission.WRITE_EXTERNAL_STORAGE");
_permissions.CheckAndRequest(_ba.processBA!=null?_ba.processBA:_ba,"android.permission.READ_EXTERNAL_STORAGE");
return "";
}
public static String  _aria_settings_items(final BA _ba) throws Exception{
return "";
}
/**
 * Maps 0 to 6 onto seven fixed names; any other value returns an empty string.
 */
public static String  _get_persian_dayname(final BA _ba,int _day) throws Exception{
String _dayname = "";
_dayname = "";
switch (_day) {
case 0: {
_dayname = "\u0634\u0646\u0628\u0647";
 break; }
case 1: {
_dayname = "\u06cc\u06a9 \u0634\u0646\u0628\u0647";
 break; }
case 2: {
_dayname = "\u062f\u0648 \u0634\u0646\u0628\u0647";
 break; }
case 3: {
_dayname = "\u0633\u0647 \u0634\u0646\u0628\u0647";
 break; }
case 4: {
_dayname = "\u0686\u0647\u0627\u0631 \u0634\u0646\u0628\u0647";
 break; }
case 5: {
_dayname = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
 break; }
case 6: {
_dayname = "\u062c\u0645\u0639\u0647";
 break; }
}
;
return _dayname;
}
/**
 * setElevation exists only from SDK 21, so older devices are skipped; clearing the state list
 * animator stops a press animation from resetting the elevation.
 */
public static String  _shadow_4_views(final BA _ba,ConcreteViewWrapper _v,float _elevation) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
Phone _ph = new Phone();
if (_ph.getSdkVersion()>20) { 
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevation)});
_jo.RunMethod("setStateListAnimator",new Object[]{Common.Null});
 };
return "";
}
/**
 * The intent's whole string form is lowercased before matching, so the returned id is lowercase
 * too; the group captures every non-space character after the marker's slash, and the result is
 * empty when the marker or that group is absent.
 */
public static String  _parseurl_scheme(final BA _ba,IntentWrapper _ipn) throws Exception{
Regex.MatcherWrapper _match = null;
String _input = "";
_input = BA.ObjectToString(_ipn).toLowerCase();
if (_input.indexOf("dat=smr://sample_payment")>-1) { 
_match = Common.Regex.Matcher("dat=smr://sample_payment/(\\S+)",_input);
if (_match.Find()) { 
return _match.Group((int) (1));
 };
 };
return "";
}
/**
 * Month and day are zero-padded to two digits so both date strings have fixed width, for example
 * month 7 becomes "07".
 */
public static String  _shamsi_generate(final BA _ba) throws Exception{
PersianUltimateDate _pudate = null;
String _month = "";
String _day = "";
_pudate = new PersianUltimateDate();
_month = BA.NumberToString(_pudate.getPersianMonth());
_day = BA.NumberToString(_pudate.getPersianDay());
if (_month.length()<2) { 
_month = "0"+_month;};
if (_day.length()<2) { 
_day = "0"+_day;};
reserve._shamsi_date = BA.NumberToString(_pudate.getPersianYear())+_month+_day;
reserve._shamsi_date = _fa_number_2en(_ba,reserve._shamsi_date);
// Rebuilt from the same parts so the slashed form can be sliced at fixed offsets, which assumes a
// four-digit year.
reserve._shamsi_by_slash = BA.NumberToString(_pudate.getPersianYear())+_month+_day;
// yyyyMMdd -> yyyy/MM/dd
reserve._shamsi_by_slash = reserve._shamsi_by_slash.substring((int) (0),(int) (4))+"/"+reserve._shamsi_by_slash.substring((int) (4),(int) (6))+"/"+reserve._shamsi_by_slash.substring((int) (6),(int) (8));
reserve._shamsi_by_slash = _fa_number_2en(_ba,reserve._shamsi_by_slash);
// Needs the slashed Persian date set just above, so this line must stay after that assignment.
reserve._miladi_by_slash = _pudate.PersianToGregorian(reserve._shamsi_by_slash);
reserve._miladi_by_slash = _fa_number_2en(_ba,reserve._miladi_by_slash);
return "";
}
/**
 * Starts from size 30 and searches by halving steps; the final size is then multiplied by
 * _sizefactor, so 1 keeps the fitted size and 0.9 shrinks it by a tenth.
 */
public static String  _fittexttolabel(final BA _ba,LabelWrapper _lab,String _text,float _sizefactor) throws Exception{
StringUtils _su = null;
float _step = 0f;
int _textheight = 0;
float _delta = 0f;
_su = new StringUtils();
_lab.setText(BA.ObjectToCharSequence(_text));
_lab.setTextSize((float) (30));
_step = _lab.getTextSize();
_textheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_text)));
// Halve the step each pass, moving the text size towards the largest that fits the label height
while (_step>0.5f || (_textheight>_lab.getHeight() && _step>0)) {
_delta = (float) (_step/(double)2);
// The height is measured at the size set by the previous pass, before this pass changes it.
_textheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_text)));
if (_textheight>_lab.getHeight()) { 
// Starting from size 30 and step 30, too-tall text drops by 15 to 15, then moves by 7.5, 3.75 and
// so on.
_lab.setTextSize((float) (_lab.getTextSize()-_delta));
 }else {
_lab.setTextSize((float) (_lab.getTextSize()+_delta));
 };
_step = _delta;
 }
;
_lab.setTextSize((float) (_lab.getTextSize()*_sizefactor));
return "";
}
/**
 * Same search as _fittexttolabel, but over a styled CSBuilder text instead of a plain string.
 */
public static String  _fit_cs_size(final BA _ba,LabelWrapper _lab,CSBuilder _cs,float _sizefactor) throws Exception{
StringUtils _su = null;
float _step = 0f;
int _textheight = 0;
float _delta = 0f;
_su = new StringUtils();
_lab.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lab.setTextSize((float) (30));
_step = _lab.getTextSize();
_textheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_cs.getObject())));
// Halve the step each pass, moving the text size towards the largest that fits the label height
while (_step>0.5f || (_textheight>_lab.getHeight() && _step>0)) {
_delta = (float) (_step/(double)2);
_textheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_cs.getObject())));
if (_textheight>_lab.getHeight()) { 
_lab.setTextSize((float) (_lab.getTextSize()-_delta));
 }else {
_lab.setTextSize((float) (_lab.getTextSize()+_delta));
 };
_step = _delta;
 }
;
_lab.setTextSize((float) (_lab.getTextSize()*_sizefactor));
return "";
}
/**
 * The key shows the label "Next" but reports the search action id, and the handler is registered
 * with an empty event prefix.
 */
public static String  _nextkey_onkeyboard(final BA _ba,EditTextWrapper _edt) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _edt.getObject());
_jo.RunMethod("setImeActionLabel",new Object[]{(Object)("Next"),(Object)(EditorInfo.IME_ACTION_SEARCH)});
IME _ime = new IME();
_ime.Initialize("");
_ime.AddHandleActionEvent((android.widget.EditText)(_edt.getObject()),_ba);
return "";
}
/**
 * Maps 1 to 12 onto twelve fixed names in order; 0, negatives and values above 12 return an empty
 * string.
 */
public static String  _get_persian_month_name(final BA _ba,int _monthval) throws Exception{
String _month = "";
_month = "";
switch (_monthval) {
case 1: {
_month = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
 break; }
case 2: {
_month = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
 break; }
case 3: {
_month = "\u062e\u0631\u062f\u0627\u062f";
 break; }
case 4: {
_month = "\u062a\u06cc\u0631";
 break; }
case 5: {
_month = "\u0645\u0631\u062f\u0627\u062f";
 break; }
case 6: {
_month = "\u0634\u0647\u0631\u06cc\u0648\u0631";
 break; }
case 7: {
_month = "\u0645\u0647\u0631";
 break; }
case 8: {
_month = "\u0622\u0628\u0627\u0646";
 break; }
case 9: {
_month = "\u0622\u0630\u0631";
 break; }
case 10: {
_month = "\u062f\u06cc";
 break; }
case 11: {
_month = "\u0628\u0647\u0645\u0646";
 break; }
case 12: {
_month = "\u0627\u0633\u0641\u0646\u062f";
 break; }
}
;
return _month;
}
}

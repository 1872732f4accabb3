/*
 * Wraps the app's server calls as static methods that all follow the same steps: initialize the
 * shared _fastnet with the caller's BA and a per-method name, build a POST query, set a User-Agent
 * header, add form parameters, then execute. _process_globals must run first, because it creates
 * _fastnet and _post_api and sets _server_url and _map_location; until then every request method
 * throws a NullPointerException on _fastnet. _post_api is replaced on every call, so it only ever
 * holds the latest request. _neshan_show_map instead builds a Leaflet map page from the same two
 * settings.
 */
package smr.sono.mahdavi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.persianfastnetwork.Fastnet;
import com.persianfastnetwork.PostRequestRaper;

public class smr_api {
/**
 * Single instance used only to reach _smr_codem, whose _prefs supplies the saved user and whose
 * helpers rework login and register input. _smr_codem starts null here and must be set before any
 * method that reads it runs.
 */
private static smr_api mostCurrent = new smr_api();
public static String _map_html = "";
public static String _server_url = "";
public static String _map_location = "";
public static com.persianfastnetwork.Fastnet _fastnet = null;
public static com.persianfastnetwork.PostRequestRaper _post_api = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * References to the app's other modules; of these, only _smr_codem is read in this module.
 */
public smr.sono.mahdavi.main _main = null;
public smr.sono.mahdavi.desktop _desktop = null;
public smr.sono.mahdavi.smr_codem _smr_codem = null;
public smr.sono.mahdavi.bill _bill = null;
public smr.sono.mahdavi.forget _forget = null;
public smr.sono.mahdavi.login _login = null;
public smr.sono.mahdavi.register _register = null;
public smr.sono.mahdavi.reports _reports = null;
public smr.sono.mahdavi.reserve _reserve = null;
public smr.sono.mahdavi.starter _starter = null;

/**
 * A code module has no instance to hand out, so every call gets this exception.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _check_active_user(anywheresoftware.b4a.BA _ba) throws Exception{
// Uses processBA when the given BA has one, otherwise the BA itself. The name string passed here
// is different for each method in this module.
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_check_active_user");
_post_api = _fastnet.BuildPostQuery(_server_url+"Check_Active_User.php","");
_post_api.addHeader("User-Agent","Sample_Check_Active_User");
// Sends the saved user, or an empty value when no "User" key is stored.
_post_api.addParametrs("User",mostCurrent._smr_codem._prefs.GetString("User",""));
_post_api.executRequest();
// Returns an empty string; whatever the server answers is not part of this method's result.
return "";
}
public static String  _check_payment_requset(anywheresoftware.b4a.BA _ba,String _shamsi_date,String _time,String _subject,int _id) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_check_payemnt_requset");
_post_api = _fastnet.BuildPostQuery(_server_url+"Check_Payment_Requset.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Start_Pay");
_post_api.addParametrs("User",mostCurrent._smr_codem._prefs.GetString("User",""));
_post_api.addParametrs("Shamsi_Date",_shamsi_date);
_post_api.addParametrs("Time",_time);
_post_api.addParametrs("Subject",_subject);
_post_api.addParametrs("",BA.NumberToString(_id));
// Status is always sent as 2, whatever the arguments are.
_post_api.addParametrs("Status",BA.NumberToString(2));
_post_api.executRequest();
return "";
}
public static String  _check_subject_limitations(anywheresoftware.b4a.BA _ba,String _shamsi_date,String _sono_subject,int _id,int _limitation) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_check_subject_limitations");
_post_api = _fastnet.BuildPostQuery(_server_url+"Check_Subject_Limitation.php","");
_post_api.addHeader("User-Agent","DR_Example_Check_Subject_Limitation.php");
_post_api.addParametrs("Shamsi_Date",_shamsi_date);
_post_api.addParametrs("Sono_Subject",_sono_subject);
// Integers are sent as their decimal text, so a limitation of 5 goes out as "5".
_post_api.addParametrs("Limitation",BA.NumberToString(_limitation));
_post_api.addParametrs("",BA.NumberToString(_id));
_post_api.executRequest();
return "";
}
public static String  _check_update(anywheresoftware.b4a.BA _ba) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_check_update");
// Sends only the header and no parameters, as _get_subjects also does.
_post_api = _fastnet.BuildPostQuery(_server_url+"App_Checking_Version_Deatails.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Check_Update");
_post_api.executRequest();
return "";
}
public static String  _delete_registertemp_reserve(anywheresoftware.b4a.BA _ba,String _shamsi_date,String _time,String _subject,int _id) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_delete_reserve");
_post_api = _fastnet.BuildPostQuery(_server_url+"Delete_RegisterTemp_Reserve.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_SaveReserve");
// If no "User" key is stored, this sends "0" instead of the empty value that _check_active_user
// and _get_sonoreport send.
_post_api.addParametrs("User",mostCurrent._smr_codem._prefs.GetString("User",BA.NumberToString(0)));
_post_api.addParametrs("Shamsi_Date",_shamsi_date);
_post_api.addParametrs("Time",_time);
_post_api.addParametrs("Subject",_subject);
_post_api.addParametrs("",BA.NumberToString(_id));
_post_api.executRequest();
return "";
}
public static String  _get_bill(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_get_bill_details");
_post_api = _fastnet.BuildPostQuery(_server_url+"","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Bill");
_post_api.addParametrs("",BA.NumberToString(_id));
_post_api.executRequest();
return "";
}
public static String  _get_forget_password(anywheresoftware.b4a.BA _ba,String _user) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_forget_pass");
// The user is sent as given, without the _fa_number_2en step that login and register apply.
_post_api = _fastnet.BuildPostQuery(_server_url+"Forget.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Forget");
_post_api.addParametrs("User",_user);
_post_api.executRequest();
return "";
}
public static String  _get_sonoreport(anywheresoftware.b4a.BA _ba) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_report");
_post_api = _fastnet.BuildPostQuery(_server_url+"Report.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Report");
_post_api.addParametrs("User",mostCurrent._smr_codem._prefs.GetString("User",""));
_post_api.executRequest();
return "";
}
public static String  _get_subjects(anywheresoftware.b4a.BA _ba) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_get_subjects");
_post_api = _fastnet.BuildPostQuery(_server_url+"Subjects.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Subjects");
_post_api.executRequest();
return "";
}
/**
 * Sends the subject as Sono_Subject, while _check_payment_requset and _delete_registertemp_reserve
 * send it as Subject.
 */
public static String  _get_time_list(anywheresoftware.b4a.BA _ba,String _shamsi_date,String _subject,int _id,int _location_id,int _reserve_type) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_time_list");
_post_api = _fastnet.BuildPostQuery(_server_url+"Times.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_CheckReserve");
_post_api.addParametrs("Shamsi_Date",_shamsi_date);
_post_api.addParametrs("Sono_Subject",_subject);
_post_api.addParametrs("",BA.NumberToString(_id));
_post_api.addParametrs("Location_ID",BA.NumberToString(_location_id));
_post_api.addParametrs("Reserve_Type",BA.NumberToString(_reserve_type));
_post_api.executRequest();
return "";
}
public static String  _requestlogin(anywheresoftware.b4a.BA _ba,String _user,String _pass) throws Exception{
// Makes the same processBA choice as the other methods, written with the test reversed.
_fastnet.initialize((_ba.processBA==null ? _ba : _ba.processBA),"api_login");
_post_api = _fastnet.BuildPostQuery(_server_url+"Login.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_Login");
// Both user and password pass through smr_codem's _fa_number_2en before they are sent.
_post_api.addParametrs("User",mostCurrent._smr_codem._fa_number_2en(_ba,_user));
_post_api.addParametrs("Pass",mostCurrent._smr_codem._fa_number_2en(_ba,_pass));
_post_api.executRequest();
return "";
}
public static String  _neshan_show_map(anywheresoftware.b4a.BA _ba) throws Exception{
// Builds the page as one string. _map_location is inserted as both the map center and the marker
// position, and _server_url is the prefix of both marker image names. The icon is 25 by 41 pixels
// and anchored at 12,41, so the bottom middle of the image sits on the location. Popups open 34
// pixels above that anchor.
_map_html = ("\n"+"	<!DOCTYPE html>\n"+"<html lang=\"en\">\n"+"    \n"+"<head>\n"+"    <meta charset=\"UTF-8\">\n"+"    <title>Sample Clinic</title>\n"+"    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n"+"    \n"+"    <link href=\"https://static.neshan.org/sdk/leaflet/1.4.0/leaflet.css\" rel=\"stylesheet\" type=\"text/css\">\n"+"    <script src=\"https://static.neshan.org/sdk/leaflet/1.4.0/leaflet.js\" type=\"text/javascript\"></script>\n"+"</head>\n"+"\n"+"<body style=\"margin-top: 0; margin-bottom: 0; margin-left: 0; margin-right: 0;\">\n"+"\n"+"<div id=\"map\" style=\"width: 100%; height: 100vh; background: #eee; border: 0px solid #aaa;\"></div>\n"+"\n"+"<script type=\"text/javascript\">\n"+"\n"+"    var myMap = new L.Map('map', {\n"+"        key: 'YOUR_NESHAN_API_KEY',\n"+"        maptype: 'dreamy-gold',\n"+"        poi: true,\n"+"        traffic: false,\n"+"        center: ["+Common.SmartStringFormatter("",_map_location)+"],\n"+"        zoom: 16,\n"+"        zoomControl: false,\n"+"    });\n"+"    \n"+"    var Marker_Icon = new L.Icon({\n"+"        iconUrl: '"+Common.SmartStringFormatter("",_server_url)+"Map_Marker.png',\n"+"        shadowUrl: '"+Common.SmartStringFormatter("",_server_url)+"Marker-Shadow.png',\n"+"        iconSize: [25, 41],\n"+"        iconAnchor: [12, 41],\n"+"        popupAnchor: [1, -34],\n"+"        shadowSize: [41, 41]\n"+"    });\n"+"    \n"+"    L.marker(["+Common.SmartStringFormatter("",_map_location)+"],{icon: Marker_Icon}).addTo(myMap);\n"+"    \n"+"</script>\n"+"\n"+"</body>\n"+"</html>\n"+"	");
// The page is also stored in _map_html, which each call rebuilds and overwrites.
return _map_html;
}
public static String  _process_globals() throws Exception{
_map_html = "";
// Both settings come from main.decodeString. _neshan_show_map and every request addressed through
// _server_url depend on them.
_server_url = main.decodeString(new byte[]{},(int) (231508));
_map_location = main.decodeString(new byte[]{},(int) (953395));
// Creating these objects here lets the request methods call _fastnet.initialize. Each request
// method then replaces _post_api with its own new query.
_fastnet = new com.persianfastnetwork.Fastnet();
_post_api = new com.persianfastnetwork.PostRequestRaper();
return "";
}
public static String  _register_user(anywheresoftware.b4a.BA _ba,String _user,String _pass,String _name,String _family) throws Exception{
_fastnet.initialize((_ba.processBA==null ? _ba : _ba.processBA),"api_register_user");
_post_api = _fastnet.BuildPostQuery(_server_url+"Register_User.php","");
_post_api.addHeader("User-Agent","DR_Example_Sono_RegisterUser");
_post_api.addParametrs("User",mostCurrent._smr_codem._fa_number_2en(_ba,_user));
_post_api.addParametrs("Pass",mostCurrent._smr_codem._fa_number_2en(_ba,_pass));
// First and last names pass through _edit_character rather than _fa_number_2en.
_post_api.addParametrs("FName",mostCurrent._smr_codem._edit_character(_ba,_name));
_post_api.addParametrs("LName",mostCurrent._smr_codem._edit_character(_ba,_family));
_post_api.addParametrs("",mostCurrent._smr_codem._prefs.GetString("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)));
_post_api.executRequest();
return "";
}
public static String  _send_sms(anywheresoftware.b4a.BA _ba,String _mobile,String _txt) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_send_sms");
// Posts to a fixed address rather than _server_url, so changing the server setting does not move
// this call.
_post_api = _fastnet.BuildPostQuery("https://sms-gateway.example/Projects/SMS/SendSms.php","");
_post_api.addHeader("User-Agent","DR_Example_Send_SMS");
_post_api.addParametrs("MobileNO",_mobile);
_post_api.addParametrs("Message_TXT",_txt);
_post_api.executRequest();
return "";
}
public static String  _temp_register_reserve(anywheresoftware.b4a.BA _ba,String _shamsi_date,String _time,String _subject,int _id,int _location_id,int _visit_type) throws Exception{
_fastnet.initialize((_ba.processBA!=null ? _ba.processBA : _ba),"api_temp_register_reserve");
_post_api = _fastnet.BuildPostQuery(_server_url+"RegisterTemp_Reserve.php","");
_post_api.addHeader("User-Agent","Sample_RegisterTemp_Reserve");
// As in _delete_registertemp_reserve, an absent "User" key sends "0".
_post_api.addParametrs("User",mostCurrent._smr_codem._prefs.GetString("User",BA.NumberToString(0)));
_post_api.addParametrs("Shamsi_Date",_shamsi_date);
_post_api.addParametrs("Time",_time);
_post_api.addParametrs("Sono_Subject",_subject);
// Device is always sent as "Android".
_post_api.addParametrs("Device","Android");
_post_api.addParametrs("",BA.NumberToString(_id));
_post_api.addParametrs("Location_ID",BA.NumberToString(_location_id));
_post_api.addParametrs("Visit_Type",BA.NumberToString(_visit_type));
_post_api.executRequest();
return "";
}
}

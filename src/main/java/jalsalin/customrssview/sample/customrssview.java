/*
 * Builds an HTML page of RSS items and shows it in a WebView that Initialize adds to the caller's
 * panel. Every piece of markup is a template read from the jar through the loader, with $NAME$
 * placeholders filled with colors, prompts and item values. A page can come from three paths:
 * ParseRSS downloads a feed that hc_ResponseSuccess saves to rss.xml and GetRSS_StreamFinish
 * parses, ParseOfflineRSS parses a local file, or PrepareRSSView, AddToRSSView and ShowRSSView
 * build it from lists. While parsing, Parser_EndElement collects one item's fragments in the
 * p-fields and appends them to the shared buffer at each closing item tag. Clicks, load completion
 * and errors are passed to the caller's module as subs named with the caller's event prefix.
 */
package jalsalin.customrssview.sample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customrssview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled by the first instance and reused by
     * later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA; a later call skips this block but still reaches
        // class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.customrssview.sample.customrssview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the CREATE event is raised and class_globals is not run from here.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "jalsalin.customrssview.sample.customrssview", ba);
                return;
            }
        }
        // Runs class_globals, which resets every field, so calling Initialize again discards
        // earlier colors, prompts and items.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
public anywheresoftware.b4a.objects.SaxParser _parser = null;
public anywheresoftware.b4a.objects.WebViewWrapper _rssview = null;
/**
 * Module that receives the forwarded events; it is paired with the prefix below.
 */
public Object _rssmodule = null;
/**
 * Prefix used to build the caller's sub names, for example "Feed" gives Feed_ItemClicked,
 * Feed_FinishedLoading and Feed_ErrorMessage.
 */
public String _rsseventname = "";
/**
 * HTML fragments loaded from jar templates, with their color or prompt placeholders already
 * filled; per-item placeholders such as $LINK$ or $AUTHOR$ are left for item rendering.
 */
public String _rssviewbackground = "";
public String _rsslinktextcolor = "";
public String _rssitembackground = "";
public String _rsstitlebackground = "";
public String _rsstitletextcolor = "";
public String _rsstitlestring = "";
public String _rssauthortextcolor = "";
public String _rssauthorstring = "";
public String _rssimagelink = "";
public String _rssimage = "";
public String _rssdescriptionbackground = "";
public String _rssdescriptiontextcolor = "";
public String _rssdescriptionlink = "";
public String _rssdescriptionstring = "";
public String _rsspublishedtextcolor = "";
public String _rsspublishedstring = "";
public String _rssfooter = "";
/**
 * Saved copies of the four fragments that item rendering may blank for one item, so they can be
 * put back before the next item.
 */
public String _restoreauthortextcolor = "";
public String _restoredescriptionbackground = "";
public String _restoredescriptiontextcolor = "";
public String _restoredescriptionstring = "";
/**
 * Rendered fragments of the item being built; they are cleared after each item is appended.
 */
public String _ptitle = "";
public String _pauthor = "";
public String _pimage = "";
public String _pimagelink = "";
public String _pdescription = "";
public String _ppubdate = "";
public String _plink = "";
/**
 * Set when a page is shown and cleared by HideCustomRSSView; GetIsOpen reports it.
 */
public boolean _flagopen = false;
/**
 * Set by HideCustomRSSView so that the PageFinished raised by its blank page is not reported to
 * the caller.
 */
public boolean _flagclearview = false;
/**
 * Scratch copy of a template so the stored template keeps its placeholders after replace.
 */
public String _temp = "";
/**
 * Buffer the page is built in; every path clears it before building.
 */
public anywheresoftware.b4a.keywords.StringBuilderWrapper _parsedhtml = null;
/**
 * Parallel lists filled by AddToRSSView; the same index in each list describes one item.
 */
public anywheresoftware.b4a.objects.collections.List _mtitle = null;
public anywheresoftware.b4a.objects.collections.List _mauthor = null;
public anywheresoftware.b4a.objects.collections.List _mimage = null;
public anywheresoftware.b4a.objects.collections.List _mdescription = null;
public anywheresoftware.b4a.objects.collections.List _mpubdate = null;
public anywheresoftware.b4a.objects.collections.List _mlink = null;
public jalsalin.customrssview.sample.jarfileloader _jfl = null;
/**
 * Adds one entry to each of the six lists, so their indexes stay aligned; values are trimmed, and
 * a null argument throws at trim.
 */
public String  _addtorssview(String _title,String _author,String _image,String _description,String _pubdate,String _link) throws Exception{
_mtitle.Add((Object)(_title.trim()));
_mauthor.Add((Object)(_author.trim()));
_mimage.Add((Object)(_image.trim()));
_mdescription.Add((Object)(_description.trim()));
_mpubdate.Add((Object)(_pubdate.trim()));
_mlink.Add((Object)(_link.trim()));
return "";
}
/**
 * Reloads the template so earlier substituted values do not remain, then also updates the saved
 * copy that item rendering restores from.
 */
public String  _authortextcolor(int _red,int _green,int _blue) throws Exception{
_rssauthortextcolor = _jfl._loadtextfilefromjar("authortextcolor.html");
_rssauthortextcolor = _rssauthortextcolor.replace("$AUTHORTEXTRED$",BA.NumberToString(_red)).replace("$AUTHORTEXTGREEN$",BA.NumberToString(_green)).replace("$AUTHORTEXTBLUE$",BA.NumberToString(_blue));
_restoreauthortextcolor = _rssauthortextcolor;
return "";
}
public String  _class_globals() throws Exception{
_hc = new anywheresoftware.b4a.http.HttpClientWrapper();
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_parser = new anywheresoftware.b4a.objects.SaxParser();
_rssview = new anywheresoftware.b4a.objects.WebViewWrapper();
_rssmodule = new Object();
_rsseventname = "";
_rssviewbackground = "";
_rsslinktextcolor = "";
_rssitembackground = "";
_rsstitlebackground = "";
_rsstitletextcolor = "";
_rsstitlestring = "";
_rssauthortextcolor = "";
_rssauthorstring = "";
_rssimagelink = "";
_rssimage = "";
_rssdescriptionbackground = "";
_rssdescriptiontextcolor = "";
_rssdescriptionlink = "";
_rssdescriptionstring = "";
_rsspublishedtextcolor = "";
_rsspublishedstring = "";
_rssfooter = "";
_restoreauthortextcolor = "";
_restoredescriptionbackground = "";
_restoredescriptiontextcolor = "";
_restoredescriptionstring = "";
_ptitle = "";
_pauthor = "";
_pimage = "";
_pimagelink = "";
_pdescription = "";
_ppubdate = "";
_plink = "";
_flagopen = false;
_flagclearview = false;
_temp = "";
_parsedhtml = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_mtitle = new anywheresoftware.b4a.objects.collections.List();
_mauthor = new anywheresoftware.b4a.objects.collections.List();
_mimage = new anywheresoftware.b4a.objects.collections.List();
_mdescription = new anywheresoftware.b4a.objects.collections.List();
_mpubdate = new anywheresoftware.b4a.objects.collections.List();
_mlink = new anywheresoftware.b4a.objects.collections.List();
_jfl = new jalsalin.customrssview.sample.jarfileloader();
return "";
}
/**
 * Alpha is taken as a percentage and divided by 100, so 50 becomes 0.5 in the template; the RGB
 * values are inserted unchanged.
 */
public String  _customrssviewbackgroundcolor(int _red,int _green,int _blue,int _alpha) throws Exception{
_rssviewbackground = _jfl._loadtextfilefromjar("rssviewbackground.html");
_rssviewbackground = _rssviewbackground.replace("$VIEWBACKGROUNDRED$",BA.NumberToString(_red)).replace("$VIEWBACKGROUNDGREEN$",BA.NumberToString(_green)).replace("$VIEWBACKGROUNDBLUE$",BA.NumberToString(_blue)).replace("$VIEWBACKGROUNDALPHA$",BA.NumberToString(((double)(_alpha))/(double)100));
return "";
}
/**
 * Alpha is a percentage (for example 80 becomes 0.8); the saved copy is updated too because items
 * without a description blank this fragment.
 */
public String  _descriptionbackgroundcolor(int _red,int _green,int _blue,int _alpha) throws Exception{
_rssdescriptionbackground = _jfl._loadtextfilefromjar("descriptionbackground.html");
_rssdescriptionbackground = _rssdescriptionbackground.replace("$DESCRIPTIONBACKGROUNDRED$",BA.NumberToString(_red)).replace("$DESCRIPTIONBACKGROUNDGREEN$",BA.NumberToString(_green)).replace("$DESCRIPTIONBACKGROUNDBLUE$",BA.NumberToString(_blue)).replace("$DESCRIPTIONBACKGROUNDALPHA$",BA.NumberToString(((double)(_alpha))/(double)100));
_restoredescriptionbackground = _rssdescriptionbackground;
return "";
}
/**
 * Also saves the current description wrapper template, since items without a description blank it
 * as well.
 */
public String  _descriptiontextcolor(int _red,int _green,int _blue) throws Exception{
_rssdescriptiontextcolor = _jfl._loadtextfilefromjar("descriptiontextcolor.html");
_rssdescriptiontextcolor = _rssdescriptiontextcolor.replace("$DESCRIPTIONTEXTRED$",BA.NumberToString(_red)).replace("$DESCRIPTIONTEXTGREEN$",BA.NumberToString(_green)).replace("$DESCRIPTIONTEXTBLUE$",BA.NumberToString(_blue));
_restoredescriptiontextcolor = _rssdescriptiontextcolor;
_restoredescriptionstring = _rssdescriptionstring;
return "";
}
/**
 * Calls <prefix>_ErrorMessage with the message only if that sub exists in the caller's module;
 * otherwise the error is dropped. The delayed call runs after the current event finishes.
 */
public String  _errorhandler(String _em) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_rssmodule,_rsseventname+"_ErrorMessage")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_rssmodule,_rsseventname+"_ErrorMessage",_em);};
return "";
}
public boolean  _getisopen() throws Exception{
return _flagopen;
}
/**
 * Runs when the asynchronous download into rss.xml ends; ParseRSS has already cleared the buffer
 * and shown the view.
 */
public String  _getrss_streamfinish(boolean _success,int _errorcode) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is1 = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
_is1 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// On a failed download, nothing is parsed and the view keeps whatever it last loaded.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_errorhandler("Download failed");
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
// Reads the same file in the default external folder that hc_ResponseSuccess wrote.
_is1 = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"rss.xml");
_reader.Initialize2((java.io.InputStream)(_is1.getObject()),"UTF8");
try {
// Parsing raises Parser_EndElement for each closing tag, and those calls append every item to the
// buffer.
_parser.Parse2((java.io.Reader)(_reader.getObject()),"Parser");
 } 
       catch (Exception e) {
			// The stream is closed before the error is reported so the file is not left open.
			ba.setLastException(e);
_is1.Close();
_errorhandler("Invalid RSS feed");
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
_is1.Close();
// An empty buffer means no closing item tag was seen.
if (_parsedhtml.getLength()==0) { 
_errorhandler("No data found");
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Each Insert at index 0 goes before the previous one, so the page starts with item background,
// link color, view background, then the items, and ends with the footer.
_parsedhtml.Insert((int) (0),_rssviewbackground).Insert((int) (0),_rsslinktextcolor).Insert((int) (0),_rssitembackground).Append(_rssfooter);
_rssview.LoadHtml(BA.ObjectToString(_parsedhtml));
 };
return "";
}
public String  _hc_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
// The reason text from the HTTP client is passed to the caller unchanged.
_errorhandler(_reason);
return "";
}
public String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
// the feed is saved to rss.xml and parsed in GetRSS_StreamFinish
_response.GetAsynchronously(ba,"GetRSS",anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"rss.xml",anywheresoftware.b4a.keywords.Common.False).getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * Hides the view and replaces its page with an empty document. The clear flag is set before
 * LoadHtml so the PageFinished that follows is swallowed.
 */
public String  _hidecustomrssview() throws Exception{
_rssview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_flagopen = anywheresoftware.b4a.keywords.Common.False;
_flagclearview = anywheresoftware.b4a.keywords.Common.True;
_rssview.LoadHtml("<html></html>");
return "";
}
/**
 * _t and _h are the view's top and height on _p; it is placed at left 0 with 100%x width, which is
 * a share of the screen width rather than the panel's. The "hc" and "rssView" prefixes route HTTP
 * and WebView events to the subs in this class.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,Object _lbmodule,String _eventname,int _t,int _h) throws Exception{
innerInitialize(_ba);
_jfl._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_hc.Initialize("hc");
_parser.Initialize(ba);
_rssview.Initialize(ba,"rssView");
// The view stays hidden until one of the paths that load a page shows it.
_rssview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rssview.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
// JavaScript is enabled for the loaded page.
_rssview.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
_rssmodule = _lbmodule;
_rsseventname = _eventname;
_p.AddView((android.view.View)(_rssview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_t,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_h);
// set all templates and colors to their defaults
_resettodefaults();
return "";
}
/**
 * No saved copy is kept because item rendering never blanks the item background.
 */
public String  _itembackgroundcolor(int _red,int _green,int _blue,int _alpha) throws Exception{
_rssitembackground = _jfl._loadtextfilefromjar("itembackground.html");
_rssitembackground = _rssitembackground.replace("$ITEMBACKGROUNDRED$",BA.NumberToString(_red)).replace("$ITEMBACKGROUNDGREEN$",BA.NumberToString(_green)).replace("$ITEMBACKGROUNDBLUE$",BA.NumberToString(_blue)).replace("$ITEMBACKGROUNDALPHA$",BA.NumberToString(((double)(_alpha))/(double)100));
return "";
}
/**
 * Parses a local file synchronously; unlike ParseRSS, the view is shown and marked open only after
 * a non-empty parse.
 */
public String  _parseofflinerss(String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is1 = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
_is1 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// Clearing the buffer and item fields first stops a previous page or half-built item from leaking
// into this one.
_parsedhtml.Initialize();
_plink = "";
_ptitle = "";
_pauthor = "";
_pimagelink = "";
_pdescription = "";
_pimage = "";
_ppubdate = "";
_is1 = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
_reader.Initialize2((java.io.InputStream)(_is1.getObject()),"UTF8");
try {
_parser.Parse2((java.io.Reader)(_reader.getObject()),"Parser");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_is1.Close();
_errorhandler("Invalid RSS feed");
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
_is1.Close();
if (_parsedhtml.getLength()==0) { 
_errorhandler("No data found");
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
_parsedhtml.Insert((int) (0),_rssviewbackground).Insert((int) (0),_rsslinktextcolor).Insert((int) (0),_rssitembackground).Append(_rssfooter);
_flagopen = anywheresoftware.b4a.keywords.Common.True;
_rssview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_rssview.LoadHtml(BA.ObjectToString(_parsedhtml));
 };
return "";
}
/**
 * Called for each closing tag during parsing. Item fields are rendered into the p-fields, and the
 * closing item tag writes the whole item to the buffer.
 */
public String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _content) throws Exception{
// Lets queued UI messages run so a long parse does not freeze the screen.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
// Only elements nested in an item are read, so channel-level title or link values are ignored.
if (_parser.Parents.IndexOf((Object)("item"))>-1) { 
if ((_name).equals("title")) { 
_ptitle = _content.ToString().trim();
_temp = _rsstitlestring;
_ptitle = _temp.replace("$TITLESTRING$",_ptitle);
 }else if((_name).equals("author")) { 
_pauthor = _content.ToString().trim();
_temp = _rssauthorstring;
_pauthor = _temp.replace("$AUTHOR$",_pauthor);
 }else if((_name).equals("image")) { 
_pimage = _content.ToString().trim();
_temp = _rssimage;
_pimage = _temp.replace("$IMAGE$",_pimage);
 }else if((_name).equals("description")) { 
_pdescription = _content.ToString().trim();
// An empty description stays empty so the item-end step below can drop the description styling.
if (_pdescription.length()>0) { 
_temp = _rssdescriptionstring;
_pdescription = _temp.replace("$DESCRIPTIONSTRING$",_pdescription);
 };
 }else if((_name).equals("encoded")) { 
_pdescription = _content.ToString().trim();
if (_pdescription.length()>0) { 
_temp = _rssdescriptionstring;
_pdescription = _temp.replace("$DESCRIPTIONSTRING$",_pdescription);
 };
 }else if((_name).equals("pubDate")) { 
_ppubdate = _content.ToString().trim();
_temp = _rsspublishedstring;
_ppubdate = _temp.replace("$PUBLISHEDSTRING$",_ppubdate);
 }else if((_name).equals("link")) { 
_plink = _content.ToString().trim();
_temp = _rssimagelink;
_pimagelink = _temp.replace("$LINK$",_plink);
_temp = _rssdescriptionlink;
_plink = _temp.replace("$LINK$",_plink);
 };
 };
if ((_name).equals("item")) { 
// With no author, the author color fragment is blanked for this item only; the restore below puts
// it back.
if ((_pauthor).equals("")) { 
_rssauthortextcolor = "";
 };
// Without an image, the image link wrapper is dropped so no empty link is written.
if ((_pimage).equals("")) { 
_pimagelink = "";
 };
if ((_pdescription).equals("")) { 
_rssdescriptionbackground = "";
_rssdescriptiontextcolor = "";
_rssdescriptionstring = "";
 };
// A missing date still writes the published fragment, built from a fresh template with both prompt
// and date empty, so the label is not shown.
if ((_ppubdate).equals("")) { 
_temp = _jfl._loadtextfilefromjar("publishedstring.html");
_ppubdate = _temp.replace("$PUBLISHEDPROMPT$","").replace("$PUBLISHEDSTRING$",_ppubdate);
 };
// Fixed order of each item: title background, title color, link, title, author color, author,
// image link, and below image, description styling, description, date color, date.
_parsedhtml.Append(_rsstitlebackground).Append(_rsstitletextcolor).Append(_plink).Append(_ptitle).Append(_rssauthortextcolor).Append(_pauthor).Append(_pimagelink);
_parsedhtml.Append(_pimage).Append(_rssdescriptionbackground).Append(_rssdescriptiontextcolor).Append(_pdescription).Append(_rsspublishedtextcolor).Append(_ppubdate);
_plink = "";
_ptitle = "";
_pauthor = "";
_pimagelink = "";
_pdescription = "";
_pimage = "";
_ppubdate = "";
 };
// Runs after every closing tag, not just item, so a blanked fragment is restored before the next
// element is handled.
_rssauthortextcolor = _restoreauthortextcolor;
_rssdescriptionbackground = _restoredescriptionbackground;
_rssdescriptiontextcolor = _restoredescriptiontextcolor;
_rssdescriptionstring = _restoredescriptionstring;
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Clears the buffer and item fields, shows the view and marks it open before the download starts.
 * The GET is sent with task id 1, and its result arrives in hc_ResponseSuccess or
 * hc_ResponseError.
 */
public String  _parserss(String _link) throws Exception{
_parsedhtml.Initialize();
_plink = "";
_ptitle = "";
_pauthor = "";
_pimagelink = "";
_pdescription = "";
_pimage = "";
_ppubdate = "";
_flagopen = anywheresoftware.b4a.keywords.Common.True;
_rssview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_req.InitializeGet(_link);
_hc.Execute(ba,_req,(int) (1));
return "";
}
/**
 * The six lists are initialized only here, so this must run before AddToRSSView; it also empties
 * the buffer that ShowRSSView appends to.
 */
public String  _preparerssview() throws Exception{
_mtitle.Initialize();
_mauthor.Initialize();
_mimage.Initialize();
_mdescription.Initialize();
_mpubdate.Initialize();
_mlink.Initialize();
_parsedhtml.Initialize();
_plink = "";
_ptitle = "";
_pauthor = "";
_pimagelink = "";
_pdescription = "";
_pimage = "";
_ppubdate = "";
return "";
}
/**
 * No saved copy is kept since item rendering never blanks the date color.
 */
public String  _publishedtextcolor(int _red,int _green,int _blue) throws Exception{
_rsspublishedtextcolor = _jfl._loadtextfilefromjar("publishedtextcolor.html");
_rsspublishedtextcolor = _rsspublishedtextcolor.replace("$PUBLISHEDTEXTRED$",BA.NumberToString(_red)).replace("$PUBLISHEDTEXTGREEN$",BA.NumberToString(_green)).replace("$PUBLISHEDTEXTBLUE$",BA.NumberToString(_blue));
return "";
}
/**
 * Loads every template and fills the default colors and prompts; setters called later reload
 * single templates and override them.
 */
public String  _resettodefaults() throws Exception{
_rssviewbackground = _jfl._loadtextfilefromjar("rssviewbackground.html");
_rsslinktextcolor = _jfl._loadtextfilefromjar("linktextcolor.html");
_rssitembackground = _jfl._loadtextfilefromjar("itembackground.html");
_rsstitlebackground = _jfl._loadtextfilefromjar("titlebackground.html");
_rsstitletextcolor = _jfl._loadtextfilefromjar("titletextcolor.html");
_rsstitlestring = _jfl._loadtextfilefromjar("titlestring.html");
_rssauthortextcolor = _jfl._loadtextfilefromjar("authortextcolor.html");
_rssauthorstring = _jfl._loadtextfilefromjar("authorstring.html");
_rssimagelink = _jfl._loadtextfilefromjar("imagelink.html");
_rssimage = _jfl._loadtextfilefromjar("image.html");
_rssdescriptionbackground = _jfl._loadtextfilefromjar("descriptionbackground.html");
_rssdescriptiontextcolor = _jfl._loadtextfilefromjar("descriptiontextcolor.html");
_rssdescriptionlink = _jfl._loadtextfilefromjar("descriptionlink.html");
_rssdescriptionstring = _jfl._loadtextfilefromjar("descriptionstring.html");
_rsspublishedtextcolor = _jfl._loadtextfilefromjar("publishedtextcolor.html");
_rsspublishedstring = _jfl._loadtextfilefromjar("publishedstring.html");
_rssfooter = _jfl._loadtextfilefromjar("footer.html");
// View background gets alpha 0, so it is fully transparent by default.
_rssviewbackground = _rssviewbackground.replace("$VIEWBACKGROUNDRED$","0").replace("$VIEWBACKGROUNDGREEN$","0").replace("$VIEWBACKGROUNDBLUE$","0").replace("$VIEWBACKGROUNDALPHA$","0");
_rsslinktextcolor = _rsslinktextcolor.replace("$LINKTEXTRED$","50").replace("$LINKTEXTGREEN$","60").replace("$LINKTEXTBLUE$","70");
// Alpha values here are given directly in the 0 to 1 range that the setters produce from
// percentages, for example "1.0" for opaque.
_rssitembackground = _rssitembackground.replace("$ITEMBACKGROUNDRED$","230").replace("$ITEMBACKGROUNDGREEN$","230").replace("$ITEMBACKGROUNDBLUE$","230").replace("$ITEMBACKGROUNDALPHA$","1.0");
_rsstitlebackground = _rsstitlebackground.replace("$TITLEBACKGROUNDRED$","255").replace("$TITLEBACKGROUNDGREEN$","255").replace("$TITLEBACKGROUNDBLUE$","255").replace("$TITLEBACKGROUNDALPHA$","1.0");
_rsstitletextcolor = _rsstitletextcolor.replace("$TITLETEXTRED$","0").replace("$TITLETEXTGREEN$","0").replace("$TITLETEXTBLUE$","0");
_rssauthortextcolor = _rssauthortextcolor.replace("$AUTHORTEXTRED$","0").replace("$AUTHORTEXTGREEN$","0").replace("$AUTHORTEXTBLUE$","0");
_rssdescriptionbackground = _rssdescriptionbackground.replace("$DESCRIPTIONBACKGROUNDRED$","255").replace("$DESCRIPTIONBACKGROUNDGREEN$","255").replace("$DESCRIPTIONBACKGROUNDBLUE$","255").replace("$DESCRIPTIONBACKGROUNDALPHA$","1.0");
_rssdescriptiontextcolor = _rssdescriptiontextcolor.replace("$DESCRIPTIONTEXTRED$","0").replace("$DESCRIPTIONTEXTGREEN$","0").replace("$DESCRIPTIONTEXTBLUE$","0");
_rsspublishedtextcolor = _rsspublishedtextcolor.replace("$PUBLISHEDTEXTRED$","0").replace("$PUBLISHEDTEXTGREEN$","0").replace("$PUBLISHEDTEXTBLUE$","0");
_rssauthorstring = _rssauthorstring.replace("$AUTHORPROMPT$","Author:");
_rsspublishedstring = _rsspublishedstring.replace("$PUBLISHEDPROMPT$","Published:");
// The saved copies are taken from these defaults so item rendering restores to them.
_restoreauthortextcolor = _rssauthortextcolor;
_restoredescriptionbackground = _rssdescriptionbackground;
_restoredescriptiontextcolor = _rssdescriptiontextcolor;
_restoredescriptionstring = _rssdescriptionstring;
return "";
}
/**
 * Passes the clicked URL to <prefix>_ItemClicked if it exists. Returning True stops the WebView
 * from loading the URL itself.
 */
public boolean  _rssview_overrideurl(String _url) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_rssmodule,_rsseventname+"_ItemClicked")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_rssmodule,_rsseventname+"_ItemClicked",_url);};
return anywheresoftware.b4a.keywords.Common.True;
}
public String  _rssview_pagefinished(String _url) throws Exception{
// Reports finished loading only for real pages; after HideCustomRSSView it swallows one event and
// clears the flag.
if (_flagclearview==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_rssmodule,_rsseventname+"_FinishedLoading")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_rssmodule,_rsseventname+"_FinishedLoading");};
 }else {
_flagclearview = anywheresoftware.b4a.keywords.Common.False;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _setauthorprompt(String _authorprompt) throws Exception{
// Reloads the template so the $AUTHOR$ placeholder stays for item rendering while only the prompt
// is filled, trimmed.
_rssauthorstring = _jfl._loadtextfilefromjar("authorstring.html");
_rssauthorstring = _rssauthorstring.replace("$AUTHORPROMPT$",_authorprompt.trim());
return "";
}
public String  _setpublishedprompt(String _publishedprompt) throws Exception{
// Same pattern as the author prompt: only $PUBLISHEDPROMPT$ is filled, and $PUBLISHEDSTRING$ is
// kept for each item's date.
_rsspublishedstring = _jfl._loadtextfilefromjar("publishedstring.html");
_rsspublishedstring = _rsspublishedstring.replace("$PUBLISHEDPROMPT$",_publishedprompt.trim());
return "";
}
/**
 * Appends to the existing buffer, so PrepareRSSView must clear it first or the new page follows
 * the old one. The header is written in the order view background, link color, item background.
 */
public String  _showrssview() throws Exception{
int _i = 0;
_parsedhtml.Append(_rssviewbackground).Append(_rsslinktextcolor).Append(_rssitembackground);
{
final int step = 1;
// For an empty list, limit is -1 and the loop is skipped, so the page holds only the header and
// footer.
final int limit = (int) (_mtitle.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_temp = _rssimagelink;
// Both link templates take the same stored link, as in the parsed-feed path.
_pimagelink = _temp.replace("$LINK$",BA.ObjectToString(_mlink.Get(_i)));
_temp = _rssdescriptionlink;
_plink = _temp.replace("$LINK$",BA.ObjectToString(_mlink.Get(_i)));
_temp = _rsstitlestring;
_ptitle = _temp.replace("$TITLESTRING$",BA.ObjectToString(_mtitle.Get(_i)));
_temp = _rssauthorstring;
// With no author, _pauthor stays empty because it was cleared after the previous item, and the
// author color is blanked for this item.
if ((_mauthor.Get(_i)).equals("")) { 
_rssauthortextcolor = "";
 }else {
_pauthor = _temp.replace("$AUTHOR$",BA.ObjectToString(_mauthor.Get(_i)));
 };
_temp = _rssimage;
// Without an image, the image link is dropped and _pimage stays empty from the previous reset.
if ((_mimage.Get(_i)).equals("")) { 
_pimagelink = "";
 }else {
_pimage = _temp.replace("$IMAGE$",BA.ObjectToString(_mimage.Get(_i)));
 };
_temp = _rssdescriptionstring;
// With no description, all three description fragments are blanked for this item only.
if ((_mdescription.Get(_i)).equals("")) { 
_rssdescriptionbackground = "";
_rssdescriptiontextcolor = "";
_rssdescriptionstring = "";
 }else {
_pdescription = _temp.replace("$DESCRIPTIONSTRING$",BA.ObjectToString(_mdescription.Get(_i)));
 };
_temp = _rsspublishedstring;
if ((_mpubdate.Get(_i)).equals("")) { 
// _ppubdate is still empty here, so this writes the published template with both prompt and date
// removed.
_temp = _jfl._loadtextfilefromjar("publishedstring.html");
_ppubdate = _temp.replace("$PUBLISHEDPROMPT$","").replace("$PUBLISHEDSTRING$",_ppubdate);
 }else {
_ppubdate = _temp.replace("$PUBLISHEDSTRING$",BA.ObjectToString(_mpubdate.Get(_i)));
 };
_parsedhtml.Append(_rsstitlebackground).Append(_rsstitletextcolor).Append(_plink).Append(_ptitle).Append(_rssauthortextcolor).Append(_pauthor).Append(_pimagelink);
_parsedhtml.Append(_pimage).Append(_rssdescriptionbackground).Append(_rssdescriptiontextcolor).Append(_pdescription).Append(_rsspublishedtextcolor).Append(_ppubdate);
_plink = "";
_ptitle = "";
_pauthor = "";
_pimagelink = "";
_pdescription = "";
_pimage = "";
_ppubdate = "";
// Restores the fragments that this item may have blanked, before the next item.
_rssauthortextcolor = _restoreauthortextcolor;
_rssdescriptionbackground = _restoredescriptionbackground;
_rssdescriptiontextcolor = _restoredescriptiontextcolor;
_rssdescriptionstring = _restoredescriptionstring;
 }
};
// Marks the view open, shows it and loads the finished page.
_parsedhtml.Append(_rssfooter);
_flagopen = anywheresoftware.b4a.keywords.Common.True;
_rssview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_rssview.LoadHtml(BA.ObjectToString(_parsedhtml));
return "";
}
/**
 * Alpha is a percentage, so 100 becomes 1.0 in the template.
 */
public String  _titlebackgroundcolor(int _red,int _green,int _blue,int _alpha) throws Exception{
_rsstitlebackground = _jfl._loadtextfilefromjar("titlebackground.html");
_rsstitlebackground = _rsstitlebackground.replace("$TITLEBACKGROUNDRED$",BA.NumberToString(_red)).replace("$TITLEBACKGROUNDGREEN$",BA.NumberToString(_green)).replace("$TITLEBACKGROUNDBLUE$",BA.NumberToString(_blue)).replace("$TITLEBACKGROUNDALPHA$",BA.NumberToString(((double)(_alpha))/(double)100));
return "";
}
/**
 * The link text color is set to the same RGB as the title text, so this replaces any earlier link
 * color.
 */
public String  _titletextcolor(int _red,int _green,int _blue) throws Exception{
_rsstitletextcolor = _jfl._loadtextfilefromjar("titletextcolor.html");
_rsstitletextcolor = _rsstitletextcolor.replace("$TITLETEXTRED$",BA.NumberToString(_red)).replace("$TITLETEXTGREEN$",BA.NumberToString(_green)).replace("$TITLETEXTBLUE$",BA.NumberToString(_blue));
_rsslinktextcolor = _jfl._loadtextfilefromjar("linktextcolor.html");
_rsslinktextcolor = _rsslinktextcolor.replace("$LINKTEXTRED$",BA.NumberToString(_red)).replace("$LINKTEXTGREEN$",BA.NumberToString(_green)).replace("$LINKTEXTBLUE$",BA.NumberToString(_blue));
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is run from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

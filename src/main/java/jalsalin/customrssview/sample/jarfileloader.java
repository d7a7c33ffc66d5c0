/*
 * Loads a named file as a stream, a bitmap or UTF-8 text, either from the app's assets folder or
 * as a class-path resource, depending on the _fromassets flag. The bitmap and text loaders both
 * open their stream through _loadfilefromjar, so the flag choice applies to all three.
 * innerInitialize builds the BA only once per instance and caches the sub lookup table in the
 * static htSubs, which is shared by every instance. It then raises class_globals, which resets
 * _fromassets to false, so _initialize must be called first and sets the flag only afterwards.
 */
package jalsalin.customrssview.sample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class jarfileloader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.customrssview.sample.jarfileloader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
			// In shell mode, the CREATE event is raised instead and the method returns before
			// class_globals runs.
			if (BA.isShellModeRuntimeCheck(ba)) {
				this.ba.raiseEvent2(null, true, "CREATE", true, "jalsalin.customrssview.sample.jarfileloader", ba);
				return;
			}
        }
		this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _fromassets = false;
	public String  _class_globals() throws Exception{
_fromassets = false;
return "";
}
public String  _initialize(BA ba,boolean _fromassets) throws Exception{
innerInitialize(ba);
// This must come after innerInitialize, because the class_globals event raised there sets
// _fromassets back to false.
this._fromassets = _fromassets;
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmapfromjar(String _fname) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _instream = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_instream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_instream = _loadfilefromjar(_fname);
// The bitmap is decoded fully from the stream here, which is why the stream can be closed on the
// next line.
_b.Initialize2((java.io.InputStream)(_instream.getObject()));
_instream.Close();
return _b;
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _loadfilefromjar(String _fname) throws Exception{
anywheresoftware.b4a.welverel.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _instream = null;
_r = new anywheresoftware.b4a.welverel.reflection.Reflection();
_instream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
if (_fromassets) { 
_instream = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fname);
 }else {
 // read the file as a class resource from the jar
_r.Target = this;
// Resources are resolved through this object's Class, and the leading "/" added below makes the
// name absolute from the class-path root: "img.png" becomes "/img.png".
_r.Target = _r.RunMethod("getClass");
_instream.setObject((java.io.InputStream)(_r.RunMethod2("getResourceAsStream","/"+_fname,"java.lang.String")));
// getResourceAsStream yields null for a missing resource, which leaves the wrapper uninitialized;
// it is logged and returned as is.
if (_instream.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogColor("Cannot find file: "+_fname,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
return _instream;
}
public String  _loadtextfilefromjar(String _fname) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The text is decoded as UTF-8 and read to the end in a single ReadAll call.
_tr.Initialize2((java.io.InputStream)(_loadfilefromjar(_fname).getObject()),"UTF8");
return _tr.ReadAll();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

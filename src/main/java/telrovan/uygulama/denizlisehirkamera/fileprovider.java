package telrovan.uygulama.denizlisehirkamera;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** The FileProvider class module: starter only initializes it. */
public class fileprovider extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba) throws Exception{
// Gives the module its own BA under its full class name, so getBA() is no longer null after
// initializing.
ba = new BA(_ba, this, null, "telrovan.uygulama.denizlisehirkamera.fileprovider");
return "";
}
}

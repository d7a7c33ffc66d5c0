/*
 * Activity that only loads the "bilgi" layout when it is created; it defines no other subs.
 */
package telrovan.uygulama.denizlisehirkamera;

import anywheresoftware.b4a.B4AActivity;

public class bilgi extends B4AActivity {
public String  _activity_create(boolean _firsttime) throws Exception{
_activity.LoadLayout("bilgi",activityBA);
return "";
}
}

// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Runs requests on a background thread; events _ResponseSuccess and _ResponseError on the main thread. */
public class HttpClientWrapper {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Execute(BA ba, HttpUriRequestWrapper request, int taskId) {
        new Thread(() -> {
            HttpResponeWrapper response = new HttpResponeWrapper();
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.getObject()).openConnection();
                response.setObject(c);
                int status = c.getResponseCode();
                if (status / 100 == 2)
                    ba.raiseEventFromDifferentThread(this, eventName + "_responsesuccess", response, taskId);
                else
                    ba.raiseEventFromDifferentThread(this, eventName + "_responseerror", response, c.getResponseMessage(), status, taskId);
            } catch (Exception e) {
                ba.raiseEventFromDifferentThread(this, eventName + "_responseerror", response, e.toString(), -1, taskId);
            }
        }).start();
    }

    /** A request: the URL to get. */
    public static class HttpUriRequestWrapper extends AbsObjectWrapper<String> {
        public void InitializeGet(String url) {
            setObject(url);
        }
    }

    public static class HttpResponeWrapper extends AbsObjectWrapper<HttpURLConnection> {
        /** Copies the body to out on a background thread, then raises eventName_StreamFinish(success, taskId). */
        public void GetAsynchronously(BA ba, String eventName, OutputStream out, boolean closeOutput, int taskId) {
            new Thread(() -> {
                boolean success = true;
                try (InputStream in = getObject().getInputStream()) {
                    in.transferTo(out);
                    if (closeOutput)
                        out.close();
                } catch (Exception e) {
                    ba.setLastException(e);
                    success = false;
                }
                ba.raiseEventFromDifferentThread(this, eventName + "_streamfinish", success, taskId);
            }).start();
        }
    }
}

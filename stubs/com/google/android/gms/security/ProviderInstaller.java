// Stand-in for Google Play services' ProviderInstaller, which no registry here serves: it reports
// back on the main thread, installed when the platform gives a TLS context, failed otherwise.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import javax.net.ssl.SSLContext;

public class ProviderInstaller {
    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Installs nothing, unlike Play services: this only checks for TLS.
                SSLContext.getInstance("TLS");
                listener.onProviderInstalled();
            } catch (Exception e) {
                listener.onProviderInstallFailed(1, null);
            }
        });
    }
}

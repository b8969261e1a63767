/*
 * Runs the signature check once at process start, after the base Application setup has completed.
 */
package com.zaltebex.casualidleegypttycoon;

import android.app.Application;

import com.bravetro.gvg.SignatureChecker;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SignatureChecker.checkSignature(this);
    }
}

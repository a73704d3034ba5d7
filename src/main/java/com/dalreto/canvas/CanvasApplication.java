/*
 * When the base context is attached, initializes the host override interceptor and then compares
 * the current process name with the package name. The startup action runs only in the package's
 * ":canvas" process.
 */
package com.dalreto.canvas;

import android.app.Application;
import android.content.Context;

import app.canvas.MultiActionLambda;

/** Application class. */
public final class CanvasApplication extends Application {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        app.canvas.HostOverrideInterceptor.init(base);
        String mainProcess = base.getPackageName();
        // Application.getProcessName is a static call that needs API 28 or later. The action is
        // constructed in every process, even though it is invoked in only one.
        String currentProcess = Application.getProcessName();
        MultiActionLambda action = new MultiActionLambda(1);
        // Only the ":canvas" process runs the action.
        if (currentProcess.equals(mainProcess.concat(":canvas"))) {
            action.invoke("canvas");
        }
    }
}

package com.lansavia.calmqibla;

import android.app.Application;

/**
 * The application. Its static state lives as long as the process, so it spans one app run.
 */
public class APP extends Application {

    /**
     * Set once the resume-reading dialog has been offered in this run.
     */
    public static boolean lastSeenDialogShown;
}

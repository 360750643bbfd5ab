/*
 * Shadows WebView's static setWebContentsDebuggingEnabled so that a test can read the last value
 * passed from the public debugging field, which stays null until the method is called.
 */
package com.solneto.libtinymceeditor;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Records whether the page was opened to remote debugging. */
@Implements(WebView.class)
public class DebuggingFlagWebView extends ShadowWebView {
    public static Boolean debugging;

    @Implementation
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        debugging = enabled;
    }
}

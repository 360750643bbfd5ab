/*
 * Watches focus changes across the window to track which EditText a keyboard helper should manage.
 * When focus moves to an EditText, it records the field and posts a task on it after 100 ms. When
 * focus moves anywhere else, it hides the keyboard for the recorded field and forgets it. All of
 * this is skipped once the helper's activity reference returns null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.solneto.xbqsdk.util.KeyboardFocusManager;

public final class KeyboardFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final KeyboardFocusManager manager;

    public KeyboardFocusListener(KeyboardFocusManager keyboardFocusManager) {
        this.manager = keyboardFocusManager;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        KeyboardFocusManager keyboardFocusManager = this.manager;
        jq.f(keyboardFocusManager, "this$0");
        if (((Activity) keyboardFocusManager.activityRef.get()) != null) {
            if (newFocus instanceof EditText) {
                EditText editText = (EditText) newFocus;
                keyboardFocusManager.focusedEditText = editText;
                if (editText != null) {
                    editText.postDelayed(new DelayedTask(7, keyboardFocusManager), 100L);
                    return;
                }
                return;
            }
            // Reached for a view that is not an EditText, or for null; moving straight between two
            // EditTexts only replaces the record and never hides the keyboard.
            EditText previousEditText = keyboardFocusManager.focusedEditText;
            if (previousEditText != null) {
                KeyboardFocusManager.hideKeyboard(previousEditText);
                keyboardFocusManager.focusedEditText = null;
            }
        }
    }
}

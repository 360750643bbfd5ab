/*
 * Routes clicks from many screens through one listener class. The kind fixed at construction picks
 * the action in onClick, and target is cast to the type that action needs. Kinds 0 to 7 each have
 * their own branch, and any other value falls to the default branch, which finishes the about
 * screen.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.appintro.AppIntroBase;
import com.mitaro.wordmobile.ui.filechooser.MediaStoreFileFragment;
import com.mitaro.wordmobile.ui.filechooser.StorageFileFragment;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment;
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity;
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity;
import com.solneto.xbqsdk.databinding.XbqActivityLoginBinding;

import java.io.File;
import java.util.ArrayList;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value outside 0 to 7, including negatives, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the kind's branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppIntroBase.l((AppIntroBase) this.target, view);
                return;
            case 1: {
                MediaStoreFileFragment fragment = (MediaStoreFileFragment) this.target;
                // The field is emptied first and search then runs with an empty query, so the
                // visible text and the active query agree.
                fragment.getViewBinding().searchInput.getText().clear();
                fragment.search("");
                return;
            }
            case 2: {
                StorageFileFragment fragment = (StorageFileFragment) this.target;
                File currentDir = fragment.currentDir;
                // Going up stops at the root. With no current directory, or with one that has no
                // parent such as "/", the click does nothing. From /sdcard/Download it opens
                // /sdcard.
                if (currentDir != null) {
                    File parentFile = currentDir.getParentFile();
                    if (parentFile != null) {
                        com.blankj.utilcode.util.c.a(parentFile.getAbsolutePath());
                        fragment.openDirectory(parentFile);
                    }
                }
                return;
            }
            case 3: {
                XbqLoginFragment fragment = (XbqLoginFragment) this.target;
                // The soft keyboard is hidden before the pager moves, so it does not stay open
                // over the next page.
                SoftInputHelper.hide(fragment.requireActivity());
                FragmentActivity activity = fragment.requireActivity();
                // Switch the login pager to its second page when hosted by the login activity
                if (activity instanceof XbqLoginActivity) {
                    ((XbqActivityLoginBinding) ((XbqLoginActivity) activity).getBinding()).viewPager.setCurrentItem(1, true);
                }
                return;
            }
            case 4:
                ((XbqLogActivity) this.target).finish();
                return;
            case 5:
                ((XbqShareAppActivity) this.target).finish();
                return;
            case 6:
                ((XbqVipActivity) this.target).onPayClick();
                return;
            case 7:
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity) this.target;
                // Opens the settings intent with an empty permission list under request code 1025,
                // so whoever handles the result can match it by that code.
                ActivityStarter.startForResult(new ActivityStartTarget(otherSettingActivity), PermissionIntents.settingsIntent(otherSettingActivity, new ArrayList(0)), 1025);
                return;
            // Reached for kind 8 and for any other unlisted value.
            default:
                ((XbqAboutActivity) this.target).finish();
                return;
        }
    }
}

/*
 * Confirms, then deletes the account through UserRepository.
 */
package unnamed

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

object AccountDeletion {
    /** Asks first, deletes the account on the server, then runs [onDeleted]. */
    fun confirmDeleteAccount(activity: FragmentActivity, repo: UserRepository, onDeleted: () -> Unit) {
        AlertDialog.Builder(activity).setTitle("注销账号").setMessage("注销后账号及其数据将被删除且无法恢复，确定注销吗？")
            .setNegativeButton("取消", DismissClickListener())
            .setPositiveButton("注销") { _, _ ->
                activity.lifecycleScope.launch {
                    // Runs in the activity's lifecycleScope, so closing it cancels a pending
                    // request; UserRepositoryImpl logs out locally only after a successful delete.
                    val resp = repo.deleteAccount()
                    // onDeleted runs only on success; a failure without a message shows a generic
                    // text.
                    if (resp.success()) onDeleted() else ToastUtils.showShort(resp.message ?: "注销失败")
                }
            }.show()
    }
}

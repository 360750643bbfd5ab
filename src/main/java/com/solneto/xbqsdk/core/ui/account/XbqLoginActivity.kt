// A plain stand-in for the SDK's sign-in service: a name and a password on the (stand-in) server.
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.UserRepositoryImpl
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.CommonApi
import unnamed.NetworkModule
import unnamed.UserRepository

/** Sign-in with a name and a password on the maker's server; finishes with RESULT_OK once logged in. */
class XbqLoginActivity : AppCompatActivity() {
    /**
     * Built on first use from a Retrofit that NetworkModule creates for this screen, not from an
     * injected instance.
     */
    private val userRepository: UserRepository by lazy { UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_login)
        val etUserName = findViewById<EditText>(R.id.etUserName)!!
        val etPassword = findViewById<EditText>(R.id.etPassword)!!
        findViewById<android.view.View>(R.id.btnLogin)!!.setOnClickListener {
            // The name is trimmed but the password is not, so spaces in a password are kept.
            val userName = etUserName.text.toString().trim()
            val password = etPassword.text.toString()
            // Either field empty shows a toast and sends no request; toast returns Unit, so it
            // serves as the early return value.
            if (userName.isEmpty() || password.isEmpty()) return@setOnClickListener toast("请输入用户名和密码")
            // Runs in lifecycleScope, so leaving the screen cancels a request still in flight.
            lifecycleScope.launch {
                val resp = userRepository.login(userName, password)
                // A failure without a message falls back to a generic text, and the screen stays
                // open for another try.
                if (!resp.success()) return@launch toast(resp.message ?: "登录失败")
                EventBus.getDefault().post(UserInfoChanged())
                // launch() uses startActivity, so RESULT_OK reaches only callers that started this
                // screen for a result; the event above is what tells the others.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    companion object {
        fun launch(activity: Activity) = activity.startActivity(Intent(activity, XbqLoginActivity::class.java))
    }
}

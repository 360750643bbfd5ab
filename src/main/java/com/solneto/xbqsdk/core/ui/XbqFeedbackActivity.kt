/*
 * Reads the feedback text and contact from the form and, on submit, sends them through
 * UserRepository. The screen closes only after the server reports success.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.net.UserRepositoryImpl
import kotlinx.coroutines.launch
import unnamed.CommonApi
import unnamed.NetworkModule
import unnamed.UserRepository

/** Feedback form: the text (required) and a contact, sent to the maker's server. */
class XbqFeedbackActivity : AppCompatActivity() {
    /**
     * The repository and its Retrofit service are created on first submit, not when the screen
     * opens.
     */
    private val userRepository: UserRepository by lazy { UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_feedback)
        // The layout must contain these ids, or the !! throws.
        val content = findViewById<EditText>(R.id.etContent)!!
        val contact = findViewById<EditText>(R.id.etContact)!!
        findViewById<android.view.View>(R.id.btnSubmit)!!.setOnClickListener {
            val text = content.text.toString().trim()
            // Text that is empty after trimming stops here with a prompt and sends nothing; the
            // contact may be empty.
            if (text.isEmpty()) return@setOnClickListener toast("请输入反馈内容")
            // lifecycleScope cancels the request if the activity is destroyed.
            lifecycleScope.launch {
                val resp = userRepository.feedback(text, contact.text.toString().trim())
                // A failed response keeps the form open for another try, and falls back to a
                // generic message when the server gives none.
                if (!resp.success()) return@launch toast(resp.message ?: "提交失败")
                toast("感谢您的反馈")
                finish()
            }
        }
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

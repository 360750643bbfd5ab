/*
 * Base dialog that inflates its ViewBinding by reflection and, in onStart, sizes the window to the
 * screen width minus a fixed margin.
 */
package com.mitaro.wordmobile.utils

import android.content.res.Resources
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class XbqDialogFragment<T : ViewBinding> : DialogFragment() {
    private val marginDp = 24
    lateinit var binding: T

    //for support viewbinding in fragment
    final override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // This reads the first type argument of the direct superclass, so a subclass must extend
        // XbqDialogFragment<ConcreteBinding> directly. binding is only set once onCreateView has
        // run.
        val genericSuperclass = javaClass.genericSuperclass as java.lang.reflect.ParameterizedType
        val clazz = genericSuperclass.actualTypeArguments[0] as Class<T>
        val method = clazz.getMethod("inflate", android.view.LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        return binding.root
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    final override fun onStart() {
        val dm = resources.displayMetrics
        val width = dm.widthPixels
        // 24dp is converted with the system density and rounded; at density 3.0 this gives 72 px,
        // which is subtracted once from the total width.
        val horiMargin = (marginDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        dialog?.window?.attributes?.width = width - horiMargin
        dialog?.window?.setGravity(Gravity.CENTER)
        super.onStart()
    }
}

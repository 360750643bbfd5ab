/*
 * Base activity that inflates its ViewBinding by reflection. onCreate passes the concrete class to
 * inflateBinding. inflateBinding walks up the superclass chain to the first generic parent whose
 * first type argument is a ViewBinding, and calls that binding's static inflate.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Activity whose content is the view binding named by its type argument. */
abstract class VBActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must call super.onCreate before touching binding, because until then it is
        // uninitialised.
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
    }
}

/** Finds the ViewBinding type argument up the class chain and calls its static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater): VB {
    var cls: Class<*>? = type
    while (cls != null) {
        // Only the first type argument is examined, so the binding type must come first in the
        // generic parent.
        val arg = (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
            // invoke gets null as its receiver because inflate is static; a binding class without
            // inflate(LayoutInflater) throws NoSuchMethodException.
            return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        }
        cls = cls.superclass
    }
    throw IllegalStateException("no ViewBinding type argument on $type")
}

/*
 * Fragment counterpart of VBActivity, using the same reflective inflateBinding with the inflater
 * it is given.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Fragment whose view is the view binding named by its type argument. */
abstract class VBFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so binding always refers to the most recently created
        // view.
        binding = inflateBinding(javaClass, inflater)
        return binding.root
    }
}

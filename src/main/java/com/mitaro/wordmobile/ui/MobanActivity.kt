/*
 * Declares an activity tied to its layout binding, adding no behavior.
 */
package com.mitaro.wordmobile.ui

import com.mitaro.wordmobile.databinding.ActivityMobanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobanActivity : Hilt_MobanActivity<ActivityMobanBinding>()

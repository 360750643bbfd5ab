package com.mitaro.wordmobile.ui

import com.mitaro.wordmobile.databinding.ActivityMobanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point that adds nothing beyond BaseActivity.
 */
@AndroidEntryPoint
class MobanActivity : Hilt_MobanActivity<ActivityMobanBinding>()

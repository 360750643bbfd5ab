/*
 * Hilt entry-point activity whose behaviour lives entirely in its layout-bound base.
 */
package com.mitaro.wordmobile.ui

import com.mitaro.wordmobile.databinding.ActivityDocumentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentActivity : Hilt_DocumentActivity<ActivityDocumentBinding>()

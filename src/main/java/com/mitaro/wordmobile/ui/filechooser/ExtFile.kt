package com.mitaro.wordmobile.ui.filechooser

import java.io.File

/** A picked file posted to the chooser. */
class ExtFile(path: String) : File(path)

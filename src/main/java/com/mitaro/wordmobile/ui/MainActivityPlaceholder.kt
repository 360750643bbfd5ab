package com.mitaro.wordmobile.ui

import com.mitaro.wordmobile.databinding.ActivityMainBinding

/**
 * Temporary: the main screen's layout without its tabs, until the four tab fragments compile.
 * Then this file goes and MainActivity.kt (excluded in pom.xml) comes in.
 */
class MainActivity : Hilt_MainActivity<ActivityMainBinding>()

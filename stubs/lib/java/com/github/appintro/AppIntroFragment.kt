// Stand-in for AppIntro's AppIntroFragment (not served): a slide of title, image and description
// over a background drawable.
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        fun text(key: String, color: String, size: Float) = TextView(context).apply {
            text = args.getCharSequence(key); textSize = size; gravity = Gravity.CENTER
            // A colour left at 0 gives fully transparent text here, while AppIntro keeps its
            // default colour for 0.
            setTextColor(args.getInt(color)); setPadding(48, 24, 48, 24)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER
            if (args.getInt("bg") != 0) setBackgroundResource(args.getInt("bg"))
            addView(text("title", "titleColor", 24f))
            addView(ImageView(context).apply { setImageResource(args.getInt("image")) }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(text("description", "descriptionColor", 16f))
        }
    }

    companion object {
        fun newInstance(
            title: CharSequence? = null, description: CharSequence? = null, imageDrawable: Int = 0,
            titleColor: Int = 0, descriptionColor: Int = 0, backgroundDrawable: Int = 0,
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence("title", title); putCharSequence("description", description); putInt("image", imageDrawable)
                putInt("titleColor", titleColor); putInt("descriptionColor", descriptionColor); putInt("bg", backgroundDrawable)
            }
        }
    }
}

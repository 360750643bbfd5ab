/*
 * Lists documents of one FileTypeEnum found through MediaStoreUtils, filtered by a keyword.
 * onViewCreated restores the type from its enum name, wires the search box and buttons to
 * loadAllFiles, and runs a first unfiltered load. Tapping a row's open button posts its File over
 * EventBus for the host activity, and a PermissionGrantedEvent triggers a fresh unfiltered scan.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaro.wordmobile.databinding.FragmentMediastoreFileBinding
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.ui.filechooser.mediastore.MediaStoreUtils
import com.shxcwl.docx.R
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.registerEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionGrantedEvent
import unnamed.setOnClick
import unnamed.viewBinding
import java.io.File

class MediaStoreFileFragment : Fragment(R.layout.fragment_mediastore_file) {
    private var fileType: FileTypeEnum? = null
    private val binding: FragmentMediastoreFileBinding by viewBinding(FragmentMediastoreFileBinding::bind)
    private val adapter: FileAdapter by lazy {
        FileAdapter()
    }

    /**
     * Each call rescans and replaces the whole list with setList, so results never accumulate. The
     * empty view is set after the data, so an empty scan shows xbq_empty_view.
     */
    private fun loadAllFiles(keyword: String) {
        // Guards calls such as the permission event arriving when no valid type was set.
        if (fileType == null) {
            return
        }

        launch {
            val files =
                MediaStoreUtils.scanFileByType(requireContext(), fileType!!, keyword).map {
                    File(it.filePath)
                }
            adapter.setList(files)

            adapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionGranted(event: PermissionGrantedEvent) {
        // Reloads with an empty keyword, so any text still in the search box is ignored for this
        // scan.
        loadAllFiles("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEventBus()

        fileType =
            arguments?.getString("EXTRA_FILE_TYPE")?.let {
                FileTypeEnum.valueOf(
                    it
                )
            }

        if (fileType == null) {
            return
        }

        binding.etKeyWord.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim()
                // Fires on every edit, so typing "ab" runs one scan for "a" and another for "ab".
                loadAllFiles(keyword)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.rvImagelist.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MediaStoreFileFragment.adapter
        }

        // Posted as a plain File, which the activity's onFileRecevied receives. Only files show
        // the open button, so folders are never posted this way.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            EventBus.getDefault().post(adapter.getItem(position) as File)
        }
        // Setting empty text triggers the TextWatcher, which reloads the unfiltered list.
        binding.ivClearKeyword.setOnClickListener { binding.etKeyWord.setText("") }
        binding.ivSearch.setOnClick {
            loadAllFiles(binding.etKeyWord.text.toString().trim())
        }


        loadAllFiles("")

    }


    companion object {
        @JvmStatic
        fun newInstance(type: FileTypeEnum) = MediaStoreFileFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_FILE_TYPE", type.name)
            }
        }
    }
}

/*
 * Shows a full-height, undimmed dialog for searching every channel in the cached playlist. When
 * the view is created, all categories are flattened into a channel list and a parallel list of
 * category/channel positions, and both go to a SearchAdapter shown in a two-column grid. Each edit
 * of the search field runs the adapter's filter. The reset button clears the field, which filters
 * again, and the close button dismisses the dialog.
 */
package com.pellenex.trvddm.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.pellenex.trvddm.R
import com.pellenex.trvddm.adapter.SearchAdapter
import com.pellenex.trvddm.databinding.SearchDialogBinding
import com.pellenex.trvddm.extension.isFavorite
import com.pellenex.trvddm.extra.UiMode
import com.pellenex.trvddm.model.PlayData
import com.pellenex.trvddm.model.Playlist

class SearchDialog : DialogFragment() {

    /**
     * Backing binding, set only between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: SearchDialogBinding? = null
    private val binding get() = _binding!!

    private var isTelevision = UiMode().isTelevision()
    lateinit var searchAdapter: SearchAdapter

    override fun onStart() {
        super.onStart()

        // Runs on every start, once the window exists: the width wraps its content, the height
        // fills the screen, and the dim behind the dialog is removed.
        dialog?.let { dialog ->
            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Needs an attached activity; without one the dialog is null and the final non-null assertion
     * throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            AppCompatDialog(it, R.style.ThemeOverlay_Material3_BottomSheetDialog)
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SearchDialogBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // These lists are parallel: entry i of channels and entry i of listdata describe the same
        // channel, and listdata holds its category and channel index. For categories [Favorites
        // with 2 channels, News with 3], only News is added, giving PlayData(1,0), (1,1) and
        // (1,2).
        val channels: MutableList<Any?> = arrayListOf()
        val listdata: MutableList<PlayData> = arrayListOf()
        val playlist = Playlist.cached
        playlist.categories.forEachIndexed { catId, category ->
            // skip the favorites category when it sits at the first position
            if (catId != 0 || !category.isFavorite())
                category.channels?.forEachIndexed { chId, channel ->
                    channels.add(channel)
                    listdata.add(PlayData(catId,chId))
                }
        }
        searchAdapter = SearchAdapter(channels, listdata)
        // Passes the adapter to the layout's data-binding variable of the same name, which is
        // separate from the fragment's field.
        binding.apply {
            searchAdapter = this@SearchDialog.searchAdapter
            searchList.layoutManager = GridLayoutManager(context, spanColumn())
            searchList.visibility = View.VISIBLE
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Any change, including clearing, reruns the filter with the full current text and
            // shows both the list and the reset button.
            override fun afterTextChanged(s: Editable) {
                searchAdapter.filter.filter(s)
                binding.apply {
                    searchList.visibility = View.VISIBLE
                    searchReset.visibility = View.VISIBLE
                }

            }
        })

        // Setting the text fires the watcher once with empty text, so the adapter is filtered with
        // an empty query and the reset button becomes visible right away.
        binding.searchInput.setText("")
        binding.searchReset.setOnClickListener {
            // Clearing the text goes through the watcher, so the filter runs again with an empty
            // query.
            binding.searchInput.text?.clear()
        }

        binding.searchClose.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fixed column count for the result grid.
     */
    private fun spanColumn() : Int{
        return 2
    }

}

/*
 * Search results list for a dialog. channels and listdata are parallel lists, so an item's index
 * in one gives its place in the playlist from the other. shown holds the indexes that pass the
 * name filter and decides which items are visible. Tapping a result opens PlayerActivity at that
 * place and closes the dialog that holds the list.
 */
package com.pellenex.trvddm.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.pellenex.trvddm.PlayerActivity
import com.pellenex.trvddm.databinding.CariChannelBinding
import com.pellenex.trvddm.model.Channel
import com.pellenex.trvddm.model.PlayData

/** Every channel of the playlist with its place in it; the filter keeps those whose name matches. */
class SearchAdapter(
    private val channels: MutableList<Any?>,
    private val listdata: MutableList<PlayData>,
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>(), Filterable {

    class ViewHolder(val binding: CariChannelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds indexes into channels and listdata, not positions; it starts as every index so the
     * full list shows before any filtering.
     */
    private var shown: List<Int> = channels.indices.toList()
    /**
     * Set on attach and used as the Context for taps; taps before attach are ignored.
     */
    private var recyclerView: RecyclerView? = null

    private val clickListener = object : ChannelClickListener {
        override fun onClicked(channel: Channel?, catId: Int, chId: Int) {
            val view = recyclerView ?: return
            view.context.startActivity(
                Intent(view.context, PlayerActivity::class.java)
                    .putExtra(PlayerActivity.CATEGORY, catId)
                    .putExtra(PlayerActivity.CHANNEL, chId)
            )
            // Finds the DialogFragment that holds the list and closes it after starting the
            // player; this throws if the view is not inside a fragment.
            FragmentManager.findFragment<DialogFragment>(view).dismiss()
        }

        override fun onLongClicked(channel: Channel?, catId: Int, chId: Int) = false

        override fun onFocusChanged(view: View, hasFocus: Boolean) {}
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CariChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val index = shown[position]
        // Each element must be a Channel, or the cast throws.
        holder.binding.modelChannel = channels[index] as Channel
        holder.binding.catId = listdata[index].catId
        holder.binding.chId = listdata[index].chId
        holder.binding.clickListener = clickListener
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = shown.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes empty, and empty text matches every name because every
            // string contains the empty string. For example, " ne " trims to "ne" and matches
            // "News".
            val text = constraint?.toString()?.trim().orEmpty()
            return FilterResults().apply {
                // Runs on the filter's worker thread; null names are compared as empty.
                values = channels.indices.filter { (channels[it] as Channel).name.orEmpty().contains(text, ignoreCase = true) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the UI thread; the whole list is redrawn because the matching set can change
            // anywhere.
            shown = results.values as List<Int>
            notifyDataSetChanged()
        }
    }
}

/*
 * Adapter for one category's channels. Each item binds the channel, the category index given at
 * construction, its own position as the channel index, and the shared click listener.
 */
package com.pellenex.trvddm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellenex.trvddm.databinding.ItemChannelBinding
import com.pellenex.trvddm.model.Channel

class ChannelAdapter(
    private val channels: List<Channel>,
    private val catId: Int,
    private val clickListener: ChannelClickListener,
) : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChannelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.modelChannel = channels[position]
        holder.binding.catId = catId
        /**
         * The position serves as the channel index, which holds only while the list keeps the
         * order PlayerActivity indexes.
         */
        holder.binding.chId = position
        holder.binding.clickListener = clickListener
        /**
         * Binds at once so a recycled item does not briefly show the previous channel.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = channels.size
}

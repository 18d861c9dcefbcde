/*
 * Adapter for the home screen's vertical list. Each row shows a category name and a horizontal
 * list of its channels, backed by a new ChannelAdapter that carries the row's position as the
 * category index. Clicks from every channel row go to the single listener passed in.
 */
package com.pellenex.trvddm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellenex.trvddm.databinding.ItemCategoryBinding
import com.pellenex.trvddm.model.Category

class CategoryAdapter(
    private val categories: List<Category>,
    private val clickListener: ChannelClickListener,
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Each row's channel list scrolls horizontally; this is set once per view holder, not on
         * every bind.
         */
        binding.rvChannels.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.catModel = category
        holder.binding.textCategory.text = category.name
        // The row position becomes the category index for every channel in the row, so positions
        // must follow the category order PlayerActivity reads. Null channels give an empty row.
        holder.binding.chAdapter = ChannelAdapter(category.channels.orEmpty(), position, clickListener)
        // Applies the bound values now rather than on the next frame, so a recycled row never
        // shows the previous category.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = categories.size
}

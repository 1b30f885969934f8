/*
 * Shows a list of Pharmacy entries through ItemSearchBinding and reports each tap as the row's
 * index through an optional listener.
 */
package com.miviria.fsa.mvvm.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miviria.fsa.data.entities.Pharmacy
import com.miviria.fsa.databinding.ItemSearchBinding

class SearchListAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {

    var items: List<Pharmacy> = arrayListOf()
        set(value) {
            // Replacing the list redraws every row through notifyDataSetChanged, with no per-item
            // diffing.
            field = value

            notifyDataSetChanged()
        }

    /**
     * Receives the adapter position of the tapped row; the caller maps it back into items.
     */
    var listener: ((index: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindTo(items[position])

    override fun getItemCount() = items.size


    inner class ViewHolder(private val binding: ItemSearchBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View) {
            // The position is read at click time, so it matches the row's current place. It is
            // NO_POSITION (-1) while the row is being removed.
            listener?.invoke(bindingAdapterPosition)
        }

        fun bindTo(pharmacy: Pharmacy) {
            // The holder registers itself as the root view's click listener on every bind.
            binding.root.setOnClickListener(this)
            binding.model = pharmacy
            binding.executePendingBindings()
        }

    }
}

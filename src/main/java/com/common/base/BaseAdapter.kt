package com.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one data-binding row layout. Subclasses bind a row and name the views that
 * report a tap to the listener set with setItemClickListener.
 */
abstract class BaseAdapter<B : ViewDataBinding, T>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BaseAdapter.BindingHolder<B>>() {

    /**
     * An ArrayList, as screens hand it on to the player as a Serializable extra.
     */
    val displayList = ArrayList<T>()

    private var itemClickListener: ((view: View, position: Int, item: T) -> Unit)? = null

    abstract fun onBind(binding: B, position: Int, item: T, payloads: List<Any>)

    abstract fun setClickableView(binding: B): List<View>

    fun setItemClickListener(listener: (view: View, position: Int, item: T) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = BindingHolder(binding)
        setClickableView(binding).forEach { view ->
            view.setOnClickListener {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) itemClickListener?.invoke(it, position, displayList[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) =
        onBind(holder.binding, position, displayList[position], emptyList())

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int, payloads: MutableList<Any>) =
        onBind(holder.binding, position, displayList[position], payloads)

    override fun getItemCount() = displayList.size

    /**
     * Replaces the list.
     */
    fun addAll(list: List<T>) {
        displayList.clear()
        displayList.addAll(list)
        notifyDataSetChanged()
    }

    fun appendAll(list: List<T>) {
        val start = displayList.size
        displayList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Replaces the list with the items of list that shown does not hold.
     */
    fun addAllWithFilter(list: List<T>, shown: List<T>) = addAll(list.filterNot { it in shown })

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}

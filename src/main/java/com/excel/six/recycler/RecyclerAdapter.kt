package com.excel.six.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds each item of dataList to layoutId through data binding, as the variable variableId.
 * The property setters get other JVM names so the explicit setDataList/setLayoutManger calls
 * written in Kotlin do not clash with them.
 */
class RecyclerAdapter<T>(private val layoutId: Int, private val variableId: Int) :
    RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

    @set:JvmName("assignDataList")
    var dataList: MutableList<T> = mutableListOf()

    /** Null leaves the owner's choice to deployAdapter, which falls back to a vertical list. */
    @set:JvmName("assignLayoutManger")
    var layoutManger: RecyclerView.LayoutManager? = null

    private var convert: ((ViewHolder, T, Int) -> Unit)? = null
    private var itemClick: ((View, T, Int) -> Unit)? = null

    fun setDataList(list: MutableList<T>) {
        // Only swaps the list reference; the adapter is not notified here.
        dataList = list
    }

    fun setLayoutManger(manager: RecyclerView.LayoutManager) {
        layoutManger = manager
    }

    fun onConvert(block: (ViewHolder, T, Int) -> Unit) {
        convert = block
    }

    fun onItemClick(block: (View, T, Int) -> Unit) {
        itemClick = block
    }

    /**
     * convertView is just another name for itemView.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val convertView: View get() = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // setVariable returns false for an id the layout does not declare, and that result is
        // ignored, so such an item binds nothing.
        holder.binding.setVariable(variableId, item)
        // Binds now rather than on the next frame, so the row is filled before it is measured and
        // before convert runs.
        holder.binding.executePendingBindings()
        // Runs after the binding, so changes made in convert override the values set by the
        // binding.
        convert?.invoke(holder, item, position)
        // The listener is replaced on every bind, using the item and position from that bind; a
        // click does nothing when no onItemClick is set.
        holder.itemView.setOnClickListener { itemClick?.invoke(it, item, position) }
    }
}

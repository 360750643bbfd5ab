/*
 * Builds a RecyclerView adapter from a layout resource and a list. Each item gets a plain
 * ViewHolder around the inflated view, and all binding goes to the caller's lambda. That lambda
 * receives the whole list and the position, so it indexes the data itself.
 */
package com.solneto.libtinymceeditor.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

inline fun <reified T> Context.createAdapter(
    @LayoutRes layoutRes: Int,
    datas: List<T>,
    crossinline bind: (holder: RecyclerView.ViewHolder, data: List<T>, position: Int) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(this@createAdapter)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so the layout params resolve.
            val view = inflater.inflate(layoutRes, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bind(holder, datas, position)
        }

        override fun getItemCount(): Int {
            // The list is captured, not copied, so the count is read from it on each call.
            return datas.size
        }
    }
}

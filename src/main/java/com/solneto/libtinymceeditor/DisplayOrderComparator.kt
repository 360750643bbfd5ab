/*
 * Sorts toolbar items by ascending displayOrder; ties return zero, so a stable sort keeps their
 * existing order.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean

class DisplayOrderComparator : Comparator<TinyToolbarItemBean> {
    override fun compare(o1: TinyToolbarItemBean, o2: TinyToolbarItemBean): Int {
        return compareValues(o1.displayOrder, o2.displayOrder)
    }
}

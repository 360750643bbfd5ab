package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean

import unnamed.ag0

/**
 * A concrete subclass fixes the List<TinyToolbarItemBean> type argument in the class signature.
 */
class ToolbarItemListType : ag0<List<TinyToolbarItemBean>>()

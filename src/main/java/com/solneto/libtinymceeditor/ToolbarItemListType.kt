/*
 * Gson type token that keeps the generic List<TinyToolbarItemBean> for deserializing saved items.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean

import com.google.gson.reflect.TypeToken

class ToolbarItemListType : TypeToken<List<TinyToolbarItemBean>>()

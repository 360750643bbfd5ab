/*
 * Wraps one DocBean as a new-document event; @Keep stops shrinkers removing it.
 */
package com.mitaro.wordmobile.bean.event

import androidx.annotation.Keep
import com.mitaro.wordmobile.db.entity.DocBean

@Keep
class NewDocumentEvent(val data: DocBean)

package unnamed

import android.content.Context
import android.content.ContextWrapper

/** The context Room opens the document database with. */
class DatabaseContext(base: Context) : ContextWrapper(base)

/*
 * Deletes folder contents on a background thread and tracks the bytes left in an AtomicInteger.
 * CacheCleaner and AppCacheCleaner each hold their own manager, so their runs are tracked apart.
 */
package unnamed

import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** A clean run on its own thread; [count] is the bytes it has yet to delete (0 once done). */
class CleanTask(val thread: Thread, val count: AtomicInteger)

/** Holds the latest clean run. */
open class CleanTaskManager {
    @Volatile private var task: CleanTask? = null

    fun getTask(): CleanTask? = task

    /** Deletes what is inside [dirs] in the background. */
    fun start(vararg dirs: File?): CleanTask {
        // Only each folder's direct entries are collected; null folders, and folders whose listing
        // is null, add nothing, and the folders themselves stay.
        val files = dirs.filterNotNull().flatMap { it.listFiles()?.toList() ?: emptyList() }
        val count = AtomicInteger(files.sumOf { FileUtils.getLength(it) }.toInt())
        val thread = Thread {
            // Entries of 3000 and 500 bytes start count at 3500; deleting the first drops it to
            // 500. A failed deletion subtracts nothing.
            files.forEach { val size = FileUtils.getLength(it); if (it.deleteRecursively()) count.addAndGet(-size.toInt()) }
        }
        // Stored before the thread starts, so getTask() sees the new run at once; it replaces any
        // earlier run, whose thread keeps going.
        return CleanTask(thread, count).also { task = it; thread.start() }
    }
}

/** Cleans the app's cache folders. */
class CacheCleaner private constructor() : CleanTaskManager() {
    companion object {
        private val instance = CacheCleaner()
        @JvmStatic fun getInstance() = instance
    }
}

/** Cleans the app's temporary files. */
class AppCacheCleaner private constructor() {
    val taskManager = CleanTaskManager()

    companion object {
        private val instance = AppCacheCleaner()
        @JvmStatic fun getInstance() = instance
    }
}

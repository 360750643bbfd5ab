/*
 * Applies a received settings frame to the connection: it merges the frame over the current peer
 * settings, stores the result, schedules an acknowledgement task and passes the settings to the
 * writer. All of this runs under the writer lock and then the connection lock, so nothing is
 * written while peerSettings changes. Streams are adjusted afterwards, outside both locks, each
 * under its own monitor.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

internal class SettingsFrameReader(
    name: String,
    val handler: Connection.Reader,
    val settings: Settings
) : NamedRunnable(name, true) {

    /**
     * This is always false, so execute always takes the merge branch and never replaces the old
     * settings outright.
     */
    val clearPrevious = false

    override fun execute(): Long {
        val connection = handler.connection
        val clearPrevious = this.clearPrevious
        var mergedSettings = settings

        val delta = Ref.LongRef()
        val processActions = Ref.ObjectRef<Array<Stream>?>()

        val ackSettings = Ref.ObjectRef<Settings>().apply {
            synchronized(connection.writer) {
                synchronized(connection) {
                    val oldValues = connection.peerSettings
                    if (!clearPrevious) {
                        val newValues = Settings()
                        // Copy the values already set, then overlay the newly received ones
                        for (id in 0 until 10) {
                            // Bit id of setBits marks a present value; with setBits 0b101 only ids
                            // 0 and 2 are copied, and values from the new frame later overwrite
                            // matching ids.
                            if (((1 shl id) and oldValues.setBits) != 0) {
                                newValues.set(id, oldValues.values[id])
                            }
                        }
                        for (id in 0 until 10) {
                            if (((1 shl id) and mergedSettings.setBits) != 0) {
                                newValues.set(id, mergedSettings.values[id])
                            }
                        }
                        mergedSettings = newValues
                    }
                    element = mergedSettings

                    // Example: an old size of 3 and a merged size of 5 give delta 2; streams are
                    // snapshotted only when delta is non-zero and some streams exist.
                    delta.element = mergedSettings.size() - oldValues.size().toLong()
                    processActions.element = if (delta.element != 0L && connection.streams.isNotEmpty()) {
                        connection.streams.values.toTypedArray()
                    } else null

                    connection.peerSettings = element!!
                    connection.connectionScheduledPool.schedule(SettingsAckTask("${connection.connectionName} onSettings", handler, this), 0L)
                }
                try {
                    connection.writer.applySettings(element!!)
                } catch (e: IOException) {
                    connection.failConnection(e)
                }
            }
        }
        processActions.element?.let {
            for (stream in it) {
                synchronized(stream) {
                    stream.windowUpdate += delta.element
                    // Only growth wakes threads that are waiting on the stream.
                    if (delta.element > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}

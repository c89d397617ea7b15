package unnamed

import com.galrira.util.LogLevel

/**
 * Enables or disables logs by [LogLevel].
 */
class LogLevelManager {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(-1340171423, 1184627172, 2086116710, byteArrayOf(), false)

        /**
         * Contains the current set of enabled [LogLevel]s
         */
        private val enabledLevels = mutableSetOf<LogLevel>()

        /**
         * Adds the [level] to [enabledLevels]; [LogLevel.ALL] adds every concrete level
         */
        fun enable(level: LogLevel) {
            when (level) {
                LogLevel.ALL -> {
                    enabledLevels.add(LogLevel.DEBUG)
                    enabledLevels.add(LogLevel.INFO)
                    enabledLevels.add(LogLevel.WARN)
                    enabledLevels.add(LogLevel.VERBOSE)
                    enabledLevels.add(LogLevel.ERROR)
                    enabledLevels.add(LogLevel.WTF)
                }

                else -> enabledLevels.add(level)
            }
        }

        /**
         * Adds the [levels] to [enabledLevels]; if they contain [LogLevel.ALL] every concrete level is added
         */
        fun enableLevels(vararg levels: LogLevel) {
            when {
                levels.contains(LogLevel.ALL) -> {
                    enabledLevels.add(LogLevel.DEBUG)
                    enabledLevels.add(LogLevel.INFO)
                    enabledLevels.add(LogLevel.WARN)
                    enabledLevels.add(LogLevel.VERBOSE)
                    enabledLevels.add(LogLevel.ERROR)
                    enabledLevels.add(LogLevel.WTF)
                }

                else -> enabledLevels.addAll(levels)
            }
        }

        /**
         * Removes the [level] from the [enabledLevels]
         */
        fun disable(level: LogLevel) {
            enabledLevels.remove(level)
        }

        /**
         * Returns true if the provided [level] is enabled otherwise false
         */
        fun isEnabled(level: LogLevel): Boolean {
            return enabledLevels.contains(level)
        }
    }
}

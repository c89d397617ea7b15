package com.galrira.util

/**
 * Log levels that LogLevelManager can enable; ALL stands for every other level.
 */
enum class LogLevel {
    ALL, DEBUG, INFO, WARN, VERBOSE, ERROR, WTF
}

package com.galrira.view.common

/**
 * The kinds of alert dialog the app shows.
 */
enum class AlertType {
    ALERT, CONFIRM, WARNING, ERROR, IMAGE
}

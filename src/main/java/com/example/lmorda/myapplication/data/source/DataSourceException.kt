/*
 * An open exception type with an optional message, which data-source code can throw or subclass.
 */
package com.example.lmorda.myapplication.data.source

open class DataSourceException(message: String? = null) : Exception(message)

/*
 * Holds three optional text-change callbacks, each null until set, so callers must null-check
 * before invoking.
 */
package unnamed

import android.text.Editable

class TextChangeListeners {

  var afterTextChanged: ((Editable) -> Unit)? = null
  var onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null
  var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    /**
     * A function taking Editable? fits the Editable-typed field, since a nullable parameter
     * accepts non-null arguments.
     */
    fun setAfterTextChangedChecked(function: (Editable?) -> Unit) {
        this.afterTextChanged = function
    }

    fun setOnTextChangedChecked(function: (CharSequence?, Int, Int, Int) -> Unit) {
        this.onTextChanged = function
    }

    fun setBeforeTextChangedChecked(function: (CharSequence?, Int, Int, Int) -> Unit) {
        this.beforeTextChanged = function
    }
}

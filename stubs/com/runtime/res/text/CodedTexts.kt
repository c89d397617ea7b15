// Stand-in for the hidden-string decoder CodedTexts: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package com.runtime.res.text

object CodedTexts {
    @JvmStatic fun text(vararg key: Any?): String = "0"
}

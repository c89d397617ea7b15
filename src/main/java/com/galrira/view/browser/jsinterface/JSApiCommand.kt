/*
 * Parses a JSON command string into a command type, a command name and an optional parameters
 * object, each read under the key held in its matching upper-case field. A missing or non-string
 * type or command falls back to the decoded default the property starts with, and missing
 * parameters leave null.
 */
package com.galrira.view.browser.jsinterface

import org.json.JSONObject

import unnamed.StringDecoder

class JSApiCommand(commandString: String) {
    var COMMAND_TYPE:String = StringDecoder.decodeFourKeysThenBytes(-949951203, -529220644, 440304929, -1295110135, byteArrayOf(), false)

    var commandType = StringDecoder.decodeOneKeyBytesTwoKeys(1703311888, byteArrayOf(), -186096065, -523764950, false)
        set(value)
        {
            field = value
        }

    var COMMAND:String =StringDecoder.decodeTwoKeysBytesOneKey(388571799, 166218816, byteArrayOf(), -544542914, false)

    var command = StringDecoder.decodeOneKeyBytesTwoKeys(1703311888, byteArrayOf(), -186096065, -523764950, false)
        set(value)
        {
            field = value
        }

    var PARAMETERS:String= StringDecoder.decodeThreeKeysBytesOneKey(-305096855, -2132255572, 742296379, byteArrayOf(), -303779736, false)

    var parameters:JSONObject?=null
        set(value)
        {
            field = value
        }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the key fields above are
     * already set here; placing this block above them would read null keys.
     */
    init {
        // A malformed commandString makes this constructor throw JSONException, which is not
        // caught, so the object is not created.
        val commandObjectJSON = JSONObject(commandString)

        try {
            commandType = commandObjectJSON.getString(COMMAND_TYPE)
        }catch(e:Exception){
            commandType = StringDecoder.decodeOneKeyBytesTwoKeys(1703311888, byteArrayOf(), -186096065, -523764950, false)
        }

        try {
            this.command = commandObjectJSON.getString(COMMAND)
        }catch(e:Exception){ //no command
            this.command = StringDecoder.decodeOneKeyBytesTwoKeys(1703311888, byteArrayOf(), -186096065, -523764950, false)
        }

        try {
            // getJSONObject throws both when the key is absent and when its value is not an
            // object; both cases end as null.
            parameters = commandObjectJSON.getJSONObject(PARAMETERS)
        }catch(e:Exception){ //no parameters
            parameters = null
        }
    }

}

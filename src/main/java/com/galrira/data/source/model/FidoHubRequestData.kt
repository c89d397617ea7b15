/*
 * Holds sixteen mutable, nullable String fields and renders them all in toString. Each field
 * starts from the same StringDecryptor.unscrambleString call with identical arguments. Callers
 * then overwrite them as needed. toString puts a label from StringDecryptor in front of each
 * field's current value, so its output reflects whatever the fields hold at the moment it is
 * called.
 */
package com.galrira.data.source.model

import unnamed.StringDecryptor

/**
 * Has no constructor parameters and does no validation, so any field can be set, replaced or
 * nulled at any time in any order.
 */
class FidoHubRequestData {
    /**
     * All sixteen initializers repeat this exact call with the same four numbers, an empty byte
     * array and false, so every field starts from the same returned value.
     */
    var TR: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_TRACE_NO: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_VERSION: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_FIDO: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_RET_CODE: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_PUBKEY: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_ENC_NIDCN: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_AAID: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_CODE: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_NEED_KEY: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_PRIVKEY: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_NIDCT: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_SW_DEVICE_USE: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_AUTH_RESULT: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_SITE_CODE: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)
    var DATA_KEY_SVC_CODE: String? = StringDecryptor.unscrambleString(909503405, -994291853, byteArrayOf(), -937899898, false)

    /**
     * Builds a single string in field declaration order, and each label comes from a different
     * StringDecryptor method and argument set. Every call passes an empty byte array and false.
     * Because String.plus accepts null, a field set to null appears as the text "null" rather than
     * throwing. The result always ends with ")". Adding or reordering fields means editing this
     * chain by hand to keep the labels aligned with their values.
     */
    override fun toString(): String {
        return StringDecryptor.decodeString(-371653812, byteArrayOf(), -1124062802, false) + TR + StringDecryptor.decryptString(byteArrayOf(), 1969691948, 1690999654, 932541072, false) + DATA_KEY_TRACE_NO + StringDecryptor.unscrambleString(464894514, -659715134, byteArrayOf(), 250318867, false) + DATA_KEY_VERSION + StringDecryptor.revealString(348547141, 908598395, byteArrayOf(), -2022734210, -717551231, false) + DATA_KEY_FIDO + StringDecryptor.decryptString(byteArrayOf(), -932944832, -94476503, 783813793, false) + DATA_KEY_RET_CODE + StringDecryptor.revealString(1767740523, 125349112, byteArrayOf(), 1544736796, 1646342809, false) + DATA_KEY_PUBKEY + StringDecryptor.revealString(-1276093148, 1099047842, byteArrayOf(), -1199371235, -609775141, false) + DATA_KEY_ENC_NIDCN + StringDecryptor.restoreString(-1845740296, byteArrayOf(), 1941205273, 676668757, 648300411, false) + DATA_KEY_AAID + StringDecryptor.restoreString(-784528336, byteArrayOf(), 717059718, 1174155811, 2065409401, false) + DATA_KEY_CODE + StringDecryptor.deobfuscateString(-1609278208, 931415914, -1846140832, -398971586, byteArrayOf(), false) + DATA_KEY_NEED_KEY + StringDecryptor.decipherString(-1488840597, byteArrayOf(), -909546314, -670481173, false) + DATA_KEY_PRIVKEY + StringDecryptor.restoreString(1039007342, byteArrayOf(), 133448938, 1834394537, -346373421, false) + DATA_KEY_NIDCT + StringDecryptor.revealString(-1063614984, -426049244, byteArrayOf(), 1900061114, -259992885, false) + DATA_KEY_SW_DEVICE_USE + StringDecryptor.revealString(228851769, -1315971122, byteArrayOf(), 946944118, -83441857, false) + DATA_KEY_AUTH_RESULT + StringDecryptor.unmaskString(1514216021, 1390429193, -1442606214, byteArrayOf(), false) + DATA_KEY_SITE_CODE + StringDecryptor.unscrambleString(-873694287, -594230681, byteArrayOf(), 77007805, false) + DATA_KEY_SVC_CODE + ")"
    }
}

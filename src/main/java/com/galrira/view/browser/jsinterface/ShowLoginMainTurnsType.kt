/*
 * Gson type token that keeps the List<FunRejectData> element type for deserialization.
 */
package com.galrira.view.browser.jsinterface

import com.google.gson.reflect.TypeToken
import com.galrira.data.source.response.FunRejectData

class ShowLoginMainTurnsType : TypeToken<List<FunRejectData>>() {}

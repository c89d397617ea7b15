package com.galrira.view.ocrid.common

import android.content.Context

import com.galrira.view.camera.common.PaperOverlayView

/**
 * 신분증 촬영 가이드: 서류 촬영 가이드(PaperOverlayView)와 같고, 가이드 비율만 신분증(ID-1 카드, 85.6 x 54 mm)
 */
class OcrIdCameraOverlayView(context: Context, autoCaptureEnabled: Boolean) : PaperOverlayView(context, autoCaptureEnabled) {
    init {
        paperAspectRatio = 54f / 85.6f
    }
}

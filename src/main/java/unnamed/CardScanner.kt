/*
 * Drives an ID-card capture flow for a gallery screen: it configures and shows a camera preview,
 * hands the captured region to a recognizer, and saves the recognized card image as a JPEG. A host
 * view must be attached first, because nearly every step calls back into it for the activity,
 * context, progress and result UI. Control passes from onItemClicked, which builds the preview, to
 * moveListener, which starts the recognizer, to recognizeListener, which either saves the result
 * through handleResult and saveImage or shows a toast. After each attempt, the flow resumes the
 * preview through onPermissionGranted so the user can scan again.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.view.View

import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface
import com.inzisoft.mobile.recogdemolib.RecognizeInterface
import com.inzisoft.mobile.view.CardPointView
import com.inzisoft.mobile.view.overlay.CameraOverlayView
import com.galrira.view.camera.common.PaperOverlayView
import com.galrira.view.gallery.models.Image

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardScanner : GalleryContract.GalleryPresenter {
  /**
   * lateinit, so attachHost must run before any callback or lifecycle method touches host, or
   * Kotlin throws UninitializedPropertyAccessException.
   */
  private lateinit var host: GalleryContract.ScanGalleryView

  /**
   * Null until onItemClicked creates it; every lifecycle method checks for null, so those calls do
   * nothing before the first item click.
   */
  private var cameraPreview: CameraPreviewInterface? = null
  private var recognizer: RecognizeInterface? = null
  /**
   * Saved in onItemClicked and later passed to the recognizer in startRecognizer; it stays null if
   * no item has been clicked.
   */
  private var cardPointView: CardPointView? = null
  fun getImages(): ArrayList<Image> {
    return images
  }
  fun setImages(images: ArrayList<Image>) {
    this.images = images
  }
  /**
   * Compared against in finishWithMessage to choose a dedicated message; no shown call passes this
   * code.
   */
  private val failCode = -724
  fun getFailCode(): Int {
    return failCode
  }
  private var images: ArrayList<Image> = ArrayList()
  /**
   * Receives the preview's outcome. Codes -3 and -1979019264 only log and show a toast and leave
   * the preview running. Any other code counts as a capture, and the preview is torn down before
   * recognition starts on the returned region.
   */
  private val moveListener: CameraPreviewInterface.MoveToRecognizeActivityListener =
      object : CameraPreviewInterface.MoveToRecognizeActivityListener {
        override fun onCameraStarted() {
        }
        override fun callback(pictureROI: Rect, resultCode: Int) {
          val msg: String
          if (resultCode == -3) {
            logDebug(this, STLaon.STLapa(byteArrayOf(), -780128256, 2058908283, false))
            msg = STLaon.STLapd(byteArrayOf(), 1402827517, -131657646, 941156222, false)
          } else if (resultCode == -1979019264) {
            logDebug(this, STLaon.STLapa(byteArrayOf(), 1666413713, -2105650165, false))
            msg = STLaon.STLapi(839941900, byteArrayOf(), 1144976172, 999327632, -1689648422, false)
          } else {
            logDebug(this, STLaon.STLapc(-1271029991, 73408822, byteArrayOf(), false))
            // The preview is destroyed before the recognizer is built, so both never run together;
            // onPermissionGranted later resumes it.
            cameraPreview!!.onActivityDestroy()
            host.hideProgress()
            startRecognizer(pictureROI)
            return
          }
          ToastUtil.showToast(msg, false)
        }
      }
  /**
   * Only code 353637664 leads to a saved result. Every other code, whether listed or not, shows a
   * toast. After the toast, the flow falls through to show progress and resume the camera for
   * another try.
   */
  private val recognizeListener: RecognizeInterface.RecognizeFinishListener =
      object : RecognizeInterface.RecognizeFinishListener {
        override fun onFinish(message: Int) {
          logDebug(this@CardScanner,
              STLaon.STLapc(-1218128806, 688372713, byteArrayOf(), false) + message)
          val msg: String
          when (message) {
            707275328, -1568496640, -1465865984 -> {
              logDebug(this@CardScanner,
                  STLaon.STLapf(-738552333, 1946857171, byteArrayOf(), 1211453796, false))
              msg = STLaon.STLapl(244882861, -1314851881, -1623373774, -754542178, byteArrayOf(), false)
            }
            353637664 -> {
              logDebug(this@CardScanner,
                  STLaon.STLapi(1963802333, byteArrayOf(), 1956921938, -804218355, -1307870014, false))
              // The result is taken from the MIDReaderApi singleton rather than from the callback
              // argument.
              val recognizeResult: RecognizeResult = MIDReaderApi.getRecognizeResult()
              handleResult(recognizeResult)
              // Returns early because handleResult resumes the camera itself.
              return
            }
            1157974016 -> {
              logDebug(this@CardScanner,
                  STLaon.STLapi(83069481, byteArrayOf(), -1240452030, 708422828, 1451069945, false))
              msg = STLaon.STLapl(244882861, -1314851881, -1623373774, -754542178, byteArrayOf(), false)
            }
            1414550656 -> {
              logDebug(this@CardScanner,
                  STLaon.STLapd(byteArrayOf(), -757747787, 1067235462, 4460748, false))
              msg = STLaon.STLapl(244882861, -1314851881, -1623373774, -754542178, byteArrayOf(), false)
            }
            else -> {
              logDebug(this@CardScanner,
                  STLaon.STLapg(1889902218, 115556145, -1474271595, byteArrayOf(), false))
              msg = STLaon.STLapl(244882861, -1314851881, -1623373774, -754542178, byteArrayOf(), false)
            }
          }
          ToastUtil.showToast(msg, false)
          host.showProgress()
          // Resumes the existing preview instead of building a new one, so it depends on
          // cameraPreview still being set from onItemClicked.
          onPermissionGranted()
        }
      }
  override fun attachHost(galleryView: GalleryContract.ScanGalleryView) {
    logDebug(this, STLaon.STLapg(-337491805, -459284101, 1642825351, byteArrayOf(), false))
    host = galleryView
  }
  override fun onViewCreated() {
    if (cameraPreview != null) {
      cameraPreview!!.onActivityCreate()
    }
  }
  override fun onViewDestroyed() {
    if (cameraPreview != null) {
      cameraPreview!!.onActivityDestroy()
    }
  }
  override fun onPermissionGranted() {
    if (cameraPreview != null) {
      cameraPreview!!.onActivityResume()
    }
  }
  /**
   * Pauses both the preview and the recognizer, since either may be active depending on how far
   * the flow has reached.
   */
  override fun onViewPaused() {
    if (cameraPreview != null) {
      cameraPreview!!.onActivityPause()
    }
    if (recognizer != null) {
      recognizer!!.onActivityPause()
    }
  }
  override fun onFinished() {
    logDebug(this, STLaon.STLapf(1586717245, 127400924, byteArrayOf(), -2071511088, false))
  }
  /**
   * Each click pauses any earlier preview and builds a new one, replacing the old reference, so
   * only the latest preview gets later lifecycle calls.
   */
  override fun onItemClicked(view: View, position: Int, pointView: CardPointView) {
    logDebug(this, STLaon.STLapb(1732096183, byteArrayOf(), -970078067, false))
    if (cameraPreview != null) {
      cameraPreview!!.onActivityPause()
    }
    // These settings are written into the shared profile object before the preview is built, so
    // they apply to this session.
    val mProfileData = MIDReaderApi.getProfileData()
    mProfileData.DEBUGABLE = true
    mProfileData.SAVE_IMAGE = false
    mProfileData.ENABLE_TOAST = true
    mProfileData.SET_USE_MANUAL_CROP = true
    mProfileData.SET_USER_SCREEN_PORTRAIT = true
    mProfileData.SET_USE_BEEP_SOUND = false
    mProfileData.BEEP_SOUND_RES_ID = 0
    mProfileData.SET_FORCE_FIT_CAMERA_FULL_SCREEN = true
    cameraPreview = CameraPreviewInterface(host.getActivity(), moveListener)
    cameraPreview!!.setIsPortrait(true)
    cameraPreview!!.setFrameCheck(500)
    cameraPreview!!.setCardRatio(700)
    cameraPreview!!.setFrameAlphaRatio(0.2f)
    cameraPreview!!.setFocusTimeOut(100000000)
    cameraPreview!!.setVisibility(View.GONE)
    cameraPreview!!.setOptimalSize(true)
    cameraPreview!!.setStartCameraFailedListener(cameraFailListener)
    cameraPreview!!.setVisibility(View.GONE)
    cameraPreview!!.setFlashMode()
    val guideLayout = PaperOverlayView(host.getContext(), true)
    // The overlay is cast to CameraOverlayView; if PaperOverlayView is not that type, the cast
    // throws ClassCastException.
    cameraPreview!!.setTouchEnable(view,
        guideLayout as CameraOverlayView,
        position)
    cardPointView = pointView
  }
  private val cameraFailListener: CameraPreviewInterface.StartCameraFailedListener =
      object : CameraPreviewInterface.StartCameraFailedListener {
        // When the camera cannot start, the host only redraws its view; cameraPreview keeps the
        // failed instance.
        override fun callback() {
          logDebug(this@CardScanner, STLaon.STLapa(byteArrayOf(), -1708611357, -513783528, false))
          host.refreshView()
        }
      }
  private fun startRecognizer(pictureROI: Rect?) {
    logDebug(this, STLaon.STLapd(byteArrayOf(), -1682477034, -1823427629, -437108146, false))
    // Falls back to an empty rectangle for a null region; the only shown caller passes a non-null
    // Rect, so the fallback is not reached from here.
    val rect: Rect = pictureROI ?: Rect(0,
        0,
        0,
        0)
    recognizer = RecognizeInterface(host.getActivity(),
        rect,
        8,
        recognizeListener)
    recognizer!!.setCardPointView(cardPointView)
    recognizer!!.onActivityStart()
  }
  /**
   * Picks a message from the code, with a default for unmatched codes. For example, handleResult
   * passes -999, which is not -3, -1979019264, failCode (-724) or any of the three recognizer
   * codes, so the default from the first assignment is used.
   */
  private fun finishWithMessage(code: Int) {
    logDebug(this, STLaon.STLapb(662973009, byteArrayOf(), 202567605, false) + code)
    var message: String = STLaon.STLape(-1073740471, byteArrayOf(), -1886901499, 877704482, false)
    if (code == -3) {
      message = STLaon.STLapg(1813239682, 1879028084, 1457124044, byteArrayOf(), false)
    } else if (code == -1979019264) {
      message = STLaon.STLapi(1382626333, byteArrayOf(), -663049724, 1375610990, -51623777, false)
    } else if (code == getFailCode()) {
      message = STLaon.STLapl(953457709, -1186323296, -1922322750, -1885501033, byteArrayOf(), false)
    } else if (code == 707275328 || code == -1568496640 || code == -1465865984) {
      message = STLaon.STLapd(byteArrayOf(), 1487604908, -1463989941, -1652982313, false)
    }
    host.showProgress()
    logDebug(this,
        STLaon.STLapk(1985842018, 132601156, -1899032194, byteArrayOf(), 661345536, false) + message)
    // The chosen message goes to hideResult after progress is shown; the log line only mirrors it.
    host.hideResult(message)
  }
  private fun handleResult(recognizeResult: RecognizeResult) {
    logDebug(this, STLaon.STLapj(1836504754, 107353595, byteArrayOf(), -99608152, -1098305300, false))
    // A null bitmap means there is no card image to save, so the flow ends through
    // finishWithMessage instead of writing a file.
    val bitmap: Bitmap? = recognizeResult.getIDRectImage(false)
    if (bitmap == null) {
      logDebug(this, STLaon.STLapj(-673234498, -237997304, byteArrayOf(), 1123745340, -557791672, false))
      finishWithMessage(-999)
      return
    }
    // The block runs on the main dispatcher, so saveImage's file and EXIF work runs on the main
    // thread. launch returns before the block finishes, so the onPermissionGranted call below can
    // run first.
    CoroutineScope(Dispatchers.Main).launch {
      saveImage(bitmap)
      ToastUtil.showToast(STLaon.STLapa(byteArrayOf(), -1367230197, 1700512698, false))
      // Handler() binds to the current thread's looper, which is main here, and dismisses the
      // result view 200 ms later.
      Handler().postDelayed({ host.dismissResult() }, 200L)
      host.showProgress()
    }
    onPermissionGranted()
  }
  private fun saveImage(bitmap: Bitmap) {
    logDebug(this, STLaon.STLaph(byteArrayOf(), -553595689, -1944073743, -645749399, 543964910, false))
    val folder: File = RecognizeSettingMain.getDefaultSaveFolder()
    // mkdir below creates only the last directory level, so the default folder must already exist
    // for the write to succeed.
    val path: String = folder.path + STLaon.STLapg(1990913646, -1858656619, 545638831, byteArrayOf(), false)
    val file: File = File(path)
    if (!file.exists()) {
      file.mkdir()
    }
    val sdf: SimpleDateFormat = SimpleDateFormat(STLaon.STLapa(byteArrayOf(), 869809698, -1192983037, false),
        Locale.KOREA)
    // The timestamp makes each name distinct down to the date format's resolution; two saves
    // within the same formatted value would reuse the path.
    val saveName: String = STLaon.STLapd(byteArrayOf(), 1112454355, -1401768422, -1861956433, false) +
        sdf.format(Date()) +
        STLaon.STLapa(byteArrayOf(), -52212095, 1354649502, false)
    val imagePath: String = path + saveName
    logDebug(this, STLaon.STLapa(byteArrayOf(), 1467820753, 686988502, false) + imagePath)
    try {
      val imageFile = File(imagePath)
      // createNewFile returns false if the file exists, and FileOutputStream then overwrites it.
      imageFile.createNewFile()
      val os: FileOutputStream = FileOutputStream(imageFile)
      // JPEG at quality 100. If compress throws, os.close is skipped, but the catch below still
      // stops the exception.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
      os.close()
      logDebug(this, STLaon.STLapa(byteArrayOf(), -1218318497, -667435390, false) + Uri.fromFile(imageFile))
      // The broadcast carries the new file's Uri so other components can pick up the image.
      val mediaScanIntent: Intent = Intent(
          STLaon.STLapk(-840975914, 428544195, 840308618, byteArrayOf(), 836747941, false),
          Uri.fromFile(imageFile))
      host.getActivity().sendBroadcast(mediaScanIntent)
      // EXIF attributes are written after the JPEG is closed, because ExifInterface rewrites the
      // file on saveAttributes.
      val exif: ExifInterface = ExifInterface(imagePath)
      exif.setAttribute(STLaon.STLapb(-376194646, byteArrayOf(), 1414804991, false),
          STLaon.STLapg(1943818036, 665087415, -2143675435, byteArrayOf(), false))
      exif.setAttribute(STLaon.STLapi(88573283, byteArrayOf(), 1924458232, -917240461, 1113885173, false),
          STLaon.STLapi(895837839, byteArrayOf(), -73590909, 1251153011, 1273794541, false))
      exif.saveAttributes()
      host.showProgress()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}

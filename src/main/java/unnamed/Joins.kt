package unnamed

/*
 * Names the app's screens use for classes that stand in this package under another name.
 */

typealias ImagePresenter = GalleryPresenter
typealias CameraPresenter = IdScanPresenter
typealias ScanPresenter = IdScanPresenter
typealias ChatbotPresenter = ChatbotPresenterImpl
typealias MonimoWebPresenter = BasePresenterImpl
typealias SecureKeypadPresenter = KeypadInputController
typealias DetectionResultListener = DetectFaceDetectionResultListener
typealias BaseSelectAdapter<T> = BaseListAdapter<T>
typealias CloseAdapter = BannerPagerAdapter
typealias CloseBannerItem = Banner
typealias GuidancePagerAdapter = IntroPagerAdapter
typealias TransKeypadDialog = TransKeyDialog
typealias AppWebViewClient = WebPageClient
typealias StoredValueCipher = StoredValueDecryptor
typealias AppInfoHolder = DateCodeProvider

package app.daas.picker

/** The device functions a page asks for (openDeviceFunction's "function"). */
enum class NativeFunctionType(val type: String) {
    CONTACT("contact"),
    FILE("file"),
    PHOTO_GALLERY("photoGallery"),
    CAMERA_VIDEO("cameraVideo"),
    CAMERA_PICTURE("cameraPicture"),
    ADD_CUSTOMER_DETAIL("addCustomerDetail"),
    CUSTOMER_DETAIL("customerDetail"),
    QR_SCANNER("qrScanner")
}

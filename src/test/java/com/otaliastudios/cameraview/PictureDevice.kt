/*
 * Simulates a finished capture on a CameraView by dispatching the shutter, then a JPEG
 * PictureResult, through its callbacks.
 */
package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.controls.PictureFormat

/** The device's side of a capture: the engine reports the shutter, then a JPEG picture. */
fun CameraView.deliverPicture(jpeg: ByteArray) {
    mCameraCallbacks.dispatchOnPictureShutter(true)
    mCameraCallbacks.dispatchOnPictureTaken(PictureResult.Stub().apply {
        data = jpeg
        format = PictureFormat.JPEG
    })
}

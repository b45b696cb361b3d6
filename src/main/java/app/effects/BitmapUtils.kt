/*
 * Blurs Compose image bitmaps and saves them as files, working through the underlying Android
 * Bitmap. blur uses a GPU path on API 31 and up: it draws the source into a RenderNode that
 * carries a blur RenderEffect, then reads the frame back from an ImageReader. Below API 31 it uses
 * a RenderScript blur intrinsic instead. save writes the pixels as a JPEG and returns the path it
 * wrote.
 */
package app.effects

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.ImageReader
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.actions.PathSettings
import app.core.AppContext
import app.util.joinPath
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

fun ImageBitmap.blur(radius: Float): ImageBitmap = run {
    val src: Bitmap = this.asAndroidBitmap()
    val dest: Bitmap
    if(android.os.Build.VERSION.SDK_INT >= 31) {
        // The buffer must serve as both a GPU render target and a sampled image, and only one
        // frame is read, so maxImages is 1.
        val imageReader = ImageReader.newInstance(src.width, src.height, PixelFormat.RGBA_8888, 1, android.hardware.HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or android.hardware.HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
        val node = android.graphics.RenderNode("BlurEffect")
        val renderer = android.graphics.HardwareRenderer()
        renderer.setSurface(imageReader.getSurface())
        renderer.setContentRoot(node)
        node.setPosition(0, 0, imageReader.getWidth(), imageReader.getHeight())
        // MIRROR tiling reflects the edge pixels, so the borders blur against copies of the image
        // rather than against empty space.
        val blurEffect = android.graphics.RenderEffect.createBlurEffect(radius, radius, android.graphics.Shader.TileMode.MIRROR)
        node.setRenderEffect(blurEffect)

        val canvas = node.beginRecording()
        canvas.drawBitmap(src, 0f, 0f, null)
        node.endRecording()

        val renderRequest = renderer.createRenderRequest()
        // Waiting for present means the frame is already queued when syncAndDraw returns;
        // otherwise acquireNextImage may yield null and the next line throws.
        renderRequest.setWaitForPresent(true)
        renderRequest.syncAndDraw()
        val image = imageReader.acquireNextImage() ?: throw RuntimeException("No Image")
        val hardwareBuffer = image.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
        dest = android.graphics.Bitmap.wrapHardwareBuffer(hardwareBuffer, null)!!
        hardwareBuffer.close()
        image.close()
        imageReader.close()
        renderer.destroy()
    } else {
        dest = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        dest.density = src.density

        val rs = RenderScript.create(AppContext.get())
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, src)
        val tmpOut = Allocation.createFromBitmap(rs, dest)
        // ScriptIntrinsicBlur accepts radii only up to 25, so a radius of 40 blurs at 40 on the
        // GPU path but at 25 here.
        theIntrinsic.setRadius(min(25f, radius))
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(dest)
        rs.destroy()
    }
    dest.asImageBitmap()
}

/**
 * When shouldRecycle is true the backing Bitmap is recycled after writing, so the caller must not
 * draw this ImageBitmap again.
 */
fun ImageBitmap.save(fileName: String, shouldRecycle: Boolean, directory: String?): String {
    val resultBitmap = this
    val bitmap: Bitmap = resultBitmap.asAndroidBitmap()
    // A null directory falls back to the current PathSettings path; the joined string is both the
    // file location and the return value.
    val dir = (directory ?: PathSettings.path.value).joinPath(fileName)
    val imageFile = File(dir)
    val parentFile = imageFile.parentFile
    parentFile?.mkdirs()
    FileOutputStream(imageFile).use { fos ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 98, fos)
        fos.flush()
        if (shouldRecycle) bitmap.recycle()
    }
    return dir
}

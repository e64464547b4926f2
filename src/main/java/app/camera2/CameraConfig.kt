/*
 * Holds mutable process-wide camera settings; @JvmStatic lets Java code read and assign each
 * property as a static member.
 */
package app.camera2

/**
 * 相机配置，主要是配置输出目录以及保存拍摄图片时的文件名扩展。
 */
object CameraConfig {

    @JvmStatic
    var debugMode = false

    /**
     * 相机生成的图片文件相对路径。
     */
    @JvmStatic
    var outputRelativePath = "Pictures/examplecorp/水印相机"

    /**
     * 相机生成的图片文件绝对路径。
     */
    @JvmStatic
    var absolutePath = app.camera.defaultAbsolutePath

    /**
     * 照片名字后置扩展。
     */
    @JvmStatic
    var fileNameExtension = "examplecorp"
}

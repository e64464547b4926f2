package watermark;

/**
 * 图片水印助手。ImageFragment 只持有它的引用，水印由 UrlUtils.getImageUrl 生成的图片地址带上。
 */
public class WatermarkHelper {
}

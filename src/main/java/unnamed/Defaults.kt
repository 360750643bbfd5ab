/*
 * Fixed option lists that the editor's pickers read. LineHeightClickListener looks up lineHeights
 * by row position, so reordering that list changes what each row applies.
 */
package unnamed

import com.solneto.libtinymceeditor.bean.FontFamilyBean
import com.solneto.libtinymceeditor.bean.FontSizeBean

/** The editor's presets: colours (a grid of 5), font families, font sizes and line heights. */
object Defaults {
    /**
     * Twenty hex colours, laid out four rows of five in the order written.
     */
    val colors = listOf(
        "#E03E2D", "#F1C40F", "#2DC26B", "#3598DB", "#843FA1",
        "#BA372A", "#F39C12", "#169179", "#236FA1", "#6C3483",
        "#FBEEB8", "#F8CAC6", "#BFEDD2", "#C2E0F4", "#ECCAFA",
        "#7E8C8D", "#95A5A6", "#CED4D9", "#34495E", "#FFFFFF",
    )

    /**
     * Each bean pairs a display label with a font-family value. The Latin entries carry
     * comma-separated fallback lists.
     */
    val fontFamilies = listOf(
        FontFamilyBean("宋体", "SimSun"),
        FontFamilyBean("黑体", "SimHei"),
        FontFamilyBean("楷体", "KaiTi"),
        FontFamilyBean("仿宋", "FangSong"),
        FontFamilyBean("微软雅黑", "Microsoft YaHei"),
        FontFamilyBean("Arial", "arial,helvetica,sans-serif"),
        FontFamilyBean("Times New Roman", "times new roman,times"),
        FontFamilyBean("Courier New", "courier new,courier"),
    )

    /**
     * Chinese type-size names paired with point sizes, running from largest (42pt) to smallest
     * (7.5pt).
     */
    val fontSizes = listOf(
        FontSizeBean("初号", "42pt"), FontSizeBean("小初", "36pt"), FontSizeBean("一号", "26pt"),
        FontSizeBean("小一", "24pt"), FontSizeBean("二号", "22pt"), FontSizeBean("小二", "18pt"),
        FontSizeBean("三号", "16pt"), FontSizeBean("小三", "15pt"), FontSizeBean("四号", "14pt"),
        FontSizeBean("小四", "12pt"), FontSizeBean("五号", "10.5pt"), FontSizeBean("小五", "9pt"),
        FontSizeBean("六号", "7.5pt"),
    )

    /**
     * Line-height multipliers. A row's position is its index here, so row 2 gives 1.5.
     */
    val lineHeights = listOf(1.0f, 1.15f, 1.5f, 2.0f, 2.5f, 3.0f)
}

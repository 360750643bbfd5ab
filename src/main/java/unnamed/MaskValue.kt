/*
 * Pairs a bit mask with a value for reading selected bits.
 */
package unnamed

interface MaskValue {

    /**
     * 使用掩码, 提取某一些位
     */
    val mask: Int

    val value: Int

}

/*
 * Turns a view-kind code into positions inside that kind's generated styleable array, with one
 * property per shape attribute, so shared attribute-reading code can ask one object for every
 * index instead of branching on the view kind itself. Most properties run the same when over the
 * immutable type and fall back to TextView for any other code. Properties whose names start with
 * text skip the branch and always return TextView positions. Three id properties return 0, and
 * reset and clear do nothing. The companion adds identity-hash helpers for building debug strings.
 */
package unnamed

import com.hjq.shape.R

/**
 * Resolves the shape styleable indices for a view type:
 * 3 = ConstraintLayout, 4 = ImageView, 5 = RadioGroup, anything else = TextView.
 */
class ShapeAttrIds(val type: Int) : ShapeAttrSource, ShapeColorSource, ShapeSizeSource, ShapeStyleSource {

    companion object {
        /**
         * The identity hash ignores any overridden hashCode, so two equal objects still print
         * differently; the hex is lowercase and unpadded, so an identity hash of 255 gives "ff".
         */
        @JvmStatic
        fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

        /** Builds "object@hash"; falls back to the class name when toString() throws. */
        @JvmStatic
        fun toDebugString(target: DebugTarget): String =
            if (target is SelfDescribingTarget) {
                // No hash is added on this branch, and an exception from toString() is not caught
                // here, unlike in the branch below.
                target.toString()
            } else {
                // The template calls target.toString(); runCatching catches any Throwable from it,
                // and the fallback keeps the same hash but uses the runtime class name, such as
                // com.example.Foo@1b6d3586.
                runCatching { "$target@${hexAddress(target)}" }
                    .getOrElse { "${target.javaClass.name}@${hexAddress(target)}" }
            }
    }

    /**
     * Each constant is a position inside one view's own attribute array, so an index taken for
     * type 5 only matches values read from the RadioGroup array.
     */
    override val strokePressedColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokePressedColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokePressedColor
            4 -> R.styleable.ShapeImageView_shape_strokePressedColor
            else -> R.styleable.ShapeTextView_shape_strokePressedColor
        }

    /**
     * Any code other than 3, 4 or 5, including 0 or a negative number, falls through to the
     * TextView position.
     */
    override val solidFocusedColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_solidFocusedColor
            5 -> R.styleable.ShapeRadioGroup_shape_solidFocusedColor
            4 -> R.styleable.ShapeImageView_shape_solidFocusedColor
            else -> R.styleable.ShapeTextView_shape_solidFocusedColor
        }

    /**
     * Uses the same branching as the other three corner properties, so all four corner indices for
     * an instance come from one view's array.
     */
    override val bottomRightRadius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_bottomRightRadius
            5 -> R.styleable.ShapeRadioGroup_shape_bottomRightRadius
            4 -> R.styleable.ShapeImageView_shape_bottomRightRadius
            else -> R.styleable.ShapeTextView_shape_bottomRightRadius
        }

    /**
     * Type 4 resolves to ShapeImageView_shape; the order in which 3, 5 and 4 are tested does not
     * matter because the codes are distinct.
     */
    override val shape: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape
            5 -> R.styleable.ShapeRadioGroup_shape
            4 -> R.styleable.ShapeImageView_shape
            else -> R.styleable.ShapeTextView_shape
        }

    /**
     * Type 3 gives ShapeConstraintLayout_shape_thicknessRatio; thickness, innerRadius and
     * innerRadiusRatio follow the same mapping.
     */
    override val thicknessRatio: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_thicknessRatio
            5 -> R.styleable.ShapeRadioGroup_shape_thicknessRatio
            4 -> R.styleable.ShapeImageView_shape_thicknessRatio
            else -> R.styleable.ShapeTextView_shape_thicknessRatio
        }

    /**
     * Nothing is cached and the when runs on every read, but because type is a val the result
     * never changes for one instance.
     */
    override val angle: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_angle
            5 -> R.styleable.ShapeRadioGroup_shape_angle
            4 -> R.styleable.ShapeImageView_shape_angle
            else -> R.styleable.ShapeTextView_shape_angle
        }

    /**
     * Type 6 is not matched, so it gets ShapeTextView_shape_endColor, the same as type 0.
     */
    override val endColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_endColor
            5 -> R.styleable.ShapeRadioGroup_shape_endColor
            4 -> R.styleable.ShapeImageView_shape_endColor
            else -> R.styleable.ShapeTextView_shape_endColor
        }

    /**
     * Shares its mapping with shadowColor and both shadow offsets, so all shadow indices for an
     * instance point into one array.
     */
    override val shadowSize: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_shadowSize
            5 -> R.styleable.ShapeRadioGroup_shape_shadowSize
            4 -> R.styleable.ShapeImageView_shape_shadowSize
            else -> R.styleable.ShapeTextView_shape_shadowSize
        }

    /**
     * Type 5 gives ShapeRadioGroup_shape_innerRadius; any unlisted code gives the TextView
     * position.
     */
    override val innerRadius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_innerRadius
            5 -> R.styleable.ShapeRadioGroup_shape_innerRadius
            4 -> R.styleable.ShapeImageView_shape_innerRadius
            else -> R.styleable.ShapeTextView_shape_innerRadius
        }

    /**
     * Ignores type, so even an instance built with 4 gets the TextView position here.
     */
    override val textSelectedColor: Int
        get() = R.styleable.ShapeTextView_shape_textSelectedColor

    /**
     * Hands back the raw code unchanged, so callers can branch on the same 3, 4 and 5 values used
     * by the getters.
     */
    override val styleType: Int
        get() = type

    /**
     * Returns the same position for every type, like every other property whose name starts with
     * text.
     */
    override val textPressedColor: Int
        get() = R.styleable.ShapeTextView_shape_textPressedColor

    /**
     * Type 4 gives ShapeImageView_shape_startColor; it pairs with centerColor and endColor, which
     * use the same mapping.
     */
    override val startColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_startColor
            5 -> R.styleable.ShapeRadioGroup_shape_startColor
            4 -> R.styleable.ShapeImageView_shape_startColor
            else -> R.styleable.ShapeTextView_shape_startColor
        }

    /**
     * Type 3 gives the ConstraintLayout position, and type 1 or 2 gives the TextView one.
     */
    override val solidSelectedColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_solidSelectedColor
            5 -> R.styleable.ShapeRadioGroup_shape_solidSelectedColor
            4 -> R.styleable.ShapeImageView_shape_solidSelectedColor
            else -> R.styleable.ShapeTextView_shape_solidSelectedColor
        }

    /**
     * Same three explicit codes as the other stroke state colors, so pressed, disabled, focused
     * and selected all come from one array.
     */
    override val strokeDisabledColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeDisabledColor
            4 -> R.styleable.ShapeImageView_shape_strokeDisabledColor
            else -> R.styleable.ShapeTextView_shape_strokeDisabledColor
        }

    /**
     * Type 5 resolves to ShapeRadioGroup_shape_shadowOffsetX; shadowOffsetY below maps in the same
     * way.
     */
    override val shadowOffsetX: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_shadowOffsetX
            5 -> R.styleable.ShapeRadioGroup_shape_shadowOffsetX
            4 -> R.styleable.ShapeImageView_shape_shadowOffsetX
            else -> R.styleable.ShapeTextView_shape_shadowOffsetX
        }

    /**
     * Fixed TextView position whatever the type, the same as textStartColor and textEndColor.
     */
    override val textCenterColor: Int
        get() = R.styleable.ShapeTextView_shape_textCenterColor

    /**
     * Does not depend on type; an instance with 3 still receives the TextView position.
     */
    override val textStrokeColor: Int
        get() = R.styleable.ShapeTextView_shape_textStrokeColor

    /**
     * Type 4 gives ShapeImageView_shape_height; width maps the same way, so both size indices
     * share one array.
     */
    override val height: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_height
            5 -> R.styleable.ShapeRadioGroup_shape_height
            4 -> R.styleable.ShapeImageView_shape_height
            else -> R.styleable.ShapeTextView_shape_height
        }

    /**
     * Type 3 gives the ConstraintLayout position, and dashGap follows the same mapping.
     */
    override val dashWidth: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_dashWidth
            5 -> R.styleable.ShapeRadioGroup_shape_dashWidth
            4 -> R.styleable.ShapeImageView_shape_dashWidth
            else -> R.styleable.ShapeTextView_shape_dashWidth
        }

    /**
     * Constant across types, like the other text-prefixed state colors.
     */
    override val textFocusedColor: Int
        get() = R.styleable.ShapeTextView_shape_textFocusedColor

    /**
     * Type 5 gives ShapeRadioGroup_shape_solidColor; any unmatched code such as 7 gives
     * ShapeTextView_shape_solidColor.
     */
    override val solidColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_solidColor
            5 -> R.styleable.ShapeRadioGroup_shape_solidColor
            4 -> R.styleable.ShapeImageView_shape_solidColor
            else -> R.styleable.ShapeTextView_shape_solidColor
        }

    /**
     * Always the TextView position, even when type selects another view kind for the non-text
     * properties.
     */
    override val textStartColor: Int
        get() = R.styleable.ShapeTextView_shape_textStartColor

    /**
     * Fixed TextView position; it has no per-view branch.
     */
    override val textGradientOrientation: Int
        get() = R.styleable.ShapeTextView_shape_textGradientOrientation

    /**
     * Type 4 gives the ImageView position, matching the other solid state colors for that
     * instance.
     */
    override val solidDisabledColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_solidDisabledColor
            5 -> R.styleable.ShapeRadioGroup_shape_solidDisabledColor
            4 -> R.styleable.ShapeImageView_shape_solidDisabledColor
            else -> R.styleable.ShapeTextView_shape_solidDisabledColor
        }

    /**
     * Type 3 gives ShapeConstraintLayout_shape_width, and any unlisted code gives the TextView
     * position.
     */
    override val width: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_width
            5 -> R.styleable.ShapeRadioGroup_shape_width
            4 -> R.styleable.ShapeImageView_shape_width
            else -> R.styleable.ShapeTextView_shape_width
        }

    /**
     * Type 5 gives the RadioGroup position, and shadowSize and both offsets use the same mapping.
     */
    override val shadowColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_shadowColor
            5 -> R.styleable.ShapeRadioGroup_shape_shadowColor
            4 -> R.styleable.ShapeImageView_shape_shadowColor
            else -> R.styleable.ShapeTextView_shape_shadowColor
        }

    /**
     * Type 4 gives ShapeImageView_shape_dashGap, which pairs with dashWidth from the same array.
     */
    override val dashGap: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_dashGap
            5 -> R.styleable.ShapeRadioGroup_shape_dashGap
            4 -> R.styleable.ShapeImageView_shape_dashGap
            else -> R.styleable.ShapeTextView_shape_dashGap
        }

    /**
     * Type 3 gives the ConstraintLayout position; gradientRadius, angle, centerX and centerY
     * branch the same way.
     */
    override val gradientType: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_gradientType
            5 -> R.styleable.ShapeRadioGroup_shape_gradientType
            4 -> R.styleable.ShapeImageView_shape_gradientType
            else -> R.styleable.ShapeTextView_shape_gradientType
        }

    /**
     * Type 0 is not listed and falls back to ShapeTextView_shape_centerX; centerY does the same.
     */
    override val centerX: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_centerX
            5 -> R.styleable.ShapeRadioGroup_shape_centerX
            4 -> R.styleable.ShapeImageView_shape_centerX
            else -> R.styleable.ShapeTextView_shape_centerX
        }

    /**
     * Type 5 gives the RadioGroup position, and strokeStartColor and strokeEndColor use the same
     * mapping.
     */
    override val strokeCenterColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeCenterColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeCenterColor
            4 -> R.styleable.ShapeImageView_shape_strokeCenterColor
            else -> R.styleable.ShapeTextView_shape_strokeCenterColor
        }

    /**
     * Type 4 gives ShapeImageView_shape_radius, taken from the same array as the four per-corner
     * radius properties.
     */
    override val radius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_radius
            5 -> R.styleable.ShapeRadioGroup_shape_radius
            4 -> R.styleable.ShapeImageView_shape_radius
            else -> R.styleable.ShapeTextView_shape_radius
        }

    /**
     * Type 3 gives ShapeConstraintLayout_shape_useLevel; unmatched codes give the TextView one.
     */
    override val useLevel: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_useLevel
            5 -> R.styleable.ShapeRadioGroup_shape_useLevel
            4 -> R.styleable.ShapeImageView_shape_useLevel
            else -> R.styleable.ShapeTextView_shape_useLevel
        }

    /**
     * Type 5 gives ShapeRadioGroup_shape_bottomLeftRadius, the same array as the other corner
     * properties.
     */
    override val bottomLeftRadius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius
            5 -> R.styleable.ShapeRadioGroup_shape_bottomLeftRadius
            4 -> R.styleable.ShapeImageView_shape_bottomLeftRadius
            else -> R.styleable.ShapeTextView_shape_bottomLeftRadius
        }

    /**
     * Returns 0 for every type; no view kind gets a styleable position from this property.
     */
    override val placeholderId: Int
        get() = 0

    /**
     * Type 4 gives the ImageView position, and any code outside 3, 4 and 5 gives the TextView one.
     */
    override val lineGravity: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_lineGravity
            5 -> R.styleable.ShapeRadioGroup_shape_lineGravity
            4 -> R.styleable.ShapeImageView_shape_lineGravity
            else -> R.styleable.ShapeTextView_shape_lineGravity
        }

    /**
     * Type 3 gives ShapeConstraintLayout_shape_gradientRadius and type 8 gives
     * ShapeTextView_shape_gradientRadius.
     */
    override val gradientRadius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_gradientRadius
            5 -> R.styleable.ShapeRadioGroup_shape_gradientRadius
            4 -> R.styleable.ShapeImageView_shape_gradientRadius
            else -> R.styleable.ShapeTextView_shape_gradientRadius
        }

    /**
     * Shares its mapping with shadowOffsetX, so the X and Y offsets always come from the same
     * view's array.
     */
    override val shadowOffsetY: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_shadowOffsetY
            5 -> R.styleable.ShapeRadioGroup_shape_shadowOffsetY
            4 -> R.styleable.ShapeImageView_shape_shadowOffsetY
            else -> R.styleable.ShapeTextView_shape_shadowOffsetY
        }

    /**
     * Type 5 gives the RadioGroup position, like the other stroke state colors.
     */
    override val strokeFocusedColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeFocusedColor
            4 -> R.styleable.ShapeImageView_shape_strokeFocusedColor
            else -> R.styleable.ShapeTextView_shape_strokeFocusedColor
        }

    /**
     * Always the TextView position; type is not consulted.
     */
    override val textStrokeSize: Int
        get() = R.styleable.ShapeTextView_shape_textStrokeSize

    /**
     * Fixed TextView position, like the rest of the text-prefixed colors.
     */
    override val textDisabledColor: Int
        get() = R.styleable.ShapeTextView_shape_textDisabledColor

    /**
     * Type 4 gives ShapeImageView_shape_strokeColor, the base stroke color beside the pressed,
     * focused, selected and disabled variants.
     */
    override val strokeColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeColor
            4 -> R.styleable.ShapeImageView_shape_strokeColor
            else -> R.styleable.ShapeTextView_shape_strokeColor
        }

    /**
     * Type 3 gives the ConstraintLayout position and pairs with strokeCenterColor and
     * strokeEndColor.
     */
    override val strokeStartColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeStartColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeStartColor
            4 -> R.styleable.ShapeImageView_shape_strokeStartColor
            else -> R.styleable.ShapeTextView_shape_strokeStartColor
        }

    /**
     * Type 5 gives ShapeRadioGroup_shape_strokeEndColor, and any unlisted code gives the TextView
     * one.
     */
    override val strokeEndColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeEndColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeEndColor
            4 -> R.styleable.ShapeImageView_shape_strokeEndColor
            else -> R.styleable.ShapeTextView_shape_strokeEndColor
        }

    /**
     * Type 4 gives ShapeImageView_shape_thickness, in the same array as thicknessRatio.
     */
    override val thickness: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_thickness
            5 -> R.styleable.ShapeRadioGroup_shape_thickness
            4 -> R.styleable.ShapeImageView_shape_thickness
            else -> R.styleable.ShapeTextView_shape_thickness
        }

    /**
     * Type 3 gives the ConstraintLayout position, like the other stroke state colors for that
     * type.
     */
    override val strokeSelectedColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor
            5 -> R.styleable.ShapeRadioGroup_shape_strokeSelectedColor
            4 -> R.styleable.ShapeImageView_shape_strokeSelectedColor
            else -> R.styleable.ShapeTextView_shape_strokeSelectedColor
        }

    /**
     * Type 5 gives the RadioGroup position; the other three corners map the same way.
     */
    override val topLeftRadius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_topLeftRadius
            5 -> R.styleable.ShapeRadioGroup_shape_topLeftRadius
            4 -> R.styleable.ShapeImageView_shape_topLeftRadius
            else -> R.styleable.ShapeTextView_shape_topLeftRadius
        }

    /**
     * Type 4 gives ShapeImageView_shape_innerRadiusRatio, which pairs with innerRadius from the
     * same array.
     */
    override val innerRadiusRatio: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio
            5 -> R.styleable.ShapeRadioGroup_shape_innerRadiusRatio
            4 -> R.styleable.ShapeImageView_shape_innerRadiusRatio
            else -> R.styleable.ShapeTextView_shape_innerRadiusRatio
        }

    /**
     * Returns 0 for every type, the same as placeholderId and absentId.
     */
    override val unsetId: Int
        get() = 0

    /**
     * Type 3 gives ShapeConstraintLayout_shape_topRightRadius; unmatched codes give the TextView
     * position.
     */
    override val topRightRadius: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_topRightRadius
            5 -> R.styleable.ShapeRadioGroup_shape_topRightRadius
            4 -> R.styleable.ShapeImageView_shape_topRightRadius
            else -> R.styleable.ShapeTextView_shape_topRightRadius
        }

    /**
     * Constant TextView position regardless of type.
     */
    override val textColor: Int
        get() = R.styleable.ShapeTextView_shape_textColor

    /**
     * Same mapping as centerX, so both center indices come from one array; type 5 gives the
     * RadioGroup one.
     */
    override val centerY: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_centerY
            5 -> R.styleable.ShapeRadioGroup_shape_centerY
            4 -> R.styleable.ShapeImageView_shape_centerY
            else -> R.styleable.ShapeTextView_shape_centerY
        }

    /**
     * Type 4 gives ShapeImageView_shape_solidPressedColor, in the same array as the other solid
     * state colors.
     */
    override val solidPressedColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_solidPressedColor
            5 -> R.styleable.ShapeRadioGroup_shape_solidPressedColor
            4 -> R.styleable.ShapeImageView_shape_solidPressedColor
            else -> R.styleable.ShapeTextView_shape_solidPressedColor
        }

    /**
     * Type 3 gives the ConstraintLayout position, matching startColor and endColor for that type.
     */
    override val centerColor: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_centerColor
            5 -> R.styleable.ShapeRadioGroup_shape_centerColor
            4 -> R.styleable.ShapeImageView_shape_centerColor
            else -> R.styleable.ShapeTextView_shape_centerColor
        }

    /**
     * Type 5 gives ShapeRadioGroup_shape_strokeWidth; any code outside 3, 4 and 5 gives the
     * TextView position.
     */
    override val strokeWidth: Int
        get() = when (type) {
            3 -> R.styleable.ShapeConstraintLayout_shape_strokeWidth
            5 -> R.styleable.ShapeRadioGroup_shape_strokeWidth
            4 -> R.styleable.ShapeImageView_shape_strokeWidth
            else -> R.styleable.ShapeTextView_shape_strokeWidth
        }

    /**
     * Fixed TextView position, like textStartColor and textCenterColor.
     */
    override val textEndColor: Int
        get() = R.styleable.ShapeTextView_shape_textEndColor

    /**
     * Always 0, whatever the type.
     */
    override val absentId: Int
        get() = 0

    /**
     * Has nothing to reset, since the only field is the immutable type.
     */
    override fun reset() {}

    /**
     * Has no effect, for the same reason as reset.
     */
    override fun clear() {}

}

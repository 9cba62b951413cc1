/*
 * Draws a row of indicator dots on a Canvas, using the options, paint and sizes that
 * BaseIndicatorDrawer provides. draw first paints every dot in unselectedColor. It then overlays a
 * selected marker, chosen by options.type and driven by slideProgress: a sliding circle for types
 * 0 and 2, a stretching rounded bar for 3, a shrinking and growing pair for 4, and a color swap
 * for 5. Each method sets the shared paint color just before drawing its shape, so the order of
 * calls decides what ends up on top.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class IndicatorDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {

    /**
     * drawWorm reuses this on every frame instead of allocating a new RectF for each draw.
     */
    @JvmField
    val rect = RectF()

    override fun draw(canvas: Canvas) {
        // With a count of 0 or 1 nothing is drawn at all, not even a single dot.
        if (options.count > 1) {
            drawInactive(canvas)
            drawByType(canvas)
        }
    }

    /**
     * Truncates indicatorWidth to Int and adds 6, so 12.7 becomes 18.
     */
    override fun getIndicatorHeight(): Int {
        return indicatorWidth.toInt() + 6
    }

    /**
     * Every position gets an unselected circle, the selected one included; drawByType then paints
     * the marker over it.
     */
    fun drawInactive(canvas: Canvas) {
        val radius = options.unselectedSize / 2f

        paint.color = options.unselectedColor
        for (i in 0 until options.count) {
            drawCircle(
                canvas,
                IndicatorUtils.coordinateX(options, indicatorWidth, i),
                IndicatorUtils.coordinateY(indicatorWidth),
                radius
            )
        }
    }

    /**
     * Sets selectedColor first, and types 4 and 5 overwrite it for each shape; type 1 or any
     * unlisted value draws no selected marker.
     */
    fun drawByType(canvas: Canvas) {
        paint.color = options.selectedColor
        when (options.type) {
            0, 2 -> drawSelected(
                canvas
            )

            3 -> drawWorm(canvas)
            4 -> drawWormSlide(canvas)
            5 -> drawColorSwap(canvas)
        }
    }

    fun drawSelected(canvas: Canvas) {
        val position = options.selectedPosition
        // Wraps past the last dot: with count 4 and position 3 the target is 0, so the circle
        // glides back across the row to the first dot.
        val nextPosition = (position + 1) % options.count

        val selectedX = IndicatorUtils.coordinateX(options, indicatorWidth, position)
        val nextSelectedX = IndicatorUtils.coordinateX(options, indicatorWidth, nextPosition)

        // Interpolates linearly between the two dots: selectedX 10, nextSelectedX 30 and
        // slideProgress 0.25 put the centre at 15.
        drawCircle(
            canvas,
            selectedX + (nextSelectedX - selectedX) * options.slideProgress,
            IndicatorUtils.coordinateY(indicatorWidth),
            options.selectedSize / 2f
        )
    }


    fun drawWormSlide(canvas: Canvas) {
        val position = options.selectedPosition
        val selectedX = IndicatorUtils.coordinateX(options, indicatorWidth, position)
        val progress = options.slideProgress
        val y = IndicatorUtils.coordinateY(indicatorWidth)
        // The outgoing dot fades toward unselectedColor and shrinks toward the unselected radius.
        // At progress 1 it is skipped, leaving only the inactive dot beneath.
        if (progress < 1) {
            //画从指定位置初始的点
            paint.setColor(
                argbEvaluator?.evaluate(
                    progress,
                    options.selectedColor,
                    options.unselectedColor
                ) as Int
            )
            drawCircle(
                canvas,
                selectedX,
                y,
                options.selectedSize / 2f - (options.selectedSize / 2f - options.unselectedSize / 2f) * progress
            )

        }
        // On the last dot the incoming shape is centred at indicatorWidth/2 instead of at a next
        // position. It grows from minIndicatorWidth/2 to indicatorWidth/2 as progress rises.
        if (position == options.count - 1) {
            //达到最后一点时，要画出从0点到最后一点过度的点（该效果类似于蚯蚓）
            paint.setColor(
                argbEvaluator?.evaluate(
                    progress,
                    options.unselectedColor,
                    options.selectedColor
                ) as Int
            )
            drawCircle(
                canvas,
                indicatorWidth / 2f,
                y,
                minIndicatorWidth / 2f + (indicatorWidth / 2f - minIndicatorWidth / 2f) * progress
            )
        } else if (progress > 0) {//画回位移一位的点（大点）
            paint.setColor(
                argbEvaluator?.evaluate(
                    progress,
                    options.unselectedColor,
                    options.selectedColor
                ) as Int
            )
            // With unselectedSize 8, selectedSize 16 and progress 0.5 the radius is 4 + (8 - 4) *
            // 0.5 = 6.
            drawCircle(
                canvas,
                (selectedX + options.spacing + options.unselectedSize),
                y,
                options.unselectedSize / 2f + (options.selectedSize / 2f - options.unselectedSize / 2f) * progress
            )
        }
    }


    /**
     * Sizes stay fixed and only the colors move. The current dot fades from selected to
     * unselected, while the next dot, evaluated at 1 - progress, changes the opposite way.
     */
    fun drawColorSwap(canvas: Canvas) {
        val position = options.selectedPosition
        val progress = options.slideProgress
        val selectedX = IndicatorUtils.coordinateX(options, indicatorWidth, position)
        //普通点
        paint.setColor(
            argbEvaluator?.evaluate(
                progress,
                options.selectedColor,
                options.unselectedColor
            ) as Int
        )
        val y = IndicatorUtils.coordinateY(indicatorWidth)
        drawCircle(canvas, selectedX, y, options.unselectedSize / 2f)

        //大点
        paint.setColor(
            argbEvaluator?.evaluate(
                1 - progress,
                options.selectedColor,
                options.unselectedColor
            ) as Int
        )
        var radius = options.selectedSize / 2f
        // At the last position the big dot is placed on dot 0, so the highlight wraps to the start
        // instead of leaving the row.
        if (position == options.count - 1) {
            //达到最后一点时，要从第一点跑出来（该效果类似于走马灯）
            val x = IndicatorUtils.coordinateX(options, indicatorWidth, 0)
            drawCircle(canvas, x, y, radius)
        } else
            drawCircle(
                canvas,
                selectedX + options.spacing + options.unselectedSize,
                y,
                radius
            )

    }


    /**
     * Draws one rounded bar whose two edges move at different times: the right edge advances
     * during the first half of progress and the left edge during the second half.
     */
    fun drawWorm(canvas: Canvas) {
        val position = options.selectedPosition
        val progress = options.slideProgress

        val width = options.spacing + options.unselectedSize
        val currentX = IndicatorUtils.coordinateX(options, indicatorWidth, position)
        // With a pitch of 20, progress 0.25 puts the left edge at +0 and the right at +10;
        // progress 0.75 gives 10 and 20. At progress 1 the bar covers only the next dot.
        var x1 = currentX + ((progress - 0.5f) * width * 2f).coerceAtLeast(0f)
        val x2 = currentX +
                (progress * width * 2f).coerceAtMost(width) +
                options.unselectedSize / 2f +
                3f

        // Moves the left edge half a dot left and 3px right, so the bar's ends line up with the
        // circles that drawCircle shifts by 3px.
        x1 -= options.unselectedSize / 2f - 3f
        val y1 = 3f
        val y2 = y1 + options.unselectedSize
        val radius = options.unselectedSize.toFloat()
        rect.set(x1, y1, x2, y2)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    fun drawCircle(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        // every dot is drawn with a 3px offset
        val offset = 3f
        canvas.drawCircle(coordinateX + offset, coordinateY + offset, radius, paint)
    }

}

/*
 * Draws a circular prize wheel whose sectors come from a list of strings, and animates a draw
 * toward a chosen sector. setData splits each string into a prefix and a suffix and sets the
 * sector count. spin then runs an integer ValueAnimator whose value, taken modulo the sector
 * count, picks the sector onDraw paints white, while rotatePointer turns a separate pointer view
 * to the middle of that same sector. onLayout must have stored a non-zero size before anything is
 * drawn. Items are always drawn as text for users of type A or B; for other users, loadBitmap may
 * supply a cached prize icon.
 */
package com.app.user.turntable.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.app.user.R
import java.util.HashMap
import unnamed.BitmapLoader
import unnamed.DisplayUtils
import unnamed.TextSplitter
import unnamed.UserState
import unnamed.UserType

/**
 * 一般圆形大转盘
 */
class TurntableView : View {
    /**
     * Captured in onLayout; while the height is zero, onDraw draws nothing.
     */
    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * Codes passed to setData alongside the display strings and stored without checks, so their
     * count may differ from configData's.
     */
    var configDataCode: List<String>? = null
        private set
    /**
     * Number of sectors, equal to the size of the last non-null list given to setData; spin and
     * rotatePointer do nothing while it is zero, and onDraw needs at least two.
     */
    private var itemCount = 0

    // 动画时间 毫秒
    private val animDuration: Long = 3000

    // 转盘描边宽度
    private val strokeWidth = 7

    // 转盘标签字号
    private val smallTextSize = DisplayUtils.dpToPx(11f)
    private val mediumTextSize = DisplayUtils.dpToPx(14f)

    // 奖项前缀字号
    private val largeTextSize = DisplayUtils.dpToPx(32f)

    // 画笔
    private val wheelPaint = Paint()
    private val labelPaint = Paint()
    private val valuePaint = Paint()

    // 当前动画值（扇区步数）
    private var currentAngle = -1

    // 配置数据集合
    private val configDataList = ArrayList<String>()
    /**
     * prefixes and suffixes run parallel to configDataList: entry i of each belongs to sector i.
     */
    private val prefixes = ArrayList<String>()
    private val suffixes = ArrayList<String>()

    // 位图缓存
    private val bitmapCache = HashMap<String, Bitmap>()

    /**
     * Returns the backing list itself, so a holder sees its contents replaced by every later
     * setData call.
     */
    val configData: List<String>
        get() = configDataList

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Redraws only when the integer step changes, not on every animation frame.
     */
    private fun updateRotation(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (value != currentAngle) {
            currentAngle = value
            invalidate() // 请求重绘
        }
    }

    /**
     * Sets the common fill style, black color and a stroke width of 7, which the divider lines
     * use; onDraw sets each paint's color before drawing.
     */
    private fun configurePaint(paint: Paint, txtSize: Float) {
        paint.isAntiAlias = true
        paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        paint.isDither = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth.toFloat()
        paint.textSize = txtSize
    }

    // 指针旋转动画
    private fun rotatePointer(view: View, value: Int) {
        // Example: with 8 items partDegree is 45, and for value 106 (106 % 8 = 2) the pointer ends
        // at 22.5 + 90 + 180 + 3600 = 3892.5 degrees: ten full turns, the same 180 the labels are
        // turned by in onDraw, and the middle of sector 2.
        if (itemCount <= 0) return
        val partDegree = 360.0f / itemCount.toFloat()
        val va = ObjectAnimator.ofFloat(
            view, "rotation", 0f, (partDegree / 2 + (value % itemCount) * partDegree + 180
                    + 3600)
        )
        va.duration = animDuration
        va.start()
    }

    // 更新数据 == 前端数据  后端code
    fun setData(data: List<String>?, code: List<String>?) {
        // A null list leaves the previous data, codes and count untouched.
        if (data == null) return

        // 分离标签和数值
        prefixes.clear()
        suffixes.clear()
        configDataList.clear()
        for (item in data) {
            val label = TextSplitter.splitter(item)
            // This removes every occurrence of label, not only a leading one; when the item does
            // not start with label, the whole item becomes the suffix and the prefix is empty.
            val value = item.replace(label, "")
            if (item.startsWith(label)) {
                prefixes.add(label)
                suffixes.add(value)
            } else {
                prefixes.add("")
                suffixes.add(item)
            }
        }
        configDataList.addAll(data)
        configDataCode = code
        itemCount = prefixes.size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing is also skipped before layout and while the data and the count disagree; radius
        // is half the width and also serves as the vertical center.
        if (itemCount <= 1 || viewHeight == 0 || configDataList.size != itemCount) return
        val radius = viewWidth / 2f
        val diskSize = radius.coerceAtMost(radius) * 0.73f // 调整转盘扇形区域大小
        val angle = 360f / itemCount
        // currentAngle starts at -1, and Kotlin's % keeps the sign, so no sector is highlighted
        // until spin runs.
        val index = currentAngle % itemCount
        logDebug("$currentAngle _ $index")

        // 绘制当前扇区高亮
        if (index >= 0) {
            wheelPaint.color = -0x1 // 白色标记
            canvas.save()
            canvas.translate(radius, radius)
            // Turning by 90 degrees makes arc angle 0 point straight down, so sector i spans
            // i*angle to (i+1)*angle clockwise from the bottom, matching the downward divider
            // lines drawn next.
            canvas.rotate(90f)

            // 定义目标扇形区域边界矩形
            val oval = RectF(-diskSize, -diskSize, diskSize, diskSize)

            // 画当前扇形
            canvas.drawArc(oval, index * angle, angle, true, wheelPaint)
            canvas.restore()
        }

        // 绘制列表分割线
        wheelPaint.color = -0xe100 // 橙红色
        canvas.save()
        for (i in 0 until itemCount) {
            canvas.drawLine(radius, radius, radius, radius + diskSize, wheelPaint)
            canvas.rotate(angle, radius, radius)
        }
        canvas.restore()
        // Half the width of the fixed first-line text, used to center it horizontally.
        val yOffset = wheelPaint.measureText("会员试用") / 2f
        val yTextFrontOffset = 0.6f * radius
        val yTextBackOffset = 0.5f * radius

        // 绘制列表内容
        wheelPaint.color = -0x4c00e100 // 半透明橙红色
        canvas.save()
        // Rotating by 180 plus half a sector moves the text position above the center into the
        // middle of sector 0; each loop pass then adds one sector.
        canvas.rotate(angle / 2 + 180, radius, radius)
        val isLevelA = UserState.type == UserType.A || UserState.type == UserType.B
        for (i in 0 until itemCount) {
            if (isLevelA) {
                canvas.drawText(
                    "会员试用",
                    radius - yOffset,
                    yTextFrontOffset,
                    wheelPaint
                )
                val prefix = prefixes.getOrNull(i) ?: ""
                val suffix = suffixes.getOrNull(i) ?: ""
                // Suffixes containing "天" give both parts a different color.
                if (suffix.contains("天")) {
                    labelPaint.color = -0x31bb01
                    valuePaint.color = -0x31bb01
                } else {
                    labelPaint.color = -0xe100
                    valuePaint.color = -0xe100
                }
                // The two half widths center prefix and suffix as one line: with a 40 px prefix
                // and a 20 px suffix, the prefix spans radius-30 to radius+10 and the suffix
                // radius+10 to radius+30.
                val labelWidth = labelPaint.measureText(prefix) / 2f
                val valueWidth = valuePaint.measureText(suffix) / 2f
                canvas.drawText(
                    prefix,
                    radius - labelWidth - valueWidth,
                    yTextBackOffset,
                    labelPaint
                )
                canvas.drawText(
                    suffix,
                    radius + labelWidth - valueWidth,
                    yTextBackOffset,
                    valuePaint
                )
            } else {
                val prefix = prefixes.getOrNull(i) ?: ""
                val suffix = suffixes.getOrNull(i) ?: ""
                val itemStr = prefix + suffix
                // Text matching no keyword yields null, so such items fall back to the same
                // two-line text layout used for types A and B.
                val bitmap = loadBitmap(itemStr)
                if (bitmap == null || bitmap.isRecycled) {
                    canvas.drawText(
                        "会员试用",
                        radius - yOffset,
                        yTextFrontOffset,
                        wheelPaint
                    )
                    if (suffix.contains("天")) {
                        labelPaint.color = -0x31bb01
                        valuePaint.color = -0x31bb01
                    } else {
                        labelPaint.color = -0xe100
                        valuePaint.color = -0xe100
                    }
                    val labelWidth = labelPaint.measureText(prefix) / 2f
                    val valueWidth = valuePaint.measureText(suffix) / 2f
                    canvas.drawText(
                        prefix,
                        radius - labelWidth - valueWidth,
                        yTextBackOffset,
                        labelPaint
                    )
                    canvas.drawText(
                        suffix,
                        radius + labelWidth - valueWidth,
                        yTextBackOffset,
                        valuePaint
                    )
                } else {
                    canvas.drawText(
                        itemStr,
                        radius - wheelPaint.measureText(itemStr) / 2f,
                        yTextFrontOffset,
                        wheelPaint
                    )
                    // The icon is centered horizontally, with its lower fifth below the second
                    // text line's baseline.
                    canvas.drawBitmap(
                        bitmap,
                        radius - bitmap.getWidth() / 2f,
                        yTextBackOffset - bitmap.getHeight() * 0.8f,
                        labelPaint
                    )
                }
            }
            // Advances one sector so the next item lands in the next slice.
            canvas.rotate(angle, radius, radius)
        }

        canvas.restore()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The size is read only while one dimension is still zero; once both are set, later size
        // changes are not picked up.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getWidth()
            viewHeight = getHeight()
        }
    }

    // 加载位图（带缓存）
    fun loadBitmap(str: String): Bitmap? {
        // Entries are keyed by the full item string; a recycled cached bitmap is decoded again.
        var bitmap = bitmapCache[str]
        if (bitmap == null || bitmap.isRecycled) {
            bitmap = when {
                // Keywords are checked in this order, so a string naming several products gets the
                // first match's icon; Latin keywords are matched case-insensitively through
                // lowercase().
                str.lowercase().contains("iphone") || str.contains("苹果") ->
                    BitmapLoader.decodeBitmap(getContext(), R.drawable.ic_turntable_jp_phone, 41, 47)
                str.lowercase().contains("notebook") || str.contains("电脑") || str.contains("笔记本") ->
                    BitmapLoader.decodeBitmap(getContext(), R.drawable.ic_turntable_jp_diannao, 41, 47)
                str.lowercase().contains("huawei") || str.contains("华为") ->
                    BitmapLoader.decodeBitmap(getContext(), R.drawable.ic_turntable_jp_huawei, 41, 47)
                str.lowercase().contains("envelope") || str.contains("红包") ->
                    BitmapLoader.decodeBitmap(getContext(), R.drawable.ic_turntable_jp_hongbao, 41, 47)
                else -> null
            }
        }
        // Null results are not cached, so unmatched strings are checked again on every draw.
        bitmap?.let { bitmapCache[str] = it}

        return bitmap
    }

    // 执行转盘抽奖动画
    fun spin(pointerView: View, index: Int) {
        if (itemCount <= 0) return
        // This adds a multiple of itemCount to index, so value % itemCount equals index %
        // itemCount. With 8 items, 100 % 8 = 4, so value = index + 104, and 104 is divisible by 8;
        // with 10 items the added term is 110. The highlight therefore passes through at least 100
        // steps before stopping on the target sector.
        val value = index + 100 + (itemCount - 100 % itemCount)
        logDebug("anim value random = $value")
        val animator = ValueAnimator.ofInt(0, value)
        animator.duration = animDuration
        animator.addUpdateListener { animation -> updateRotation(animation) }
        animator.start()
        rotatePointer(pointerView, value)
    }

    private fun logDebug(msg: String) {}

    /**
     * This runs after all property initializers because it is declared last. wheelPaint draws the
     * small labels and divider lines, labelPaint the large prefix and valuePaint the suffix.
     */
    init {
        configurePaint(wheelPaint, smallTextSize)
        configurePaint(labelPaint, largeTextSize)
        configurePaint(valuePaint, mediumTextSize)
    }
}

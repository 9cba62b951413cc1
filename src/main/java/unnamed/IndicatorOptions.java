/*
 * Plain public fields, all zero until set, that drawing code such as IndicatorUtils reads
 * directly. Sizes and spacing are floats added to the indicator width, so they share its unit.
 */
package unnamed;

/**
 * The settings and state of a page indicator: how many dots, their sizes, colours and spacing, the
 * drawing type, the selected page and how far the pager has slid towards the next one.
 */
public class IndicatorOptions {
    public int count;
    public float unselectedSize;
    public float selectedSize;
    public int unselectedColor;
    public int selectedColor;
    public float spacing;
    public int type;
    public int selectedPosition;
    public float slideProgress;
}

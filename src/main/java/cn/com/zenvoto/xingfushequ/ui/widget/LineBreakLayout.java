/*
 * Shows a list of strings as inflated TextView labels that run left to right and wrap to a new row
 * when the next one would not fit the width. setLables rebuilds the children and routes each
 * label's click, with that label's text, to the OnItemClickListener. When the height is not fixed,
 * onMeasure counts rows to derive a height. onLayout then places the children using the same
 * spacing fields, so both methods must wrap by the same rule for the measured height to match the
 * rows that are placed.
 */
package cn.com.zenvoto.xingfushequ.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.zenvoto.xingfushequ.R;

import java.util.ArrayList;
import java.util.List;

public class LineBreakLayout extends ViewGroup {
    private static final String TAG = "LineBreakLayout";

    private int labelHorizontalSpacing; // 控件水平方向上的间隔
    private int labelVerticalSpacing; // 控件垂直方向上的间隔
    /**
     * getSelectedLables returns this list itself, so every caller shares this one instance.
     */
    private List<String> selectedLables = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        // Styleable indices 0 and 1 give the horizontal and vertical spacing; an absent attribute
        // gives 10 px.
        labelHorizontalSpacing = typedArray.getDimensionPixelSize(0, 10);
        labelVerticalSpacing = typedArray.getDimensionPixelSize(1, 10);
        typedArray.recycle();
    }

    public interface OnItemClickListener {
        void onItemClick(String label);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLables(List<String> labelList) {
        // Old labels are removed first, so each call replaces the labels rather than adding to
        // them; a null or empty list leaves the layout with no children.
        removeAllViews();
        if (labelList != null && labelList.size() > 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            for (String labelText : labelList) {
                // Because it is inflated with no parent, the item root's layout attributes are not
                // applied, and addView gives it the group's default parameters.
                final TextView labelTextView = (TextView) layoutInflater.inflate(R.layout.app_item_lable,
                        null);
                labelTextView.setText(labelText);
                // v就是被点击的控件
                labelTextView.setOnClickListener(v -> onLabelClicked(labelTextView, v));
                this.addView(labelTextView);
            }
        }
        // 调用onDraw()方法来重绘
        invalidate();
    }

    /**
     * Nothing happens when no listener is set; the clicked view v is not used.
     */
    private void onLabelClicked(TextView labelTextView, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(labelTextView.getText().toString());
        }
    }

    /**
     * @return 选中标签的列表
     */
    public List<String> getSelectedLables() {
        return selectedLables;
    }

    /*
     * onMeasure()在ViewGroup的尺寸及其子View的尺寸发生变化时都会调用
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //Measure Child  计算出所有孩子的大小
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);


        // Width is always the size from the spec, whatever its mode, so the layout takes all the
        // width it is offered.
        int selfWidth = sizeWidth;
        int selfHeight = sizeHeight;


        // (1)如果modeHeight不是EXACTLY，则根据内部宽度来遍历组件并决定自己高度
        if (modeHeight != MeasureSpec.EXACTLY) {
            // 组件总个数
            int childCount = getChildCount();
            // With no children and a height that is not exact, the layout measures to zero height.
            if (childCount <= 0) {
                selfHeight = 0;
            } else {
                // 第几行（第几层）
                int lineNumber = 1;

                // 声明一个整形变量，初始值设为该layout容器的宽度
                int remindWidth = sizeWidth;

                // 1.遍历所有tv标签
                for (int i = 0; i < childCount; i++) {
                    View view = getChildAt(i);
                    int childWith = view.getMeasuredWidth();

                    // 如果剩余宽度能放下该标签，则行数不变，剩余宽度减去这个组件的宽度
                    if (remindWidth >= childWith + labelHorizontalSpacing) {
                        remindWidth = remindWidth - childWith;
                    } else {  // 如果剩余宽度放不下这个标签组件，则行数加1，剩余宽度从新的一行重新计算
                        // Each wrap adds a row; the final height takes the first child's measured
                        // height for every row plus one vertical gap between rows, e.g. 2 rows of
                        // 40 px with 10 px spacing give 90.
                        lineNumber++;
                        remindWidth = sizeWidth - childWith;
                    }

                    // 每个标签之后，还要减去标签之间的水平间隔
                    remindWidth -= labelHorizontalSpacing;
                }
                // 高度 = 行数*子控件高度 + 行间隔
                selfHeight = lineNumber * getChildAt(0).getMeasuredHeight() +
                        labelVerticalSpacing * (lineNumber - 1);
            }
        }


        /*
        (2)宽度取给定的宽度；高度在EXACTLY时取给定值，否则取计算出的值
         */
        setMeasuredDimension(selfWidth, selfHeight);
    }

    /*
    按顺序排列子View，超出宽度时换到下一行
     */
    @Override
    protected void onLayout(boolean b, int left, int top, int right, int bottom) {
        // Positions are relative to this view, so the usable width is right - left and x starts at
        // 0; padding is not added.
        int lineTop = 0;
        int lineLeft = 0;
        int lineRight = 0;
        int lineBottom = 0;
        int lineNumber = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Each child is first tried just after the previous one, because lineRight already
            // holds the previous right edge plus the horizontal spacing.
            lineLeft = lineRight;
            lineRight = lineLeft + childWidth;
            // The row top multiplies the current child's height by the row index, so rows stack
            // evenly only when all labels share one height.
            lineTop = childHeight * lineNumber + labelVerticalSpacing * lineNumber;
            lineBottom = lineTop + childHeight;
            // 如果该标签控件的右边超出layout容器的宽度
            if (lineRight > right - left -
                    labelHorizontalSpacing) {
                // Overflow moves the child to x = 0 on the next row; with width 300 and spacing
                // 10, a third 100 px label would end at 320 > 290, so it wraps.
                lineLeft = 0;
                lineRight = childWidth;
                lineNumber++;
                lineTop = childHeight * lineNumber + labelVerticalSpacing * lineNumber;
                lineBottom = lineTop + childHeight;
            }
            child.layout(lineLeft, lineTop, lineRight, lineBottom);
            // Spacing is added after placement, so the next child starts one gap to the right.
            lineRight += labelHorizontalSpacing;
        }
    }
}

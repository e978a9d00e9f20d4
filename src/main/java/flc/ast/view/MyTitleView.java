/*
 * Custom title bar that inflates its own layout into itself and reads android:text from the XML
 * attributes as the title. Its three clickable views are routed through TitleClickDispatcher
 * objects carrying the codes 0, 1 and 2 for back, right icon and title. The dispatchers receive
 * this view instead of a listener, so the setters only store listeners and never rewire clicks.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

import view.click.TitleClickDispatcher;

/**
 * Title bar: back icon, title (android:text) and a right icon shown once it has a listener. Clicks
 * go through TitleClickDispatcher to the three listener fields.
 */
public class MyTitleView extends FrameLayout {
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public View.OnClickListener titleClickListener;
    private final TextView tvTitle;
    private final View ivTitleRight;

    public MyTitleView(Context context) {
        this(context, null);
    }

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_my_title, this);
        tvTitle = findViewById(R.id.tvTitle);
        ivTitleRight = findViewById(R.id.ivTitleRight);
        findViewById(R.id.ivTitleBack).setOnClickListener(new TitleClickDispatcher(this, 0));
        ivTitleRight.setOnClickListener(new TitleClickDispatcher(this, 1));
        tvTitle.setOnClickListener(new TitleClickDispatcher(this, 2));
        // Only android:text is requested, so index 0 of the TypedArray is that attribute; recycle
        // returns the array once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle.setText(a.getText(0));
        a.recycle();
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setClickIvBackListener(View.OnClickListener listener) {
        leftClickListener = listener;
    }

    public void setClickIvRightListener(View.OnClickListener listener) {
        rightClickListener = listener;
        ivTitleRight.setVisibility(VISIBLE);
    }
}

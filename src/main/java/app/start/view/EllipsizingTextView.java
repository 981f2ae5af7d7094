/*
 * Shows text cut to at most maxLines lines, ending the last line with "..." when it overflows. It
 * lays the text out against the view's current width with StaticLayout, keeps the first maxLines-1
 * lines whole, then trims the last line one character at a time until it and the ellipsis fit on
 * one line. Both the full and the truncated copies are kept, and whichever applies is passed to
 * the superclass setText. Because the measuring uses getWidth, the result depends on the view
 * already having been laid out.
 */
package app.start.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

/**
 * 自定义TextView，支持添加省略号
 */
public class EllipsizingTextView extends AppCompatTextView {

    public static final String TAG = EllipsizingTextView.class.getSimpleName();

    public static final String ELLIPSIS = "...";

    /**
     * Fixed slack subtracted from the view width on top of the caller's reserved amount.
     */
    public static final int EXTRA_WIDTH = 10;

    public boolean truncated;
    public boolean showTruncated = false;
    public SpannableStringBuilder truncatedText;
    public SpannableStringBuilder fullText;
    /**
     * Default 2; kept in step with the superclass by setMaxLines and read as the target line count
     * by ellipsize.
     */
    public int maxLines = 2;

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flags argument is used only as extra width in pixels removed from the layout width, so
     * e.g. flags 20 on a 300px view measures lines at 270px.
     */
    public void ellipsize(CharSequence fullText, int flags) {

        fullText = fullText == null ? "" : fullText;
        // 从控件宽度中扣除的宽度
        int reservedWidth = flags + EXTRA_WIDTH;

        truncated = false;
        truncatedText = new SpannableStringBuilder();
        int targetLines = maxLines;

        //原始文字
        SpannableStringBuilder paragraphInput = copyText(fullText);
        // 完整文字
        this.fullText = copyText(fullText);

        // -1 disables truncation, leaving the full text shown.
        if (targetLines != -1) {
            Layout layout = buildLayout(paragraphInput, reservedWidth);
            truncated = layout.getLineCount() > targetLines;
            if (truncated) {

                // 文字截取部分(目标行数-1)
                int offset = layout.getLineEnd(targetLines - 2);
                if (fullText.length() <= offset) {
                    truncatedText = copyText(fullText);
                } else {
                    truncatedText = copyText(fullText.subSequence(0, offset));
                }

                //最后一行文字
                SpannableStringBuilder lastLine = copyText(fullText.subSequence(offset, layout.getLineEnd(targetLines - 1)));
                //添加省略号
                SpannableStringBuilder lastLineCopy = copyText(lastLine);
                lastLineCopy.append(ELLIPSIS);

                layout = buildLayout(lastLineCopy, reservedWidth);

                // Each pass drops one trailing character and re-measures with "..." appended,
                // stopping at one line or when the line is empty.
                while (layout.getLineCount() > 1) {
                    int lastSpace = lastLine.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    lastLine = copyText(lastLine.subSequence(0, lastSpace));
                    lastLineCopy = copyText(lastLine);
                    lastLineCopy.append(ELLIPSIS);

                    layout = buildLayout(lastLineCopy, reservedWidth);
                }

                // The ellipsis is added to the trimmed line, not to the measured copy, so the
                // shown text matches what was measured.
                truncatedText.append(lastLine);
                truncatedText.append(ELLIPSIS);
            }
        }

        showTruncated = truncated;

        if (showTruncated) {
            super.setText(truncatedText);
        } else {
            super.setText(this.fullText);
        }

    }

    /**
     * Records the value so that later ellipsize calls use it as the target line count.
     */
    @Override
    public void setMaxLines(int maxlines) {
        this.maxLines = maxlines;
        super.setMaxLines(maxlines);
    }


    /**
     * 设置原始文字 省略显示
     */
    public void setOriginalText(CharSequence originalText) {
        // Passes zero extra reserved width, so only EXTRA_WIDTH is subtracted.
        ellipsize(originalText, 0);
    }

    private Layout buildLayout(SpannableStringBuilder text, int reservedWidth) {
        // Before the first layout getWidth is 0, so this goes negative (0 - 10 = -10) and is
        // clamped to 0 below.
        int width = getWidth() - reservedWidth;

        // StaticLayout.Builder needs API 23; older releases use the constructor with the same
        // spacing and padding values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width < 0 ? 0 : width);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(getIncludeFontPadding());
            builder.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier());
            return builder.build();
        } else {
            return new StaticLayout(text,
                    getPaint(),
                    width < 0 ? 0 : width,
                    Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        }
    }


    private float getFloatField(String fieldName, float defValue) {

        if (TextUtils.isEmpty(fieldName)) {
            return defValue;
        }

        try {
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (TextUtils.equals(fieldName, field.getName())) {
                    return field.getFloat(this);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return defValue;
    }

    private SpannableStringBuilder copyText(@NonNull CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    public boolean isTruncated() {
        return this.truncated;
    }

    /**
     * Returning false lets the framework apply alpha without an offscreen buffer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}

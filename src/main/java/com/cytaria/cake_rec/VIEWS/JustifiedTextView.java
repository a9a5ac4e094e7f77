package com.cytaria.cake_rec.VIEWS;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text justified to both edges. Each paragraph (split at '\n') is wrapped to the width; every
 * line but the paragraph's last is stretched so its words fill the width.
 */
public class JustifiedTextView extends TextView {
    private int lineSpacing;
    private Paint.Align alignment = Paint.Align.LEFT;

    public JustifiedTextView(Context context) {
        super(context);
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Extra space between lines, in pixels. */
    public void setLineSpacing(int px) {
        lineSpacing = px;
        requestLayout();
        invalidate();
    }

    /** How a paragraph's last line and a one-word line align. */
    public void setAlignment(Paint.Align alignment) {
        this.alignment = alignment;
        invalidate();
    }

    /**
     * Breaks one paragraph into lines of whole words (joined by one space) that fit in width.
     * A word wider than width gets a line of its own.
     */
    public List<String> lines(String paragraph, float width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : paragraph.trim().split("\\s+")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (line.isEmpty() || getPaint().measureText(longer) <= width) {
                line = longer;
            } else {
                lines.add(line);
                line = word;
            }
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    /**
     * The x of each word of a line drawn in width. A line that is not last and has several words
     * spreads the extra space between them, so its last word ends at width.
     */
    public float[] wordX(String line, float width, boolean last) {
        String[] words = line.split(" ");
        float used = 0;
        for (String word : words) {
            used += getPaint().measureText(word);
        }
        float gap;
        float x = 0;
        if (last || words.length == 1) {
            gap = getPaint().measureText(" ");
            float free = width - used - gap * (words.length - 1);
            if (alignment == Paint.Align.CENTER) {
                x = free / 2;
            } else if (alignment == Paint.Align.RIGHT) {
                x = free;
            }
        } else {
            gap = (width - used) / (words.length - 1);
        }
        float[] xs = new float[words.length];
        for (int i = 0; i < words.length; i++) {
            xs[i] = x;
            x += getPaint().measureText(words[i]) + gap;
        }
        return xs;
    }

    private int lineCount(float width) {
        int count = 0;
        for (String paragraph : getText().toString().split("\n")) {
            count += lines(paragraph, width).size();
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = lineCount(getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        float height = count * getPaint().getFontSpacing() + Math.max(0, count - 1) * lineSpacing;
        int wanted = Math.round(height) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getPaddingTop() - paint.ascent();
        for (String paragraph : getText().toString().split("\n")) {
            List<String> lines = lines(paragraph, width);
            for (int i = 0; i < lines.size(); i++) {
                String[] words = lines.get(i).split(" ");
                float[] xs = wordX(lines.get(i), width, i == lines.size() - 1);
                for (int j = 0; j < words.length; j++) {
                    canvas.drawText(words[j], getPaddingLeft() + xs[j], y, paint);
                }
                y += paint.getFontSpacing() + lineSpacing;
            }
        }
    }
}

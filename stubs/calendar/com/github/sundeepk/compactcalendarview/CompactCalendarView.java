// Stand-in for the compact calendar view library's CompactCalendarView, written for this app from
// its callers; it is not that library's code. It keeps a list of events, answers a day's events
// (same calendar day, time ignored, default time zone), draws a plain month grid (weekday header,
// day numbers, one dot per day with events in the colour of that day's first event), reports a
// tapped day through onDayClick and moves one month on a horizontal fling/swipe, reporting the new
// month's first day through onMonthScroll.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);
        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private static final int ROWS = 7; // weekday header + up to 6 weeks

    private final List<Event> events = new ArrayList<>();
    private final Calendar month = Calendar.getInstance(); // first day of shown month, 00:00
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    private CompactCalendarViewListener listener;
    private int firstDayOfWeek = Calendar.MONDAY;
    private boolean rtl;
    private boolean otherMonthDays;
    private boolean threeLetters;
    private float downX, downY;
    private boolean flung;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.BLACK);
        month.setTimeInMillis(dayStart(System.currentTimeMillis()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY) || e1 == null
                        || Math.abs(e2.getX() - e1.getX()) < touchSlop) {
                    return false;
                }
                flung = true;
                scrollMonth(velocityX < 0);
                return true;
            }
        });
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void addEvents(List<Event> newEvents) {
        if (newEvents != null) events.addAll(newEvents);
        invalidate();
    }

    public void removeAllEvents() {
        events.clear();
        invalidate();
    }

    /** Events on the same calendar day as {@code date}, time of day ignored, in insertion order. */
    public List<Event> getEvents(Date date) {
        List<Event> result = new ArrayList<>();
        if (date == null) return result;
        long day = dayStart(date.getTime());
        for (Event event : events) {
            if (dayStart(event.getTimeInMillis()) == day) result.add(event);
        }
        return result;
    }

    public Date getFirstDayOfCurrentMonth() {
        return month.getTime();
    }

    public void setFirstDayOfWeek(int dayOfWeek) {
        firstDayOfWeek = dayOfWeek;
        invalidate();
    }

    public void setIsRtl(boolean isRtl) {
        rtl = isRtl;
        invalidate();
    }

    /** Stored only: days of neighbouring months are never drawn. */
    public void displayOtherMonthDays(boolean display) {
        otherMonthDays = display;
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetters) {
        threeLetters = useThreeLetters;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (280 * density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (width / 7f * 0.8f * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f, cellH = getHeight() / (float) ROWS;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int col = 0; col < 7; col++) {
            String name = names[(firstDayOfWeek - 1 + col) % 7 + 1];
            name = threeLetters || name.isEmpty() ? name : name.substring(0, 1);
            canvas.drawText(name, columnX(col, cellW), cellH / 2 - textOffset, textPaint);
        }
        Calendar day = (Calendar) month.clone();
        int offset = offset();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int index = offset + d - 1;
            float x = columnX(index % 7, cellW), y = (index / 7 + 1) * cellH;
            canvas.drawText(String.valueOf(d), x, y + cellH / 2 - textOffset, textPaint);
            List<Event> dayEvents = getEvents(day.getTime());
            if (!dayEvents.isEmpty()) {
                // Each day with events gets a single dot in the colour of its first event here,
                // whereas the library draws several indicators for a day with several events.
                dotPaint.setColor(dayEvents.get(0).getColor());
                canvas.drawCircle(x, y + cellH * 0.85f, 2.5f * density, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            flung = false;
        }
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !flung) {
            float dx = event.getX() - downX, dy = event.getY() - downY;
            if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(dy)) {
                scrollMonth(dx < 0); // slow swipe that was not a fling
            } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                performClick();
                dayTapped(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void dayTapped(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) return;
        int col = Math.min(6, Math.max(0, (int) (x / (getWidth() / 7f))));
        int row = (int) (y / (getHeight() / (float) ROWS)) - 1;
        int d = row * 7 + (rtl ? 6 - col : col) - offset() + 1;
        if (row < 0 || d < 1 || d > month.getActualMaximum(Calendar.DAY_OF_MONTH)) return;
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, d);
        if (listener != null) listener.onDayClick(day.getTime());
    }

    /** Swiping towards the start of the reading direction shows the next month. */
    private void scrollMonth(boolean leftwards) {
        month.add(Calendar.MONTH, leftwards != rtl ? 1 : -1);
        invalidate();
        if (listener != null) listener.onMonthScroll(month.getTime());
    }

    private int offset() {
        return (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    }

    private float columnX(int col, float cellW) {
        return ((rtl ? 6 - col : col) + 0.5f) * cellW;
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}

/*
 * Calendar decorator that puts a small dot in the given color under each listed date. It uses a
 * set of days copied at construction.
 */
package com.melvario.userapp.ui.utils;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class ServiceSubscribedDecorator implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    public ServiceSubscribedDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A DotSpan with radius 5 and this color. It adds a span rather than a drawable, so it can
        // sit alongside a background set by another decorator.
        view.addSpan(new DotSpan(5, color));
    }
}

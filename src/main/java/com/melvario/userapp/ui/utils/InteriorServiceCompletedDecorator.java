/*
 * Calendar decorator that sets the given drawable as the background of each day in its date set.
 * Membership is checked by CalendarDay equality.
 */
package com.melvario.userapp.ui.utils;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class InteriorServiceCompletedDecorator implements DayViewDecorator {

    private final Drawable drawable;
    private final HashSet<CalendarDay> dates;

    public InteriorServiceCompletedDecorator(Drawable drawable, Collection<CalendarDay> dates) {
        this.drawable = drawable;
        // The copy into a HashSet keeps this decorator apart from later edits to the caller's
        // collection.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(this.drawable);
    }
}

/*
 * Shows one card per subscription, with vehicle, parking lot and service details and a month
 * calendar that marks each kind of service day. The constructor resolves the colour and the
 * background drawables once and fixes the date window that every card's calendar is limited to.
 * onBindViewHolder turns each of the bean's timestamp lists into calendar days and attaches one
 * decorator per kind. The view holder sends taps on the edit, end and interior-request controls to
 * ScheduleActivity, so the context must be that activity. The calendar field is shared by binding
 * and click handling, both of which run on the UI thread.
 */
package com.melvario.userapp.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ItemScheduleBinding;
import com.melvario.userapp.network.models.SubscriptionBean;
import com.melvario.userapp.ui.activities.ScheduleActivity;
import com.melvario.userapp.ui.utils.Commons;
import com.melvario.userapp.ui.utils.DateOperations;
import com.melvario.userapp.ui.utils.ExteriorAndInteriorServiceCompletedDecorator;
import com.melvario.userapp.ui.utils.ExteriorServiceCompletedDecorator;
import com.melvario.userapp.ui.utils.InteriorServiceCompletedDecorator;
import com.melvario.userapp.ui.utils.ServiceCancelledDecorator;
import com.melvario.userapp.ui.utils.ServiceDisableDecorator;
import com.melvario.userapp.ui.utils.ServiceMissedDecorator;
import com.melvario.userapp.ui.utils.ServiceSubscribedDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    //  Data
    private Context context;
    private List<SubscriptionBean> subscriptionBeans;
    private int serviceSubscribedColor;
    private Drawable exteriorServiceCompletedDrawable, interiorServiceCompletedDrawable, exteriorAndInteriorServiceCompletedDrawable, serviceCancelledDrawable, serviceMissedDrawable, serviceDisabledDrawable;
    private Date minDate, maxDate;
    /**
     * A reused scratch calendar for day-of-year lookups, both in onBindViewHolder and in the
     * interior request click; each use sets its time first.
     */
    private Calendar calendar = Calendar.getInstance();

    public ScheduleAdapter(Context context, List<SubscriptionBean> subscriptionBeans) {
        this.context = context;
        this.subscriptionBeans = subscriptionBeans;
        serviceSubscribedColor = ContextCompat.getColor(context, R.color.app_dark_black);
        // The drawables are loaded once here and shared by every card's decorators, rather than
        // being loaded on each bind.
        exteriorServiceCompletedDrawable = context.getResources().getDrawable(R.drawable.bg_exterior_service_completed);
        interiorServiceCompletedDrawable = context.getResources().getDrawable(R.drawable.bg_interior_service_completed);
        exteriorAndInteriorServiceCompletedDrawable = context.getResources().getDrawable(R.drawable.bg_exterior_and_interior_service_completed);
        serviceCancelledDrawable = context.getResources().getDrawable(R.drawable.bg_service_cancelled);
        serviceMissedDrawable = context.getResources().getDrawable(R.drawable.bg_service_missed);
        serviceDisabledDrawable = context.getResources().getDrawable(R.drawable.bg_service_disabled);

        //  Range: first day of the previous month to the last day of the next month
        Calendar rangeCalendar = Calendar.getInstance();
        // Worked example: on 15 March, going back one month gives 15 February, and setting day 1
        // gives minDate 1 February. Adding three months gives 1 May, day 1 keeps it at 1 May, and
        // stepping back one day gives maxDate 30 April. On 10 January the window runs from 1
        // December of the previous year to the last day of February.
        rangeCalendar.setTime(DateOperations.getTodayStartDate());
        rangeCalendar.add(Calendar.MONTH, -1);
        rangeCalendar.set(Calendar.DAY_OF_MONTH, 1);
        minDate = rangeCalendar.getTime();

        rangeCalendar.add(Calendar.MONTH, 3);
        rangeCalendar.set(Calendar.DAY_OF_MONTH, 1);
        rangeCalendar.add(Calendar.DAY_OF_MONTH, -1);
        maxDate = rangeCalendar.getTime();
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemScheduleBinding itemScheduleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_schedule, parent, false);
        return new ScheduleViewHolder(itemScheduleBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        SubscriptionBean subscriptionBean = subscriptionBeans.get(position);
        holder.scheduleBinding.tvVehicleServiceNameValue.setText(subscriptionBean.getVehicleServiceName());
        holder.scheduleBinding.tvSubscriptionTypeNameValue.setText(subscriptionBean.getSubscriptionTypeName());
        String vehicleWithParkingLotNumber = subscriptionBean.getVehicleNumber() + " - " + subscriptionBean.getParkingLotNumber();
        holder.scheduleBinding.tvVehicleAndParkingLotNumberValue.setText(vehicleWithParkingLotNumber);

        holder.scheduleBinding.materialCalendarView.setDateTextAppearance(R.style.CustomTextAppearance);
        // Every bind resets the first day of the week and the shared min/max window, so recycled
        // cards all show the same range.
        holder.scheduleBinding.materialCalendarView.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).setMinimumDate(CalendarDay.from(minDate)).setMaximumDate(CalendarDay.from(maxDate)).commit();
        holder.scheduleBinding.materialCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);

        // Each list of timestamps becomes its own list of days; an empty list gives no marks of
        // that kind.
        List<CalendarDay> serviceSubscribedDays = getServiceCalendarDays(subscriptionBean.getServiceSubscribedDates());
        List<CalendarDay> exteriorServiceCompletedDays = getServiceCalendarDays(subscriptionBean.getExteriorServiceCompletedDates());
        List<CalendarDay> interiorServiceCompletedDays = getServiceCalendarDays(subscriptionBean.getInteriorServiceCompletedDates());
        List<CalendarDay> exteriorAndInteriorServiceCompletedDays = getServiceCalendarDays(subscriptionBean.getExteriorAndInteriorServiceCompletedDates());
        List<CalendarDay> serviceCancelledDays = getServiceCalendarDays(subscriptionBean.getServiceCancelledDates());
        List<CalendarDay> serviceMissedDays = getServiceCalendarDays(subscriptionBean.getServiceMissedDates());
        List<CalendarDay> serviceDisabledDays = getServiceCalendarDays(subscriptionBean.getServiceDisabledDates());

        //  Record the day of year of every subscribed service date
        for (Long serviceSubscribedTimeStamp : subscriptionBean.getServiceSubscribedDates()) {
            calendar.setTimeInMillis(serviceSubscribedTimeStamp);
            // DAY_OF_YEAR drops the year, so 1 February of any year is stored as 32. The values
            // are appended to the bean's own list on each bind.
            subscriptionBean.getServiceSubscribedDays().add(calendar.get(Calendar.DAY_OF_YEAR));
        }

        // A recycled card drops the marks of the subscription it showed before.
        holder.scheduleBinding.materialCalendarView.removeDecorators();
        // Each decorator receives the days it marks and the colour or drawable built in the
        // constructor.
        holder.scheduleBinding.materialCalendarView.addDecorators(new ServiceSubscribedDecorator(serviceSubscribedColor, serviceSubscribedDays),
                new ServiceCancelledDecorator(serviceCancelledDrawable, serviceCancelledDays),
                new ServiceMissedDecorator(serviceMissedDrawable, serviceMissedDays),
                new ServiceDisableDecorator(serviceDisabledDrawable, serviceDisabledDays),
                new ExteriorServiceCompletedDecorator(exteriorServiceCompletedDrawable, exteriorServiceCompletedDays),
                new InteriorServiceCompletedDecorator(interiorServiceCompletedDrawable, interiorServiceCompletedDays),
                new ExteriorAndInteriorServiceCompletedDecorator(exteriorAndInteriorServiceCompletedDrawable, exteriorAndInteriorServiceCompletedDays));
        // Expired subscriptions can no longer be edited or ended, so both controls are hidden; the
        // else branch brings them back on a recycled card.
        if (subscriptionBean.getExpired()) {
            holder.scheduleBinding.ivEdit.setVisibility(View.GONE);
            holder.scheduleBinding.btnEnd.setVisibility(View.GONE);
        } else {
            holder.scheduleBinding.ivEdit.setVisibility(View.VISIBLE);
            holder.scheduleBinding.btnEnd.setVisibility(View.VISIBLE);
        }
        // The interior request button appears only when the bean enables interior service. Whether
        // a request is allowed right now is checked later, when the button is clicked.
        if (subscriptionBean.getInteriorServiceSubscriptionEnabled()) {
            holder.scheduleBinding.btnPlaceInteriorServiceRequest.setVisibility(View.VISIBLE);
        } else {
            holder.scheduleBinding.btnPlaceInteriorServiceRequest.setVisibility(View.GONE);
        }
    }

    /**
     * Converts epoch-millisecond timestamps to CalendarDay values in list order. It uses a local
     * Calendar in the device's default time zone, so the marked day is the local date of each
     * timestamp.
     */
    private List<CalendarDay> getServiceCalendarDays(List<Long> serviceDatesTimeStamps) {
        List<CalendarDay> serviceDays = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (Long timeStamp : serviceDatesTimeStamps) {
            calendar.setTimeInMillis(timeStamp);
            serviceDays.add(CalendarDay.from(calendar.getTime()));
        }
        return serviceDays;
    }

    @Override
    public int getItemCount() {
        return subscriptionBeans.size();
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemScheduleBinding scheduleBinding;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            scheduleBinding = DataBindingUtil.bind(itemView);
            // All three controls share this listener, and onClick tells them apart by view id.
            scheduleBinding.ivEdit.setOnClickListener(ScheduleViewHolder.this);
            scheduleBinding.btnEnd.setOnClickListener(ScheduleViewHolder.this);
            scheduleBinding.btnPlaceInteriorServiceRequest.setOnClickListener(ScheduleViewHolder.this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition picks the subscription of the tapped card. Edit passes its id and
            // type id; end passes only its id.
            if (view.getId() == scheduleBinding.ivEdit.getId()) {
                ((ScheduleActivity) context).onEditSubscriptionClick(subscriptionBeans.get(getLayoutPosition()).getSubscriptionId(),
                        subscriptionBeans.get(getLayoutPosition()).getSubscriptionTypeId());
            } else if (view.getId() == scheduleBinding.btnEnd.getId()) {
                ((ScheduleActivity) context).onDeleteSubscriptionClick(subscriptionBeans.get(getLayoutPosition()).getSubscriptionId());
            } else {
                // Any other id that reaches this point belongs to the interior request button, the
                // only other control this holder listens to.
                SubscriptionBean subscriptionBean = subscriptionBeans.get(getLayoutPosition());
                // When a request is allowed, the day of year of the first available date is added
                // to the bean's selected days, and the bean is handed to
                // ScheduleActivity.placeSubscriptionLogs.
                if (subscriptionBean.getInteriorServiceSubscriptionAllowed()) {
                    calendar.setTimeInMillis(subscriptionBean.getFirstAvailableDate());
                    subscriptionBean.getUserSelectedDays().add(calendar.get(Calendar.DAY_OF_YEAR));
                    ((ScheduleActivity) context).placeSubscriptionLogs(subscriptionBean);
                } else {
                    // Otherwise the last interior completion date is formatted with
                    // Commons.subscriptionDateFormat into an info dialog whose only button
                    // dismisses it.
                    Calendar tempCalender = Calendar.getInstance();
                    tempCalender.setTimeInMillis(subscriptionBean.getLastInteriorServiceCompletionDate());
                    String interiorServiceRequestLimitWarningMessage = "Your interior is requested or was completed on " + Commons.subscriptionDateFormat.format(tempCalender.getTime()) + ", you will be able to make your next request after 10 days of previous interior cleaning. For clarification, please reach out to the support service.";
                    new AlertDialog.Builder(context).
                            setTitle(R.string.dialog_info).
                            setMessage(interiorServiceRequestLimitWarningMessage).
                            setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        }
    }
}

/*
 * Stateless static helpers shared by screens. They cover date and amount formatting with fixed
 * patterns, back-arrow setup for the support action bar, and turning a seven-character day mask
 * into display text or a day-number set. They also check contact numbers and emails. The day-mask
 * helpers all read the same layout: character i is '1' when weekday i is active, with index 0
 * meaning Sunday.
 */
package com.melvario.userapp.ui.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Patterns;

import com.melvario.userapp.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Commons {

    /**
     * Locale.ENGLISH keeps month names and digits in English whatever the device locale is. For
     * example, the "MMM dd, yyyy" pattern gives "Mar 05, 2021" for that date.
     */
    public static SimpleDateFormat subscriptionDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    public static SimpleDateFormat billingLogDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    public static SimpleDateFormat transactionHistoryDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);

    /**
     * The pattern "0.00" always prints two decimals and a leading zero, so 5 gives "5.00" and 0.5
     * gives "0.50". The same instance is shared by the three amount formatters below.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Does nothing when the activity has no support action bar. Otherwise it shows the title and
     * replaces the default up indicator with the white back icon.
     */
    public static void showBackActionBar(AppCompatActivity appCompatActivity) {
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * The sign goes in front of the rupee symbol, with a space. For example, 120.5 gives "₹120.50"
     * and -12.5 gives "- ₹12.50". A null amt throws when it is unboxed for the comparison.
     */
    public static String getFormattedAmountString(Double amt) {
        return amt >= 0 ? "₹" +  decimalFormat.format(amt) : "- ₹" + decimalFormat.format(Math.abs(amt));
    }

    public static String getFormattedSubscriptionAmountString(Double amt) {
        return amt >= 0 ? "₹" +  decimalFormat.format(amt) + "/Month" : "- ₹" + decimalFormat.format(Math.abs(amt)) + "/Month";
    }

    /**
     * Unlike getFormattedAmountString, there is no space after the minus here. For example, -40
     * gives "Wallet : -₹40.00".
     */
    public static String getFormattedAmountStringForBillingHistory(Double amt) {
        return amt >= 0 ? "Wallet : ₹" +  decimalFormat.format(amt) : "Wallet : -₹" + decimalFormat.format(Math.abs(amt));
    }

    public static SpannableString getStrikeThroughString(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole text, from 0 to its length. For empty text this is the range
        // 0..0.
        spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Each active day is appended with a trailing ", ", and the last two characters are then
     * swapped for ".". For example, "0100010" gives "This service will be available only on
     * Monday, Friday.". A '1' past index 6 matches no case and adds nothing.
     */
    public static String buildProductNoteString(String deliveryFrequency) {
        char[] activeDaysArray = deliveryFrequency.toCharArray();
        String note = "This service will be available only on ";
        for (int i = 0; i < activeDaysArray.length; i++) {
            if (activeDaysArray[i] == '1') {
                switch (i) {
                    case 0 : note = note + "Sunday" + ", ";
                        break;
                    case 1 : note = note + "Monday" + ", ";
                        break;
                    case 2 : note = note + "Tuesday" + ", ";
                        break;
                    case 3 : note = note + "Wednesday" + ", ";
                        break;
                    case 4 : note = note + "Thursday" + ", ";
                        break;
                    case 5 : note = note + "Friday" + ", ";
                        break;
                    case 6 : note = note + "Saturday" + ", ";
                        break;
                }
            }
        }
        return note.substring(0, note.length()-2) + ".";
    }

    /**
     * Counts and lists the active days from the same mask. For example, "1000001" gives frequency
     * 2 and "2 Days a Week - Sun, Sat". A single active day uses the singular form, as in "1 Day a
     * Week - Mon".
     */
    public static String buildDeliveryFrequencyString(String deliveryFrequency) {
        char[] activeDaysArray = deliveryFrequency.toCharArray();
        String daysString = "";
        int frequency = 0;
        for (int i = 0; i < activeDaysArray.length; i++) {
            if (activeDaysArray[i] == '1') {
                frequency++;
                switch (i) {
                    case 0 : daysString = daysString + "Sun" + ", ";
                        break;
                    case 1 : daysString = daysString + "Mon" + ", ";
                        break;
                    case 2 : daysString = daysString + "Tue" + ", ";
                        break;
                    case 3 : daysString = daysString +  "Wed" + ", ";
                        break;
                    case 4 : daysString = daysString +  "Thu" + ", ";
                        break;
                    case 5 : daysString = daysString +  "Fri" + ", ";
                        break;
                    case 6 : daysString = daysString +  "Sat" + ", ";
                        break;
                }
            }
        }
        // The substring removes the ", " left after the last day name. The frequency count is then
        // put in front.
        String plural =  frequency > 1 ? "Days a Week - " : "Day a Week - ";
        plural = plural + daysString;
        return frequency + " " + plural.substring(0, plural.length()-2);
    }

    /**
     * Returns 1-based day numbers, with Sunday as 1. For example, "0100010" gives {2, 6}. Unlike
     * the string builders there is no switch, so a '1' at any position, including past the
     * seventh, adds its number.
     */
    public static Set<Integer> getValidDaysSet(String deliveryFrequency) {
        char[] activeDaysArray = deliveryFrequency.toCharArray();
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < activeDaysArray.length; i++) {
            if (activeDaysArray[i] == '1') {
                set.add(i+1);
            }
        }
        return set;
    }

    public static boolean isValidContactNumber(String contactNumber){

        Pattern pattern = Pattern.compile(Constants.CONTACT_NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(contactNumber);
        // find() succeeds if ten consecutive digits appear anywhere in the input. So
        // "+9112345678901" also passes, but "12345" does not.
        return matcher.find();
    }

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input returns false before the platform email pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

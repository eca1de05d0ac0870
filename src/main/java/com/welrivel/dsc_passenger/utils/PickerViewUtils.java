/*
 * Shows a three-column booking-time picker (day, hour, minute in ten-minute steps) covering up to
 * three days from a start time. initLaterTimes refills three static parallel lists, so index i of
 * mDayList goes with mHourList[i] and mMinList[i]. The selection callback reads these lists back
 * by the picker's indexes. It then rebuilds a timestamp by parsing the day label. All state is
 * static and shared, so each call overwrites the lists and label views used by any earlier picker.
 */
package com.welrivel.dsc_passenger.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.callback.PerfectClickListener;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerViewUtils {

    // 记录预约时间选择中可选中的时间
    private static ArrayList<String> mDayList = new ArrayList<>();
    /**
     * Per offered day, the hours that can be chosen.
     */
    private static ArrayList<ArrayList<Integer>> mHourList = new ArrayList<>();
    /**
     * Per day and per hour, the minutes that can be chosen (multiples of 10).
     */
    private static ArrayList<ArrayList<ArrayList<Integer>>> mMinList = new ArrayList<>();
    /**
     * Becomes true once a day has been added. After that, each later day block moves the calendar
     * forward one day and offers the full day from 0:00.
     */
    private static boolean isnextadd;
    /**
     * Day of month when initLaterTimes ran, used to recognise today.
     */
    private static int mDay;

    /**
     * These views are filled by the layout callback when the picker is first built. They are then
     * written on every call, including calls that reuse a picker.
     */
    private static TextView subtitleview;
    private static TextView titleview;
    private static TextView warnview;

    /**
     * onTimeSelected receives epoch milliseconds. The other two methods are called by the custom
     * layout's cancel and confirm buttons.
     */
    public interface OnTimePickerListener {
        void onTimeSelected(long time);

        void onCancelClick(View v);

        void onSureClick(View v);
    }

    /**
     *  初始化 选择时间控件
     * @param picker 不为null时，更改并返回该对象
     */
    public static OptionsPickerView showReservationTimePicker(Context context, String title, String subtitle, long time, boolean showWarn,
                                                              OptionsPickerView picker, OnTimePickerListener listener) {
        // Refilled before a picker is built or reused, so both paths show the new range. A time of
        // 0 means half an hour from now.
        initLaterTimes(time);
        if (picker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                String day = mDayList.get(options1);
                int hour = mHourList.get(options1).get(option2);
                int min = mMinList.get(options1).get(option2).get(options3);
                // The label must start with a "<month>月<day>日" token before a space. For "3月5日
                // 今天", pickerMonth is 3 and pickerDay is 5.
                String timeDay = day.split(" ")[0];
                int pickerMonth = Integer.valueOf(timeDay.split("月")[0]);
                int pickerDay = Integer.valueOf(timeDay.split("月")[1].split("日")[0]);
                Calendar day_C = Calendar.getInstance();
                int currentYear = day_C.get(Calendar.YEAR);
                int currentMonth = day_C.get(Calendar.MONTH);
                // currentMonth is 0-based and pickerMonth is 1-based. In December (11), picking
                // 1月2日 gives 11 > 1, so the year becomes next year. Picking 12月31日 gives 11 > 12,
                // false, so the year stays the same.
                int finalYear = currentMonth > pickerMonth ? currentYear + 1 : currentYear;
                // The month is turned back to 0-based and the seconds are set to zero.
                day_C.set(finalYear, pickerMonth - 1, pickerDay, hour, min, 0);
                listener.onTimeSelected(day_C.getTime().getTime());
            }).setLayoutRes(R.layout.layout_custom_main_time, (v) -> {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView sure = v.findViewById(R.id.sure);
                warnview = v.findViewById(R.id.tv_time_warn);
                titleview = v.findViewById(R.id.tv_title);
                subtitleview = v.findViewById(R.id.tv_subtitle);
                cancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        listener.onCancelClick(view);
                    }
                });

                sure.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        listener.onSureClick(view);
                    }
                });
            })
                    .setTextColorCenter(ResUtils.getColor(context, R.color.color_text_main))
                    .setTextColorOut(ResUtils.getColor(context, R.color.color_text_second))
                    .setDividerColor(ResUtils.getColor(context, R.color.color_text_divide))
                    .setContentTextSize(15)
                    .setOutSideCancelable(false)
                    .setLabels("", "点", "分");//设置选择的三级单位
            picker = pickerBuilder.build();
        }
        // Shown or hidden on every call, so a reused picker does not keep an earlier warning.
        if (showWarn) {
            warnview.setVisibility(View.VISIBLE);
        } else {
            warnview.setVisibility(View.GONE);
        }
        // An empty title or subtitle leaves the text from an earlier call in place on a reused
        // picker.
        if (!StringUtils.isEmpty(title)) {
            titleview.setText(title);
        }
        if (!StringUtils.isEmpty(subtitle)) {
            subtitleview.setText(subtitle);
        }
        // An open picker is closed first, so it can be shown again with the refilled lists.
        if (picker.isShowing()) {
            picker.dismiss();
        }
        picker.setPicker(mDayList, mHourList, mMinList);
        picker.show();
        return picker;
    }

    //人为传入一个时间date，如果为0则用当前时间往后设置，并设置今天明天后天可选
    private static void initLaterTimes(long date) {
        // The lists are cleared in place because a reused picker may still refer to these same
        // instances.
        mDayList.clear();
        mHourList.clear();
        mMinList.clear();
        Calendar calendar = Calendar.getInstance();
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // When a date is given, the picker starts exactly at it. isnextadd stays false, so the day
        // blocks below find which of the next three days it falls on.
        if (date != 0) {
            isnextadd = false;
            calendar.setTime(TimeUtils.millis2Date(date));
        } else {
            isnextadd = true;
            //未传入时间，则默认往后推半小时
            calendar.add(Calendar.MINUTE, 30);
        }

        //=======添加当天时间========
        //1、往时间选择对象中添加日期
        //2、往时间选择对象中添加小时
        //3、往时间选择对象中添加分钟
        ArrayList<Integer> hourList = new ArrayList<>();
        ArrayList<ArrayList<Integer>> minArrayList = new ArrayList<>();
        int initHour = calendar.get(Calendar.HOUR_OF_DAY);
        int initMin = calendar.get(Calendar.MINUTE);

        //1、循环往小时集合中添加 一天的所有小时数
        for (int h = initHour; h < 24; h++) {
            hourList.add(h);
        }

        //2、循环往小时集合中添加 所对应小时的所有十分数
        for (int a = 0; a < hourList.size(); a++) {
            ArrayList<Integer> minList = new ArrayList<>();
            // Only the first hour is trimmed, down to the ten-minute step at or below initMin. At
            // 14:47, hour 14 offers 40 and 50.
            if (minArrayList.size() == 0) {
                for (int m = initMin / 10; m < 6; m++) {
                    minList.add(m * 10);
                }
            } else {
                for (int m = 0; m < 6; m++) {
                    minList.add(m * 10);
                }
            }
            minArrayList.add(minList);
        }

        //3、往日期集合中添加 选择对象的时间数据
        int month;
        int day;
        // This block is added when the start time is today, or when no date was given.
        if (isnextadd || calendar.get(Calendar.DAY_OF_MONTH) == mDay) {
            // Setting isnextadd here makes the next two blocks offer whole following days.
            isnextadd = true;
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            // Half an hour after now may already be tomorrow, which is not labelled today.
            mDayList.add(String.format(ResUtils.getString(R.string.main_day_format), month, day, calendar.get(Calendar.DAY_OF_MONTH) == mDay ? "今天" : com.welrivel.common.utils.StringUtils.getWeek(calendar.get(Calendar.DAY_OF_WEEK))));
            mHourList.add(hourList);
            mMinList.add(minArrayList);
        }

        //========添加明天时间======
        //1、往时间选择对象中添加日期
        //2、往时间选择对象中添加小时
        //3、往时间选择对象中添加分钟
        ArrayList<Integer> nextHourList = new ArrayList<>();
        ArrayList<ArrayList<Integer>> nextMinArrayList = new ArrayList<>();
        // No day has matched yet, so this block keeps the start time. Only its first hour is cut
        // at initMin: at 9:25, hour 9 offers 20–50 and later hours 0–50.
        if (!isnextadd) {
            initHour = calendar.get(Calendar.HOUR_OF_DAY);
            initMin = calendar.get(Calendar.MINUTE);
        } else {
            // The calendar moves to the next day, and the full range from 0:00 to 23:50 is
            // offered.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            initHour = 0;
            initMin = 0;
        }
        //1、循环往小时集合中添加 一天的所有小时数
        for (int h = initHour; h < 24; h++) {
            nextHourList.add(h);
        }

        //2、循环往小时集合中添加 所对应小时的所有十分数
        for (int a = 0; a < nextHourList.size(); a++) {
            ArrayList<Integer> minList = new ArrayList<>();
            for (int m = a == 0 ? initMin / 10 : 0; m < 6; m++) {
                minList.add(m * 10);
            }
            nextMinArrayList.add(minList);
        }

        //3、往日期集合中添加 选择对象的时间数据
        if (isnextadd || calendar.get(Calendar.DAY_OF_MONTH) == dayOfMonthAfter(1)) {
            isnextadd = true;
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            mDayList.add(String.format(ResUtils.getString(R.string.main_day_format), month, day, com.welrivel.common.utils.StringUtils.getWeek(calendar.get(Calendar.DAY_OF_WEEK))));
            mHourList.add(nextHourList);
            mMinList.add(nextMinArrayList);
        }

        //添加第3天时间
        //1、往时间选择对象中添加日期
        //2、往时间选择对象中添加小时
        //3、往时间选择对象中添加分钟
        ArrayList<Integer> nextHourList2 = new ArrayList<>();
        ArrayList<ArrayList<Integer>> nextMinArrayList2 = new ArrayList<>();
        if (!isnextadd) {
            initHour = calendar.get(Calendar.HOUR_OF_DAY);
            initMin = calendar.get(Calendar.MINUTE);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            initHour = 0;
            initMin = 0;
        }

        //1、循环往小时集合中添加 一天的所有小时数
        for (int h = initHour; h < 24; h++) {
            nextHourList2.add(h);
        }

        //2、循环往小时集合中添加 所对应小时的所有十分数
        for (int a = 0; a < nextHourList2.size(); a++) {
            ArrayList<Integer> minList = new ArrayList<>();
            for (int m = a == 0 ? initMin / 10 : 0; m < 6; m++) {
                minList.add(m * 10);
            }
            nextMinArrayList2.add(minList);
        }
        //3、往日期集合中添加 选择对象的时间数据
        if (isnextadd || calendar.get(Calendar.DAY_OF_MONTH) == dayOfMonthAfter(2)) {
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            mDayList.add(String.format(ResUtils.getString(R.string.main_day_format), month, day, com.welrivel.common.utils.StringUtils.getWeek(calendar.get(Calendar.DAY_OF_WEEK))));
            mHourList.add(nextHourList2);
            mMinList.add(nextMinArrayList2);
        }
    }

    // 今天之后第days天的日期(跨月时也对)
    private static int dayOfMonthAfter(int days) {
        // Calendar.add rolls over into the next month. On 31 January, one day later gives 1.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }




}

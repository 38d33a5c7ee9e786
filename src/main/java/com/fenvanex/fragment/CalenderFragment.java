/*
 * Inflates the calendar layout and marks each date string of the "list" argument as selected, with
 * multiple selection on. Each string is parsed with AppUtils.inputFormat (yyyy-MM-dd); one that
 * fails to parse is logged and skipped while the rest still apply. The calendar opens at the month
 * of the list's first entry if that entry parses.
 */
package com.fenvanex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenvanex.R;
import com.fenvanex.databinding.FragmentCalenderBinding;
import com.fenvanex.utill.AppUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows a month calendar with the server dates of the "list" argument selected, opened at the
 * month of the first of them.
 */
public class CalenderFragment extends Fragment {
    private static final String TAG = CalenderFragment.class.getSimpleName();
    private FragmentCalenderBinding view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = DataBindingUtil.inflate(inflater, R.layout.fragment_calender, container, false);
        // The arguments must hold a "list" string array, as getArguments() is used without a
        // check.
        showDates(getArguments().getStringArrayList("list"));
        return view.getRoot();
    }

    private void showDates(ArrayList<String> list) {
        view.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        for (int i = 0; i < list.size(); i++) {
            try {
                Date date = AppUtils.inputFormat.parse(list.get(i));
                view.calendarView.setDateSelected(date, true);
                // Only index 0 moves the view: for ["2021-03-05", "2021-04-10"] March opens with
                // both days marked. If the first string fails to parse, the shown month stays
                // unchanged.
                if (i == 0) {
                    view.calendarView.setCurrentDate(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}

package com.dorvabex.template.poster.maker.marketing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.dorvabex.template.poster.maker.marketing.R;

import java.util.regex.Pattern;

import app.callback.ClickDispatcher;
import app.callback.ReportBugAnimatorListener;
import app.callback.ReportBugFieldWatcher;
import app.callback.ReportBugTextWatcher;

import databinding.ActivityReportBugBinding;

/**
 * Bug report form. Submit validates the fields, reports the answers to analytics and shows the
 * thank-you view; after a first submit the required fields are checked as they are typed.
 */
public class ReportBugActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    public ActivityReportBugBinding binding;
    public boolean submitted = false;
    public String selectedOption;
    // An answer may not start with anything but a letter, a digit or a space.
    public final Pattern specialCharPattern = Pattern.compile("[^\\p{L}\\p{N}\\s]");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_bug);

        ArrayAdapter<CharSequence> options = ArrayAdapter.createFromResource(this, R.array.scr_report_options, android.R.layout.simple_spinner_item);
        options.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.answer4Spinner.setAdapter(options);
        binding.answer4Spinner.setOnItemSelectedListener(this);

        binding.titleInput.addTextChangedListener(new ReportBugTextWatcher(this));
        binding.answer5Input.addTextChangedListener(new ReportBugFieldWatcher(this));
        binding.animationView.j.e.addListener(new ReportBugAnimatorListener(this));
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedOption = parent.getItemAtPosition(position).toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        selectedOption = null;
    }
}

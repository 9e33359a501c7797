/*
 * Finds the views of the bug-report form under root. Answers 1, 2, 3 and 5 are typed into
 * EditTexts, while answer 4 is a Spinner inside answer4Layout; the title and each of the five
 * answers have their own error TextView. formLayout and successLayout are separate views, and the
 * animation view is a Lottie view.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_report_bug.xml: one field per view the code uses, found by the id of the same name.
public class ActivityReportBugBinding extends ViewDataBinding {
    /**
     * There is no answer4Input: answer 4 comes from answer4Spinner.
     */
    public final EditText titleInput;
    public final EditText answer1Input;
    public final EditText answer2Input;
    public final EditText answer3Input;
    public final EditText answer5Input;
    /**
     * One error text per input, titleError through answer5Error, answer 4 included.
     */
    public final TextView titleError;
    public final TextView answer1Error;
    public final TextView answer2Error;
    public final TextView answer3Error;
    public final TextView answer4Error;
    public final TextView answer5Error;
    public final View answer4Layout;
    public final Spinner answer4Spinner;
    /**
     * The form and the success panel with its text are looked up separately.
     */
    public final View formLayout;
    public final View successLayout;
    public final TextView successText;
    public final View submitButton;
    public final LottieAnimationView animationView;

    public ActivityReportBugBinding(View root) {
        super(root);
        titleInput = root.findViewById(R.id.titleInput);
        answer1Input = root.findViewById(R.id.answer1Input);
        answer2Input = root.findViewById(R.id.answer2Input);
        answer3Input = root.findViewById(R.id.answer3Input);
        answer5Input = root.findViewById(R.id.answer5Input);
        titleError = root.findViewById(R.id.titleError);
        answer1Error = root.findViewById(R.id.answer1Error);
        answer2Error = root.findViewById(R.id.answer2Error);
        answer3Error = root.findViewById(R.id.answer3Error);
        answer4Error = root.findViewById(R.id.answer4Error);
        answer5Error = root.findViewById(R.id.answer5Error);
        answer4Layout = root.findViewById(R.id.answer4Layout);
        answer4Spinner = root.findViewById(R.id.answer4Spinner);
        formLayout = root.findViewById(R.id.formLayout);
        successLayout = root.findViewById(R.id.successLayout);
        successText = root.findViewById(R.id.successText);
        submitButton = root.findViewById(R.id.submitButton);
        animationView = root.findViewById(R.id.animationView);
    }
}

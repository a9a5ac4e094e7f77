/*
 * Shows one recipe step, text plus image, as a fragment page. The step travels in the fragment
 * arguments as a Serializable under "step", and onCreateView reads it back from there rather than
 * from the field. That read also works after the system recreates the fragment with the empty
 * constructor. onCreateView inflates and styles the views, and onViewCreated fills in the text and
 * image and makes the image card open the activity's image viewer.
 */
package e.i.a.listeners;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.cytaria.cake_rec.Activities.ShowFoodActivity;
import com.cytaria.cake_rec.MODELS.TEXT_IMAGE;
import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;
import com.cytaria.cake_rec.VIEWS.JustifiedTextView;

import java.util.Objects;

public class StepFragment extends Fragment {
    public TEXT_IMAGE step;
    public JustifiedTextView stepText;
    public ImageView stepImage;
    public CardView stepCard;

    /**
     * The system rebuilds the fragment with this constructor; the step comes from the arguments.
     */
    public StepFragment() {
    }

    /**
     * The step goes into both the field and the arguments, and onCreateView overwrites the field
     * from the arguments.
     */
    public StepFragment(TEXT_IMAGE step) {
        this.step = step;
        Bundle arguments = new Bundle();
        arguments.putSerializable("step", step);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steps, container, false);
        // getArguments() is null for an instance built with the empty constructor and never given
        // arguments, and this line would then throw.
        step = (TEXT_IMAGE) getArguments().getSerializable("step");

        stepText = view.findViewById(R.id.stepFrag_textView);
        stepImage = view.findViewById(R.id.stepFrag_imageView);
        stepCard = view.findViewById(R.id.stepFrag_imageViewCard);

        stepText.setLineSpacing(10);
        stepText.setAlignment(Paint.Align.LEFT);
        // The size is in scaled pixels, so 17 follows the user's font scale setting.
        stepText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // stepText is assigned only in onCreateView, so onCreateView must run before this. String concatenation turns a
        // null text into "null".
        stepText.setText("" + step.getTheText());

        FragmentActivity fragmentActivity = getActivity();
        // requireNonNull throws a NullPointerException with this message when the fragment has no
        // activity, before Glide.with is reached.
        Objects.requireNonNull(fragmentActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(fragmentActivity).load(step.getTheImage()).placeholder(R.drawable.placeholder).into(stepImage);

        stepCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.disableTemporarily(view);

                // The cast assumes the host is ShowFoodActivity, and any other host activity makes
                // it throw a ClassCastException.
                ShowFoodActivity showFoodActivity = ((ShowFoodActivity) getActivity());
                // Steps without an image carry an empty string, so the viewer opens only when
                // there is a real image and getActivity() returned non-null.
                if (showFoodActivity != null && step.getTheImage() != null && !step.getTheImage().equals("")) {
                    showFoodActivity.showImageViewer(step.getTheImage());
                }
            }
        });

    }


}

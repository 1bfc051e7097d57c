/*
 * Declares the view fields and data holders shared by security-question layout bindings. The
 * constructor receives the layout's views once and stores several of them under more than one
 * field name, so code using either name reaches the same view. Subclasses supply the setters for
 * the update resource, the questions resource and the view model. The protected viewModel field is
 * read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.re21.coach.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.Resource;

public abstract class SecurityQuestionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Same object as firstAnswerText; both are assigned from the answerOneEdit parameter.
     */
    public final Re21TextInputEditText answerOneEdit;
    public final Re21TextInputEditText firstAnswerText;

    public final Re21TextInputLayout answerOneLayout;
    public final Re21TextInputLayout firstAnswerLayout;

    public final AutoCompleteTextView questionOneDropdown;

    public final TextInputLayout questionOneLayout;
    public final TextInputLayout firstQuestionLayout;

    public final Re21TextInputEditText answerTwoEdit;
    public final Re21TextInputEditText secondAnswerText;

    /**
     * answerTwoLayout, securityQuestion2AnswerTextInputLayout and secondAnswerLayout all hold the
     * one layout passed in as answerTwoLayout.
     */
    public final Re21TextInputLayout answerTwoLayout;
    public final Re21TextInputLayout securityQuestion2AnswerTextInputLayout;
    public final Re21TextInputLayout secondAnswerLayout;

    /**
     * questionTwoDropdown and securityQuestion2AutoComplete refer to the same dropdown view.
     */
    public final AutoCompleteTextView questionTwoDropdown;
    public final AutoCompleteTextView securityQuestion2AutoComplete;

    public final TextInputLayout questionTwoLayout;
    public final TextInputLayout secondQuestionLayout;


    public SecurityQuestionBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            Re21TextInputEditText answerOneEdit,
            Re21TextInputLayout answerOneLayout,
            AutoCompleteTextView questionOneDropdown,
            TextInputLayout questionOneLayout,
            Re21TextInputEditText answerTwoEdit,
            Re21TextInputLayout answerTwoLayout,
            AutoCompleteTextView questionTwoDropdown,
            TextInputLayout questionTwoLayout,
            Re21Toolbar toolbar) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);

        // Each group below assigns one parameter to two or three fields, so changing which view a
        // name refers to means changing every alias in the group together.
        this.answerOneEdit = answerOneEdit;
        this.firstAnswerText = answerOneEdit;
        this.answerOneLayout = answerOneLayout;
        this.firstAnswerLayout = answerOneLayout;
        this.questionOneDropdown = questionOneDropdown;
        this.questionOneLayout = questionOneLayout;
        this.firstQuestionLayout = questionOneLayout;
        this.answerTwoEdit = answerTwoEdit;
        this.secondAnswerText = answerTwoEdit;
        this.answerTwoLayout = answerTwoLayout;
        this.securityQuestion2AnswerTextInputLayout = answerTwoLayout;
        this.secondAnswerLayout = answerTwoLayout;
        this.questionTwoDropdown = questionTwoDropdown;
        this.securityQuestion2AutoComplete = questionTwoDropdown;
        this.questionTwoLayout = questionTwoLayout;
        this.secondQuestionLayout = questionTwoLayout;
    }

    /**
     * Implemented by concrete bindings; this base class declares the contract but stores nothing
     * for these setters itself.
     */
    public abstract void setUpdateResource(Resource updateResource);

    public abstract void setViewModel(SecurityQuestionViewModel viewModel);

    public abstract void setQuestionsResource(Resource questionsResource);

    public Resource statusResource;

    public Resource resource;

    /**
     * Protected so subclass setters can store the model; other code reads it through getViewModel.
     */
    protected SecurityQuestionViewModel viewModel;

    public SecurityQuestionViewModel getViewModel() {
        return viewModel;
    }
}

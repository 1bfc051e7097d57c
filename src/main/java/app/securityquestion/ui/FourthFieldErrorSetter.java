/*
 * Shows or clears the error on the binding's secondAnswerLayout. The error comes from an integer
 * string resource id passed in as a Number, and the class returns Unit as a one-argument Kotlin
 * function.
 */
package app.securityquestion.ui;

import kotlin.jvm.functions.Function1;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FourthFieldErrorSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SecurityQuestionFragment fragment;

    public FourthFieldErrorSetter(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Zero means no error and clears it; any other value must name a string resource, or
        // getString throws.
        if (intValue == 0) {
            this.fragment.getBinding().secondAnswerLayout.setError(null);
        } else {
            this.fragment.getBinding().secondAnswerLayout.setError(this.fragment.getResources().getString(intValue));
        }
        return Unit.INSTANCE;
    }
}

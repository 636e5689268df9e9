package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect block of the detail screen (keyed on the title and the resume episode): offers
 * the resume prompt ("Resume" / "Start Over") when the title was left part way (progress above 1%
 * and under 95%), and withdraws it otherwise. Does not suspend.
 */
public final class ResumeEffect implements e41 {
    public final MediaItem item;
    public final HomeLibrary options;
    public final MutableState resumeState;
    public final MutableState resumePromptVisible;
    public final Continuation completion;

    public ResumeEffect(MediaItem item, HomeLibrary options, MutableState resumeState, MutableState resumePromptVisible, Continuation completion) {
        this.item = item;
        this.options = options;
        this.resumeState = resumeState;
        this.resumePromptVisible = resumePromptVisible;
        this.completion = completion;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        Pair resume = (Pair) this.resumeState.getValue();
        Float progress = resume != null ? (Float) resume.getSecond() : null;
        if (progress == null && this.options != null && this.item.game == null) {
            progress = this.options.progressOf(this.item);
        }
        this.resumePromptVisible.setValue(progress != null && progress > 0.01F && progress < 0.95F);
        return Unit.INSTANCE;
    }
}

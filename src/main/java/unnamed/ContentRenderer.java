package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Something that draws its content in the composition (SwitchFunction kind 1 is its restart
 * lambda: render(composer, changed) when the group must run, else skip).
 */
public interface ContentRenderer {
    void render(Composer composer, int changed);
}

/*
 * Collects vector paths into nested groups and turns them into one ImageVector. The constructor
 * puts the root group on groupStack, and addPath appends to whichever group is on top. build folds
 * every group above the root into its parent, then wraps the root. The built flag makes the
 * builder single use: once build has finished, both addPath and build go to Errors.fail.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final float defaultHeight;
    public final float defaultWidth;
    public final ArrayList groupStack;
    public final float viewportHeight;
    public final float viewportWidth;
    public boolean built;
    public final boolean autoMirror;
    public final long tintColor;
    public final int tintBlendMode;
    public final String name;
    public final GroupBuilderState rootGroup;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        // Each set bit in defaultsMask replaces one argument with its default: bit 32 the tint
        // color, bit 1 the name, bit 64 the blend mode. Example: mask 33 defaults the name and
        // tint and keeps the given blend mode.
        tintColor = (defaultsMask & 32) != 0 ? PackedColor.UNSPECIFIED : tintColor;
        name = (defaultsMask & 1) != 0 ? "" : name;
        tintBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.groupStack = new ArrayList();
        // The root sits at index 0 and is never popped, because build stops folding once the stack
        // size is 1.
        this.rootGroup = new GroupBuilderState(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.groupStack.add(this.rootGroup);
    }

    /**
     * The path always joins the group currently on top of the stack. It gets an empty name, and
     * every parameter except fill takes a fixed value.
     */
    public static void addPath(ImageVectorBuilder builder, ArrayList arrayList, Brush2 fill) {
        if (builder.built) {
            Errors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((GroupBuilderState) builder.groupStack.get(builder.groupStack.size() - 1)).children.add(new ImageVectorPath("", arrayList, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final ImageVector build() {
        if (this.built) {
            Errors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops the innermost group first, so a group becomes an ImageVectorGroup only after all
        // its own children have been folded into it.
        while (this.groupStack.size() > 1) {
            if (this.built) {
                Errors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            GroupBuilderState groupBuilderState = (GroupBuilderState) this.groupStack.remove(this.groupStack.size() - 1);
            ((GroupBuilderState) this.groupStack.get(this.groupStack.size() - 1)).children.add(new ImageVectorGroup(groupBuilderState.name, groupBuilderState.rotate, groupBuilderState.pivotX, groupBuilderState.pivotY, groupBuilderState.scaleX, groupBuilderState.scaleY, groupBuilderState.translateX, groupBuilderState.translateY, groupBuilderState.clipPathData, groupBuilderState.children));
        }
        int defaultFlags = ImageVector.DEFAULT_FLAGS;
        ImageVectorGroup imageVectorGroup = new ImageVectorGroup(this.rootGroup.name, this.rootGroup.rotate, this.rootGroup.pivotX, this.rootGroup.pivotY, this.rootGroup.scaleX, this.rootGroup.scaleY, this.rootGroup.translateX, this.rootGroup.translateY, this.rootGroup.clipPathData, this.rootGroup.children);
        int i = this.tintBlendMode;
        boolean z = this.autoMirror;
        ImageVector imageVector = new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, imageVectorGroup, this.tintColor, i, z);
        // Set only after the ImageVector has been created, so any later addPath or build call
        // fails.
        this.built = true;
        return imageVector;
    }
}
